/*
 * get returns the colour at the given declaration position, so get(1) gives 0xFF8FE5CC. An index
 * past the last constant throws.
 */
package com.cydetia.view.other.component.skin;

/**
 * 聊天发送气泡皮肤
 */
public enum SendSkin {
    SendSkin_fdd16e(0xFFFDD16E),
    SendSkin_8fe5cc(0xFF8FE5CC),
    SendSkin_a9c782(0xFFA9C782);

    private int color;

    SendSkin(int color) {
        this.color = color;
    }

    public static int get(int order) {
        return values()[order].color;
    }
}
