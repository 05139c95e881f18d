/*
 * Binds one product feature entry: a LinearLayout root wrapping a DetailPanel. inflate builds the
 * tree from the layout resource, and bind requires the feature_panel child. bind then returns an
 * unchanging pairing of root and panel, or throws a NullPointerException that names the missing
 * id.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.panel.DetailPanel;
import com.zalvetec.upgradesubscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A {@link viewbinding.ViewBinding} for the layout {@code item_upgrade_subscription_product_feature_entry}.
 */
public final class ItemUpgradeSubscriptionProductFeatureEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link com.zalvetec.design.panel.DetailPanel} with the id {@code R.id.feature_panel} in the
   * hierarchy.
   */
  @NonNull
  public final DetailPanel featurePanel;

  private ItemUpgradeSubscriptionProductFeatureEntryBinding(@NonNull LinearLayout rootView,
      @NonNull DetailPanel featurePanel) {
    this.rootView = rootView;
    this.featurePanel = featurePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeSubscriptionProductFeatureEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; it is equivalent to passing null and false to
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeSubscriptionProductFeatureEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only informs layout params; the root joins the parent solely through
    // the explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upgrade_subscription_product_feature_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeSubscriptionProductFeatureEntryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // If feature_panel is absent, the break skips construction and id still holds feature_panel's
    // value for the message below.
    missingId: {
      id = R.id.feature_panel;
      DetailPanel featurePanel = (DetailPanel) ViewBindings.findChildViewById(rootView, id);
      if (featurePanel == null) {
        break missingId;
      }

      return new ItemUpgradeSubscriptionProductFeatureEntryBinding((LinearLayout) rootView,
          featurePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
