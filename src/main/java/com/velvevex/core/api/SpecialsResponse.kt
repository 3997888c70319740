/*
 * Holds current and upcoming lists of Special values, and either list may be null.
 */
package com.velvevex.core.api

import com.velvevex.core.model.Special

data class SpecialsResponse(
    val current: List<Special>?,
    val upcoming: List<Special>?
)
