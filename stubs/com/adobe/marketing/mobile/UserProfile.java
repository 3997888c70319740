// Stand-in for the Adobe Experience Platform SDK (not served here): the app only registers this extension.
package com.adobe.marketing.mobile;

public final class UserProfile extends Extension {
    public static final Class<? extends Extension> EXTENSION = UserProfile.class;
}
