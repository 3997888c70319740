/*
 * Drives the store-search bottom sheet: it sizes the sheet's peek height from a measured view
 * height and swaps the card fragment in the bottom container to match the bottom view requested in
 * MainState. onViewCreated must run first, because it builds the sheet behavior and the height
 * stream that onStart subscribes to. onStart registers this object as a store listener and starts
 * the height subscription, and onStop undoes both. On each new state, the fragment now in the
 * container is mapped back to a bottom view, and a replace transaction runs only when that differs
 * from the requested one.
 */
package com.velvevex.android.stores;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;
import com.velvevex.android.R;
import com.velvevex.android.view.NonHidingBottomSheetBehavior;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.storesearch.StoreSearchBottomView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class BottomCardComponent implements SimpleStore.Listener<MainState> {

        private final MainStore mainStore;

        /**
         * Holds the peek-height subscription; onStop clears it, which disposes the subscription
         * and leaves the container usable for the next onStart.
         */
        private CompositeDisposable disposables = new CompositeDisposable();

        /**
         * Built once in onViewCreated and subscribed anew on each onStart, so each start first
         * re-emits the starting height.
         */
        private Observable<Integer> cardCoordinatorHeight;

        private NonHidingBottomSheetBehavior<View> bottomSheetBehavior;

        private FragmentManager fragmentManager;

        @Inject BottomCardComponent(MainStore mainStore) {
            this.mainStore = mainStore;
        }

        public void onViewCreated(View view) {
            View bottomSheet = view.findViewById(R.id.store_search_bottom_sheet_container);
            View coordinatorLayout = view.findViewById(R.id.store_search_bottom_sheet_coordinator);
            bottomSheetBehavior = NonHidingBottomSheetBehavior.from(bottomSheet);
            // startWith(view) emits the root view before any layout change, so a height is
            // available at once; later values come from the coordinator. Zero heights, as before
            // the first layout pass, are dropped, so the peek height is never set to 0.
            cardCoordinatorHeight = RxView.layoutChangeEvents(coordinatorLayout)
                    .map(ViewLayoutChangeEvent::view)
                    .startWith(view)
                    .map(View::getHeight)
                    .filter(height -> height != 0);
            // The sheet is placed in the hidden state here; on this behavior subclass the hidden
            // height is set to the triple_margin dimension in pixels.
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setHiddenHeight(view.getResources().getDimensionPixelSize(R.dimen.triple_margin));
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        public void onStart(View view, FragmentManager fragmentManager) {
            // Stored before registering as a listener because onNewState reads the fragment
            // manager on every state.
            this.fragmentManager = fragmentManager;
            mainStore.addListener(this);

            // Peek height is 55% of the latest nonzero height, truncated by the int cast: 1000 px
            // gives 550, 1234 px gives 678 (from 678.7).
            disposables.add(cardCoordinatorHeight
                    .subscribe(height -> bottomSheetBehavior.setPeekHeight((int) (height * .55))));
        }

        public void onStop() {
            // The listener is removed before the manager is cleared, so onNewState is not called
            // through this registration while fragmentManager is null.
            mainStore.removeListener(this);
            fragmentManager = null;
            disposables.clear();
        }

        @Override
        public void onNewState(MainState state) {
            final StoreSearchBottomView nextBottomView = state.getStoreSearchState().bottomView();
            // An empty container gives null here, and bottomViewForFragmentInstance turns null or
            // an unknown fragment type into a null current view, so the first card is always
            // added.
            final Fragment currentFragmentBottomView = fragmentManager.findFragmentById(R.id.store_search_bottom_container);
            final StoreSearchBottomView currentBottomView = bottomViewForFragmentInstance(currentFragmentBottomView);
            if (currentBottomView != nextBottomView) {
                final Fragment fragmentBottomView = fragmentInstanceForBottomView(nextBottomView);
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Custom animations apply only when an existing card is replaced; the first card
                // appears without them.
                if (currentBottomView != null) {
                    if (isPop(currentBottomView, nextBottomView)) {
                        transaction.setCustomAnimations(
                                R.animator.store_search_card_pop_enter,
                                R.animator.store_search_card_pop_exit
                        );
                    } else {
                        transaction.setCustomAnimations(
                                R.animator.store_search_card_enter,
                                R.animator.store_search_card_exit
                        );
                    }
                }
                transaction.replace(
                        R.id.store_search_bottom_container,
                        fragmentBottomView
                );
                // commit schedules the transaction, so findFragmentById sees the new card only
                // after the manager has executed it.
                transaction.commit();
            }
        }

        /**
         * Maps a fragment back to its bottom view by class; instanceof is false for null, so a
         * null fragment or any other fragment type returns null.
         */
        @Nullable private static StoreSearchBottomView bottomViewForFragmentInstance(Fragment fragment) {
            if (fragment instanceof LandingCardFragment) {
                return StoreSearchBottomView.LANDING;
            } else if (fragment instanceof ResultsCardFragment) {
                return StoreSearchBottomView.SEARCH_RESULTS;
            } else if (fragment instanceof StoreDetailCardFragment) {
                return StoreSearchBottomView.STORE_DETAIL;
            }
            return null;
        }

        /**
         * Each call creates a new fragment instance. Switching on a null value throws
         * NullPointerException before any case, and the default throws for any constant not
         * listed.
         */
        private Fragment fragmentInstanceForBottomView(@Nonnull StoreSearchBottomView bottomView) {
            switch (bottomView) {
                case LANDING:
                    return new LandingCardFragment();
                case SEARCH_RESULTS:
                    return new ResultsCardFragment();
                case STORE_DETAIL:
                    return new StoreDetailCardFragment();
                default:
                    throw new IllegalStateException("fragmentInstanceForBottomView must return a Fragment");
            }
        }

        /**
         * Pop animations are used when leaving STORE_DETAIL for any card, or going from
         * SEARCH_RESULTS back to LANDING; for example, LANDING to SEARCH_RESULTS uses the plain
         * enter and exit animations.
         */
        private boolean isPop(StoreSearchBottomView current, StoreSearchBottomView next) {
            return (current == StoreSearchBottomView.STORE_DETAIL)
                    || ((current == StoreSearchBottomView.SEARCH_RESULTS) && (next == StoreSearchBottomView.LANDING));
        }
}
