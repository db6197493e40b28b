/*
 * Reads an int from the private "CacheAppData" preferences and returns defValue when the key is
 * absent.
 */
package com.cydetia.mobile.android.base.cache;

import android.content.Context;

public class CacheAppData {

    public static int readInt(Context context, String key, int defValue) {
        return context.getSharedPreferences("CacheAppData", Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
