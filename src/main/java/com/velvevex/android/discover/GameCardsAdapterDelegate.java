/*
 * Renders the Discover tab's games card. The delegate claims list items that are game models,
 * inflates the card and hands the model's game state to the view holder. The holder switches
 * between a loading view, an error or empty message, and one inflated row per frequency or
 * milestone game. Each row opens the game rules screen with a shared-element transition. While
 * building rows it also logs analytics level-up and achievement events, and uses SharedPreferences
 * to remember the highest level already reported. The preferences and analytics handles are static
 * and are filled in onCreateViewHolder, so a holder must be created before any row is bound.
 */
package com.velvevex.android.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.android.game.GameRulesActivity;
import com.velvevex.android.game.GameStepProgressBar;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.viewmodel.GameViewModel;
import com.velvevex.core.function.Try;
import com.velvevex.core.game.GameState;
import com.velvevex.core.model.AllGameStatus;
import com.velvevex.core.model.AllGamesResponse;
import com.velvevex.core.user.UserState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Adapter Delegate for rendering the games card in the Discover Tab
 */
public class GameCardsAdapterDelegate extends AdapterDelegate<List<?>> {

    /**
     * Attached to the card header of every holder this delegate creates.
     */
    private final View.OnClickListener infoClickListener;
    /**
     * Passed to the loading view so the empty-state and error messages can offer a retry.
     */
    private final LoadingStatusView.RefreshAction refreshClickListener;
    /**
     * Static, so one handle is shared by every holder; it is reassigned each time a holder is
     * created and is read in bindMultipleGame.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the last reported analytics levels in a file of their own. It is static and set in
     * onCreateViewHolder like the analytics handle, so both are assigned before any bind reads
     * them.
     */
    private static SharedPreferences sharedPreferences;

