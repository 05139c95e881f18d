/*
 * Binds an activity screen whose FrameLayout root holds a single FragmentContainerView. inflate
 * creates the root, optionally adds it to a parent, and binds it. bind throws a
 * NullPointerException naming the container's ID if it is absent, and a root that is not a
 * FrameLayout fails the cast.
 */
package com.zalvetec.xpayprovision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.xpayprovision.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityXpayProvisionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView xpayProvisionContainer;

  private ActivityXpayProvisionBinding(FrameLayout rootView,
      FragmentContainerView xpayProvisionContainer) {
    this.rootView = rootView;
    this.xpayProvisionContainer = xpayProvisionContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityXpayProvisionBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityXpayProvisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps the returned view the FrameLayout
    // itself, which bind needs as the root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_xpay_provision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityXpayProvisionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.xpay_provision_container;
      FragmentContainerView xpayProvisionContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (xpayProvisionContainer == null) {
        break missingId;
      }

      // The root is cast only after the container is found, so a missing container is reported
      // before a wrong root type.
      return new ActivityXpayProvisionBinding((FrameLayout) rootView, xpayProvisionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
