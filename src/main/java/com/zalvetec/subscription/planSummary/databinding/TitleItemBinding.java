/*
 * Binds a layout whose root view is a Callout and exposes only that root, with no child views to
 * resolve.
 */
package com.zalvetec.subscription.planSummary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.text.Callout;
import com.zalvetec.subscription.planSummary.R;

public final class TitleItemBinding implements ViewBinding {
  @NonNull
  private final Callout rootView;

  private TitleItemBinding(@NonNull Callout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Callout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attachment, when asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null to Callout would pass and leave the binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TitleItemBinding((Callout) rootView);
  }
}
