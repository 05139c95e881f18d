/*
 * Wraps the item_product_feature_entry layout, whose root DetailPanel is exposed as featurePanel
 * as well as through getRoot. inflate always ends in bind, which checks the view for null and
 * casts it once for each field.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.panel.DetailPanel;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProductFeatureEntryBinding implements ViewBinding {
  @NonNull
  private final DetailPanel rootView;

  @NonNull
  public final DetailPanel featurePanel;

  @NonNull
  public static ItemProductFeatureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params;
    // use the three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFeatureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_feature_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public DetailPanel getRoot() {
    return rootView;
  }

  private ItemProductFeatureEntryBinding(@NonNull DetailPanel rootView,
      @NonNull DetailPanel featurePanel) {
    this.rootView = rootView;
    this.featurePanel = featurePanel;
  }

  /**
   * Fails with NullPointerException carrying the message rootView on a null view, and with
   * ClassCastException on a view that is not a DetailPanel.
   */
  @NonNull
  public static ItemProductFeatureEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DetailPanel featurePanel = (DetailPanel) rootView;

    return new ItemProductFeatureEntryBinding((DetailPanel) rootView, featurePanel);
  }
}
