// Stand-in for play-services-location's fused location client (its service can't run here): the device's last known location, which a test sets.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private static Location lastLocation;

    /** Where the device last was (null: no location known), as a test sets it. */
    public static void setLastLocation(Location location) {
        lastLocation = location;
    }

    /** Completes with the last known location, or null when the device knows none. */
    public Task<Location> getLastLocation() {
        // Completes at once, unlike the library's task, which finishes asynchronously.
        return Tasks.forResult(lastLocation);
    }
}
