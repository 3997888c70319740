/*
 * Builds the app's single state container, seeding MainState from the user and seen-special-coupon
 * persistence objects and wiring every feature reducer plus four middlewares into one dispatcher.
 * Each action passed to dispatch goes through the middleware chain and the combined reducer, which
 * produces the next MainState. The persistence objects are used twice: once to read the starting
 * state and again by their middlewares while actions flow. Because the middlewares receive this
 * store during construction, the store is only ready to dispatch once the constructor has
 * returned.
 */
package com.velvevex.core;

import com.velvevex.core.account.AccountReducers;
import com.velvevex.core.analytics.ActionTracker;
import com.velvevex.core.analytics.AnalyticsMiddleware;
import com.velvevex.core.barcode.BarcodeReducers;
import com.velvevex.core.categories.CategoriesReducers;
import com.velvevex.core.changepw.ChangePasswordReducers;
import com.velvevex.core.coupons.CouponsReducers;
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence;
import com.velvevex.core.coupons.SeenSpecialCouponsPersistenceMiddleware;
import com.velvevex.core.delete.DeleteAccountReducers;
import com.velvevex.core.discover.DiscoverReducers;
import com.velvevex.core.employeepreference.EmployeePreferenceReducers;
import com.velvevex.core.filter.FilterProductsReducers;
import com.velvevex.core.filter.FilterRecipesReducers;
import com.velvevex.core.forceupdate.ForceUpdateReducer;
import com.velvevex.core.forgotpw.ForgotPasswordReducers;
import com.velvevex.core.game.GameCouponInvalidationMiddleware;
import com.velvevex.core.game.GameReducers;
import com.velvevex.core.inapp.InAppMessageReducers;
import com.velvevex.core.invalidation.InvalidationReducers;
import com.velvevex.core.join.JoinReducers;
import com.velvevex.core.list.ListReducers;
import com.velvevex.core.login.LoginReducers;
import com.velvevex.core.mylidldeals.MyLidlDealsReducers;
import com.velvevex.core.mystore.actions.MyStoreReducers;
import com.velvevex.core.product.ProductReducers;
import com.velvevex.core.recipes.RecipesReducers;
import com.velvevex.core.search.SearchReducers;
import com.velvevex.core.specials.SpecialsReducers;
import com.velvevex.core.storesearch.StoreSearchReducers;
import com.velvevex.core.user.UserPersistence;
import com.velvevex.core.user.UserPersistenceMiddleware;
import com.velvevex.core.user.UserReducers;
import com.velvevex.core.wallet.WalletReducers;

import javax.inject.Inject;

import me.tatarka.redux.Dispatcher;
import me.tatarka.redux.Reducers;
import me.tatarka.redux.SimpleStore;

/**
 * Holds MainState; all changes reach it through the dispatcher built in the constructor rather
 * than by setting state directly.
 */
public class MainStore extends SimpleStore<MainState> {

    /**
     * Set once in the constructor, after super has installed the initial state, so it can never be
     * null when dispatch runs.
     */
    private final Dispatcher<Action, Action> dispatcher;

    @Inject
    public MainStore(UserPersistence userPersistence, ActionTracker actionTracker, SeenSpecialCouponsPersistence seenSpecialCouponsPersistence) {
        // The starting state comes from what the two persistence objects hold, so a restored
        // session is present before any action is dispatched.
        super(MainState.initial(userPersistence, seenSpecialCouponsPersistence));
        // Reducers.all merges the listed reducers into one; their order is the order they are
        // given, so moving an entry can change which feature sees an action's state update first.
        dispatcher = Dispatcher.forStore(this, Reducers.all(
                InvalidationReducers.reducer(),
                UserReducers.reducer(),
                JoinReducers.reducer(),
                LoginReducers.reducer(),
                ForgotPasswordReducers.reducer(),
                StoreSearchReducers.reducer(),
                ListReducers.reducer(),
                MyStoreReducers.reducer(),
                ChangePasswordReducers.reducer(),
                AccountReducers.reducer(),
                DiscoverReducers.reducer(),
                CouponsReducers.reducer(),
                ProductReducers.reducer(),
                CategoriesReducers.reducer(),
                SearchReducers.reducer(),
                SpecialsReducers.reducer(),
                FilterProductsReducers.reducer(),
                RecipesReducers.reducer(),
                FilterRecipesReducers.reducer(),
                GameReducers.reducer(),
                InAppMessageReducers.reducer(),
                BarcodeReducers.reducer(),
                EmployeePreferenceReducers.reducer(),
                DeleteAccountReducers.reducer(),
                MyLidlDealsReducers.reducer(),
                WalletReducers.reducer(),
                ForceUpdateReducer.reducer()
        )).chain(
                new UserPersistenceMiddleware(userPersistence, this),
                new SeenSpecialCouponsPersistenceMiddleware(seenSpecialCouponsPersistence, this),
                new AnalyticsMiddleware(this, actionTracker),
                new GameCouponInvalidationMiddleware(this)

        );
    }

    /**
     * Returns whatever the dispatcher chain returns for the action.
     */
    public Action dispatch(Action action) {
        return dispatcher.dispatch(action);
    }
}
