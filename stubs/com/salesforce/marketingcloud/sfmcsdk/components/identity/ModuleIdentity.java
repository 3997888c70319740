// Stand-in for the Salesforce Marketing Cloud SDK (not served here): a module's view of the contact's profile id.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

public final class ModuleIdentity {
    private final String profileId;

    ModuleIdentity(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }
}
