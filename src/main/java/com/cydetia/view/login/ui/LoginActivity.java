/*
 * Activity that adds no behaviour to Activity's defaults.
 */
package com.cydetia.view.login.ui;

import android.app.Activity;

public class LoginActivity extends Activity {
}
