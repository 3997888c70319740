/*
 * Hides or shows the bottom border of the place search fragment's view as its list scrolls. The
 * state is recomputed on every scroll callback from whether the list can still scroll down, the
 * fragment's orientation and where its attribution sits.
 */
package com.google.android.libraries.places.widget

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.R
import com.google.android.libraries.places.widget.model.AttributionPosition
import com.google.android.libraries.places.widget.model.Orientation

class PlaceSearchScrollListener(private val fragment: PlaceSearchFragment) :
    RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    // If the RecyclerView cannot scroll down, it is at the bottom. So hide the bottom border view.
    if (!recyclerView.canScrollVertically(1)) {
      fragment.requireView().findViewById<View>(R.id.place_search_border_bottom)?.isGone = true
    } else if (fragment.orientation == Orientation.VERTICAL &&
        fragment.attributionPosition() == AttributionPosition.BOTTOM) {
      fragment.requireView().findViewById<View>(R.id.place_search_border_bottom)?.isVisible = true
    }
  }
}
