package com.ralrobex.lib_base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, the last created or resumed on top. The application registers it
 * as its activity lifecycle callbacks.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * The activity on top, or null when none is alive.
     */
    public synchronized Activity getActivity() {
        // Unless the application registers this class, the list stays empty and this returns null.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    private synchronized void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list only once; resuming an activity again
        // moves it to the top.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    /**
     * Starting, pausing and stopping leave the order unchanged.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Destroyed activities leave the list, so it never holds finished ones.
        activities.remove(activity);
    }
}
