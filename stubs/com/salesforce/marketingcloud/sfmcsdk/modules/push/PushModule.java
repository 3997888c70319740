// Stand-in for the Salesforce Marketing Cloud SDK (not served here): the push module's switches, kept in memory.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import java.util.ArrayList;
import java.util.List;

public final class PushModule {
    private final NotificationManager notificationManager = new NotificationManager();
    private final RegionMessageManager regionMessageManager = new RegionMessageManager();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public RegionMessageManager getRegionMessageManager() {
        return regionMessageManager;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public static final class NotificationManager {
        private volatile boolean enabled;

        public boolean areNotificationsEnabled() {
            return enabled;
        }

        public void enableNotifications() {
            enabled = true;
        }

        public void disableNotifications() {
            enabled = false;
        }
    }

    public static final class RegionMessageManager {
        private volatile boolean geofenceEnabled;

        public boolean isGeofenceMessagingEnabled() {
            return geofenceEnabled;
        }

        public void enableGeofenceMessaging() {
            geofenceEnabled = true;
        }

        public void disableGeofenceMessaging() {
            geofenceEnabled = false;
        }
    }

    public static final class InAppMessageManager {
        public final List<String> shownMessageIds = new ArrayList<>();

        /**
         * This stub only records the id and shows nothing, whereas the Marketing Cloud SDK
         * displays the in-app message with that id.
         */
        public void showMessage(String messageId) {
            shownMessageIds.add(messageId);
        }
    }
}
