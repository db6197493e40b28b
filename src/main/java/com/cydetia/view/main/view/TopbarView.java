/*
 * Builds a top bar in code: a blue RelativeLayout holding two icons and three text views. add
 * places each child at wrap-content size, centres it vertically and pins it left, right or centre.
 * Children are added in a fixed order (left icon, right icon, title, new title, right text), so
 * getChildAt indices 0 to 4 follow that order. The setters only recolour a single child
 * afterwards.
 */
package com.cydetia.view.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sinyi.community.R;

/**
 * 导航栏：左右图标、标题、新标题、右侧文字
 */
public class TopbarView extends RelativeLayout {

    private ImageView leftIc;
    private ImageView rightIc;
    private TextView titleTV;
    private TextView newTitleTV;
    private TextView rightTV;

    public TopbarView(Context context) {
        // Passing null attrs makes bars built in code get the same children as inflated ones.
        this(context, null);
    }

    public TopbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.topbar_blue));
        leftIc = add(new ImageView(context), ALIGN_PARENT_LEFT);
        rightIc = add(new ImageView(context), ALIGN_PARENT_RIGHT);
        titleTV = add(new TextView(context), CENTER_IN_PARENT);
        // The new title also uses CENTER_IN_PARENT, so it overlaps the title in the same spot.
        newTitleTV = add(new TextView(context), CENTER_IN_PARENT);
        // The right text shares ALIGN_PARENT_RIGHT with the right icon, so the two overlap.
        rightTV = add(new TextView(context), ALIGN_PARENT_RIGHT);
    }

    /**
     * Each child gets its own new params holding its rule plus CENTER_VERTICAL. Returning the
     * child lets the constructor assign each field in the same step.
     */
    private <T extends View> T add(T child, int rule) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(child, params);
        return child;
    }

    public void setLeftIcColor(int color) {
        // setColorFilter(int) tints with PorterDuff SRC_ATOP mode.
        leftIc.setColorFilter(color);
    }

    public void setRightIcColor(int color) {
        rightIc.setColorFilter(color);
    }

    public void setRightTVColor(int color) {
        rightTV.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleTV.setTextColor(color);
    }

    public void setNewTitleTextColor(int color) {
        newTitleTV.setTextColor(color);
    }
}
