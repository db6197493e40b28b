/*
 * Base activity that copies the "isInstance" extra into a public field on creation, defaulting to
 * false when the extra is absent. myFinish simply calls finish.
 */
package com.cydetia.view.other.ui;

import android.app.Activity;
import android.os.Bundle;

public class CommonActivity extends Activity {

    public boolean isInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInstance = getIntent().getBooleanExtra("isInstance", false);
    }

    public void myFinish() {
        finish();
    }
}
