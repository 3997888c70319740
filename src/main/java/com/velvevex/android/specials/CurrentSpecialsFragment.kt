/*
 * Lists the current specials from the shared response and turns a null current list into an empty
 * one.
 */
package com.velvevex.android.specials

import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.ScreenName
import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.function.Try
import com.velvevex.core.model.Special

/**
 * Shows the current part of the shared specials response.
 */
class CurrentSpecialsFragment : SpecialsListingFragment() {

    // get() throws the stored failure when the result failed; the listing shows it with a retry.
    override fun getSpecials(result: Try<SpecialsResponse>): List<Special> =
        result.get().current ?: emptyList()

    /**
     * Runs each time the listing becomes visible, so every showing counts as a specials screen
     * view.
     */
    override fun onBecomeVisible() {
        mainStore.dispatch(AnalyticsScreenAction(ScreenName.SPECIALS))
    }
}
