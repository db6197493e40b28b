/*
 * Activity that adds no behaviour to Activity's defaults.
 */
package com.cydetia.view.main.ui;

import android.app.Activity;

public class MainActivity extends Activity {
}
