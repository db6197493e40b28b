/*
 * String helpers: isNotEmpty is false for null or zero length, and makeupStringWithUnderline joins
 * two parts with "_", so "a" and "b" give "a_b".
 */
package com.cydetia.android.base.util;

public class StringUtil {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    public static String makeupStringWithUnderline(String first, String second) {
        return first + "_" + second;
    }
}
