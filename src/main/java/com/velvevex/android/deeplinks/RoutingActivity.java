/*
 * Entry activity for deep links and push opens: it hands the intent's URI and push flag to a
 * DeepLinkRouter, launches the intents the router returns and finishes, falling back to
 * HomeActivity if they cannot be started. The router's onStart and onStop follow the activity's.
 */
package com.velvevex.android.deeplinks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velvevex.android.R;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.android.home.HomeActivity;

public class RoutingActivity extends AppCompatActivity {

  private static final String EXTRA_FROM_PUSH = "EXTRA_FROM_PUSH";

  private DeepLinkRouter router;

  public static Intent getIntent(Context context, Uri deepLinkUri, boolean fromPush) {
    Intent intent = new Intent(context, RoutingActivity.class);
    // A null URI leaves the intent without data, so getData() in onCreate returns null and the
    // router receives null.
    if (deepLinkUri != null) {
      intent.setData(deepLinkUri);
    }
    intent.putExtra(EXTRA_FROM_PUSH, fromPush);
    return intent;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_routing);
    // A touch outside the window does not finish the activity, so it stays until routing finishes
    // it.
    setFinishOnTouchOutside(false);

    InAppPreferences preferences = new InAppPreferences(this);
    // Recorded on every creation, before routing starts.
    preferences.addTrigger(InAppPreferences.FEATURED_PRODUCT);

    Uri data = getIntent().getData();
    boolean isFromPush = getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false);
    router = new DeepLinkRouter(
        this,
        intents -> {
          try {
            this.startActivities(intents);
            finish();
          } catch (ActivityNotFoundException e) {
            this.startActivity(HomeActivity.getIntent(this));
            finish();
          }
        }, isFromPush);
    router.performRouting(data);
  }

  @Override protected void onStart() {
    super.onStart();
    // router is assigned in onCreate, which always runs before onStart, so it is non-null here.
    router.onStart();
  }

  @Override protected void onStop() {
    super.onStop();
    router.onStop();
  }
}
