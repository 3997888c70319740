// Stand-in for the Adobe Experience Platform SDK (not served here): the base type of the extensions MobileCore registers.
package com.adobe.marketing.mobile;

public abstract class Extension {
}
