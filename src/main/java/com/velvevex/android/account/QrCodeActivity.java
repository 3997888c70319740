/*
 * Presents the QR code in a two-page ViewPager2, where page 0 is an empty Fragment and page 1 is a
 * QrCodeFragment. The pager opens on page 1, and selecting page 0 finishes the activity. Fields
 * are injected through AppComponent in onCreate before any of them is used. Analytics run at three
 * stages: a link-tap event in onCreate, and in onStart a screen action plus marking special
 * coupons as seen with today's date. A CDP screen view is then sent on every onResume.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.actions.MarkSpecialCouponsSeenAction;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Shows the QR code page; swiping back to the empty first page closes the activity.
 */
public class QrCodeActivity extends BaseActivity {

    @Inject
    MainStore mainStore;
    @Inject
    CdpService cdpService;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Page count for the pager: index 0 is the blank page and index 1 is the QR page.
     */
    public static final int MAX_FRAGMENTS_QR = 2;

    private ViewPager2 pager;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, QrCodeActivity.class);
        // If an instance is already in the task, the activities above it are cleared instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.activity_qr_code);
        pager = findViewById(R.id.qr_view_pager);

        firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.CHECKOUT, LinkType.NAV);

        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    // A plain Fragment gives an empty page to swipe onto; reaching it closes the
                    // activity.
                    return new Fragment();
                } else {
                    return new QrCodeFragment();
                }
            }

            @Override
            public int getItemCount() {
                return MAX_FRAGMENTS_QR;
            }
        });
        // The callback is registered after moving to page 1, so it only reacts to later page
        // changes.
        pager.setCurrentItem(1);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    finish();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.QR));
        // Uses the device's current local date, so coupons are marked seen each time the screen
        // starts.
        mainStore.dispatch(new MarkSpecialCouponsSeenAction(LocalDate.now()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen sends another screen view.
        cdpService.sendScreenViewEvent(Screen.CHECKOUT_HOME);
    }
}
