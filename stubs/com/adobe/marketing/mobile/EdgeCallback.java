// Stand-in for the Adobe Experience Platform SDK (not served here): Edge.sendEvent's completion callback (the app ignores its argument).
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    void onComplete(List<Object> handles);
}
