/*
 * Shows one special in a Compose screen that is driven by the shared redux store. The activity
 * subscribes to the store in onStart and unsubscribes in onStop. Each new state becomes calls on
 * SpecialDetailViewModel: loading, data plus success, or an error message with a retry. The
 * Compose screen reads that view model and calls back into the activity for back, the disclaimer,
 * product details and add-to-list. Adding to a list stores the product in GamePreferences and goes
 * through a login gate; when onStart finds the pending flag set, it queues that product as a
 * pending list entry and opens the list picker.
 */
package com.velvevex.android.specials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.R
import com.velvevex.android.account.ShakeForQrDelegate
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.cdp.Screen
import com.velvevex.android.game.GamePreferences
import com.velvevex.android.lists.ListPickerDialogFragment
import com.velvevex.android.product.detail.ProductDetailActivity
import com.velvevex.android.util.CustomDialogAlert
import com.velvevex.android.util.LoginGate
import com.velvevex.android.viewmodel.SpecialViewModel
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.ScreenNameDetail
import com.velvevex.core.coupons.actions.CouponsActionCreator
import com.velvevex.core.list.actions.UpdatePendingListEntryAction
import com.velvevex.core.model.Product
import com.velvevex.core.product.actions.ProductSelectAction
import com.velvevex.core.specials.actions.SpecialsActionCreator
import javax.inject.Inject
import me.tatarka.redux.SimpleStore

class SpecialDetailActivity : BaseActivity(), SimpleStore.Listener<MainState> {

