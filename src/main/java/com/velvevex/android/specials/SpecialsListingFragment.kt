/*
 * Shows a list of specials in a Compose screen and keeps it in step with the shared MainStore. The
 * fragment listens to the store only between onStart and onStop, and onNewState turns each state
 * into a view model call: a loading flag, a bound list with an extra "all current" tile at the
 * front, an empty-text flag, or an error message with a retry. When the state has neither a
 * loading flag nor a result, it asks for a load. Tapping a tile opens either the all-specials
 * screen or a detail screen, and the weekly-ad button opens a web view. Subclasses decide how
 * specials are taken out of the result and what to do when the page becomes visible.
 */
package com.velvevex.android.specials

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velvevex.android.AppComponent
import com.velvevex.android.R
import com.velvevex.android.WebViewActivity
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics
import com.velvevex.android.analytics.firebaseanalytics.LinkType
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.cdp.Screen
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.function.Try
import com.velvevex.core.model.Special
import com.velvevex.core.specials.actions.SelectSpecialAction
import com.velvevex.core.specials.actions.SpecialsActionCreator
import me.tatarka.redux.SimpleStore
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Subclasses supply getSpecials, which may throw to report a failed or unusable result, and
 * onBecomeVisible.
 */
abstract class SpecialsListingFragment : Fragment(), SimpleStore.Listener<MainState> {

    private val viewModel: SpecialsListingViewModel by viewModels()

    @Inject
    lateinit var specialsActionCreator: SpecialsActionCreator

    @Inject
    lateinit var mainStore: MainStore

    @Inject
    lateinit var cdpService: CdpService

    @Inject
    lateinit var firebaseAnalyticsService: FirebaseAnalyticsService

