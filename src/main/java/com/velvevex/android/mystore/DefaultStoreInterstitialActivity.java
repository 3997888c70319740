/*
 * Shows a full-screen notice built from DefaultStoreInterstitialBinding with two buttons. The
 * action button sets StoreSearchFragment's static flag, opens HomeActivity on the store tab and
 * closes this screen. The skip button only closes it.
 */
package com.velvevex.android.mystore;

import android.os.Bundle;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.databinding.DefaultStoreInterstitialBinding;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.stores.StoreSearchFragment;
import com.velvevex.core.MainStore;

import javax.inject.Inject;

/**
 * Tells a user who has not chosen a store that a default store is in use: the action goes on to
 * the store tab to choose one, skip closes this screen.
 */
public class DefaultStoreInterstitialActivity extends BaseActivity {

    @Inject MainStore mainStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; the injected fields stay null until this line.
        AppComponent.Holder.getInstance(this).inject(this);

        DefaultStoreInterstitialBinding binding = DefaultStoreInterstitialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.defaultStoreInterstitialAction.setOnClickListener(v -> {
            // Mark the store interstitial as shown
            StoreSearchFragment.shownDefaultStoreInterstitial = true;
            // Opens the home screen on the nav_store tab, then finishes so Back does not return to
            // the notice.
            startActivity(HomeActivity.getIntent(this, R.id.nav_store));
            finish();
        });
        // Skipping leaves shownDefaultStoreInterstitial unchanged.
        binding.defaultStoreInterstitialSkip.setOnClickListener(v -> finish());
    }
}
