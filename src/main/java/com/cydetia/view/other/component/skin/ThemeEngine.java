/*
 * Lazily built singleton that reads a colour from CacheAppData through GlobalApplication's
 * context. The colour of colorRes serves as the default value. The resource is resolved on every
 * call, even when the key is present.
 */
package com.cydetia.view.other.component.skin;

import android.content.Context;

import com.cydetia.mobile.android.base.cache.CacheAppData;
import com.cydetia.view.other.context.GlobalApplication;

/**
 * 主题色：缓存中的主题色优先，否则取资源色
 */
public class ThemeEngine {

    private static ThemeEngine themeEngine;

    public static ThemeEngine getInstance() {
        if (themeEngine == null) {
            themeEngine = new ThemeEngine();
        }
        return themeEngine;
    }

    public int getColor(String key, int colorRes) {
        Context context = GlobalApplication.getContext();
        return CacheAppData.readInt(context, key, context.getResources().getColor(colorRes));
    }
}
