// Stand-in for ARouter's launcher (ARouter finds its route tables only by scanning an installed
// APK's dex files or through its Gradle plugin, so it cannot route here). This one loads a group's
// table, com.alibaba.android.arouter.routes.ARouter$$Group$$<group>, and a target's
// <Class>$$ARouter$$Autowired injector by name.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.miriria.module_login_register.activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final String GROUP_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final String AUTOWIRED_SUFFIX = "$$ARouter$$Autowired";

    private static final ARouter instance = new ARouter();

    private static Application application;
    private static boolean logOn;
    private static boolean debugOn;

    private ARouter() {
    }

    public static ARouter getInstance() {
        // Returns the instance even before init; the real ARouter.getInstance throws InitException
        // until init has run.
        return instance;
    }

    public static void init(Application app) {
        // Only keeps the application as the default context; the real init also loads the route
        // tables.
        application = app;
    }

    public static synchronized void openLog() {
        logOn = true;
    }

    public static synchronized void openDebug() {
        debugOn = true;
    }

    public Postcard build(String path) {
        // Does not check the path; the real build rejects an empty path with a HandlerException.
        return new Postcard(path);
    }

    /**
     * Runs the target's generated injector, which reads the @Autowired fields from its intent.
     * A class without one is left as it is.
     */
    public void inject(Object thiz) {
        String name = thiz.getClass().getName() + AUTOWIRED_SUFFIX;
        try {
            ISyringe syringe = (ISyringe) Class.forName(name).newInstance();
            syringe.inject(thiz);
        } catch (ClassNotFoundException e) {
            log("no injector " + name);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }

    /**
     * Services by type: none are provided (the one asked for, SerializationService, serves only
     * withObject extras).
     */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /**
     * Opens the postcard's route: the activity its group table names; for groups of modules outside
     * this program (no table class), the sign-in stand-in for "/login_register/login" and
     * RouteStandInActivity for every other path. A path missing from an existing table opens
     * nothing, as with ARouter.
     */
    public Object navigation(Context context, Postcard postcard) {
        Context from = context != null ? context : application;
        String path = postcard.getPath();
        String group = path.substring(1, path.indexOf('/', 1));
        Intent intent;
        IRouteGroup table = loadGroup(group);
        if (table != null) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            table.loadInto(atlas);
            RouteMeta meta = atlas.get(path);
            if (meta == null) {
                log("no route matched " + path);
                return null;
            }
            intent = new Intent(from, meta.getDestination());
        } else if ("/login_register/login".equals(path)) {
            intent = new Intent(from, LoginActivity.class);
        } else {
            intent = new Intent(from, RouteStandInActivity.class);
            intent.putExtra(RouteStandInActivity.EXTRA_ROUTE, path);
        }
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starts at once on the calling thread, with no interceptors; the real ARouter runs its
        // interceptors and then starts the activity on the main thread.
        from.startActivity(intent);
        return null;
    }

    private static IRouteGroup loadGroup(String group) {
        try {
            return (IRouteGroup) Class.forName(GROUP_PREFIX + group).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create the table of group " + group, e);
        }
    }

    private static void log(String message) {
        if (logOn || debugOn) {
            Log.i(TAG, message);
        }
    }
}
