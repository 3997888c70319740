package com.velvevex.android.push;

import com.velvevex.core.MainState;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier;

import me.tatarka.redux.SimpleStore;

/**
 * We need to be notified when user state changes such as when the user logs in or logs out.
 * This class listens for those state changes and calls the MarketingCloud SDK so that the
 * SFMC module can know the id of the logged in user.
 */
public class MarketingCloudStateListener implements SimpleStore.Listener<MainState> {
    private final SFMCSdk marketingCloudSdk;
    private boolean wasLoggedIn = false;

    public MarketingCloudStateListener(SFMCSdk sdk) {
        marketingCloudSdk = sdk;
    }

    @Override
    public void onNewState(MainState state) {
        com.velvevex.core.model.User user = state.getUserState().getUser();
        boolean isLoggedIn = state.getUserState().isLoggedIn() && user != null;

        // Only a change in login state resets the profile id, so repeated states with the same
        // status leave it alone.
        if (wasLoggedIn != isLoggedIn) {
            // The Salesforce id takes precedence over the plain user id when present; a logout, or
            // a login without an id, gets a fresh random UUID instead.
            if (isLoggedIn && user.getId() != null) {
                String profile_id = user.getSalesforceId() != null ? user.getSalesforceId() : user.getId();
                marketingCloudSdk.identity.setProfileId(profile_id);
            } else {
                marketingCloudSdk.identity.setProfileId(java.util.UUID.randomUUID().toString());
            }
        }

        // a push profile id starting with "ll" is replaced by the Salesforce id once it is known
        ModuleIdentity mi = marketingCloudSdk.identity.getModuleIdentities().get(ModuleIdentifier.PUSH);
        // Runs on every state, so a Salesforce id that arrives after login still replaces an id
        // starting with "ll".
        if(mi!=null) {
            String id = mi.getProfileId();
            if(isLoggedIn && id!=null && (id.toLowerCase().startsWith("ll")) && user.getSalesforceId()!=null)
                marketingCloudSdk.identity.setProfileId(user.getSalesforceId());
        }
        // Remembered for the next call, so the login-change check compares against the previous
        // state.
        wasLoggedIn = isLoggedIn;
    }
}
