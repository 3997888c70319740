// Stand-in for the Salesforce Marketing Cloud SDK (not served here): the profile id, kept in memory and reported per module.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier;

import java.util.EnumMap;
import java.util.Map;

public final class Identity {
    private volatile String profileId;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public Map<ModuleIdentifier, ModuleIdentity> getModuleIdentities() {
        Map<ModuleIdentifier, ModuleIdentity> map = new EnumMap<>(ModuleIdentifier.class);
        map.put(ModuleIdentifier.PUSH, new ModuleIdentity(profileId));
        return map;
    }
}
