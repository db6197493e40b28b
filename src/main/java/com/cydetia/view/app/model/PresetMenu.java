/*
 * Holds a preset menu entry: an id, a name and an icon string. The constructor sets them once and
 * only getters expose them. Null values are accepted unchecked.
 */
package com.cydetia.view.app.model;

public class PresetMenu {

    private String mID;
    private String mName;
    private String icon;

    public PresetMenu(String mID, String mName, String icon) {
        this.mID = mID;
        this.mName = mName;
        this.icon = icon;
    }

    public String getmID() {
        return mID;
    }

    public String getmName() {
        return mName;
    }

    public String getIcon() {
        return icon;
    }
}
