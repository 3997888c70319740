/*
 * setData rebuilds the whole item list in a fixed order on every call. The store header comes
 * first and always appears. Next comes an in-app message row, if a message id exists and has not
 * expired, and then a game row while games are loading or once results exist. The category block
 * always follows. Featured content comes last: the FeaturedContent object, then each of its items.
 * The list replaces the previous one and the whole adapter is refreshed.
 */
package com.velvevex.android.discover;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.core.function.Try;
import com.velvevex.core.game.GameState;
import com.velvevex.core.inapp.InAppMessageState;
import com.velvevex.core.model.FeaturedContent;
import com.velvevex.core.mystore.MyStoreState;
import com.velvevex.core.user.UserState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Combines the store info header, in-app message, game, category blocks and featured content
 * into one list and hands each item to the matching delegate.
 */
public class DiscoverTabAdapter extends ListDelegationAdapter<List<?>> {

    private final GamePreferences gamePreferences;


    public DiscoverTabAdapter(Context context,
                              StoreInfoHeaderAdapterDelegate storeInfoHeaderDelegate,
                              InAppMessageAdapterDelegate inAppMessageAdapterDelegate,
                              DiscoverListCTAAdapterDelegate ctaDelegate,
                              GameCardsAdapterDelegate gameCardsDelegate,
                              FeaturedContentHeaderAdapterDelegate featuredContentHeaderAdapterDelegate,
                              FeaturedContentViewAdapterDelegate featuredContentViewAdapterDelegate) {
        // The delegates must be registered before any items are set; each item goes to the
        // delegate whose isForViewType accepts its type.
        delegatesManager.addDelegate(storeInfoHeaderDelegate)
                .addDelegate(inAppMessageAdapterDelegate)
                .addDelegate(ctaDelegate)
                .addDelegate(gameCardsDelegate)
                .addDelegate(featuredContentHeaderAdapterDelegate)
                .addDelegate(featuredContentViewAdapterDelegate);
        // Built from the Context passed in; it is only created here.
        gamePreferences = new GamePreferences(context);
    }

    public void setData(@NonNull final UserState userState,
                        @NonNull final MyStoreState myStoreState,
                        @NonNull final GameState gameState,
                        @Nullable final Try<FeaturedContent> featuredContentTry,
                        @NonNull final InAppMessageState inAppMessageState) {
        List<Object> adapterItems = new ArrayList<>();

        // The header model bundles both states so its delegate gets them from one item.
        adapterItems.add(new StoreInfoHeaderModel(userState, myStoreState));

        // A null expiration means the message never expires; one that has already passed, such as
        // yesterday's, leaves the message row out.
        if (inAppMessageState.getMessageId() != null && (inAppMessageState.getMessageExpiration() == null || inAppMessageState.getMessageExpiration().after(new Date()))) {
            // Add in-app messaging view
            adapterItems.add(new InAppModel());
        }

        // The game row is added while loading as well, so it is present before any results arrive.
        if (gameState.getLoading() || gameState.getAllGamesResult() != null) {
            adapterItems.add(new GameModel(userState, gameState));
        }

        /***
         * Add Category blocks
         *
         * */

        adapterItems.add(new CTAModel());

        // A null try adds no featured rows. A non-null try whose value is null adds nothing
        // either.
        if (featuredContentTry != null) {
            featuredContentTry.let(featuredContent -> {
                if (featuredContent != null) {
                    // The content object goes before its items, giving one header row followed by
                    // one row per item.
                    adapterItems.add(featuredContent);
                    adapterItems.addAll(featuredContent.getItems());
                }
            });
        }

        // Every call replaces the list and refreshes every row with no diffing, so the row
        // delegates reflect the latest states.
        setItems(adapterItems);
        notifyDataSetChanged();
    }

    /***
     *
     * Helpers - Models for DiscoverTabAdapter
     */
    static class StoreInfoHeaderModel {
        public final UserState userState;
        public final MyStoreState myStoreState;

        public StoreInfoHeaderModel(UserState userState, MyStoreState myStoreState) {
            this.userState = userState;
            this.myStoreState = myStoreState;
        }
    }

    /**
     * Carries no data; only its type matters, for the in-app message delegate to match.
     */
    static class InAppModel {}

    /**
     * Carries the states the game-cards row needs when it is bound.
     */
    static class GameModel {
        public final UserState userState;
        public final GameState gameState;

        public GameModel(UserState userState, GameState gameState) {
            this.userState = userState;
            this.gameState = gameState;
        }
    }

    /**
     * Carries no data; DiscoverListCTAAdapterDelegate matches rows by this type alone.
     */
    static class CTAModel {}

}
