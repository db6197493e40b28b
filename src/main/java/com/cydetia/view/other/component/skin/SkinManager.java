/*
 * Applies the app's fixed colors to views that screens pass in: text and background for selected
 * and unselected items, the top bar, chat bubbles, avatar backgrounds, and the card and
 * personal-space backgrounds. One shared instance holds a Context whose resources turn color
 * resource ids into color ints. Skins chosen by index are looked up in the skin enums and tables.
 * Each view is changed in place and nothing is returned or cached.
 */
package com.cydetia.view.other.component.skin;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.main.view.TopbarView;
import com.cydetia.view.other.widget.CircleWithCirqueImageView;

import io.rong.imkit.R;

/**
 * 代码中固定的皮肤设置
 *
 */
public class SkinManager {

    private Context context;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SkinManager skinManager;

    private SkinManager(Context context)
    {
        this.context=context;
    }
    /**
     * Only the first caller's context is stored; later calls return the same instance and ignore
     * their argument, so whatever context is passed first stays referenced by this static field.
     */
    public static SkinManager  getInstance(Context context)
    {
        if(skinManager==null)
        {
            skinManager=new SkinManager(context);
        }
        return skinManager;
    }

    public void setMenu(TextView tv,boolean isSelected)
    {
        if(isSelected)
        {
            // White comes from the IM library's resource class while the grey comes from the
            // app's; both resolve through the stored context.
            tv.setTextColor(getColorValue(R.color.color_white));
        }
        else
        {
            tv.setTextColor(getColorValue(com.sinyi.community.R.color.color_666666));
        }
    }

    public void setCommunity(TextView tv, boolean isSelected) {
        if(isSelected)
        {
            // The selected background is read from ThemeEngine under the key titleColor, with
            // topbar_blue passed alongside it; the unselected branch clears the background to
            // transparent.
            tv.setBackgroundColor( ThemeEngine.getInstance().getColor("titleColor", com.sinyi.community.R.color.topbar_blue));
            tv.setTextColor(getColorValue(R.color.color_white));
        }
        else
        {
            tv.setBackgroundResource(android.R.color.transparent);
            tv.setTextColor(getColorValue(com.sinyi.community.R.color.color_666666));
        }
    }

    public void setTopbarView(TopbarView tv)
    {
        tv.setBackgroundResource(com.sinyi.community.R.color.topbar_blue);
    }

    /**
     * Takes an already resolved ARGB color int, not a resource id, unlike the other two overloads,
     * which set the topbar_blue resource.
     */
    public void setTopbarView(TopbarView tv,int value)
    {
        tv.setBackgroundColor(value);
    }

    public void setTopbarView(View topView)
    {
        topView.setBackgroundResource(com.sinyi.community.R.color.topbar_blue);
    }

    /**
     * Resolves through the context stored at the first getInstance call; an unknown id throws
     * Resources.NotFoundException.
     */
    public int getColorValue(int source)
    {
        return context.getResources().getColor(source);
    }

    public void setName(TextView user_name) {
        user_name.setTextColor(getColorValue(com.sinyi.community.R.color.topbar_blue));
    }

    /**
     * 聊天气泡
     * @param view
     * @param position
     */
    public void setTheme(View view,int position)
    {
        // The int that SendSkin returns for position is applied as a color value, not as a
        // resource id.
        view.setBackgroundColor(SendSkin.get(position));
    }

    /**
     * 聊天气泡
     * @param view
     * @param position
     */

    public void setBoxTheme(View view,int position)
    {
        view.setBackgroundColor(ReceiveSkinBox.get(position));
    }


    /**
     * 聊天头像底色
     * @param view
     * @param position
     */
    public void setCircleTheme(View view,int position)
    {
        view.setBackgroundColor(SkinCircle.get(position));
    }

    /**
     * 个人中心背景
     * @param space_rl
     * @param person_userhead
     * @param position
     */
    public void setSpace(RelativeLayout space_rl, CircleWithCirqueImageView person_userhead, int position) {
        // position goes straight to SpaceSkin.get, so it must be 0 to 2 or the lookup throws
        // before either view is changed.
        SpaceSkin spaceSkin = SpaceSkin.get(position);
        space_rl.setBackgroundResource(spaceSkin.getBackgroundRes());
        person_userhead.setCircleColor(spaceSkin.getColor());
    }

    public void setCard(RelativeLayout card_rl, CircleWithCirqueImageView person_userhead, int position) {
        // Same as setSpace but with CardSkin: one index sets both the card drawable and the
        // matching avatar ring color.
        CardSkin cardSkin = CardSkin.get(position);
        card_rl.setBackgroundResource(cardSkin.getBackgroundRes());
        person_userhead.setCircleColor(cardSkin.getColor());
    }

    public void setOption(View contentView, TextView textView, boolean isSelected) {
        if (isSelected) {
            // Unlike setCommunity, the selected background here is always the topbar_blue resource
            // rather than a ThemeEngine value.
            contentView.setBackgroundResource(com.sinyi.community.R.color.topbar_blue);
            textView.setTextColor(getColorValue(R.color.color_white));
        }
        else {
            contentView.setBackgroundResource(android.R.color.transparent);
            textView.setTextColor(getColorValue(com.sinyi.community.R.color.color_666666));
        }
    }


    /**
     * 导航栏图标设置颜色
     */
    public void setTopbarViewIconColor(TopbarView tv,int value)
    {
        // One color is applied to both side icons and to the right-hand text.
        tv.setRightIcColor(value);
        tv.setLeftIcColor(value);
        tv.setRightTVColor(value);
    }

    /**
     * 导航栏标题设置颜色
     */
    public void setTopbarViewTitleTextColor(TopbarView tv, int value) {
        tv.setTitleTextColor(value);
        tv.setNewTitleTextColor(value);
    }

    /**
     * 导航栏透明度设置
     */
    public void setTopbarViewTitleAlpha(TopbarView tv, int value) {
        // Drawable alpha runs from 0, fully transparent, to 255, opaque; the top bar must already
        // have a background, or getBackground returns null and this call throws.
        tv.getBackground().setAlpha(value);
    }
}
