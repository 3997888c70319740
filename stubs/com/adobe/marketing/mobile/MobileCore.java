// Stand-in for the Adobe Experience Platform SDK (not served here): only the members this app calls; state is kept in memory.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class MobileCore {
    public static Application application;
    public static final List<Class<? extends Extension>> registeredExtensions = new ArrayList<>();
    public static String appId;
    public static String advertisingIdentifier;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completionCallback) {
        registeredExtensions.addAll(extensions);
        if (completionCallback != null) {
            // The callback runs at once, on the caller's thread and with null; the SDK calls it
            // only after registration finishes.
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        // This only stores the id; the SDK also fetches the remote configuration for it.
        appId = id;
    }

    public static void setAdvertisingIdentifier(String id) {
        advertisingIdentifier = id;
    }
}
