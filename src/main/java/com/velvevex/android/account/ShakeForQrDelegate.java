/*
 * Opens the QR code screen when the device is shaken, but only while a user is signed in. The
 * owner forwards each store state, which starts or stops a single shake detector that is created
 * on first use, and calls onStop when it stops. On a shake the detector stops itself before
 * launching, so one shake opens one screen until the next signed-in state starts it again.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.hardware.SensorManager;

import com.velvevex.core.MainState;
import com.squareup.seismic.ShakeDetector;

public class ShakeForQrDelegate {
    private final Context context;
    private ShakeDetector shakeDetector;

    public ShakeForQrDelegate(Context context) {
        this.context = context;
    }

    public void onNewState(MainState mainState) {
        if (mainState.getUserState().isLoggedIn()) {
            registerShakeForQrListener();
        } else {
            unregisterShakeForQrListener();
        }
    }

    public void onStop() {
        unregisterShakeForQrListener();
    }

    private void registerShakeForQrListener() {
        // The detector is created once and reused; later signed-in states only start it again.
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(() -> {
                shakeDetector.stop();
                context.startActivity(QrCodeActivity.getIntent(context));
            });

            shakeDetector.setSensitivity(ShakeDetector.SENSITIVITY_MEDIUM);
        }

        // The sensor manager is looked up again on every start call.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shakeDetector.start(sensorManager);
    }

    private void unregisterShakeForQrListener() {
        // The null check makes stopping before any signed-in state a no-op.
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }
}
