/*
 * Runs account and session jobs end to end. Each test builds a store through ApiFixture and
 * dispatches the input actions a screen would. It then calls one action creator, built from its
 * generated factory with the fixture's api and error handler, and uses f.await to take the state
 * once the result has landed. Where the result alone proves little, the test then asks the API
 * directly, for example by logging in with a changed password.
 */
package com.velvevex.core.api

import com.velvevex.core.MainStore
import com.velvevex.core.account.actions.AccountActionCreator_Factory
import com.velvevex.core.account.actions.EditProfileStartAction
import com.velvevex.core.account.actions.EditProfileStringAction
import com.velvevex.core.changepw.actions.ChangePasswordActionCreator_Factory
import com.velvevex.core.changepw.actions.ChangePasswordInputAction
import com.velvevex.core.employeepreference.action.EmployeePreferenceActionCreator_Factory
import com.velvevex.core.forgotpw.actions.ForgotPasswordActionCreator_Factory
import com.velvevex.core.forgotpw.actions.ForgotPasswordInputAction
import com.velvevex.core.join.actions.JoinActionCreator_Factory
import com.velvevex.core.join.actions.JoinStringFieldAction
import com.velvevex.core.login.actions.LoginActionCreator_Factory
import com.velvevex.core.login.actions.LoginFieldAction
import com.velvevex.core.storesearch.StoreSearchActionCreator_Factory
import com.velvevex.core.user.UserFields.StringField
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.io.File
import java.net.URL

/** Session and account jobs, each through its action creator against the stand-in server. */
class AccountApiTest {
    /**
     * The rule gives every test its api, errors, users and graph, and helpers for stores and
     * sessions.
     */
    @get:Rule val f = ApiFixture()

    private fun login(store: MainStore) = LoginActionCreator_Factory.newInstance(f.api, store, f.errors)
    private fun account(store: MainStore) = AccountActionCreator_Factory.newInstance(f.api, store, f.errors)
    /**
     * A store already signed in as the fixture account that the profile, password, store and
     * delete tests change.
     */
    private fun jane() = f.store(f.session("jane@example.com"))

    @Test
    fun `password login returns the session, a wrong password counts a failed attempt`() {
        val store = f.store()
        // The email keeps surrounding spaces; the successful login below still returns the
        // account, so the padding is ignored somewhere on the way.
        store.dispatch(LoginFieldAction(LoginFieldAction.EMAIL, " jane@example.com "))
        store.dispatch(LoginFieldAction(LoginFieldAction.PASSWORD, "wrong"))
        login(store).performLogin("captcha")
        var state = f.await(store, "failed login") { it.loginState.result != null }
        assertEquals(401, state.loginState.result.httpCode())
        // One failed attempt is counted; the correct password is then sent with the same stored
        // email.
        assertEquals(1, state.loginState.consecutiveAttempts)

        store.dispatch(LoginFieldAction(LoginFieldAction.PASSWORD, "Passw0rd!"))
        login(store).performLogin("captcha")
        state = f.await(store, "login") { it.loginState.result?.isSuccess == true }
        val auth = state.loginState.result.ok()
        assertEquals("jane@example.com", auth.user.email)
        assertEquals("Shopper", auth.user.personalDetails.lastName)
        assertTrue(auth.token.isNotBlank())
    }

    @Test
    fun `google and facebook tokens log in the linked account`() {
        for (google in listOf(true, false)) {
            // Each provider gets a fresh store, so a result from the first pass cannot satisfy the
            // second wait; both tokens belong to the account whose store is s2.
            val store = f.store()
            if (google) login(store).performGoogleLogin("gary@example.com", "google-token-gary")
            else login(store).performFacebookLogin("gary@example.com", "facebook-token-gary")
            // Waiting also for loading to end makes the check read a finished result.
            val state = f.await(store, "social login") { it.loginState.result != null && !it.loginState.loading }
            assertEquals("s2", state.loginState.result.ok().user.storeId)
        }
    }

    @Test
    fun `join registers the entered user`() {
        val store = f.store()
        store.dispatch(JoinStringFieldAction(StringField.EMAIL, "new@example.com"))
        store.dispatch(JoinStringFieldAction(StringField.PASSWORD, "Secr3t-pass"))
        store.dispatch(JoinStringFieldAction(StringField.FIRSTNAME, "Nora"))
        JoinActionCreator_Factory.newInstance(f.api, store, f.errors).performJoin("captcha")
        val auth = f.await(store, "join") { it.joinState.result != null }.joinState.result.ok()
        assertEquals("new@example.com", auth.user.email)
        assertEquals("Nora", auth.user.personalDetails.firstName)
        // Logging in with the new credentials answering 200 shows that the account was created,
        // not only returned.
        assertEquals(200, f.api.login(LoginParams("new@example.com", "Secr3t-pass")).execute().code())
    }