    companion object {
        const val SPECIAL = "special"

        /**
         * The intent has no extras, because the special shown is whatever currentSpecialId the
         * store holds.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, SpecialDetailActivity::class.java)
    }

    @Inject
    lateinit var specialsActionCreator: SpecialsActionCreator

    @Inject
    lateinit var cdpService: CdpService

    @Inject
    lateinit var firebaseAnalyticsService: FirebaseAnalyticsService

    @Inject
    lateinit var couponsActionCreator: CouponsActionCreator

    @Inject
    lateinit var mainStore: MainStore

    /**
     * Keeps the Firebase screen view with item to the first successful load of this activity
     * instance; a plain field, so it resets when the activity is recreated.
     */
    private var analyticsEventFired: Boolean = false

    private lateinit var shakeDelegate: ShakeForQrDelegate

    private val viewModel: SpecialDetailViewModel by viewModels()

    /**
     * Nullable because it is only assigned in onCreate; onStart null-checks it.
     */
    private var gamePreferences: GamePreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything below, since onStart, onResume and the store
        // callbacks use the injected fields.
        AppComponent.Holder.getInstance(this).inject(this)

        setContentView(R.layout.common_compose_view)
        gamePreferences = GamePreferences(this)
        shakeDelegate = ShakeForQrDelegate(this)

        findViewById<ComposeView>(R.id.compose_view).apply {
            // Ties the composition's disposal to the view tree's lifecycle instead of the default
            // window-detach behaviour.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    SpecialsDetailScreen(
                            viewModel = viewModel,
                            onBackPress = { finish() },
                            showDisclaimer = { showDisclaimer() },
                            onProductDetail = { product -> showProductDetails(product) },
                            onAddToListClick = { product -> addProductToList(product) }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, unlike the Firebase event, which is sent at most once per
        // instance.
        cdpService.sendScreenViewEvent(Screen.SPECIALS_CATEGORY)
    }

    override fun onStart() {
        super.onStart()

        // if the specialAddToListPending flag is set, trigger adding the
        // product to the selected list
        gamePreferences?.let {
            // The pending entry is built from GamePreferences.product, which addProductToList sets
            // before the login gate runs.
            if (it.isSpecialAddToListPending==true) {
                mainStore.dispatch(UpdatePendingListEntryAction(GamePreferences.product.asPendingEntry(), true))
                val listPickerFragment = ListPickerDialogFragment(null)
                listPickerFragment.show(supportFragmentManager, null)
                // Cleared only after the dispatch and picker, so one pending request opens the
                // picker once.
                it.isSpecialAddToListPending = false
            }
        }

        val state = mainStore.state
        // Only dispatched if the special is already in state when the activity starts; a special
        // that loads later triggers no screen action here.
        state.specialsState.currentSpecial?.let {
            val specialViewModel = SpecialViewModel(it)
            mainStore.dispatch(AnalyticsScreenAction(ScreenNameDetail.specialDetail(specialViewModel.title)))
        }

        // Registered last, after the pending-list and analytics dispatches, and removed in onStop,
        // so state updates reach the screen only while started.
        mainStore.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        shakeDelegate.onStop()
        mainStore.removeListener(this)
    }

    override fun onNewState(state: MainState) {
        val specials = state.specialsState
        val id = specials.currentSpecialId
        val specialTry = specials.currentSpecial
        val loading = specials.currentSpecialLoading

        // Without a current special id there is nothing to show, so the activity closes and skips
        // all later steps, including the shake delegate.
        if (id == null) {
            finish()
            return
        }

        if (specialTry == null) {
            // Requests a load for each state in which the special is absent.
            specialsActionCreator.performLoadSpecialDetail()
        }

        // Loading wins over a present special, so a reload shows the loading state even if older
        // data exists.
        if (loading) {
            viewModel.setLoading()
        } else if (specialTry != null) {
            try {
                // Anything thrown by get() or setData is caught below and shown as a message whose
                // retry reloads the special.
                val special = specialTry.get()
                viewModel.setData(special, state.couponsState.couponProductMap)

                if (!analyticsEventFired) {
                    firebaseAnalyticsService.sendScreenViewEventWithItem(Screen.SPECIALS_CATEGORY, id, special.title)
                }

                // Set on each success, but the guard above means only the first success sends the
                // event.
                analyticsEventFired = true

                viewModel.setSuccess()
            } catch (throwable: Throwable) {
                viewModel.setMessage(throwable.message) { specialsActionCreator.performLoadSpecialDetail() }
            }
        }

        shakeDelegate.onNewState(state)
    }

    private fun showProductDetails(product: Product) {
        // The intent carries only two boolean flags, so the selected product reaches the next
        // screen through the store.
        mainStore.dispatch(ProductSelectAction(product))

        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("related_recipes", true)
        intent.putExtra("special", true)

        startActivity(intent)
    }

    private fun addProductToList(product: Product) {
        // Use the login gate to trigger the list picker
        val addProductToListGate = LoginGate.AddProductToListGate(this, mainStore, null)
        val isMyLidlDeal = product.priceInformation?.myLidlPrice != null

        val bundle = Bundle().apply {
            putString("link_tapped", "add to list")
            putString("link_type", "product")
            putString("item_id", product.itemId)
            putString("item_name", product.name)
            if (isMyLidlDeal)
                putString("item_promotion", "myLidl deal")
        }

        // Store the product for the list picker,
        // then apply the login gate to kick off the list picker dialog
        GamePreferences.product = product

        // Applies the gate only after the product is stored, so the list picker path can read it
        // from GamePreferences.
        addProductToListGate.apply(product)
    }

    private fun showDisclaimer() {
        val customDialogFragment =  CustomDialogAlert()
        val message = getString(R.string.specials_disclaimer)
        val title = getString(R.string.disclaimer)

        // Only the title and message are set. Every button just dismisses the
        // dialog.
        customDialogFragment.setCustomDialogFields(title, message, null, null, null, null, 0)

        customDialogFragment.setCustomDialogFragmentListener(object : CustomDialogAlert.CustomDialogFragmentListener {
            override fun onDialogCloseClick() {
                customDialogFragment.dismiss()
            }
            override fun onDialogLeftNegativeClick(){
                customDialogFragment.dismiss()
            }
            override fun onDialogRightPositiveClick(value: String?) {
                customDialogFragment.dismiss()
            }
            override fun onDialogEditText(editText: EditText){}
        })
        // Shown with a null tag, so repeated taps can stack several disclaimer dialogs.
        customDialogFragment.show(supportFragmentManager,null)
    }


}
