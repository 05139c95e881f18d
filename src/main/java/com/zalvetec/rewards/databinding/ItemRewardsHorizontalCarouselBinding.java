/*
 * Binds the item_rewards_horizontal_carousel layout: a LinearLayout root holding a RecyclerView
 * and a SectionHeader. inflate creates the tree and hands it to bind. bind finds the recycler and
 * then the header by id, and either builds the instance or throws a NullPointerException naming
 * the first id not found.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardsHorizontalCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView child; adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView horizontalCarouselRecycler;

  @NonNull
  public final SectionHeader sectionHeader;

  private ItemRewardsHorizontalCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalCarouselRecycler,
      @NonNull SectionHeader sectionHeader) {
    this.rootView = rootView;
    this.horizontalCarouselRecycler = horizontalCarouselRecycler;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape layout params without attaching; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_rewards_horizontal_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsHorizontalCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The recycler is checked first, so when both children are missing the message names
    // horizontal_carousel_recycler, not sectionHeader.
    missingId: {
      id = R.id.horizontal_carousel_recycler;
      RecyclerView horizontalCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCarouselRecycler == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      SectionHeader sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemRewardsHorizontalCarouselBinding((LinearLayout) rootView,
          horizontalCarouselRecycler, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
