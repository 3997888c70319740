/*
 * A status panel with four children: a loading indicator, a message, an image and a refresh
 * button. Each public setter sets the visibility of every child it shows or hides, so the last
 * call alone decides what appears. The refresh click listener exists only while the button is
 * visible: setMessage sets it together with the button, and hideRefresh clears it whenever the
 * button hides.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvevex.android.databinding.LoadingStatusViewBinding;

/**
 * Shows one of: a progress indicator, a message with an optional refresh button, a message with
 * an image, or nothing (success). The view's own visibility is left to the caller.
 */
public class LoadingStatusView extends ConstraintLayout {

    /**
     * Run when the user taps the refresh button.
     */
    public interface RefreshAction {
        /**
         * Called from the refresh button's click listener.
         */
        void refresh();
    }

    private LoadingStatusViewBinding binding;

    public LoadingStatusView(Context context) {
        super(context);
        init();
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The two-argument binding inflate adds the layout's views directly to this
        // ConstraintLayout.
        binding = LoadingStatusViewBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void setLoading() {
        binding.loadingStatusViewLoadingIndicator.setVisibility(VISIBLE);
        binding.loadingStatusViewMessage.setVisibility(GONE);
        binding.loadingStatusViewImage.setVisibility(GONE);
        hideRefresh();
    }

    /**
     * Hides all four children and leaves the panel empty.
     */
    public void setSuccess() {
        binding.loadingStatusViewLoadingIndicator.setVisibility(GONE);
        binding.loadingStatusViewMessage.setVisibility(GONE);
        binding.loadingStatusViewImage.setVisibility(GONE);
        hideRefresh();
    }

    /**
     * Shows the message; the refresh button shows only with an action.
     */
    public void setMessage(CharSequence message, @Nullable RefreshAction refreshAction) {
        binding.loadingStatusViewLoadingIndicator.setVisibility(GONE);
        binding.loadingStatusViewImage.setVisibility(GONE);
        binding.loadingStatusViewMessage.setVisibility(VISIBLE);
        binding.loadingStatusViewMessage.setText(message);
        // A null action hides the button and drops any earlier action. A non-null one shows the
        // button and replaces its listener.
        if (refreshAction == null) {
            hideRefresh();
        } else {
            binding.loadingStatusViewRefresh.setVisibility(VISIBLE);
            // The lambda holds refreshAction until the next hideRefresh or setMessage replaces it.
            binding.loadingStatusViewRefresh.setOnClickListener(v -> refreshAction.refresh());
        }
    }

    /**
     * This state never offers a refresh button.
     */
    public void setMessageWithImage(CharSequence message, @DrawableRes int image) {
        binding.loadingStatusViewLoadingIndicator.setVisibility(GONE);
        hideRefresh();
        binding.loadingStatusViewImage.setVisibility(VISIBLE);
        binding.loadingStatusViewImage.setImageResource(image);
        binding.loadingStatusViewMessage.setVisibility(VISIBLE);
        binding.loadingStatusViewMessage.setText(message);
    }

    private void hideRefresh() {
        binding.loadingStatusViewRefresh.setVisibility(GONE);
        // Clearing the listener drops the reference to the previous action, so a hidden button
        // keeps no old callback.
        binding.loadingStatusViewRefresh.setOnClickListener(null);
    }
}
