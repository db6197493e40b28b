/*
 * Each constant pairs a personal-space page background drawable with the ARGB color of the ring
 * around the user's avatar drawn over it. The colors match CardSkin's entries in the same order,
 * and SkinManager.setSpace selects one by declaration index.
 */
package com.cydetia.view.other.component.skin;

import com.sinyi.community.R;

/**
 * 个人中心背景皮肤
 */
public enum SpaceSkin {
    SpaceSkin_fdd16e(R.drawable.bg_individualcenter_1, 0xFFFDD16E),
    SpaceSkin_8fe5cc(R.drawable.bg_individualcenter_2, 0xFF8FE5CC),
    SpaceSkin_a9c782(R.drawable.bg_individualcenter_3, 0XFFA9C782);

    private int backgroundRes;
    /** 个人中心背景下的个人头像圈色 */
    private int color;

    SpaceSkin(int backgroundRes, int color) {
        this.backgroundRes = backgroundRes;
        this.color = color;
    }

    /**
     * order is a raw index into values() and is valid only from 0 to 2; reordering the constants
     * changes which skin a stored index selects.
     */
    public static SpaceSkin get(int order) {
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
