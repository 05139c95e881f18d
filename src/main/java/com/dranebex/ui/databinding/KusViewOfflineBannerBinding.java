/*
 * Wraps the kus_view_offline_banner layout, whose LinearLayout root has no child views that need
 * binding. Inflating goes through bind like the other bindings, but bind only checks the root for
 * null and casts it.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBinding;

public final class KusViewOfflineBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static KusViewOfflineBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusViewOfflineBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // explicitly, so parent must not be null.
    View root = inflater.inflate(R.layout.kus_view_offline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private KusViewOfflineBannerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static KusViewOfflineBannerBinding bind(View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only case rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted, but one that is not a LinearLayout throws ClassCastException.
    return new KusViewOfflineBannerBinding((LinearLayout) rootView);
  }
}
