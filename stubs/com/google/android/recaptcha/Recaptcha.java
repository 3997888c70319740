// Stand-in for the reCAPTCHA Enterprise SDK (not served here): the entry point that yields a RecaptchaTasksClient.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // Never fails, unlike the library's service-backed setup.
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
