/*
 * Plays a recipe's YouTube video inside a fragment hosted by RecipeDetailActivity and keeps the
 * playback position across pause and resume. After injection in onCreate, onCreateView inflates
 * the player layout and logs a "video" navigation event with the host's recipe id. On each resume
 * with a network connection it loads the video from currentYoutubeSecond once the player is ready;
 * without one it shows a dialog whose OK button selects the host's first tab. onPause pauses the
 * player and saves the tracker's current second. It listens to the main store only between onStart
 * and onStop, and ignores every state it receives.
 */
package com.velvevex.android.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.util.CheckNetwork;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class RecipeVideoFragment extends Fragment implements SimpleStore.Listener<MainState> {

    @SuppressWarnings("NullAway.Init")
    @Inject
    MainStore mainStore;

    @SuppressWarnings("NullAway.Init")
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    @SuppressWarnings("NullAway.Init")
    YouTubePlayerView youTubePlayerView;

    @SuppressWarnings("NullAway.Init")
    YouTubePlayerTracker youTubePlayerTracker;

    /**
     * Read from the activity's static field when the fragment is constructed; later changes to
     * that field are not seen here.
     */
    String videoId = RecipeDetailActivity.videoID;

    /**
     * Start offset in seconds for loadVideo: 0 on the first resume, then whatever onPause last
     * saved.
     */
    float currentYoutubeSecond = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView and onStart, which use the injected analytics service and
        // store.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mainStore.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();


        if(CheckNetwork.isNetworkConnected(getContext())){

            // Set in onCreateView, which runs before the first onResume.
            if (youTubePlayerView != null) {

                // Removes every slash, e.g. "/abc123" becomes "abc123"; the stripped value is
                // written back, so later resumes start from it.
                videoId =  videoId.replaceAll("/", "");

                youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
                    // Each resume registers a fresh tracker and keeps it in the field, so onPause
                    // reads the position from the most recent one.
                    youTubePlayer.addListener(youTubePlayerTracker = new YouTubePlayerTracker());
                    youTubePlayer.loadVideo( videoId, currentYoutubeSecond);

                });

            }

        } else {

            displayDialog();

        }


    }

    @Override
    public void onPause() {
        super.onPause();

        youTubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);

        // The tracker only exists once the player has been set up in onResume.
        if (youTubePlayerTracker != null) {
            // Saving the second here lets the next onResume continue from the same point, e.g.
            // pausing at 42.5 s reloads the video at 42.5 s.
            currentYoutubeSecond = youTubePlayerTracker.getCurrentSecond();
        }

    }


    public void displayDialog() {
        final CustomDialogAlert alertDialog = new CustomDialogAlert();
        // Sets the network-issue title and message, with OK as the only labelled button.
        alertDialog.setCustomDialogFields(getString(R.string.network_issue), getString(R.string.error_internet_connection),
                null, null, null, getString(R.string.ok), 0);
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String result) {
                // The cast requires the hosting context to be a RecipeDetailActivity; OK moves the
                // user to its first tab, away from the video.
                alertDialog.dismiss();
                ((RecipeDetailActivity) getContext()).tabs.getTabAt(0).select();


            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });

        // The child fragment manager ties the dialog to this fragment's lifecycle.
        alertDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with addListener in onStart, so no store callbacks arrive while the fragment is
        // stopped.
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recipe_video, container, false);
        youTubePlayerView = view.findViewById(R.id.youtube_player_view);

        // Stays null when the fragment has no context, and the analytics event is then sent with a
        // null recipe id.
        String recipeId = null;
        if (getContext() != null) {
            recipeId = ((RecipeDetailActivity) getContext()).boundRecipe.getId();
        }

        firebaseAnalyticsService.sendRecipeNavEvent("video", recipeId);

        return view;

    }


}
