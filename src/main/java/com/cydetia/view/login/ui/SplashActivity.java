/*
 * Launch screen that starts MainActivity from onCreate and finishes itself at once, so it never
 * stays on the back stack.
 */
package com.cydetia.view.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydetia.view.main.ui.MainActivity;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
