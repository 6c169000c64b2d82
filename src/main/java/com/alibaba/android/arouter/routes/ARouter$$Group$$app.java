/*
 * Fills a caller-supplied map with the "app" route group, keying each path string to a RouteMeta
 * that names the target activity class. The caller owns the map and calls loadInto to populate it;
 * the class keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrono.quatro.activity.QAddSongActivity;
import com.selrono.quatro.activity.QConversationActivity;
import com.selrono.quatro.activity.QDynamicActivity;
import com.selrono.quatro.activity.QEditUserActivity;
import com.selrono.quatro.activity.QFocusActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QListenActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QOtherListenActivity;
import com.selrono.quatro.activity.QPublishActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry's map key repeats the path passed to RouteMeta.build, so lookups by path find the
    // matching meta. A null parameter map marks routes with no declared typed parameters, and the
    // last argument equals Integer.MIN_VALUE.
    atlas.put("/app/addsong", RouteMeta.build(RouteType.ACTIVITY, QAddSongActivity.class, "/app/addsong", "app", null, -1, -2147483648));
    // Double-brace initialization builds an anonymous HashMap subclass that maps each parameter
    // name to an integer type code, here "id" and "user".
    atlas.put("/app/conversation", RouteMeta.build(RouteType.ACTIVITY, QConversationActivity.class, "/app/conversation", "app", new HashMap<String, Integer>() {{put("id", 4); put("user", 9); }}, -1, -2147483648));
    atlas.put("/app/dynamic", RouteMeta.build(RouteType.ACTIVITY, QDynamicActivity.class, "/app/dynamic", "app", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, -2147483648));
    atlas.put("/app/edituser", RouteMeta.build(RouteType.ACTIVITY, QEditUserActivity.class, "/app/edituser", "app", null, -1, -2147483648));
    atlas.put("/app/focus", RouteMeta.build(RouteType.ACTIVITY, QFocusActivity.class, "/app/focus", "app", null, -1, -2147483648));
    atlas.put("/app/guide", RouteMeta.build(RouteType.ACTIVITY, QGuideActivity.class, "/app/guide", "app", null, -1, -2147483648));
    atlas.put("/app/listen", RouteMeta.build(RouteType.ACTIVITY, QListenActivity.class, "/app/listen", "app", new HashMap<String, Integer>() {{put("num", 3); }}, -1, -2147483648));
    // This path does not follow the class name: "/app/main" opens QHomeActivity.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, QHomeActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/mysong", RouteMeta.build(RouteType.ACTIVITY, QMySongActivity.class, "/app/mysong", "app", null, -1, -2147483648));
    // This route and the next declare the same parameter names and codes, but each builds its own
    // map instance.
    atlas.put("/app/otherinfo", RouteMeta.build(RouteType.ACTIVITY, QOtherInfoActivity.class, "/app/otherinfo", "app", new HashMap<String, Integer>() {{put("song", 8); put("user", 9); }}, -1, -2147483648));
    atlas.put("/app/otherlisten", RouteMeta.build(RouteType.ACTIVITY, QOtherListenActivity.class, "/app/otherlisten", "app", new HashMap<String, Integer>() {{put("song", 8); put("user", 9); }}, -1, -2147483648));
    // Map.put replaces any existing value for the same key, so calling loadInto twice on one map
    // leaves the same twelve entries.
    atlas.put("/app/publish", RouteMeta.build(RouteType.ACTIVITY, QPublishActivity.class, "/app/publish", "app", null, -1, -2147483648));
  }
}
