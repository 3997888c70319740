/*
 * Holds the last account deletion result, which is null until one arrives.
 */
package com.velvevex.core.delete

import com.velvevex.core.function.Try

data class DeleteAccountState(val result: Try<Void>?) {
    companion object {
        fun initial() = DeleteAccountState(result = null)
    }
}
