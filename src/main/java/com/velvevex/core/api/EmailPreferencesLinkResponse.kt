/*
 * Holds a single nullable link string, so callers must handle its absence.
 */
package com.velvevex.core.api

data class EmailPreferencesLinkResponse(val link: String?)
