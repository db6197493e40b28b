/*
 * Reads a feature switch from a string resource. Values such as "True" or "1" count as off.
 */
package com.cydetia.view.main.util;

import android.content.Context;

public class Configuration {

    // 开关型的字符串资源为"true"时支持该功能
    public static boolean isSupport(Context context, int resId) {
        return "true".equals(context.getString(resId));
    }
}
