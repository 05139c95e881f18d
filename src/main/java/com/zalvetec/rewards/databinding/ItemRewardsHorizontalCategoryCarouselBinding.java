/*
 * Binds the item_rewards_horizontal_category_carousel layout: a ConstraintLayout root holding a
 * TextView, a RecyclerView and a SectionHeader. Either inflate overload inflates the layout and
 * calls bind. bind looks up ctaHeader, horizontal_carousel_recycler and sectionHeader in that
 * order. It builds the instance when all three are present and otherwise throws naming the first
 * missing id.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardsHorizontalCategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView, unlike the SectionHeader field, and looked up first in bind.
   */
  @NonNull
  public final TextView ctaHeader;

  @NonNull
  public final RecyclerView horizontalCarouselRecycler;

  @NonNull
  public final SectionHeader sectionHeader;

  private ItemRewardsHorizontalCategoryCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaHeader, @NonNull RecyclerView horizontalCarouselRecycler,
      @NonNull SectionHeader sectionHeader) {
    this.rootView = rootView;
    this.ctaHeader = ctaHeader;
    this.horizontalCarouselRecycler = horizontalCarouselRecycler;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsHorizontalCategoryCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsHorizontalCategoryCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rewards_horizontal_category_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsHorizontalCategoryCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If ctaHeader exists but the recycler does not, the break at the second check reports
    // horizontal_carousel_recycler and sectionHeader is never looked up.
    missingId: {
      id = R.id.ctaHeader;
      TextView ctaHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctaHeader == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRewardsHorizontalCategoryCarouselBinding((ConstraintLayout) rootView, ctaHeader,
          horizontalCarouselRecycler, sectionHeader);
    }
    // id keeps the value from the failing step, since each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
