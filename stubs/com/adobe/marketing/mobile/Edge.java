// Stand-in for the Adobe Experience Platform SDK (not served here): sendEvent records the event in memory and calls back.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Edge extends Extension {
    public static final Class<? extends Extension> EXTENSION = Edge.class;
    public static final List<ExperienceEvent> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        sentEvents.add(event);
        if (callback != null) {
            // Calls back at once with no handles, whereas the SDK sends the event to the Edge
            // Network and calls back later with handles from the response.
            callback.onComplete(new ArrayList<>());
        }
    }
}
