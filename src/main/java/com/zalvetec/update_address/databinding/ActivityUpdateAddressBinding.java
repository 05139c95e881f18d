/*
 * Holds the root LinearLayout of the activity_update_address layout and nothing else, since bind
 * looks up no child views. Both inflate overloads end in bind, which rejects a null view with
 * NullPointerException and then casts it, so a root of another type fails with ClassCastException.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.update_address.R;

public final class ActivityUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUpdateAddressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching is
    // done by hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUpdateAddressBinding((LinearLayout) rootView);
  }
}
