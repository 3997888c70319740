/*
 * Resolves the store id that store-scoped API calls need, and runs those calls once the id exists.
 * getCurrentStoreId may ask MyStoreActionCreator to fetch the default store, then waits on the
 * main store's state stream for either a user store id or a default store. Both
 * performApiCallAwaitingStoreId overloads build and enqueue a call from that id, and dispatch a
 * failed completion action if any step throws.
 */
package com.velvevex.core.mystore;

import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.api.ApiCompletionAction;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.Function;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Store;

import io.reactivex.Flowable;
import io.reactivex.Single;

import javax.inject.Inject;

import me.tatarka.redux.rx2.FlowableAdapter;

import retrofit2.Call;
import retrofit2.Callback;

public class CurrentStoreRepository {

    private final MainStore mainStore;
    private final Flowable<MainState> mainStateFlowable;
    private final MyStoreActionCreator myStoreActionCreator;

    @Inject
    public CurrentStoreRepository(
            MainStore mainStore,
            MyStoreActionCreator myStoreActionCreator) {
        this.mainStore = mainStore;
        // State stream shared by every getCurrentStoreId call; each returned Single subscribes to
        // it on its own.
        this.mainStateFlowable = FlowableAdapter.flowable(mainStore);
        this.myStoreActionCreator = myStoreActionCreator;
    }

    public Single<Try<String>> getCurrentStoreId() {
        if (mainStore.getState().getUserState().getStoreId() == null) {
            Try<Store> tryResult = mainStore.getState().getMyStoreState().getDefaultStore();
            // A missing default store or a failed earlier fetch both trigger a new fetch; a
            // successful default is reused.
            if ((tryResult == null) || (tryResult != null && !tryResult.isSuccess())) {
                myStoreActionCreator.performGetDefaultStore();
            }
        }
        return mainStateFlowable
                .filter(state -> state.getUserState().getStoreId() != null
                        || state.getMyStoreState().getDefaultStore() != null)
                .map(
                        state -> {
                            // The user's own store id wins: with id "42" set, the result is
                            // Try.successful("42") whatever the default store holds.
                            if (state.getUserState().getStoreId() != null) {
                                return Try.successful(state.getUserState().getStoreId());
                            }
                            return state.getMyStoreState().getDefaultStore().map(Store::getId);
                        })
                .firstOrError();
    }

    public <T> void performApiCallAwaitingStoreId(Function<String, Call<T>> callFactory,
                                                  Function<Function<Try<T>, ApiCompletionAction<?>>, Callback<T>> callbackFactory,
                                                  Function<Try<T>, ApiCompletionAction> completionAction) {
        getCurrentStoreId().subscribe(storeIdResult -> {
            try {
                String storeId = storeIdResult.get();
                callFactory.apply(storeId).enqueue(
                        callbackFactory.apply(result -> completionAction.apply(result))
                );
            } catch (Throwable t) {
                // Anything thrown while reading the id, building the call or its callback, or
                // enqueuing becomes a failure Try, dispatched through its completion action.
                mainStore.dispatch(completionAction.apply(Try.failure(t)));
            }
        });
    }

    public <T, U> void performApiCallAwaitingStoreId(Function<String, Call<T>> callFactory,
                                                     Function<T, U> mapper,
                                                     BiFunction<Function<Try<U>, ApiCompletionAction<U>>, Function<T, U>, Callback<T>> callbackFactory,
                                                     Function<Try<U>, ApiCompletionAction> completionAction) {
        getCurrentStoreId().subscribe(storeIdResult -> {
            try {
                String storeId = storeIdResult.get();
                callFactory.apply(storeId).enqueue(
                        callbackFactory.apply(result -> completionAction.apply(result), mapper)
                );
            } catch (Throwable t) {
                mainStore.dispatch(completionAction.apply(Try.failure(t)));
            }
        });
    }
}