    /**
     * The last response bound to the view model, compared by equality so repeated states with the
     * same response don't rebind the list; the retry action clears it so that even an equal
     * response is bound again.
     */
    private var boundSpecials: SpecialsResponse? = null
    /**
     * Set on every call to openWeeklyAd before it is used there.
     */
    private var builtUri: Uri? = null
    @Throws(Throwable::class)
    abstract fun getSpecials(result: Try<SpecialsResponse>): List<Special>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.Holder.getInstance(context).inject(this)
        firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.SPECIALS, LinkType.NAV)
    }

    // Allow fragment to use Compose;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_compose_view, container, false)
    }

    // Present composable via ComposeView;
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(R.id.compose_view).apply {
            // Dispose when the View's LifecycleOwner (FRAGMENT) is destroyed;
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    // Keyed on the fragment, so the same lambdas are kept across recompositions
                    // and not rebuilt each time.
                    val onWeeklyAdClick = remember(this@SpecialsListingFragment) {
                        { openWeeklyAd() }
                    }
                    val onSpecialClick = remember(this@SpecialsListingFragment) {
                        { it: Special ->
                            // Switch between All-Specials Activity v. Special-Detail Activity by user action accordingly;
                            onSpecialItemClick(it)
                        }
                    }
                    SpecialsListingScreen(viewModel, onWeeklyAdClick, onSpecialClick)
                }
            }
        }
    }

    // Switching between All-Specials Activity v. Special-Detail Activity accordingly;
    private fun onSpecialItemClick(it: Special) {

        firebaseAnalyticsService.sendLinkTappedEvent(
            LinkAnalytics.TILE_CLICK.linkTapped,
            LinkType.SPECIALS_TILE.value,
            it.id,
            it.name
        )

        // "0" is the id of the tile that onNewState adds to the front of the list. For that tile
        // the name "all current" contains "current", so CURRENT is true.
        if ("0".equals(it.id, ignoreCase = true)) {
            // Tell All-Specials whether the tapped tile is the "current" one;
            val intentAllSpecials = Intent(activity, AllSpecialsActivity::class.java)
            intentAllSpecials.putExtra(
                AllSpecialsActivity.CURRENT, it.name?.lowercase(Locale.ROOT)?.contains("current") ?: false
            )
            startActivity(intentAllSpecials)
            return
        }

        // Dispatch Select Special Action with selected-special-item ID;
        mainStore.dispatch(SelectSpecialAction(it.id))

        // The intent carries no id; the chosen special reaches the detail screen only through the
        // SelectSpecialAction dispatched just before.
        val intent = SpecialDetailActivity.getIntent(requireContext())

        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so no state updates reach this fragment while it is
        // stopped.
        mainStore.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        mainStore.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // onBecomeVisible runs once both conditions hold, from onResume or setUserVisibleHint,
        // whichever comes second.
        if (userVisibleHint) {
            onBecomeVisible()
        }

        cdpService.sendScreenViewEvent(Screen.SPECIALS_HOME)
        firebaseAnalyticsService.sendScreenViewEvent(Screen.SPECIALS_HOME_CURRENT)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onBecomeVisible()
        }
    }

    protected abstract fun onBecomeVisible()

    override fun onNewState(mainState: MainState) {
        with(mainState.specialsState) {
            val result = overviewResult

            // The order matters: a loading flag wins over any stored result, and a state with
            // neither one triggers a load on each update until loading starts.
            when {

                overviewLoading ->
                    viewModel.setLoading()

                result != null -> {

                    // Any throw from getSpecials or get() goes to onFailure, which shows the error
                    // with a retry.
                    result.runCatching {

                        val specialData = getSpecials(this)
                        // An empty list changes neither the bound list nor boundSpecials. For
                        // example, 3 specials become 4 items with the "0" tile first.
                        if (get() != boundSpecials) {
                            when {
                                specialData.isNotEmpty() -> {
                                    // Prepend the "all current" tile to the list;
                                    val specialsWithAllTile = listOf(
                                        Special("0", "all current", null, null)
                                    ).plus(specialData)

                                    viewModel.setSpecialsList(specialsWithAllTile)
                                    boundSpecials = get()
                                }
                            }
                        }
                        when {
                            // This runs even when the list was not rebound, so the success or
                            // empty state follows each new state.
                            specialData.isNotEmpty() -> {
                                viewModel.setSuccess()
                            }
                            else -> {
                                viewModel.showEmptyText(true)
                            }
                        }
                    }.onFailure {

                        viewModel.setMessage(
                            it.message,
                            {
                                // Cleared before reloading so that the next result is bound even
                                // if it equals the old one.
                                boundSpecials = null
                                specialsActionCreator.performLoadSpecials()
                            }
                        )
                    }
                }
                else ->
                    specialsActionCreator.performLoadSpecials()
            }
        }
    }

    // Open the weekly ad for the user's store code.
    private fun openWeeklyAd() {

     // Both values are read from the current store state at tap time, not from the last state
     // passed to onNewState.
     val authState = mainStore.state.userState
     val defaultStore = mainStore.state.myStoreState.defaultStore
        when {
            authState.isLoggedIn -> {
                val baseUri = getString(R.string.weekly_ad_flip2)
                builtUri = Uri.parse(baseUri).buildUpon()
                    .appendQueryParameter("store_code", authState.storeId).build()
            }
            // Not logged in --- use the default store, if any.
            else -> {
                // Cleared first, so if building the URI throws, builtUri stays null and does not
                // keep an earlier store's URI; the error is only logged.
                builtUri = null
                runCatching {

                    val rootUrl = getString(R.string.weekly_ad_flip2)
                    builtUri = Uri.parse(rootUrl).buildUpon()
                        .appendQueryParameter(
                            "store_code", defaultStore?.get()?.id
                        ).build()
                }.onFailure { Timber.tag("SPECIALS_DETAIL_TAG").e(it.message.orEmpty()) }
            }
        }
        val intent = Intent(
            WebViewActivity.getIntent(
                context,
                builtUri.toString(),
                getString(R.string.web_weekly_ad_title), true)
        )
        // Tags the web view launch with the "weekly_ad" source under the "link source" key.
        intent.putExtra("link source", "weekly_ad")
        startActivity(intent)
    }
}
