/*
 * Keeps a list of live activities so that all but the chosen kinds can be finished in one call.
 * Activities register and unregister themselves through add and remove.
 */
package com.base.app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live activities, added in onCreate and removed in onDestroy, so they can be finished together.
 */
public class ExitManager {

    private static ExitManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ExitManager getInstance() {
        if (instance == null) {
            instance = new ExitManager();
        }
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every live activity whose class is not one of keep.
     */
    public void finishAllExcept(Class<?>... keep) {
        List<Class<?>> kept = Arrays.asList(keep);
        // Loops over a copy, so a remove reached while activities finish cannot change the list
        // under the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Matching is by exact class: a subclass of a kept class is still finished, and an
            // empty keep finishes every activity.
            if (!kept.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }
}
