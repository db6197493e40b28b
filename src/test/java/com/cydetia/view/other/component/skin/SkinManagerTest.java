/*
 * Robolectric tests for SkinManager's styling calls. They cover selected and unselected text and
 * background colours, top-bar tinting and alpha, chat colours chosen by position, and drawable
 * backgrounds for space and card layouts. Expected colours come from the resource blue, a fixed
 * grey and the values in the skin enums. JUnit builds a new instance for each test, so the fields
 * are rebuilt every time.
 */
package com.cydetia.view.other.component.skin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.main.view.TopbarView;
import com.cydetia.view.other.widget.CircleWithCirqueImageView;
import com.sinyi.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SkinManager skin = SkinManager.getInstance(app);
    /**
     * Uses the same colour resource TopbarView paints its background with.
     */
    private final int blue = app.getResources().getColor(R.color.topbar_blue);
    private final int grey = 0xFF666666;

    /**
     * The cast throws if the background is not a plain colour drawable, for example one loaded
     * from a drawable resource.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void selectionStyling() {
        TextView tv = new TextView(app);
        // Menu items use white text when selected and grey text otherwise.
        skin.setMenu(tv, true);
        assertEquals(Color.WHITE, tv.getCurrentTextColor());
        skin.setMenu(tv, false);
        assertEquals(grey, tv.getCurrentTextColor());

        View content = new View(app);
        // An option colours its container blue and its label white when selected. When unselected,
        // the container becomes transparent and the label grey.
        skin.setOption(content, tv, true);
        assertEquals(blue, background(content));
        assertEquals(Color.WHITE, tv.getCurrentTextColor());
        skin.setOption(content, tv, false);
        assertEquals(Color.TRANSPARENT, background(content));
        assertEquals(grey, tv.getCurrentTextColor());

        skin.setCommunity(tv, true);
        assertEquals(blue, background(tv));
        // commit writes synchronously before the next call. This shows that setCommunity prefers
        // the cached "titleColor" over the resource blue.
        app.getSharedPreferences("CacheAppData", Context.MODE_PRIVATE).edit().putInt("titleColor", Color.RED).commit();
        skin.setCommunity(tv, true);
        assertEquals(Color.RED, background(tv));
        assertEquals(Color.WHITE, tv.getCurrentTextColor());
    }

    @Test
    public void topbarColoursAndAlpha() {
        TopbarView bar = new TopbarView(app);
        // A fresh bar already has the blue background from its constructor.
        assertEquals(blue, background(bar));

        skin.setTopbarViewIconColor(bar, Color.RED);
        skin.setTopbarViewTitleTextColor(bar, Color.GREEN);
        skin.setTopbarViewTitleAlpha(bar, 128);
        // The expected filter uses SRC_ATOP, the mode that ImageView.setColorFilter(int) applies.
        PorterDuffColorFilter red = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        // Children are read by index in TopbarView's add order: left icon, right icon, title, new
        // title, right text. The right text follows the icon colour, not the title colour.
        assertEquals(red, ((ImageView) bar.getChildAt(0)).getColorFilter());
        assertEquals(red, ((ImageView) bar.getChildAt(1)).getColorFilter());
        assertEquals(Color.GREEN, ((TextView) bar.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.GREEN, ((TextView) bar.getChildAt(3)).getCurrentTextColor());
        assertEquals(Color.RED, ((TextView) bar.getChildAt(4)).getCurrentTextColor());
        // The alpha applies to the background drawable, and 128 of 255 is about half opacity.
        assertEquals(128, bar.getBackground().getAlpha());
    }

    @Test
    public void chatSkinsByPosition() {
        View view = new View(app);
        // The same view is restyled each time, so each check sees only the latest call. The
        // expected values are position 1 of SendSkin (also SkinCircle), position 2 of
        // ReceiveSkinBox and position 0 of SkinCircle.
        skin.setTheme(view, 1);
        assertEquals(0xFF8FE5CC, background(view));
        skin.setBoxTheme(view, 2);
        assertEquals(0xFFEEF4E6, background(view));
        skin.setCircleTheme(view, 0);
        assertEquals(0xFFFDD16E, background(view));
    }

    @Test
    public void spaceAndCardBackgrounds() {
        RelativeLayout layout = new RelativeLayout(app);
        CircleWithCirqueImageView head = new CircleWithCirqueImageView(app, null);
        // Positions are zero-based while the drawable names count from one: position 1 gives
        // bg_individualcenter_2 and position 2 gives bg_card_3.
        skin.setSpace(layout, head, 1);
        // getCreatedFromResId reports which resource the background drawable was loaded from.
        assertEquals(R.drawable.bg_individualcenter_2, shadowOf(layout.getBackground()).getCreatedFromResId());
        skin.setCard(layout, head, 2);
        assertEquals(R.drawable.bg_card_3, shadowOf(layout.getBackground()).getCreatedFromResId());
    }
}
