/*
 * Binds the layout_empty_generic layout: a LinearLayout root holding an empty-state callout and an
 * empty-state icon. It is used standalone through inflate and as the nested binding built by
 * FragmentSheetEmptyBinding.bind. bind looks up the callout first, then the icon, and throws a
 * NullPointerException naming the first missing ID; otherwise it returns a holder with both views.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.wallet.payment.R;

public final class LayoutEmptyGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty-state text view, typed as the design system's Callout.
   */
  @NonNull
  public final Callout emptyStateCallout;

  /**
   * The empty-state image, found under the root by its ID.
   */
  @NonNull
  public final ImageView emptyStateIcon;

  private LayoutEmptyGenericBinding(@NonNull LinearLayout rootView,
      @NonNull Callout emptyStateCallout, @NonNull ImageView emptyStateIcon) {
    this.rootView = rootView;
    this.emptyStateCallout = emptyStateCallout;
    this.emptyStateIcon = emptyStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if attachToParent is true; addView on a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.layout_empty_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGenericBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The callout is checked before the icon, so when both are missing the message names the
    // callout's ID.
    missingId: {
      id = R.id.empty_state_callout;
      Callout emptyStateCallout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCallout == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      // A view with this ID that is not an ImageView makes this assignment throw
      // ClassCastException rather than break out.
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, including when the view comes from
      // FragmentSheetEmptyBinding's child with ID layout.
      return new LayoutEmptyGenericBinding((LinearLayout) rootView, emptyStateCallout,
          emptyStateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
