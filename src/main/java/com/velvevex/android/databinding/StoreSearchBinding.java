/*
 * Gives typed access to the fifteen views of the store search layout, whose root is a
 * CoordinatorLayout. These cover a header with a back button and a text input, a suggestions area
 * with a cancel button, a list and a scrim, and bottom containers. inflate builds the tree from
 * R.layout.store_search and always ends in bind. bind looks up every id in a fixed order and
 * either returns a complete binding or throws, naming the first id it could not find. Callers can
 * also pass bind a view tree they inflated themselves, as long as it carries the same ids and root
 * type.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class StoreSearchBinding implements ViewBinding {
  /**
   * Holds the view given to bind. It must be a CoordinatorLayout, because bind casts it to that
   * type before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field below is final and non-null once constructed, because bind only calls
   * the constructor after all fifteen lookups succeed. Callers need no null checks.
   */
  @NonNull
  public final ImageView setStoreSearchCurrentLocation;

  @NonNull
  public final EditText setStoreSearchInput;

  @NonNull
  public final ImageButton storeSearchBack;

  @NonNull
  public final Space storeSearchBackSpace;

  @NonNull
  public final FrameLayout storeSearchBottomContainer;

  @NonNull
  public final LinearLayout storeSearchBottomSheetContainer;

  /**
   * Found by its own id among the root's descendants and kept apart from rootView, although both
   * are CoordinatorLayouts; getRoot never returns this one.
   */
  @NonNull
  public final CoordinatorLayout storeSearchBottomSheetCoordinator;

  @NonNull
  public final ConstraintLayout storeSearchConstraint;

  @NonNull
  public final TextView storeSearchHeader;

  @NonNull
  public final LinearLayout storeSearchHeaderContainer;

  @NonNull
  public final LinearLayout storeSearchSearchContainer;

  @NonNull
  public final Button storeSearchSuggestionsCancel;

  @NonNull
  public final LinearLayout storeSearchSuggestionsContainer;

  @NonNull
  public final RecyclerView storeSearchSuggestionsRecycler;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a type mismatch
   * when bind assigns it.
   */
  @NonNull
  public final View storeSearchSuggestionsScrim;

  /**
   * Private, so instances only come from bind, which has already checked that each argument was
   * found.
   */
  private StoreSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView setStoreSearchCurrentLocation, @NonNull EditText setStoreSearchInput,
      @NonNull ImageButton storeSearchBack, @NonNull Space storeSearchBackSpace,
      @NonNull FrameLayout storeSearchBottomContainer,
      @NonNull LinearLayout storeSearchBottomSheetContainer,
      @NonNull CoordinatorLayout storeSearchBottomSheetCoordinator,
      @NonNull ConstraintLayout storeSearchConstraint, @NonNull TextView storeSearchHeader,
      @NonNull LinearLayout storeSearchHeaderContainer,
      @NonNull LinearLayout storeSearchSearchContainer,
      @NonNull Button storeSearchSuggestionsCancel,
      @NonNull LinearLayout storeSearchSuggestionsContainer,
      @NonNull RecyclerView storeSearchSuggestionsRecycler, @NonNull View storeSearchSuggestionsScrim) {
    this.rootView = rootView;
    this.setStoreSearchCurrentLocation = setStoreSearchCurrentLocation;
    this.setStoreSearchInput = setStoreSearchInput;
    this.storeSearchBack = storeSearchBack;
    this.storeSearchBackSpace = storeSearchBackSpace;
    this.storeSearchBottomContainer = storeSearchBottomContainer;
    this.storeSearchBottomSheetContainer = storeSearchBottomSheetContainer;
    this.storeSearchBottomSheetCoordinator = storeSearchBottomSheetCoordinator;
    this.storeSearchConstraint = storeSearchConstraint;
    this.storeSearchHeader = storeSearchHeader;
    this.storeSearchHeaderContainer = storeSearchHeaderContainer;
    this.storeSearchSearchContainer = storeSearchSearchContainer;
    this.storeSearchSuggestionsCancel = storeSearchSuggestionsCancel;
    this.storeSearchSuggestionsContainer = storeSearchSuggestionsContainer;
    this.storeSearchSuggestionsRecycler = storeSearchSuggestionsRecycler;
    this.storeSearchSuggestionsScrim = storeSearchSuggestionsScrim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The false keeps
    // the inflater from attaching, and the step below does that instead.
    View root = inflater.inflate(R.layout.store_search, parent, false);
    if (attachToParent) {
      // Runs only when asked. A null parent with attachToParent true fails here with a
      // NullPointerException, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The order of the lookups decides which id is reported. For example, if
    // set_store_search_input and store_search_header are both absent, the break comes at the
    // second lookup, so id still holds R.id.set_store_search_input and that is the one named.
    missingId: {
      id = R.id.set_store_search_current_location;
      ImageView setStoreSearchCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (setStoreSearchCurrentLocation == null) {
        break missingId;
      }

      id = R.id.set_store_search_input;
      EditText setStoreSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (setStoreSearchInput == null) {
        break missingId;
      }

      id = R.id.store_search_back;
      ImageButton storeSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchBack == null) {
        break missingId;
      }

      id = R.id.store_search_back_space;
      Space storeSearchBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchBackSpace == null) {
        break missingId;
      }

      id = R.id.store_search_bottom_container;
      FrameLayout storeSearchBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchBottomContainer == null) {
        break missingId;
      }

      id = R.id.store_search_bottom_sheet_container;
      LinearLayout storeSearchBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.store_search_bottom_sheet_coordinator;
      CoordinatorLayout storeSearchBottomSheetCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchBottomSheetCoordinator == null) {
        break missingId;
      }

      id = R.id.store_search_constraint;
      ConstraintLayout storeSearchConstraint = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchConstraint == null) {
        break missingId;
      }

      id = R.id.store_search_header;
      TextView storeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchHeader == null) {
        break missingId;
      }

      id = R.id.store_search_header_container;
      LinearLayout storeSearchHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchHeaderContainer == null) {
        break missingId;
      }

      id = R.id.store_search_search_container;
      LinearLayout storeSearchSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSearchContainer == null) {
        break missingId;
      }

      id = R.id.store_search_suggestions_cancel;
      Button storeSearchSuggestionsCancel = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSuggestionsCancel == null) {
        break missingId;
      }

      id = R.id.store_search_suggestions_container;
      LinearLayout storeSearchSuggestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSuggestionsContainer == null) {
        break missingId;
      }

      id = R.id.store_search_suggestions_recycler;
      RecyclerView storeSearchSuggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSuggestionsRecycler == null) {
        break missingId;
      }

      id = R.id.store_search_suggestions_scrim;
      // This is the last check. Reaching the return below means none of the fifteen lookups broke
      // out.
      View storeSearchSuggestionsScrim = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSuggestionsScrim == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes only after every child lookup has passed, so a wrong
      // root type shows up as ClassCastException, not as a missing id.
      return new StoreSearchBinding((CoordinatorLayout) rootView, setStoreSearchCurrentLocation,
          setStoreSearchInput, storeSearchBack, storeSearchBackSpace, storeSearchBottomContainer,
          storeSearchBottomSheetContainer, storeSearchBottomSheetCoordinator, storeSearchConstraint,
          storeSearchHeader, storeSearchHeaderContainer, storeSearchSearchContainer,
          storeSearchSuggestionsCancel, storeSearchSuggestionsContainer, storeSearchSuggestionsRecycler,
          storeSearchSuggestionsScrim);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/entry,
    // for a readable message. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