    public GameCardsAdapterDelegate(View.OnClickListener infoClickListener,
                                    LoadingStatusView.RefreshAction refreshClickListener) {
        this.infoClickListener = infoClickListener;
        this.refreshClickListener = refreshClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        // Claims only game models and leaves other Discover items to the other delegates.
        return items.get(position) instanceof DiscoverTabAdapter.GameModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_card, parent, false);
        sharedPreferences = parent.getContext().getSharedPreferences("ANALYTICS_LOGGED_MILESTONES", Context.MODE_PRIVATE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(parent.getContext());
        return new GameCardsViewHolder(view, infoClickListener, refreshClickListener, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        GameCardsViewHolder viewHolder = (GameCardsViewHolder) holder;
        DiscoverTabAdapter.GameModel model = (DiscoverTabAdapter.GameModel) items.get(position);
        // Payloads are ignored; every bind redraws the whole card from the game state.
        viewHolder.bindState(model.userState, model.gameState);
    }

    public static class GameCardsViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout multipleGamesLayout;
        private LoadingStatusView loadingStatus;
        private LoadingStatusView.RefreshAction refreshClickListener;
        private ViewGroup viewGroup;
        private Context context;
        private TextView takeAPeekFooter;
        private static final int DEFAULT_ANALYTICS_MILESTONE = 0;

        public GameCardsViewHolder(@NonNull View itemView, @NonNull View.OnClickListener infoClickListener,
                                   @NonNull LoadingStatusView.RefreshAction refreshClickListener, @NonNull ViewGroup viewGroup) {
            super(itemView);

            this.refreshClickListener = refreshClickListener;

            context = itemView.getContext();
            this.viewGroup = viewGroup;
            loadingStatus = itemView.findViewById(R.id.game_card_loading_view);
            multipleGamesLayout = itemView.findViewById(R.id.multiple_game_days_left);
            takeAPeekFooter = itemView.findViewById(R.id.take_a_peek_footer);
            itemView.findViewById(R.id.game_card_header).setOnClickListener(infoClickListener);
        }

        public void bindState(UserState userState, GameState gameState) {
            // Loading returns early. Rows from an earlier bind are hidden rather than removed, and
            // the footer listener is left as it was.
            if (gameState.getLoading()) {
                setLoadingContents();
                return;
            }

            // A null result leaves the visible views in their previous state; only the footer
            // listener is set below.
            Try<AllGamesResponse> gamesResponse = gameState.getAllGamesResult();
            if (gamesResponse != null) {
                try {
                    // get() throws when the Try holds a failure, which sends control to the catch
                    // block and the error message.
                    AllGamesResponse actualGamesResponse = gamesResponse.get();
                    loadingStatus.setSuccess();
                    loadingStatus.setVisibility(View.GONE);
                    // Counts the rows added. Because the layout is cleared first, it is also the
                    // child index of the row just added.
                    int totalGamesToShow = 0;
                    if(actualGamesResponse.getAllGames() != null && actualGamesResponse.getAllGames().size() > 0) {
                        List<AllGameStatus> allGames = actualGamesResponse.getAllGames();
                        // Remove row View before adding all
                        if (multipleGamesLayout != null) {
                            multipleGamesLayout.removeAllViews();
                        }
                        for (AllGameStatus gameData : allGames) {
                            // Only games that have data and whose type matches FREQUENCY or
                            // MILESTONE, ignoring case, become rows. For example, with types
                            // milestone, other and frequency, two rows are added, at indexes 0 and
                            // 1.
                            if (gameData.getAllGames() != null && (gameData.getGameType().
                                    equalsIgnoreCase(GameViewModel.gameType.FREQUENCY.toString()) ||
                                    gameData.getGameType().equalsIgnoreCase(GameViewModel.gameType.MILESTONE.toString()))) {
                                multipleGamesLayout.addView(bindMultipleGame(gameData, gameData.getGameType(), multipleGamesLayout));
                                // The game id becomes the transition name, so the rules screen can
                                // match this row as the shared element.
                                multipleGamesLayout.getChildAt(totalGamesToShow).setTransitionName(gameData.getAllGames().getId());
                                multipleGamesLayout.getChildAt(totalGamesToShow).setOnClickListener(v -> {
                                    Intent intent = new Intent(context, GameRulesActivity.class);
                                    intent.putExtra("game_id", gameData.getAllGames().getId());
                                    // The holder's context must be an Activity here, because the
                                    // scene transition is built from it.
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                                            v,
                                            ViewCompat.getTransitionName(v));
                                    ActivityCompat.startActivity(context, intent, options.toBundle());
                                });
                                totalGamesToShow++;
                            }
                        }
                    }
                    // A null list, an empty list or a list with no supported game type all end in
                    // the empty-state message with a retry action.
                    if (totalGamesToShow == 0) {
                        loadingStatus.setMessage(context.getResources().getString(R.string.games_empty_state_message),
                                refreshClickListener);
                        loadingStatus.setVisibility(View.VISIBLE);
                        multipleGamesLayout.setVisibility(View.GONE);
                    } else {
                        multipleGamesLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable error) {
                    // Catches both a failed response and any exception thrown while building rows.
                    setErrorContent(error);
                    multipleGamesLayout.setVisibility(View.GONE);
                }
            }
            // Set on every bind that is not loading, replacing the previous listener. It opens the
            // learn-more page in a Custom Tab with a primary-blue toolbar.
            takeAPeekFooter.setOnClickListener(v -> {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary_blue));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(context, Uri.parse(context.getString(R.string.rewards_learn_more_url)));
            });
        }

        private void setLoadingContents() {

            loadingStatus.setLoading();
            loadingStatus.setVisibility(View.VISIBLE);
            multipleGamesLayout.setVisibility(View.GONE);
        }

        /**
         * Shows the throwable's message with the retry action in place of the game rows.
         */
        private void setErrorContent(Throwable error) {

            loadingStatus.setVisibility(View.VISIBLE);
            multipleGamesLayout.setVisibility(View.GONE);
            loadingStatus.setMessage(error.getMessage(), refreshClickListener);
        }

        /**
         * Builds one detached row from the game's view model and, as a side effect, may log
         * level-up analytics; gameType picks the milestone or frequency layout.
         */
        private View bindMultipleGame(AllGameStatus game, String gameType, LinearLayout multipleGamesLayout) {

            GameViewModel gameModel = new GameViewModel(context, game);
            AllGameStatus.GameData data = gameModel.getGame();
            View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_game_card, null);
            TextView daysLeft = rowView.findViewById(R.id.milestone_game_days_left);
            TextView progressAmount = rowView.findViewById(R.id.milestone_progress_amount);
            TextView progressTotal = rowView.findViewById(R.id.milestone_progress_total);
            GameStepProgressBar stepSpend = rowView.findViewById(R.id.milestone_progressBar);
            GameStepProgressBar stepPunchCard = rowView.findViewById(R.id.punch_card_progressBar);
            ImageView imageView = rowView.findViewById(R.id.milestone_reward_icon);
            View mainContainer = rowView.findViewById(R.id.main_container);
            daysLeft.setText(data.getTimeRemainingLabel());
            progressAmount.setText(data.getPrimaryLabel());
            progressTotal.setText(data.getSecondaryLabel());
            // Joins the rules label, time left and progress labels with line breaks, so a screen
            // reader announces the row as one description.
            mainContainer.setContentDescription(gameModel.gameRulesLabel() + "\n"
                    + data.getTimeRemainingLabel() + "\n"
                    + context.getString(R.string.current_progress) + "\n"
                    + data.getPrimaryLabel() + "\n"
                    + data.getSecondaryLabel());
            progressAmount.setTextColor(gameModel.getPrimaryLabelColor());
            imageView.setImageDrawable(gameModel.getRewardIcon());

            // The spend bar and the punch-card bar share the row, and exactly one is shown for
            // each of the two types bindState passes in.
            if (gameType.equalsIgnoreCase(GameViewModel.gameType.MILESTONE.toString())) {

                stepPunchCard.setVisibility(View.GONE);
                stepSpend.setVisibility(View.VISIBLE);

                stepSpend.updateMileStoneSpendBar(gameModel.percentage(),
                        data.getMilestones(), data.getMilestoneCurrentProgress());

                // Among milestone games, only one whose data name matches SUPERSHOPPER reports
                // milestone analytics.
                if (data.getName().equalsIgnoreCase(GameViewModel.gameType.SUPERSHOPPER.toString())) {

                    Double amount = data.getMilestoneCurrentProgress();
                    Double maxLevel = data.getMilestoneMaxProgress();

                    Double milestoneReachLevel = lookUpLastMilestoneUnlocked(amount,
                            data.getMilestones());

                    // One stored level serves all such milestone games. It defaults to 0, so the
                    // first unlocked milestone above 0 is reported.
                    Integer analyticsLevelTriggered = sharedPreferences. getInt(
                            "LAST_TRIGGERED_MILESTONE_ANALYTICS_EVENT", DEFAULT_ANALYTICS_MILESTONE);

                    // Reports each new level once. With 25 stored and 50 reached, LEVEL_UP is
                    // logged and 50 is stored; a later bind at 50 logs nothing, because 50 is not
                    // greater than 50.
                    if (milestoneReachLevel > analyticsLevelTriggered ) {

                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, "super_shopper");
                        bundle.putString("incremental_value", milestoneReachLevel.toString());

                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, bundle);

                        // Stored as an int, so a fractional milestone such as 12.5 is saved as 12.
                        sharedPreferences.edit().putInt("LAST_TRIGGERED_MILESTONE_ANALYTICS_EVENT",
                                milestoneReachLevel.intValue()).apply();

                        // When the reached milestone equals the maximum progress, an unlock event
                        // is logged along with the final level-up.
                        if (milestoneReachLevel.equals(maxLevel)) {

                            Bundle bundleComplete = new Bundle();
                            bundleComplete.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, "super_shopper");

                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, bundleComplete);
                        }
                    }
                }

            } else if (gameType.equalsIgnoreCase(GameViewModel.gameType.FREQUENCY.toString())) {

                stepSpend.setVisibility(View.GONE);
                stepPunchCard.setVisibility(View.VISIBLE);
                stepPunchCard.updatePunchCardBar(data.getCurrentProgress(), data.getMaxProgress());

                Integer amount = data.getCurrentProgress();
                Integer maxLevel = data.getMaxProgress();

                // A single stored count covers every frequency game and defaults to 0.
                Integer analyticsLevelTriggered = sharedPreferences.getInt(
                        "LAST_TRIGGERED_FREQUENCY_ANALYTICS_EVENT", DEFAULT_ANALYTICS_MILESTONE);

                // With 3 stored and 4 current, LEVEL_UP is logged with value 4 and 4 is stored. If
                // 4 is also the maximum, the unlock event follows.
                if (amount > analyticsLevelTriggered ) {

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, "frequent_shopper");
                    bundle.putString("incremental_value", String.valueOf(amount) );

                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, bundle);

                    sharedPreferences.edit().putInt( "LAST_TRIGGERED_FREQUENCY_ANALYTICS_EVENT"
                            , amount).apply();

                    if (amount.equals(maxLevel)) {

                        Bundle bundleComplete = new Bundle();
                        bundleComplete.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, "frequent_shopper");

                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, bundleComplete);
                    }
                }
            }
            return rowView;
        }

        /**
         * Maps each pair of neighbouring milestones to the lower one and returns the value whose
         * range holds the amount. With milestones 10, 25 and 50 and an amount of 30, the range 25
         * to 50 matches and 25 is returned. Milestones must be ascending, because Range.create
         * rejects a lower bound above the upper one.
         */
        private Double lookUpLastMilestoneUnlocked(Double amount, List<AllGameStatus.GameData.MileStone> mileStones) {

            Map<Range<Double>, Double> map = new HashMap<>();
            Double lastMilestone = 0.0;

            // Only consecutive pairs make ranges, so an amount below the first milestone gives
            // 0.0; an amount at or above the last milestone gives the last milestone.
            for (int i = 0; i < mileStones.size() - 1; i++) {
                Range<Double> range = Range.create(mileStones.get(i).getMilestoneValue(), mileStones.get(i + 1).getMilestoneValue());
                map.put(range, mileStones.get(i).getMilestoneValue());
            }
            for (Range<Double> range : map.keySet()) {
                if (range.contains(amount)) {
                    lastMilestone = map.get(range);
                }
            }
            // The last milestone has no range of its own, so reaching it is checked here; the
            // isEmpty guard keeps an empty list at 0.0.
            if (!mileStones.isEmpty()
                    && amount >= mileStones.get(mileStones.size() - 1).getMilestoneValue()) {
                lastMilestone = mileStones.get(mileStones.size() - 1).getMilestoneValue();
            }
            return lastMilestone;
        }
    }
}