    @Test
    fun `forgot password requests a reset for the entered email`() {
        val store = f.store()
        store.dispatch(ForgotPasswordInputAction("jane@example.com"))
        // The reset request takes its redirect URL from the fixture's graph.
        ForgotPasswordActionCreator_Factory.newInstance(f.api, store, f.errors, f.graph.forgotPasswordRedirectUrl()).performForgotPassword()
        val state = f.await(store, "reset request") { it.forgotPasswordState.result != null }
        assertTrue(state.forgotPasswordState.result!!.isSuccess)
        assertEquals(false, state.forgotPasswordState.loading)
    }

    @Test
    fun `an email without an account is reported free as a 404`() {
        // mapResponse turns a raw response into a Try: an unknown email fails with 404, and a
        // known one yields the user, here u1.
        assertEquals(404, LidlApiCallback.mapResponse(f.api.getUserByEmail("free@example.com").execute(), f.errors).httpCode())
        assertEquals("u1", LidlApiCallback.mapResponse(f.api.getUserByEmail("jane@example.com").execute(), f.errors).ok().id)
    }

    @Test
    fun `change password replaces the old one`() {
        val store = jane()
        store.dispatch(ChangePasswordInputAction(ChangePasswordInputAction.Field.OLD_PASSWORD, "Passw0rd!"))
        store.dispatch(ChangePasswordInputAction(ChangePasswordInputAction.Field.NEW_PASSWORD, "N3w-Passw0rd"))
        ChangePasswordActionCreator_Factory.newInstance(f.api, store, f.errors).performChangePassword()
        val state = f.await(store, "password change") { it.changePasswordState.result != null }
        assertTrue(state.changePasswordState.result!!.isSuccess)
        // The new password answering 200 on login shows the change reached the account.
        assertEquals(200, f.api.login(LoginParams("jane@example.com", "N3w-Passw0rd")).execute().code())
    }

    @Test
    fun `edit profile saves the edited user`() {
        val store = jane()
        store.dispatch(EditProfileStartAction())
        store.dispatch(EditProfileStringAction(StringField.FIRSTNAME, "Janet"))
        account(store).performUpdateProfile()
        val user = f.await(store, "profile update") { it.accountState.updateResult != null }.accountState.updateResult.ok()
        assertEquals("Janet", user.personalDetails.firstName)
        // Only the first name was edited, so the last name keeps its old value.
        assertEquals("Shopper", user.personalDetails.lastName)
    }

    @Test
    fun `set store saves the chosen store on the user`() {
        val store = jane()
        // The store is fetched from the API first, as a search result would supply it.
        val s2 = f.api.getStoreById("s2").execute().body()
        StoreSearchActionCreator_Factory.newInstance(f.api, store, f.errors).performSetStore(s2)
        val state = f.await(store, "set store") { it.accountState.updateResult != null }
        assertEquals("s2", state.accountState.updateResult.ok().storeId)
        // The store id is checked both in the result and on the user the API now returns for the
        // token.
        assertEquals("s2", f.api.getCurrentUser(store.state.userState.token).execute().body()!!.storeId)
    }

    @Test
    fun `uploading a photo then refreshes the user with its url`() {
        val store = jane()
        val bytes = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        account(store).performUploadProfilePhoto(photo)
        // Upload and refresh both go through accountState, so the wait needs loading to have ended
        // as well as a result.
        val state = f.await(store, "upload and refresh") { !it.accountState.loading && it.accountState.updateResult != null }
        val user = state.accountState.updateResult.ok()
        assertEquals("jane@example.com", user.email)
        // The URL in the refreshed user serves back exactly the bytes written.
        assertArrayEquals(bytes, URL(user.profilePicture!!.url).readBytes())
    }

    @Test
    fun `a 401 on an API call logs the user out and persists that`() {
        // The session's token is replaced with one the API rejects.
        val store = f.store(f.session("jane@example.com").copy(token = "expired-token"))
        account(store).refreshUser()
        val state = f.await(store, "logout") { it.accountState.updateResult != null }
        assertEquals(401, state.accountState.updateResult.httpCode())
        assertNull(state.userState.token)
        assertNull(state.userState.user)
        // The persisted user also ends with no token, so the logout survives a restart of the
        // store.
        assertNull(f.users.getStoredUser()!!.token)
    }

    @Test
    fun `delete account removes the account`() {
        val store = jane()
        // The token is read before the call, since the check afterwards uses the old session.
        val token = store.state.userState.token
        account(store).deleteAccount()
        val state = f.await(store, "delete") { it.deleteAccountState.result != null }
        assertTrue(state.deleteAccountState.result!!.isSuccess)
        // The old token now answers 401 for the current user.
        assertEquals(401, f.api.getCurrentUser(token).execute().code())
    }

    @Test
    fun `employee preference marks a matching employee`() {
        val store = jane()
        EmployeePreferenceActionCreator_Factory.newInstance(f.api, store, f.errors)
            .updateEmployeePreference(EmployeePreferenceRequest("E1001", "Shopper"))
        val state = f.await(store, "employee preference") { it.employeePreferenceState.employeePreferenceResult != null }
        assertTrue(state.employeePreferenceState.employeePreferenceResult!!.isSuccess)
        // The API then reports the user as an employee.
        assertEquals(true, f.api.getCurrentUser(store.state.userState.token).execute().body()!!.isLidlEmployee)
    }
}
