/*
 * Holds the specials overview and the selected special's detail, each as a loading flag plus a
 * nullable Try result. SpecialsActionCreator reads currentSpecialLoading and currentSpecialId to
 * decide whether a detail request may start.
 */
package com.velvevex.core.specials

import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.function.Try
import com.velvevex.core.model.Special

data class SpecialsState(
        val overviewLoading: Boolean,
        val overviewResult: Try<SpecialsResponse>?,
        val currentSpecialLoading: Boolean,
        val currentSpecialId: String?,
        val currentSpecial: Try<Special>?) {

    companion object {
        fun initial(): SpecialsState = SpecialsState(
                overviewLoading = false,
                overviewResult = null,
                currentSpecialLoading = false,
                currentSpecialId = null,
                currentSpecial = null
        )
    }
}
