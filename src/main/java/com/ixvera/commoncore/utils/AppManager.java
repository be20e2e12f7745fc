/*
 * Keeps a list of live activities by acting as an application lifecycle callback. Activities are
 * added on create and removed on destroy. finishActivity closes every activity whose exact class
 * matches. The single instance only sees activities created after it is registered with
 * registerActivityLifecycleCallbacks.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：在 Application 中注册为生命周期回调后记录所有打开的页面，可按类关闭。
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** 关闭该类的所有页面。 */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because matches are removed from mActivities during the loop.
        // Subclasses of cls are not matched, since the comparison uses equals on the runtime
        // class.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // An activity already removed by finishActivity is simply not found here, so a second
        // removal does nothing.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
