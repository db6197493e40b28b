/*
 * Each constant pairs a card background drawable with the ARGB color of the ring drawn around the
 * user's avatar on that card, and SkinManager.setCard picks one by its declaration index.
 */
package com.cydetia.view.other.component.skin;

import com.sinyi.community.R;

/**
 * 卡片背景皮肤
 */
public enum CardSkin {
    CardSkin_fdd16e(R.drawable.bg_card_1, 0xFFFDD16E),
    CardSkin_8fe5cc(R.drawable.bg_card_2, 0xFF8FE5CC),
    CardSkin_a9c782(R.drawable.bg_card_3, 0XFFA9C782);

    private int backgroundRes;
    /** 卡片背景下的个人头像圈色   */
    private int color;

    CardSkin(int backgroundRes, int color) {
        this.backgroundRes = backgroundRes;
        this.color = color;
    }

    /**
     * order is used as a raw index into values(), so only 0 to 2 are valid; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static CardSkin get(int order) {
        return values()[order];
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
