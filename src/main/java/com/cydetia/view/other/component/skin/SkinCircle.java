/*
 * get indexes the constants by position, so get(0) gives 0xFFFDD16E. A negative or too large order
 * throws.
 */
package com.cydetia.view.other.component.skin;

/**
 * 聊天头像圈色
 */
public enum SkinCircle {
    SkinCircle_fdd16e(0xFFFDD16E),
    SkinCircle_8fe5cc(0xFF8FE5CC),
    SkinCircle_a9c782(0xFFA9C782);

    private int color;

    SkinCircle(int color) {
        this.color = color;
    }

    public static int get(int order) {
        return values()[order].color;
    }
}
