package com.velvevex.android.recipes

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velvevex.android.AppComponent
import com.velvevex.android.cdp.CdpService
import javax.inject.Inject

/**
 * BroadcastReceiver callback used to receive when a target of the share intent has been selected.
 * Reports the chosen application's package name together with the shared recipe's id and name.
 * */
class RecipeShareCallback : BroadcastReceiver() {

    @Inject
    lateinit var cdpService: CdpService

    override fun onReceive(context: Context, intent: Intent) {

        // A manifest receiver is not injected automatically, so injection must run before
        // cdpService is read.
        AppComponent.Holder.getInstance(context).inject(this)

        // From API 33 the typed getParcelableExtra is used; older releases fall back to the
        // deprecated untyped call.
        val selectedApp: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)?.packageName ?: ""
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName ?: ""
        }

        // EXTRA_SUBJECT and EXTRA_TITLE are read back as the recipe id and name; a missing extra
        // is sent as an empty string.
        val recipeId: String = intent.getStringExtra(Intent.EXTRA_SUBJECT) ?: ""
        val recipeName: String = intent.getStringExtra(Intent.EXTRA_TITLE) ?: ""

        cdpService.sendRecipeShareEvent(recipeId, recipeName, selectedApp)
    }
}
