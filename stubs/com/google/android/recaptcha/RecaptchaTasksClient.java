// Stand-in for the reCAPTCHA Enterprise SDK (not served here): hands out a token derived from the site key and action, with no Google service.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecaptchaTasksClient {
    private final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action, long timeoutMs) {
        // Timeout ignored; tokens come locally, not from reCAPTCHA.
        return Tasks.forResult("recaptcha-" + action.getAction() + "-" + siteKey);
    }
}
