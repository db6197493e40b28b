/*
 * get maps a skin position to its colour by declaration order, so get(2) gives 0xFFEEF4E6.
 * Reordering the constants changes the results, and an order outside 0 to 2 throws.
 */
package com.cydetia.view.other.component.skin;

/**
 * 聊天接收气泡皮肤（皮肤色的浅色）
 */
public enum ReceiveSkinBox {
    ReceiveSkinBox_fdd16e(0xFFFEF6E2),
    ReceiveSkinBox_8fe5cc(0xFFE9FAF5),
    ReceiveSkinBox_a9c782(0xFFEEF4E6);

    private int color;

    ReceiveSkinBox(int color) {
        this.color = color;
    }

    public static int get(int order) {
        return values()[order].color;
    }
}
