/*
 * Application base that tracks live activities through lifecycle callbacks. Each activity is added
 * when it is created and removed when it is destroyed. exitApp finishes every listed activity and
 * then empties the list. The list is protected so that subclasses work on the same collection.
 */
package com.cydetia.mobile.android.base.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public class BaseApplication extends Application {

    // 当前打开的Activity
    protected LinkedList<Activity> aList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering in onCreate means every activity created after the application starts is
        // tracked.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                aList.add(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal, destroyed activities would stay referenced. Removing an
                // entry that is already gone, for example after exitApp cleared the list, returns
                // false and does nothing.
                aList.remove(activity);
            }
        });
    }

    // 关闭所有Activity
    public void exitApp() {
        // finish only requests destruction, so onActivityDestroyed runs later and does not change
        // the list during this loop.
        for (Activity activity : aList) {
            activity.finish();
        }
        // Clearing at once keeps the list empty even before the finished activities report their
        // destruction.
        aList.clear();
    }
}
