/*
 * Consent states, each stored as a one-letter code.
 */
package com.velvevex.android.cdp

enum class ConsentResponse(val value: String = "") {
    PENDING("p"), YES("y"), NO("n");

    companion object {
        fun responseFromValue(responseValue: String): ConsentResponse {
            // Unmatched input such as "x" yields PENDING rather than an error.
            return entries.find { e -> e.value == responseValue } ?: PENDING
        }
    }
}
