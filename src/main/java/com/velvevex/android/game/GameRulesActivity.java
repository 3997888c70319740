/*
 * Shows the rules and progress of one game, picked by the GAME_ID string extra of the launching
 * intent. The activity listens to the shared MainStore only between onStart and onStop. Each new
 * state is searched for the game whose id matches that extra, and that game fills the labels,
 * shows the progress bar for its type and passes its numbers to that bar. bindGame also stores the
 * game type, which onResume reads to choose the screen-view event sent through CdpService.
 */
package com.velvevex.android.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.viewmodel.GameViewModel;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenNameDetail;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.AllGameStatus;
import com.velvevex.core.model.AllGamesResponse;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import timber.log.Timber;

public class GameRulesActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    /**
     * Filled by the inject call in onCreate, so null before it; package-private so the members
     * injector in this package can assign them directly.
     */
    @Inject
    MainStore mainStore;
    @Inject
    CdpService cdpService;

    private GameStepProgressBar milestoneProgressBar;
    private GameStepProgressBar frequencyStepProgressBar;
    private TextView gameType;
    private TextView gameDaysLeft;
    private TextView gameProgressAmount;
    private TextView gameProgressTotal;
    private ConstraintLayout game_rules_root;
    private ImageView game_reward_icon;
    private View gameContentContainer;
    private TextView gameRules;
    private ImageView closeRules;
    public static final String GAME_ID = "game_id";
    private String gameTypeName = "";

    /**
     * Returns an intent with no extras; the caller must add a GAME_ID extra, since onCreate and
     * onNewState read it from getExtras().
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, GameRulesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppComponent appComponent = AppComponent.Holder.getInstance(this);
        appComponent.inject(this);
        setContentView(R.layout.game_rules);
        frequencyStepProgressBar = findViewById(R.id.frequency_progressBar);
        milestoneProgressBar = findViewById(R.id.milestone_progressBar);
        gameContentContainer = findViewById(R.id.game_content_container);
        game_reward_icon = findViewById(R.id.game_reward_icon);
        gameType = findViewById(R.id.gamerules_game_type);
        gameDaysLeft = findViewById(R.id.game_days_left);
        gameProgressAmount = findViewById(R.id.game_progress_amount);
        gameProgressTotal = findViewById(R.id.game_progress_total);
        gameRules = findViewById(R.id.gamerules_details);
        closeRules = findViewById(R.id.close_rules);
        closeRules.setOnClickListener(view -> finish());
        game_rules_root = findViewById(R.id.game_main_container);
        // Using the game id as the root's transition name lets a shared-element transition pair
        // this root with a view given the same name.
        game_rules_root.setTransitionName(getIntent().getExtras().getString(GAME_ID));

    }

    /**
     * The analytics screen name uses the rules label, or an empty string when that label is empty.
     * The type, compared ignoring case, decides which bar gets data: a milestone game passes its
     * percentage, milestones and current progress, a frequency game its current and maximum count,
     * and any other type leaves both bars untouched.
     */
    private void bindGame(final AllGameStatus game, String gameTypeValue) {
        gameTypeName = gameTypeValue;
        final GameViewModel gameViewModel = new GameViewModel(this, game);
        final AllGameStatus.GameData gameDataLabels = gameViewModel.getGame();
        if (game.getGameRules().getLabel().isEmpty())
            mainStore.dispatch(new AnalyticsScreenAction(ScreenNameDetail.Companion.gameDetail("")));
        else
            mainStore.dispatch(new AnalyticsScreenAction(ScreenNameDetail.Companion.gameDetail(gameViewModel.gameRulesLabel())));
        gameDaysLeft.setText(gameDataLabels.getTimeRemainingLabel());
        gameProgressAmount.setText(gameDataLabels.getPrimaryLabel());
        gameProgressTotal.setText(gameDataLabels.getSecondaryLabel());
        // One content description joins the rules label, time left, the progress heading and both
        // progress labels, one per line, so accessibility services read them as a single block.
        gameContentContainer.setContentDescription(gameViewModel.gameRulesLabel() + "\n" +
                gameDataLabels.getTimeRemainingLabel() + "\n"
                + getString(R.string.current_progress) + "\n" +
                gameDataLabels.getPrimaryLabel() + "\n" +
                gameDataLabels.getSecondaryLabel());

        gameProgressAmount.setTextColor(gameViewModel.getPrimaryLabelColor());
        game_reward_icon.setImageDrawable(gameViewModel.getRewardIcon());
        gameType.setTextColor(gameViewModel.getPrimaryLabelColor());
        if (gameTypeValue.equalsIgnoreCase(GameViewModel.gameType.MILESTONE.toString())) {
            milestoneProgressBar.updateMileStoneSpendBar(gameViewModel.percentage(), gameDataLabels.getMilestones(), gameDataLabels.getMilestoneCurrentProgress());
        } else if (gameTypeValue.equalsIgnoreCase(GameViewModel.gameType.FREQUENCY.toString())) {
            frequencyStepProgressBar.updatePunchCardBar(gameDataLabels.getCurrentProgress(), gameDataLabels.getMaxProgress());
        }
    }

    @Override
    public void onNewState(final MainState state) {
        // Anything thrown while reading or binding, including by get(), is caught below and
        // logged, so a failure part-way leaves whatever views were already set.
        final Try<AllGamesResponse> allGames = state.getGameState().getAllGamesResult();
        if (allGames != null) {
            try {
                final AllGamesResponse allGamesResponse = allGames.get();
                if ((allGamesResponse.getAllGames() != null) && (!allGamesResponse.getAllGames().isEmpty())) {
                    // Every entry whose id matches is bound in turn, so with duplicate ids the
                    // last match decides what is shown.
                    for (final AllGameStatus status : allGamesResponse.getAllGames()) {
                        // An entry without game data is skipped before its id is read.
                        if (status.getAllGames() != null) {
                            if (status.getAllGames().getId().equalsIgnoreCase(getIntent().getExtras().getString(GAME_ID))) {
                                if (status.getGameType().equalsIgnoreCase(GameViewModel.gameType.MILESTONE.toString())) {
                                    milestoneProgressBar.setVisibility(View.VISIBLE);
                                } else if (status.getGameType().equalsIgnoreCase(GameViewModel.gameType.FREQUENCY.toString())) {
                                    frequencyStepProgressBar.setVisibility(View.VISIBLE);
                                }
                                bindGame(status, status.getGameType());
                                // The rules may hold the two characters backslash and n; each such
                                // pair becomes a real line break.
                                gameRules.setText(status.getGameRules().getRules().replace("\\n", "\n"));
                                gameType.setText(status.getGameRules().getLabel());
                            }
                        }
                    }
                }
            } catch (final Throwable throwable) {
                Timber.e(throwable);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with removeListener in onStop, so state changes reach this screen only while it
        // is started.
        mainStore.addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Screen screenEvent = null;
        // Uses case-sensitive equals, while bindGame compares ignoring case, so a type differing
        // only in case is bound but sends no event; before any bind gameTypeName is empty and
        // nothing is sent.
        if (GameViewModel.gameType.FREQUENCY.toString().equals(gameTypeName)) {
            screenEvent = Screen.FREQUENT_SHOPPER;
        } else if (GameViewModel.gameType.MILESTONE.toString().equals(gameTypeName)) {
            screenEvent = Screen.SUPER_SHOPPER;
        }
        if (screenEvent != null) {
            cdpService.sendScreenViewEvent(screenEvent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }
}
