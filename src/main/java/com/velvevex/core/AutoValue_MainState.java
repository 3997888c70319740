/*
 * Holds the app's whole state as twenty-four feature sub-states, such as join, login, lists,
 * products, recipes, game and barcode, and updates it by copying. The constructor hands all
 * twenty-four values, in one fixed order, to its superclass, which supplies accessors such as
 * joinState(). Each with-method reads the other twenty-three through those accessors and builds a
 * new instance with only its own slot replaced; the receiver is never modified. Callers must keep
 * the returned MainState. A chain such as s.withLoginState(a).withUserState(b) builds one instance
 * per call.
 */
package com.velvevex.core;

import com.velvevex.core.account.AccountState;
import com.velvevex.core.barcode.BarcodeState;
import com.velvevex.core.categories.CategoriesState;
import com.velvevex.core.changepw.ChangePasswordState;
import com.velvevex.core.coupons.CouponsState;
import com.velvevex.core.delete.DeleteAccountState;
import com.velvevex.core.discover.DiscoverState;
import com.velvevex.core.employeepreference.EmployeePreferenceState;
import com.velvevex.core.filter.FilterProductsState;
import com.velvevex.core.filter.FilterRecipesState;
import com.velvevex.core.forgotpw.ForgotPasswordState;
import com.velvevex.core.game.GameState;
import com.velvevex.core.inapp.InAppMessageState;
import com.velvevex.core.join.JoinState;
import com.velvevex.core.list.ListState;
import com.velvevex.core.login.LoginState;
import com.velvevex.core.mylidldeals.MyLidlDealsState;
import com.velvevex.core.mystore.MyStoreState;
import com.velvevex.core.product.ProductState;
import com.velvevex.core.recipes.RecipesState;
import com.velvevex.core.search.SearchState;
import com.velvevex.core.specials.SpecialsState;
import com.velvevex.core.storesearch.StoreSearchState;
import com.velvevex.core.user.UserState;

/**
 * Final and package-private, so only code in this package can construct it directly. Every
 * with-method below returns a new instance of this same class.
 */
final class AutoValue_MainState extends $AutoValue_MainState {

  /**
   * Takes the twenty-four sub-states in a fixed positional order that every with-method in this
   * class repeats. This constructor does no checks of its own.
   */
  AutoValue_MainState(
      final JoinState joinState,
      final LoginState loginState,
      final ForgotPasswordState forgotPasswordState,
      final StoreSearchState storeSearchState,
      final UserState userState,
      final ListState listState,
      final MyStoreState myStoreState,
      final ChangePasswordState changePasswordState,
      final AccountState accountState,
      final DiscoverState discoverState,
      final ProductState productState,
      final CategoriesState categoriesState,
      final SearchState searchState,
      final SpecialsState specialsState,
      final CouponsState couponsState,
      final FilterProductsState filterProductsState,
      final RecipesState recipesState,
      final FilterRecipesState filterRecipesState,
      final GameState gameState,
      final InAppMessageState inAppState,
      final BarcodeState barcodeState,
      final EmployeePreferenceState employeePreferenceState,
      final DeleteAccountState deleteAccountState,
      final MyLidlDealsState myLidlDealsState) {
    // Forwards every argument unchanged and in the same order, so position N here matches position
    // N of the superclass constructor.
    super(
        joinState,
        loginState,
        forgotPasswordState,
        storeSearchState,
        userState,
        listState,
        myStoreState,
        changePasswordState,
        accountState,
        discoverState,
        productState,
        categoriesState,
        searchState,
        specialsState,
        couponsState,
        filterProductsState,
        recipesState,
        filterRecipesState,
        gameState,
        inAppState,
        barcodeState,
        employeePreferenceState,
        deleteAccountState,
        myLidlDealsState);
  }

