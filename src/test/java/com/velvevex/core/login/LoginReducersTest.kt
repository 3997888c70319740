/*
 * Tests the login reducers: how rejected credentials count toward suggesting a password reset,
 * what sets the count back to zero, and how the typed login email is also copied into the forgot
 * password state.
 */
package com.velvevex.core.login

import com.velvevex.core.analytics.Event.AuthenticationMethod.EMAIL
import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.apiFailure
import com.velvevex.core.function.Try
import com.velvevex.core.login.actions.LoginCompleteAction
import com.velvevex.core.login.actions.LoginFieldAction
import com.velvevex.core.login.actions.LoginStartAction
import com.velvevex.core.newStore
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginReducersTest {

    private val store = newStore()
    /**
     * A getter, so each read sees the store's latest state rather than the state when the test was
     * built.
     */
    private val login get() = store.state.loginState

    /**
     * An API failure with status 401 is the kind of result counted as a rejected login.
     */
    private fun rejectCredentials() = store.dispatch(LoginCompleteAction(apiFailure(401), EMAIL))

    @Test
    fun `five rejected logins in a row suggest a password reset`() {
        store.dispatch(LoginStartAction())
        // Four rejections stay below the limit. The fifth crosses it, so the suggestion starts at
        // a count of five.
        repeat(4) { rejectCredentials() }
        assertFalse(login.shouldSuggestReset())

        rejectCredentials()

        assertTrue(login.shouldSuggestReset())
    }

    @Test
    fun `only rejected credentials count and a new login start resets the count`() {
        store.dispatch(LoginCompleteAction(apiFailure(500), EMAIL))
        store.dispatch(LoginCompleteAction(Try.failure(IOException()), EMAIL))
        store.dispatch(LoginCompleteAction(Try.successful(AuthenticatedUser()), EMAIL))
        rejectCredentials()
        // A 500, a network error and a success come before the 401 and leave the count at 1, so
        // none of them adds to it.
        assertEquals(1, login.consecutiveAttempts)

        store.dispatch(LoginStartAction())

        // LoginStartAction sets the count back to zero, so counting begins again for each new
        // login.
        assertEquals(0, login.consecutiveAttempts)
    }

    @Test
    fun `the typed login email also fills in forgot password`() {
        store.dispatch(LoginFieldAction(LoginFieldAction.EMAIL, "ann@example.com"))
        store.dispatch(LoginFieldAction(LoginFieldAction.PASSWORD, "Secret1!"))

        assertEquals("ann@example.com", login.email)
        assertEquals("Secret1!", login.password)
        assertEquals("ann@example.com", store.state.forgotPasswordState.email)
    }
}
