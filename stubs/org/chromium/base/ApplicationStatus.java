// Stand-in for the web runtime's application status (served by no registry here): initialize keeps the application.
package org.chromium.base;

import android.app.Application;

public class ApplicationStatus {

    private static Application application;

    /**
     * In this stub, initialize only keeps the application, unlike Chromium's, which also registers
     * activity lifecycle tracking.
     */
    public static void initialize(Application app) {
        application = app;
    }
}
