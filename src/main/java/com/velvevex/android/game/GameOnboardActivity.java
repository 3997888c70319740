/*
 * Onboarding screen for the game, shown either when launched from the UI or as an automatic
 * prompt. getIntent decides whether to launch at all. onCreate wires the two exit buttons to
 * analytics events and decorates the title. onStart records that the prompt was shown and reports
 * the screen view. Both buttons dispatch through the injected MainStore and then finish.
 */
package com.velvevex.android.game;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.persistence.PromptHelper;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;

import javax.inject.Inject;

public class GameOnboardActivity extends BaseActivity {
  @Inject MainStore mainStore;
  private ImageButton onBoardClose;
  private Button onBoardGetStarted;
  private TextView onBoardTitle;

  public static Intent getIntent(Context context, final boolean startedFromUi) {
    PromptHelper promptHelper = PromptHelper.onceEver(context, PromptHelper.PromptKey.GAME_ONBOARDING);
    // Returns null when not started from the UI and the prompt helper says not to show it, so
    // callers must check before starting the activity.
    if (startedFromUi || promptHelper.shouldShowPrompt()) {
      return new Intent(context, GameOnboardActivity.class);
    } else {
      return null;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.game_onboard_details);

    // Injection happens before the button listeners can run and before onStart, both of which use
    // mainStore.
    AppComponent.Holder.getInstance(this).inject(this);

    onBoardClose = findViewById(R.id.game_onboard_close_button);
    onBoardClose.setOnClickListener(view -> {
      mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getGAME_ONBOARDING_EXIT()));
      finish();
    });
    onBoardGetStarted = findViewById(R.id.get_started_button);
    onBoardGetStarted.setOnClickListener(view -> {
      mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getGAME_ONBOARDING_FINISH()));
      finish();
    });

    onBoardTitle = findViewById(R.id.game_onboard_title);

    Resources resources = getResources();
    String titleText = resources.getString(R.string.onboarding_lead_in_card_title);
    SpannableStringBuilder titleSpannable = new SpannableStringBuilder(titleText);

    String energySpanPrefix = resources.getString(R.string.onboarding_lead_in_accent);
    // The accent text must occur in the title; otherwise indexOf gives -1 and the range passed to
    // setSpan is invalid.
    int start = titleSpannable.toString().indexOf(energySpanPrefix);
    int end = start + energySpanPrefix.length();
    // The energy drawable is drawn above the accent words, with a quarter margin of spacing that
    // DrawableOverSpan adds to the line height.
    DrawableOverSpan overSpan = new DrawableOverSpan(resources, R.drawable.energy, R.dimen.quarter_margin);
    titleSpannable.setSpan(overSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    onBoardTitle.setText(titleSpannable);
  }

  @Override
  protected void onStart() {
    super.onStart();

    // we have shown the game prompt to the user, no matter if it was on the source
    // app start or if the user tapped on the game button
    PromptHelper.onceEver(this, PromptHelper.PromptKey.GAME_ONBOARDING).persistPromptShown();
    // Runs on every start, so the screen view is reported again each time the activity returns to
    // the foreground.
    this.mainStore.dispatch(new AnalyticsScreenAction(ScreenName.GAME_ONBOARDING));
  }
}
