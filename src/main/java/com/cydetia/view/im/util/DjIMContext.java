/*
 * Keeps a context in a private static instance that init creates. Each later call replaces the
 * previous instance.
 */
package com.cydetia.view.im.util;

import android.content.Context;

public class DjIMContext {

    private static DjIMContext instance;
    private final Context context;

    private DjIMContext(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new DjIMContext(context);
    }
}
