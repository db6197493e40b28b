// Stand-in for the IM SDK's entry class (the SDK is served by no registry here): init keeps the context.
package io.rong.imkit;

import android.content.Context;

public class RongIM {

    private static Context context;

    /**
     * In this stub, init only keeps the context, unlike the SDK's init, which sets up the IM
     * client.
     */
    public static void init(Context appContext) {
        context = appContext;
    }
}
