// Stand-in for the Salesforce Marketing Cloud SDK (not served here): one in-memory SDK handed back synchronously.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModule;

public final class SFMCSdk {
    private static final SFMCSdk INSTANCE = new SFMCSdk();

    public final Identity identity = new Identity();
    private final PushModule push = new PushModule();

    private SFMCSdk() {
    }

    public static void requestSdk(SdkReadyListener listener) {
        // Answers at once on the caller's thread; the library waits for initialisation.
        listener.ready(INSTANCE);
    }

    public void mp(PushModuleReadyListener listener) {
        listener.ready(push);
    }

    public interface SdkReadyListener {
        void ready(SFMCSdk sdk);
    }

    public interface PushModuleReadyListener {
        void ready(PushModule pushModule);
    }
}
