/*
 * Binds the fragment_sheet_empty layout: a LinearLayout root whose child with ID layout is wrapped
 * in a LayoutEmptyGenericBinding. inflate creates the view tree and hands it to bind, which fails
 * fast with a NullPointerException naming the ID if that child is absent. The result keeps the
 * root and the nested binding for the caller's lifetime of the view.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.wallet.payment.R;

public final class FragmentSheetEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with ID layout, giving access to the empty-state callout and icon
   * beneath it.
   */
  @NonNull
  public final LayoutEmptyGenericBinding layout;

  private FragmentSheetEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyGenericBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sheet_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Binding the child can itself throw if the empty-state callout or icon is missing, with
      // that inner view's ID in the message.
      LayoutEmptyGenericBinding binding_layout = LayoutEmptyGenericBinding.bind(layout);

      return new FragmentSheetEmptyBinding((LinearLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
