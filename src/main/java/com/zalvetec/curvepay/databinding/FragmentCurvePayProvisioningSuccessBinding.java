/*
 * Wraps the provisioning success layout, whose root is a LinearLayout rather than a FrameLayout
 * and holds a CollectionView and a button. The inflate overloads and direct callers all go through
 * bind. bind requires both children and throws on the first one that is missing.
 */
package com.zalvetec.curvepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.curvepay.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout fragment_curve_pay_provisioning_success.xml.
 */
public final class FragmentCurvePayProvisioningSuccessBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fails if the layout root is changed to another
   * container.
   */
  private final LinearLayout rootView;

  public final CollectionView collectionView;

  public final MaterialButton gotItButton;

  private FragmentCurvePayProvisioningSuccessBinding(LinearLayout rootView,
      CollectionView collectionView, MaterialButton gotItButton) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.gotItButton = gotItButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCurvePayProvisioningSuccessBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout root. It is added to parent only when
   * attachToParent is true, and parent must then be non-null.
   */
  public static FragmentCurvePayProvisioningSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_pay_provisioning_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurvePayProvisioningSuccessBinding bind(View rootView) {
    int id;
    // collectionView is checked before gotItButton, so if both are missing the exception names
    // collectionView.
    missingId: {
      id = R.id.collectionView;
      CollectionView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      return new FragmentCurvePayProvisioningSuccessBinding((LinearLayout) rootView, collectionView,
          gotItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
