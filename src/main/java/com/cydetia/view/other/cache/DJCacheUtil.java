/*
 * Gives static access to the private "DJCache" preferences that hold the login token and personID.
 * init must run once GlobalApplication has a context and before any read or clear, because cache
 * stays null until then.
 */
package com.cydetia.view.other.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydetia.view.other.context.GlobalApplication;

public class DJCacheUtil {

    public enum ClearType {
        LOGIN, ALL
    }

    private static SharedPreferences cache;

    public static void init() {
        cache = GlobalApplication.getContext().getSharedPreferences("DJCache", Context.MODE_PRIVATE);
    }

    public static String readToken() {
        // Both readers return null when nothing is stored.
        return cache.getString("token", null);
    }

    public static String readPersonID() {
        return cache.getString("personID", null);
    }

    public static void clear(ClearType type) {
        if (type == ClearType.ALL) {
            cache.edit().clear().apply();
        } else {
            // LOGIN removes only the two login keys and keeps every other entry, while ALL wipes
            // the file. apply writes to disk later, but reads made right after already see the
            // change.
            cache.edit().remove("token").remove("personID").apply();
        }
    }
}
