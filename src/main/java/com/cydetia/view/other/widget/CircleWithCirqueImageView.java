/*
 * ImageView that draws a stroked ring on top of its image.
 */
package com.cydetia.view.other.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 带圆环的头像
 */
public class CircleWithCirqueImageView extends ImageView {

    /**
     * Until setCircleColor runs, the ring uses Paint's default black.
     */
    private final Paint cirquePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleWithCirqueImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cirquePaint.setStyle(Paint.Style.STROKE);
        // Converts 3 dp to pixels, so the stroke is 3 px at density 1 and 9 px at density 3.
        cirquePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setCircleColor(int color) {
        cirquePaint.setColor(color);
        // invalidate schedules onDraw so the new colour shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so subtracting its width keeps the ring inside the
        // view. For example, a 100 px view with a 6 px stroke gives radius 47, reaching out to 50.
        float radius = (Math.min(getWidth(), getHeight()) - cirquePaint.getStrokeWidth()) / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, cirquePaint);
    }
}
