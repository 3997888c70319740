/*
 * Renders Special items as RecyclerView rows for a delegation adapter, and the single layout
 * resource chosen at construction decides both how a row is inflated and how it is bound.
 * isForViewType claims every position holding a Special. onCreateViewHolder inflates the layout
 * and, when a select callback exists, wires a row click that reads the Special from the list given
 * to setData. onBindViewHolder sets the title from the items list, then fills the image and other
 * views according to the layout. The setData list must therefore be set, and line up with the
 * adapter's items, before any row is clicked.
 */
package com.velvevex.android.specials;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.android.util.StringUtilKt;
import com.velvevex.android.viewmodel.SpecialViewModel;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.model.Special;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Delegate for handling specials.
 */
public class SpecialAdapterDelegate extends AdapterDelegate<List<?>> {

  /**
   * Used only to read the corner radius dimension in the grid branch.
   */
  private final Context context;
  /**
   * Read only by the row click handler, by adapter position; it is separate from the items list
   * that onBindViewHolder receives.
   */
  private List<Special> data;
  private final RequestManager requestManager;
  /**
   * May be null, and then rows get no click listener.
   */
  private final OneParamVoidFunction<Special> specialSelectListener;
  private final int layoutRes;
  /**
   * May be null; when it is, the button's visibility is left as the inflated layout has it.
   */
  private final VoidFunction onClickBackListener;
  private final VoidFunction onClickDisclaimerListener;

  /**
   * constructor for the delegate.
   * @param context The context.
   * @param requestManager The request manager for glide.
   * @param specialSelectListener Call back for when the special is selected.
   * @param layoutRes The layout resource ID to use for the item.
   */
  public SpecialAdapterDelegate(
      Context context,
      RequestManager requestManager,
      OneParamVoidFunction<Special> specialSelectListener,
      int layoutRes,
      VoidFunction onClickBackListener,
      VoidFunction onClickDisclaimerListener) {

    this.context = context;
    this.requestManager = requestManager;
    this.specialSelectListener = specialSelectListener;
    this.layoutRes = layoutRes;
    this.onClickBackListener = onClickBackListener;
    this.onClickDisclaimerListener = onClickDisclaimerListener;
  }

  /**
   * Setter for data.
   * @param data The list of data to set.
   */
  public void setData(@Nonnull List<Special> data) {
    this.data = data;
  }

  @Override
  public boolean isForViewType(@Nonnull List<?> items, int position) {
    // Other item types are left to other delegates registered in the same adapter.
    return items.get(position) instanceof Special;
  }

  @Nonnull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    SpecialViewHolder viewHolder =
        new SpecialViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));

    // The listener is set once per holder, not on every bind, so the position is read when the
    // click happens rather than captured here.
    if (specialSelectListener != null) {
      viewHolder.itemView.setOnClickListener(
          view -> {
            int position = viewHolder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) when the holder has no current position,
            // for example during removal, and such clicks are ignored.
            if (position >= 0) {
              // Indexes the setData list, not the bound items: a click at position 2 selects the
              // third element of that list.
              specialSelectListener.apply(data.get(position));
            }
          });
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@Nonnull List<?> items,
      int position,
      @Nonnull RecyclerView.ViewHolder holder,
      List<Object> payloads) {
    // Only positions claimed by isForViewType reach this delegate, so the item is a Special.
    Special special = (Special) items.get(position);
    SpecialViewHolder specialViewHolder = (SpecialViewHolder) holder;
    SpecialViewModel specialViewModel = new SpecialViewModel(special);
    specialViewHolder.title.setText(StringUtilKt.capitalizeWords(specialViewModel.getTitle(), " "));

    switch (layoutRes) {
      case R.layout.special_card_grid:
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // image.
        requestManager
            .load(specialViewModel.getImageUrl())
            .apply(
                new RequestOptions().transforms(
                    new CenterCrop(),
                    new RoundedCorners(
                        context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius)
                    )
                )
            )
            .into(specialViewHolder.image);
        break;
      case R.layout.special_header_item:
        requestManager
            .load(specialViewModel.getImageUrl())
            .into(specialViewHolder.image);
        specialViewHolder.subtitle.setText(specialViewModel.getSubtitle());
        specialViewHolder.description.setText(specialViewModel.getBody());
        // Listeners are reattached on each bind because holders are recycled.
        if (onClickBackListener != null) {
          specialViewHolder.backButton.setVisibility(View.VISIBLE);
          specialViewHolder
              .backButton
              .setOnClickListener(view -> onClickBackListener.apply());
        }
        if (onClickDisclaimerListener != null) {
          specialViewHolder.disclaimerButton.setVisibility(View.VISIBLE);
          specialViewHolder
              .disclaimerButton
              .setOnClickListener(view -> onClickDisclaimerListener.apply());
        }
        break;
      // Any other layout shows only the title and the background drawable.
      default:
        break;
    }
    // Runs for every layout after the image request, giving each image view the same background.
    specialViewHolder.image.setBackgroundResource(R.drawable.ic_allcurrentspecials);
  }

  /**
   * Holder of the view for a single item in the recycler view.
   */
  private static class SpecialViewHolder extends RecyclerView.ViewHolder {

    /**
     * findViewById returns null for an id absent from the inflated layout, so subtitle,
     * description and both buttons are used only in the header branch.
     */
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final ImageView image;
    public final ImageButton backButton;
    public final ImageButton disclaimerButton;

    public SpecialViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.special_title);
      subtitle = itemView.findViewById(R.id.special_subtitle);
      description = itemView.findViewById(R.id.special_description);
      image = itemView.findViewById(R.id.special_image);
      backButton = itemView.findViewById(R.id.special_detail_header_back);
      disclaimerButton = itemView.findViewById(R.id.special_detail_disclaimer);
    }
  }
}
