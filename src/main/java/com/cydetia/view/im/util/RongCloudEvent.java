/*
 * init wraps the given context in a new private static instance and replaces any earlier one on
 * repeat calls.
 */
package com.cydetia.view.im.util;

import android.content.Context;

public class RongCloudEvent {

    private static RongCloudEvent instance;
    private final Context context;

    private RongCloudEvent(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new RongCloudEvent(context);
    }
}
