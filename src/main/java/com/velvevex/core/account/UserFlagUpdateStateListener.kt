package com.velvevex.core.account

import com.velvevex.core.MainState
import com.velvevex.core.account.actions.AccountActionCreator
import javax.inject.Inject
import me.tatarka.redux.SimpleStore
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class UserFlagUpdateStateListener @Inject constructor(
        private val actionCreator: AccountActionCreator
)
    : SimpleStore.Listener<MainState>
{
    /* Monitors the user state. If the user is logged in and has not already set the
        user flag downloadedApp, an action is fired to retry posting the flag up.
    */

    private var lastAttempt: Instant? = null
    private var retryCount = 0
    private val maxRetry = 5


    /**
     * Runs on every new state, so the throttle and the retry cap are what limit how often the flag
     * update is sent.
     */
    override fun onNewState(state: MainState) {
        val user = state.userState.user
        val now = Instant.now()
        // Throttle the attempts to one per minute
        lastAttempt?.let {
            // Fewer than 60 seconds since the last attempt skips this state completely, whatever
            // it holds.
            if (Duration.between(it, now) < Duration.ofMinutes(1)) return
        }
        // If they are logged in and there is a live account and the flag says that they have
        //  not downloaded the app and we are not doing anything else, and we haven't tried too many
        //  times, then try it
        if (state.userState.isLoggedIn
                        && user != null
                        && !user.downloadedApp
                        && !state.accountState.loading
                        && retryCount < maxRetry) {

            // Time and count are recorded before the action is sent. A failed update therefore
            // still uses up one of the five attempts, and the count is never reset for this
            // listener.
            lastAttempt = now
            retryCount += 1
            actionCreator.performUpdateDownloadedAppFlag(state.deviceId)
        }
    }
}
