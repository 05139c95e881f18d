/*
 * Wraps the activity layout's root ConstraintLayout together with the fragment container it must
 * hold. Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind
 * throws if the container is absent, so a returned binding never carries a null field.
 */
package com.zalvetec.curvepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.curvepay.R;

/**
 * A view binding class for the layout activity_curve_pay.xml.
 */
public final class ActivityCurvePayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView curvePayNavHostFragment;

  private ActivityCurvePayBinding(ConstraintLayout rootView,
      FragmentContainerView curvePayNavHostFragment) {
    this.rootView = rootView;
    this.curvePayNavHostFragment = curvePayNavHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCurvePayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCurvePayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, which bind needs.
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_curve_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCurvePayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.curve_pay_nav_host_fragment;
      FragmentContainerView curvePayNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (curvePayNavHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCurvePayBinding((ConstraintLayout) rootView, curvePayNavHostFragment);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
