package com.zalvetec.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.launchpad.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the item_launchpad_banner layout: a Panel root with six required views inside it, namely
 * two image views, a ConstraintLayout container, a button, a list item and a guideline. Both
 * inflate overloads end in bind. bind finds the six views by ID in the order the fields are
 * declared and stops at the first one missing, with an exception naming its ID. Unlike the
 * bindings whose container is the root, this container is found below the root, so the root and
 * the container are separate objects.
 */
public final class ItemLaunchpadBannerBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ImageView launchpadBannerClose;

  /**
   * A child found by ID, not the root Panel, so it can be missing like any other view here.
   */
  @NonNull
  public final ConstraintLayout launchpadBannerContainer;

  @NonNull
  public final MaterialButton launchpadBannerCta;

  @NonNull
  public final ImageView launchpadBannerIcon;

  @NonNull
  public final ListItem launchpadBannerItem;

  /**
   * Required like the visible views: if the guideline is absent, bind throws even though
   * everything else was found.
   */
  @NonNull
  public final Guideline startGuideline;

  private ItemLaunchpadBannerBinding(@NonNull Panel rootView,
      @NonNull ImageView launchpadBannerClose,
      @NonNull ConstraintLayout launchpadBannerContainer,
      @NonNull MaterialButton launchpadBannerCta, @NonNull ImageView launchpadBannerIcon,
      @NonNull ListItem launchpadBannerItem, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.launchpadBannerClose = launchpadBannerClose;
    this.launchpadBannerContainer = launchpadBannerContainer;
    this.launchpadBannerCta = launchpadBannerCta;
    this.launchpadBannerIcon = launchpadBannerIcon;
    this.launchpadBannerItem = launchpadBannerItem;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_launchpad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadBannerBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order. Each one stores its ID in id before searching and breaks
    // out of this block when the result is null, so only the first missing view is reported.
    MISSING_ID: {
      id = R.id.launchpad_banner_close;
      ImageView launchpadBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (launchpadBannerClose == null) {
        break MISSING_ID;
      }

      id = R.id.launchpad_banner_container;
      // The ID lookup fixes the ConstraintLayout type for this view, unlike the sibling bindings,
      // where the container is the root itself.
      ConstraintLayout launchpadBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (launchpadBannerContainer == null) {
        break MISSING_ID;
      }

      id = R.id.launchpad_banner_cta;
      MaterialButton launchpadBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (launchpadBannerCta == null) {
        break MISSING_ID;
      }

      id = R.id.launchpad_banner_icon;
      ImageView launchpadBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (launchpadBannerIcon == null) {
        break MISSING_ID;
      }

      id = R.id.launchpad_banner_item;
      ListItem launchpadBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (launchpadBannerItem == null) {
        break MISSING_ID;
      }

      // The guideline is checked last, so it is reported only when all five earlier views were
      // found.
      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break MISSING_ID;
      }

      // The root cast throws ClassCastException if the inflated root is not a Panel. This check
      // runs only after all six lookups have succeeded.
      return new ItemLaunchpadBannerBinding((Panel) rootView, launchpadBannerClose,
          launchpadBannerContainer, launchpadBannerCta, launchpadBannerIcon, launchpadBannerItem,
          startGuideline);
    }
    // For example, if both the icon and the list item are missing, the break happens at the icon,
    // and the message names R.id.launchpad_banner_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
