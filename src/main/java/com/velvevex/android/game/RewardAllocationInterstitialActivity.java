/*
 * Shows a screen for a reward coupon that has just been allocated. It reads the coupon from the
 * shared store, records it as seen with today's date, and plays a Lottie animation whose
 * acknowledge button and coupon details appear once playback reaches its idle tail. The nested
 * helper drives playback in three phases: a start segment that repeats, a transit through the
 * middle, and an end segment that loops as the idle state. Both buttons send an analytics event
 * and close the screen, and the acknowledge button first opens the coupons list.
 */
package com.velvevex.android.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.actions.MarkSpecialCouponSeenAction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.model.Coupon;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class RewardAllocationInterstitialActivity extends BaseActivity {
    /* The last frame of the looping start segment of the animation */
    private static final int START_LOOP_END_FRAME = 60;

    /**
     * How many repeat events the start segment must produce before playback moves on, counted by
     * the start listener.
     */
    private static final int START_LOOP_REPETITIONS = 2;

    /* The first frame of the looping end segment of the animation */
    private static final int END_LOOP_START_FRAME = 199;

    /**
     * Assigned through the members injector's injectMainStore, which is why the field is not
     * private.
     */
    @Inject
    MainStore mainStore;

    public static Intent getIntent(final Context context) {
        return new Intent(context, RewardAllocationInterstitialActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before mainStore is read below, or the field would still be null.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.reward_allocation);
        final Button acknowledgeButton = findViewById(R.id.reward_allocation_acknowledge_button);
        final Coupon coupon = mainStore.getState().getCouponsState().newlyAllocatedRewardCoupon();

        // With no new reward coupon there is nothing to show, so the screen closes at once and
        // nothing is marked seen.
        if (coupon == null) {
            finish();
            return;
        }

        mainStore.dispatch(new MarkSpecialCouponSeenAction(coupon, LocalDate.now()));

        findViewById(R.id.reward_allocation_close_button).setOnClickListener(view -> {
            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getREWARD_ALLOCATION_CLOSE()));
            finish();
        });

        acknowledgeButton.setOnClickListener(view -> {
            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getREWARD_ALLOCATION_FINISH()));
            final Intent intent = CouponsListActivity.getIntent(this);
            // The coupons list is opened only when getIntent returns an intent, but this screen
            // finishes either way.
            if (intent != null) {
                startActivity(intent);
            }

            finish();
        });

        final View couponInfoContainer = findViewById(R.id.reward_allocation_coupon_info_container);
        final LottieAnimationView rewardAnimation = findViewById(R.id.reward_allocation_animation);

        final AccessibilityManager accMng = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        // With touch exploration on, the button and details are shown at once rather than waiting
        // for the animation to reach its idle segment.
        if (accMng != null && accMng.isTouchExplorationEnabled()) {
            acknowledgeButton.setVisibility(View.VISIBLE);
            couponInfoContainer.setVisibility(View.VISIBLE);
        }

        final VoidFunction idleEnteredListener = () -> {
            acknowledgeButton.setVisibility(View.VISIBLE);
            couponInfoContainer.setVisibility(View.VISIBLE);
        };

        // The helper is built only once the composition has loaded, because the end of the idle
        // loop comes from its frame count; a 240-frame composition gives an idle loop of frames
        // 198 to 239.
        rewardAnimation.addLottieOnCompositionLoadedListener(composition -> new StartEndLoopHelper(rewardAnimation, START_LOOP_END_FRAME, START_LOOP_REPETITIONS, END_LOOP_START_FRAME, (int) composition.getDurationFrames(), idleEnteredListener).start());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Sent on every start, so returning to the screen records the view again.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.REWARD_DETAIL));
    }

    /**
     * Tracks the playback phase only through listeners added to and removed from the view, and
     * each listener removes itself when its phase ends.
     */
    private static final class StartEndLoopHelper {
        final private LottieAnimationView animationView;

        final private int startingLoopEndFrame;
        final private ValueAnimator.AnimatorUpdateListener transitListener;
        final private Animator.AnimatorListener startLoopListener;

        StartEndLoopHelper(final LottieAnimationView animationView, final int startingLoopEndFrame, final int startingLoopCount, final int endLoopStartFrame, final int endLoopEndFrame, @Nonnull final VoidFunction idleEnteredListener) {
            this.animationView = animationView;
            this.startingLoopEndFrame = startingLoopEndFrame;

            // Once frames 0 to 60 have repeated startingLoopCount times (here on the second repeat
            // event), this jumps to frame 61, opens the range to the last frame and hands over to
            // the transit listener.
            startLoopListener = new AnimatorListenerAdapter() {
                private int count = 0;

                @Override
                public void onAnimationRepeat(final Animator animation) {
                    count++;
                    if (count >= startingLoopCount) {
                        animationView.setFrame(startingLoopEndFrame + 1);
                        animationView.setMaxFrame(endLoopEndFrame - 1);
                        animationView.removeAnimatorListener(this);
                        animationView.addAnimatorUpdateListener(StartEndLoopHelper.this.transitListener);
                    }
                }
            };

            // On the first update at or past endLoopStartFrame, this reveals the controls and
            // raises the minimum frame to 198, so later repeats loop only the idle tail.
            transitListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    if (animationView.getFrame() >= endLoopStartFrame) {
                        idleEnteredListener.apply();

                        animationView.setMinFrame(endLoopStartFrame - 1);
                        animationView.removeUpdateListener(this);
                    }
                }
            };

            // A tap before frame 60 skips the remaining repeats: the range opens to the end and
            // the transit listener takes over from the current frame without a jump. Taps from
            // frame 60 on change nothing.
            animationView.setOnClickListener(view -> {
                if (animationView.getFrame() < startingLoopEndFrame) {
                    animationView.setMaxFrame(endLoopEndFrame - 1);
                    animationView.removeAnimatorListener(startLoopListener);
                    animationView.addAnimatorUpdateListener(transitListener);
                }
            });
        }

        /**
         * Called once after construction; it rewinds to frame 0 and limits playback to the start
         * segment before playing.
         */
        public void start() {
            animationView.setMinFrame(0);
            animationView.setFrame(0);

            animationView.addAnimatorListener(startLoopListener);
            animationView.setMaxFrame(startingLoopEndFrame);
            animationView.playAnimation();
        }
    }
}
