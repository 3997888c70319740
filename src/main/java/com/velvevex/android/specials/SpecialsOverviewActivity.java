package com.velvevex.android.specials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;

/**
 * Shows the specials overview.
 */
public class SpecialsOverviewActivity extends BaseActivity {

  /**
   * Fetches the intent used for starting this activity.
   * @param context The context.
   * @return The intent.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, SpecialsOverviewActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.specials_overview);

    // replace() swaps out whatever is in the container. Because this runs on every onCreate, a
    // recreated activity also adds a fresh fragment.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.current_special_fragment_container, new CurrentSpecialsFragment())
        .commit();
  }

  /**
   * Returns true to tell BaseActivity that this screen handles its own action bar title.
   */
  @Override
  protected boolean customActionBarTitle() {
    return true;
  }
}