  /**
   * Returns a new state with joinState in the first slot and this instance's current values in the
   * other twenty-three. After s.withJoinState(j), s itself is left as it was, so the result must
   * be stored.
   */
  @Override
  public final MainState withJoinState(final JoinState joinState) {
    return new AutoValue_MainState(
        joinState,
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the second slot. Passing the value this instance already holds still allocates a
   * fresh instance, because nothing here compares old and new values.
   */
  @Override
  public final MainState withLoginState(final LoginState loginState) {
    return new AutoValue_MainState(
        joinState(),
        loginState,
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the third slot. The other slots are read through accessors at the moment of the call,
   * so the copy carries exactly what this instance holds then.
   */
  @Override
  public final MainState withForgotPasswordState(final ForgotPasswordState forgotPasswordState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState,
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the fourth slot. The arguments below must line up one for one with the constructor's
   * parameters, which puts the new value between forgotPasswordState() and userState().
   */
  @Override
  public final MainState withStoreSearchState(final StoreSearchState storeSearchState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState,
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the fifth slot. In s.withUserState(u).withListState(l), the first call builds an
   * intermediate with u in slot five and s.listState() in slot six, and the second call copies
   * that intermediate.
   */
  @Override
  public final MainState withUserState(final UserState userState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState,
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the sixth slot with the parameter listState, not with listState(). Mixing up the two
   * would silently keep this instance's old list state.
   */
  @Override
  public final MainState withListState(final ListState listState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState,
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the seventh slot. Every update costs twenty-three accessor calls plus one allocation,
   * whichever slot changes.
   */
  @Override
  public final MainState withMyStoreState(final MyStoreState myStoreState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState,
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the eighth slot. The declared return type is MainState, so callers only see the
   * abstract API while the object built is always this class.
   */
  @Override
  public final MainState withChangePasswordState(final ChangePasswordState changePasswordState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState,
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the ninth slot. A caller still holding this instance is not affected by the call,
   * since only a new object is built.
   */
  @Override
  public final MainState withAccountState(final AccountState accountState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState,
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the tenth slot. A new sub-state means one more argument here, in every other
   * with-method and in the constructor, at the same position each time.
   */
  @Override
  public final MainState withDiscoverState(final DiscoverState discoverState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState,
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the eleventh slot. The argument is passed on as given, null included, since this
   * method applies no check of its own.
   */
  @Override
  public final MainState withProductState(final ProductState productState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState,
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the twelfth slot. For a state s, the result is built from s.joinState() through
   * s.productState(), then the new value, then s.searchState() through the last slot.
   */
  @Override
  public final MainState withCategoriesState(final CategoriesState categoriesState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState,
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the thirteenth slot, the middle of the list. The twelve slots before it and the
   * eleven after it are copied from this instance.
   */
  @Override
  public final MainState withSearchState(final SearchState searchState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState,
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the fourteenth slot. This instance's own specialsState() is never read here, so the
   * old value plays no part in the result.
   */
  @Override
  public final MainState withSpecialsState(final SpecialsState specialsState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState,
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the fifteenth slot. In s.withCouponsState(a).withCouponsState(b), the second call
   * passes b in this slot, and a is lost along with the intermediate instance.
   */
  @Override
  public final MainState withCouponsState(final CouponsState couponsState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState,
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the sixteenth slot, the products filter. The recipes filter sits two positions later,
   * in slot eighteen, and has its own method.
   */
  @Override
  public final MainState withFilterProductsState(final FilterProductsState filterProductsState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState,
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the seventeenth slot, directly after filterProductsState() and before
   * filterRecipesState(), keeping the order used everywhere else.
   */
  @Override
  public final MainState withRecipesState(final RecipesState recipesState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState,
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the eighteenth slot. Recipes and their filter are separate slots, so updating one
   * never changes the other.
   */
  @Override
  public final MainState withFilterRecipesState(final FilterRecipesState filterRecipesState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState,
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the nineteenth slot. All five later slots, from inAppState() to the last one, are
   * copied from this instance unchanged.
   */
  @Override
  public final MainState withGameState(final GameState gameState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState,
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the twentieth slot. The parameter is named in_app_state rather than inAppState, so it
   * cannot be mistaken for the inAppState() accessor that every other method calls here.
   */
  @Override
  public final MainState withInAppState(final InAppMessageState in_app_state) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        in_app_state,
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the twenty-first slot. It is passed after inAppState() and before
   * employeePreferenceState(), matching the constructor.
   */
  @Override
  public final MainState withBarcodeState(final BarcodeState barcodeState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState,
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the twenty-second slot. The signature wraps over two lines, but the argument order
   * below is the same as in every other method.
   */
  @Override
  public final MainState withEmployeePreferenceState(
      final EmployeePreferenceState employeePreferenceState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState,
        deleteAccountState(),
        myLidlDealsState());
  }

  /**
   * Replaces the twenty-third slot, the last but one. Only myLidlDealsState() follows it in the
   * copied list.
   */
  @Override
  public final MainState withDeleteAccountState(final DeleteAccountState deleteAccountState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState,
        myLidlDealsState());
  }

  /**
   * Replaces the twenty-fourth and final slot. The new value is the last argument, and all
   * twenty-three before it come from this instance's accessors.
   */
  @Override
  public final MainState withMyLidlDealsState(final MyLidlDealsState myLidlDealsState) {
    return new AutoValue_MainState(
        joinState(),
        loginState(),
        forgotPasswordState(),
        storeSearchState(),
        userState(),
        listState(),
        myStoreState(),
        changePasswordState(),
        accountState(),
        discoverState(),
        productState(),
        categoriesState(),
        searchState(),
        specialsState(),
        couponsState(),
        filterProductsState(),
        recipesState(),
        filterRecipesState(),
        gameState(),
        inAppState(),
        barcodeState(),
        employeePreferenceState(),
        deleteAccountState(),
        myLidlDealsState);
  }
}
