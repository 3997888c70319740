/*
 * Sends account-related API requests and turns each result into a store action for the reducers.
 * Most methods first dispatch UpdateAccountAction, then enqueue a callback that dispatches a
 * completion action when the response arrives. Photo upload and social-login linking return no
 * user, so on success they chain into refreshUser, and that supplies the completion action with a
 * fresh User. The email preferences link is kept in account state: a successful stored result is
 * reused, and a new result is read back from the store after its action is dispatched. Every
 * request takes its token from the current user state.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.EmailPreferencesLinkResponse
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.api.LidlApiCallback
import com.velvevex.core.api.UpdateUserParams
import com.velvevex.core.function.OneParamVoidFunction
import com.velvevex.core.function.Try
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.User
import com.velvevex.core.user.actions.UserPeriodicRefreshAction

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter

class AccountActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError?>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performUpdateProfile() {
        store.dispatch(UpdateAccountAction())
        // Sends the edited user with downloadedApp forced true and the device id from the
        // store. A null edited user is passed to the API as is.
        val user = store.state.accountState.editedUser?.copy(
            downloadedApp = true,
            deviceId = store.state.deviceId
        )
        api.updateUser(store.state.userState.token, user)
            .enqueue(getErrorHandlingCallback { t -> AccountUpdateCompleteAction(t) })
    }

    /**
     * Works like performUpdateProfile but starts from the current user rather than the edited one
     * and uses the given device id. If no user is loaded, the ?.copy gives null and null is sent.
     */
    fun performUpdateDownloadedAppFlag(deviceId: String?) {
        store.dispatch(UpdateAccountAction())
        val user = store.state.userState.user?.copy(
            downloadedApp = true,
            deviceId = deviceId
        )
        api.updateUser(store.state.userState.token, user)
            .enqueue(getErrorHandlingCallback { t -> AccountUpdateCompleteAction(t) })
    }

    /**
     * The completion carries the fetched User. Photo upload and login linking also end here, so
     * their UpdateAccountAction is dispatched twice.
     */
    fun refreshUser() {
        store.dispatch(UpdateAccountAction())
        api.getCurrentUser(store.state.userState.token)
            .enqueue(getErrorHandlingCallback<User> { t -> AccountUpdateCompleteAction(t) })
    }

    /**
     * Logged-out users are skipped entirely. The result goes to UserPeriodicRefreshAction, not
     * AccountUpdateCompleteAction, although UpdateAccountAction is still dispatched first.
     */
    fun performPeriodicRefresh() {
        if (!store.state.userState.isLoggedIn) {
            return
        }
        store.dispatch(UpdateAccountAction())
        api.getCurrentUser(store.state.userState.token)
            .enqueue(getErrorHandlingCallback { t -> UserPeriodicRefreshAction(t) })
    }

    fun performUploadProfilePhoto(photoFile: File) {
        store.dispatch(UpdateAccountAction())
        // The body streams the file's bytes labelled as image/jpeg, whatever the file's real
        // format is.
        val file = photoFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        api.updateProfilePicture(store.state.userState.token, file).enqueue(object : LidlApiCallback<Void>(errorConverter) {

            // t.get() throws on failure, and the catch sends that error as a failed completion. On
            // success nothing is dispatched here, because refreshUser dispatches the completion
            // later.
            override fun onComplete(t: Try<Void>) {
                try {
                    t.get()
                    // The update succeeded, so refresh the user.
                    refreshUser()
                } catch (e: Throwable) {
                    store.dispatch(AccountUpdateCompleteAction(Try.failure(e)))
                }

            }
        })
    }

    // Fetches the user-specific email preferences link, then invokes the
    // onLinkAvailable callback with the result.
    fun performOpenEmailPrefsLink(onLinkAvailable: OneParamVoidFunction<Try<String>>) {
        val accountState = store.state.accountState
        val token = store.state.userState.token
        // In these cases onLinkAvailable is never called, so callers get no result at all.
        if (accountState.loading || token == null) {
            return
        }

        val emailPrefsLink = accountState.emailPrefsLinkResult
        // A missing or failed stored result leads to a new request, so failures are retried on the
        // next call.
        if (emailPrefsLink?.isSuccess == true) {
            // We already have a successful result, so simply invoke the consumer.
            onLinkAvailable.apply(emailPrefsLink)
            return
        }

        store.dispatch(UpdateAccountAction())
        api.getEmailPreferencesLink(token).enqueue(
            object : LidlApiCallback<EmailPreferencesLinkResponse>(errorConverter) {

                override fun onComplete(result: Try<EmailPreferencesLinkResponse>?) {
                    store.dispatch(EmailPrefsLinkResultAction(result))
                    // The link result is read back from the store after dispatching.
                    val linkResult = store.state.accountState.emailPrefsLinkResult
                    onLinkAvailable.apply(linkResult)
                }

            })
    }

    /**
     * The Google token is passed as UpdateUserParams' first constructor argument, while the
     * Facebook flow below uses the named facebookToken argument. Both flows then refresh the user.
     */
    fun performGoogleUpdateLogin(token: String) {
        store.dispatch(UpdateAccountAction())
        val params = UpdateUserParams(token)
        api.updatePatchUser(store.state.userState.token, params).enqueue(object : LidlApiCallback<Void>(errorConverter) {

            override fun onComplete(t: Try<Void>) {
                try {
                    t.get()
                    // The update succeeded, so refresh the user.
                    refreshUser()
                } catch (e: Throwable) {
                    store.dispatch(AccountUpdateCompleteAction(Try.failure(e)))
                }

            }
        })

    }

    fun performFacebookUpdateLogin(token: String) {
        store.dispatch(UpdateAccountAction())
        val params = UpdateUserParams(facebookToken = token)
        api.updatePatchUser(store.state.userState.token, params).enqueue(object : LidlApiCallback<Void>(errorConverter) {

            override fun onComplete(t: Try<Void>) {
                try {
                    t.get()
                    // The update succeeded, so refresh the user.
                    refreshUser()
                } catch (e: Throwable) {
                    store.dispatch(AccountUpdateCompleteAction(Try.failure(e)))
                }

            }
        })

    }

    /**
     * Unlike the other requests, no UpdateAccountAction is dispatched first. The outcome is
     * reported only through DeleteAction.
     */
    fun deleteAccount() {
        val token = store.state.userState.token
        api.deleteUser(token).enqueue(getErrorHandlingCallback<Void> { t -> DeleteAction(t) })
    }
}
