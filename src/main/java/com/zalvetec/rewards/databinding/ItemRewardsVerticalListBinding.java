/*
 * Binds the item_rewards_vertical_list layout: a ConstraintLayout root holding a TextView, a
 * SectionHeader and a RecyclerView. inflate creates the tree and hands it to bind. bind checks
 * ctaHeader, then sectionHeader, then vertical_carousel_recycler, and builds the instance only if
 * all three are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRewardsVerticalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView found by the ctaHeader id, which is the first one checked in bind.
   */
  @NonNull
  public final TextView ctaHeader;

  @NonNull
  public final SectionHeader sectionHeader;

  @NonNull
  public final RecyclerView verticalCarouselRecycler;

  private ItemRewardsVerticalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaHeader, @NonNull SectionHeader sectionHeader,
      @NonNull RecyclerView verticalCarouselRecycler) {
    this.rootView = rootView;
    this.ctaHeader = ctaHeader;
    this.sectionHeader = sectionHeader;
    this.verticalCarouselRecycler = verticalCarouselRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout params without attaching; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rewards_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsVerticalListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The header is checked before the recycler here. If both sectionHeader and
    // vertical_carousel_recycler are missing, the message names sectionHeader.
    missingId: {
      id = R.id.ctaHeader;
      TextView ctaHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctaHeader == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      SectionHeader sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.vertical_carousel_recycler;
      RecyclerView verticalCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (verticalCarouselRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRewardsVerticalListBinding((ConstraintLayout) rootView, ctaHeader,
          sectionHeader, verticalCarouselRecycler);
    }
    // Produces the full resource name of the failed id, such as one ending in
    // id/vertical_carousel_recycler when only the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
