package com.velvevex.android.specials;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Special;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Adapter that controls how the specials will show in the overview.
 */
public class SpecialsOverviewAdapter extends ListDelegationAdapter<List<?>> {

  private final SpecialAdapterDelegate specialAdapterDelegate;

  /**
   * constructor for the adapter.
   *
   * @param context         The context for the adapter.
   * @param requestManager  The glide request manager used to load the images.
   * @param layoutRes       The layout resource ID for the item for the adapter.
   * @param specialListener Call back for when a special is selected.
   */
  public SpecialsOverviewAdapter(
      Context context,
      RequestManager requestManager,
      int layoutRes,
      @Nonnull OneParamVoidFunction<Special> specialListener) {

    // Back and disclaimer listeners are null, so those header buttons are never shown here.
    specialAdapterDelegate = new SpecialAdapterDelegate(
        context,
        requestManager,
        specialListener,
        layoutRes,
        null,
        null);

    delegatesManager
        .addDelegate(specialAdapterDelegate);
  }

  /**
   * Sets the data for the adapter, this is what will populate the recycler view.
   *
   * @param specials The data used for the adapter.
   */
  public void setData(@Nonnull List<Special> specials) {
    // The same list goes to the adapter and to the delegate. The delegate reads the special by
    // position on click, so the two must not diverge.
    setItems(specials);
    specialAdapterDelegate.setData(specials);
    notifyDataSetChanged();
  }
}
