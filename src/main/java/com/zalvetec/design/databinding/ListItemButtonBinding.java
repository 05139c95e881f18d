/*
 * Wraps the list_item_button layout, whose root is a LinearLayoutCompat that also serves as the
 * layPillButton field. Inflation never attaches directly: the root is added to parent only when
 * attachToParent is true, and bind just casts the root.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.R;

public final class ListItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layPillButton;

  private ListItemButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layPillButton) {
    this.rootView = rootView;
    this.layPillButton = layPillButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only informs inflation here; attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layPillButton and the root are the same object, so changes made through either one affect a
    // single view.
    LinearLayoutCompat layPillButton = (LinearLayoutCompat) rootView;

    return new ListItemButtonBinding((LinearLayoutCompat) rootView, layPillButton);
  }
}
