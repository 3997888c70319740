/*
 * Wraps an optional state whose name may itself be null.
 */
package com.velvevex.core.model

data class StoreOpening(val state: State?) {
    data class State(val name: String?)
}
