/*
 * Reducer test: a failed e-mail preferences link result, dispatched after an account update into a
 * store built from logged-in persistence, must leave accountState no longer loading and holding
 * the failure.
 */
package com.velvevex.core.account

import com.velvevex.core.InMemoryUserPersistence
import com.velvevex.core.LOGGED_IN
import com.velvevex.core.account.actions.EmailPrefsLinkResultAction
import com.velvevex.core.account.actions.UpdateAccountAction
import com.velvevex.core.apiFailure
import com.velvevex.core.newStore
import org.junit.Assert.assertFalse
import org.junit.Test

class AccountReducersTest {

    @Test
    fun `a failed e-mail preferences link request is kept as the failure and ends loading`() {
        val store = newStore(InMemoryUserPersistence(LOGGED_IN))
        store.dispatch(UpdateAccountAction())

        // apiFailure(500) builds a failed result with status 500.
        store.dispatch(EmailPrefsLinkResultAction(apiFailure(500)))

        assertFalse(store.state.accountState.loading)
        assertFalse(store.state.accountState.emailPrefsLinkResult!!.isSuccess)
    }
}
