/*
 * Wraps the view_banner layout, whose root is itself an InfoBadge. bind performs no lookups; it
 * rejects null and casts the root, and stores that same object both as the root and as the
 * infoBadge field.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.wallet.payment.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final InfoBadge rootView;

  /**
   * Same object as rootView, exposed under a named field.
   */
  @NonNull
  public final InfoBadge infoBadge;

  private ViewBannerBinding(@NonNull InfoBadge rootView, @NonNull InfoBadge infoBadge) {
    this.rootView = rootView;
    this.infoBadge = infoBadge;
  }

  @Override
  @NonNull
  public InfoBadge getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken by casting the root rather than by a child lookup, so a root that is not an InfoBadge
    // fails here with ClassCastException.
    InfoBadge infoBadge = (InfoBadge) rootView;

    return new ViewBannerBinding((InfoBadge) rootView, infoBadge);
  }
}
