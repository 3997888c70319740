/*
 * Holds the whole app's state as one immutable value made of per-feature slices, plus a factory
 * that builds the starting value. The factory reads two persistence objects once: the stored user
 * becomes the user slice, and the stored seen special coupon IDs seed the coupons slice. Every
 * other slice comes from its own initial() factory, and deviceId is left at its null default. As a
 * data class, copy() can swap one slice while keeping the rest, and equality compares every slice
 * plus deviceId.
 */
package com.velvevex.core

import com.velvevex.core.account.AccountState
import com.velvevex.core.barcode.BarcodeState
import com.velvevex.core.categories.CategoriesState
import com.velvevex.core.changepw.ChangePasswordState
import com.velvevex.core.coupons.CouponsState
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence
import com.velvevex.core.delete.DeleteAccountState
import com.velvevex.core.discover.DiscoverState
import com.velvevex.core.employeepreference.EmployeePreferenceState
import com.velvevex.core.filter.FilterProductsState
import com.velvevex.core.filter.FilterRecipesState
import com.velvevex.core.forceupdate.ForceUpdateState
import com.velvevex.core.forgotpw.ForgotPasswordState
import com.velvevex.core.game.GameState
import com.velvevex.core.inapp.InAppMessageState
import com.velvevex.core.join.JoinState
import com.velvevex.core.list.ListState
import com.velvevex.core.login.LoginState
import com.velvevex.core.mylidldeals.MyLidlDealsState
import com.velvevex.core.mystore.MyStoreState
import com.velvevex.core.product.ProductState
import com.velvevex.core.recipes.RecipesState
import com.velvevex.core.search.SearchState
import com.velvevex.core.specials.SpecialsState
import com.velvevex.core.storesearch.StoreSearchState
import com.velvevex.core.user.UserPersistence
import com.velvevex.core.user.UserState
import com.velvevex.core.wallet.WalletState

/**
 * Each slice has its own distinct type, so passing arguments in the wrong order fails to compile
 * rather than mixing slices. A new slice must be added both here and at the matching position in
 * initial(). Only deviceId has a default, so every other slice must be supplied.
 */
data class MainState(
    val joinState: JoinState,
    val loginState: LoginState,
    val forgotPasswordState: ForgotPasswordState,
    val storeSearchState: StoreSearchState,
    val userState: UserState,
    val listState: ListState,
    val myStoreState: MyStoreState,
    val changePasswordState: ChangePasswordState,
    val accountState: AccountState,
    val discoverState: DiscoverState,
    val productState: ProductState,
    val categoriesState: CategoriesState,
    val searchState: SearchState,
    val specialsState: SpecialsState,
    val couponsState: CouponsState,
    val filterProductsState: FilterProductsState,
    val recipesState: RecipesState,
    val filterRecipesState: FilterRecipesState,
    val gameState: GameState,
    val inAppState: InAppMessageState,
    val barcodeState: BarcodeState,
    val employeePreferenceState: EmployeePreferenceState,
    val deleteAccountState: DeleteAccountState,
    val myLidlDealsState: MyLidlDealsState,
    val walletState: WalletState,
    val forceUpdateState: ForceUpdateState,
    val deviceId: String? = null
) {
  companion object {
    /**
     * Builds the starting state from the persisted user and the already seen special coupons.
     */
    @JvmStatic
    fun initial(
        userPersistence: UserPersistence,
        seenSpecialCouponsPersistence: SeenSpecialCouponsPersistence
    ): MainState {
      // The user slice starts from persisted data rather than from an initial() factory; nothing
      // stored means logged out.
      val storedUser = userPersistence.getStoredUser() ?: UserState(null, null)
      // The coupons slice is the only one besides the user slice whose start depends on stored
      // data. Its seen IDs are handed over by named argument, so the other CouponsState defaults
      // still apply.
      val seenSpecialCouponIds = seenSpecialCouponsPersistence.getSeenSpecialCouponIds()
      // Arguments follow the constructor order. deviceId is omitted, so a freshly built state has
      // no device ID until a copy sets one.
      return MainState(
          JoinState.initial(),
          LoginState.initial(),
          ForgotPasswordState.initial(),
          StoreSearchState.initial(),
          storedUser,
          ListState.initial(),
          MyStoreState.initial(),
          ChangePasswordState.initial(),
          AccountState.initial(),
          DiscoverState.initial(),
          ProductState.initial(),
          CategoriesState.initial(),
          SearchState.initial(),
          SpecialsState.initial(),
          CouponsState.initial(seenSpecialCouponIds = seenSpecialCouponIds),
          FilterProductsState.initial(),
          RecipesState.initial(),
          FilterRecipesState.initial(),
          GameState.initial(),
          InAppMessageState.initial(),
          BarcodeState.initial(),
          EmployeePreferenceState.initial(),
          DeleteAccountState.initial(),
          MyLidlDealsState.initial(),
          WalletState.initial(),
          ForceUpdateState.initial()
      )
    }
  }
}
