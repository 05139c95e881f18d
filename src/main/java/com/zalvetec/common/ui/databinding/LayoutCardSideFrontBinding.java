/*
 * Binds the layout_card_side_front layout: a FrameLayout root with an image view and an included
 * locked-card section. bind finds both by id and wraps the included section in its own
 * LayoutLockedCardBinding. The front side therefore binds only when that nested layout's children
 * are present too.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.common.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCardSideFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView curveCardImage;

  /**
   * A nested binding rather than a view; its getRoot gives the included container.
   */
  @NonNull
  public final LayoutLockedCardBinding lockedCardContainer;

  @NonNull
  public static LayoutCardSideFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSideFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root because attachToRoot is false; the parent only provides layout
    // params.
    @NonNull View root = inflater.inflate(R.layout.layout_card_side_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutCardSideFrontBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView curveCardImage,
      @NonNull LayoutLockedCardBinding lockedCardContainer) {
    this.rootView = rootView;
    this.curveCardImage = curveCardImage;
    this.lockedCardContainer = lockedCardContainer;
  }

  @NonNull
  public static LayoutCardSideFrontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.curve_card_image;
      ImageView curveCardImage = ViewBindings.findChildViewById(rootView, id);
      if (curveCardImage == null) {
        break missingId;
      }

      id = R.id.locked_card_container;
      // Fetched as a plain View because its type is checked by the nested bind, which casts it to
      // ConstraintLayout.
      View lockedCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockedCardContainer == null) {
        break missingId;
      }
      // Failures inside the nested bind surface as its own exception naming the nested child's id,
      // not one of this layout's ids.
      LayoutLockedCardBinding binding_lockedCardContainer = LayoutLockedCardBinding.bind(lockedCardContainer);

      return new LayoutCardSideFrontBinding((FrameLayout) rootView, curveCardImage, binding_lockedCardContainer);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
