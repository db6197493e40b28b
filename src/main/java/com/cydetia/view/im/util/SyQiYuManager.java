/*
 * init stores the context in a freshly built static instance. Calling init again discards the
 * previous instance.
 */
package com.cydetia.view.im.util;

import android.content.Context;

public class SyQiYuManager {

    private static SyQiYuManager instance;
    private final Context context;

    private SyQiYuManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new SyQiYuManager(context);
    }
}
