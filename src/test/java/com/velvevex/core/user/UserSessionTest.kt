/*
 * Tests how the user session is kept and ended. Login and logout are saved to an in-memory user
 * persistence, and ending the session clears the lists, coupons and specials overview held in the
 * store. Each test loads that data through loadUserData so that the clearing can be seen. A 401
 * from most API results is expected to log the user out, except from login or password change. A
 * profile update that changes the store id is expected to clear the same data.
 */
package com.velvevex.core.user

import com.velvevex.core.InMemorySeenSpecialCouponsPersistence
import com.velvevex.core.InMemoryUserPersistence
import com.velvevex.core.LOGGED_IN
import com.velvevex.core.LOGGED_OUT
import com.velvevex.core.MainStore
import com.velvevex.core.analytics.Event.AuthenticationMethod.EMAIL
import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.apiFailure
import com.velvevex.core.changepw.actions.ChangePasswordCompleteAction
import com.velvevex.core.coupon
import com.velvevex.core.coupons.actions.CouponClipResultAction
import com.velvevex.core.coupons.actions.CouponsLoadedAction
import com.velvevex.core.function.Try
import com.velvevex.core.list.actions.ListsLoadedResultAction
import com.velvevex.core.login.actions.LoginCompleteAction
import com.velvevex.core.model.Page
import com.velvevex.core.model.ShoppingList
import com.velvevex.core.newStore
import com.velvevex.core.specials.actions.SpecialsOverviewResultAction
import com.velvevex.core.user
import com.velvevex.core.user.actions.UserLoginAction
import com.velvevex.core.user.actions.UserLogoutAction
import com.velvevex.core.user.actions.UserPeriodicRefreshAction
import com.velvevex.core.user.actions.UserUpdateProfileAction
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserSessionTest {

    /**
     * Starts logged in. saved records each state written, so an empty list means nothing was
     * persisted.
     */
    private val users = InMemoryUserPersistence(LOGGED_IN)

    private fun MainStore.loadUserData() {
        // Puts one item into each of the three parts that assertUserDataCleared checks, so a later
        // null shows they were cleared, not that they were never loaded.
        dispatch(ListsLoadedResultAction(Try.successful(Page(null, listOf(ShoppingList.create("l1", "c1", "Groceries", null, null))))))
        dispatch(CouponsLoadedAction(Try.successful(listOf(coupon("c1")))))
        dispatch(SpecialsOverviewResultAction(Try.successful(SpecialsResponse(emptyList(), null))))
    }

    private fun assertUserDataCleared(store: MainStore) {
        assertNull(store.state.listState.shoppingLists)
        assertNull(store.state.couponsState.coupons)
        assertNull(store.state.specialsState.overviewResult)
    }

    @Test
    fun `logging in and out is persisted and logging out clears the user's data`() {
        // This test uses its own persistence starting with no user, so saved records both the
        // login and the logout.
        val users = InMemoryUserPersistence()
        val store = newStore(users)
        store.dispatch(UserLoginAction(AuthenticatedUser().apply { token = "token"; user = user() }))
        store.loadUserData()

        store.dispatch(UserLogoutAction())

        assertEquals(listOf(LOGGED_IN, LOGGED_OUT), users.saved)
        assertEquals(LOGGED_OUT, store.state.userState)
        assertUserDataCleared(store)
    }

    @Test
    fun `a 401 api result logs the stored user out and clears their data but not the seen coupons`() {
        // The seen-coupon persistence starts with b1, to show that logging out keeps that set
        // while the coupons are cleared.
        val store = newStore(users, InMemorySeenSpecialCouponsPersistence(setOf("b1")))
        assertTrue(store.state.userState.isLoggedIn)
        store.loadUserData()

        // The 401 comes on a coupon clip result, not a user action, so a 401 on an ordinary API
        // result is expected to end the session.
        store.dispatch(CouponClipResultAction(apiFailure(401), "c1", true))

        assertEquals(LOGGED_OUT, store.state.userState)
        assertEquals(listOf(LOGGED_OUT), users.saved)
        assertUserDataCleared(store)
        assertEquals(setOf("b1"), store.state.couponsState.seenSpecialCouponIds)
    }

    @Test
    fun `other failures and a 401 from login or password change keep the session`() {
        val store = newStore(users)
        // A 500 and an IOException are not 401s. The login and password change results are 401s,
        // but they are expected to be left out of the logout rule.
        listOf(
            SpecialsOverviewResultAction(apiFailure(500)),
            SpecialsOverviewResultAction(Try.failure(IOException())),
            LoginCompleteAction(apiFailure(401), EMAIL),
            ChangePasswordCompleteAction(apiFailure(401)),
        ).forEach { store.dispatch(it) }

        assertEquals(LOGGED_IN, store.state.userState)
        // Nothing was saved, so the persisted state is unchanged as well as the in-memory one.
        assertTrue(users.saved.isEmpty())
    }

    @Test
    fun `a periodic refresh updates and persists the user, and logs out only on a 401`() {
        val store = newStore(users)
        val refreshed = user().copy(email = "new@example.com")
        store.dispatch(UserPeriodicRefreshAction(Try.successful(refreshed)))
        // A failed refresh that is not a 401 keeps the refreshed user. The token stays the same,
        // since the refresh carries only the user.
        store.dispatch(UserPeriodicRefreshAction(Try.failure(IOException())))
        assertEquals(UserState("token", refreshed), store.state.userState)

        store.dispatch(UserPeriodicRefreshAction(apiFailure(401)))

        // The first save is the refreshed user and the last is the logout, so both the update and
        // the 401 were persisted.
        assertEquals(UserState("token", refreshed), users.saved.first())
        assertEquals(LOGGED_OUT, users.saved.last())
    }

    @Test
    fun `a profile update moving the user to another store drops store-bound data`() {
        val store = newStore(users)
        store.loadUserData()
        // An update that keeps store s1 but changes the email leaves the lists in place.
        store.dispatch(UserUpdateProfileAction(user(storeId = "s1").copy(email = "new@example.com")))
        assertNotNull(store.state.listState.shoppingLists)

        // Moving from s1 to s2 is expected to save the new user with the same token and to clear
        // the lists, coupons and specials.
        store.dispatch(UserUpdateProfileAction(user(storeId = "s2")))

        assertEquals(UserState("token", user(storeId = "s2")), users.saved.last())
        assertUserDataCleared(store)
    }
}
