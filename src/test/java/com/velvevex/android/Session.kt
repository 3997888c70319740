package com.velvevex.android

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LoginParams
import com.velvevex.core.user.actions.UserLoginAction

/** The app's own graph, and a signed-in user for tests whose job starts from a logged-in state. */
object Session {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    val store: MainStore get() = AppComponent.Holder.getInstance(context).mainStore()

    /** The app's own API client (from its graph), pointed at the stand-in. */
    val api: LidlApi get() = AppComponent.Holder.getApiInstance(context).lidlApi()

    /**
     * Logs in at the stand-in through the app's API and hands the result to the store as the login
     * screen does on success. Test accounts: see stubs/server/catalogue.json.
     */
    fun logIn(email: String = "jane@example.com", password: String = "Passw0rd!") {
        val user = api.login(LoginParams(email, password, "test")).execute().body()!!
        store.dispatch(UserLoginAction(user))
    }
}
