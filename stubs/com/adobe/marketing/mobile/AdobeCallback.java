// Stand-in for the Adobe Experience Platform SDK (not served here): the callback the app passes as a Kotlin lambda.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
