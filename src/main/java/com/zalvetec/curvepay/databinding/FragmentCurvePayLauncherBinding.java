/*
 * Wraps the launcher layout, a FrameLayout root with one progress bar, and builds it either by
 * inflating or by binding a view that is already inflated.
 */
package com.zalvetec.curvepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.curvepay.R;

/**
 * A view binding class for the layout fragment_curve_pay_launcher.xml.
 */
public final class FragmentCurvePayLauncherBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar curvePayLauncherProgressbar;

  private FragmentCurvePayLauncherBinding(FrameLayout rootView,
      ProgressBar curvePayLauncherProgressbar) {
    this.rootView = rootView;
    this.curvePayLauncherProgressbar = curvePayLauncherProgressbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached and gets no parent-derived layout params.
   */
  public static FragmentCurvePayLauncherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCurvePayLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root. When attachToParent is
    // true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_curve_pay_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurvePayLauncherBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.curve_pay_launcher_progressbar;
      ProgressBar curvePayLauncherProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (curvePayLauncherProgressbar == null) {
        break missingId;
      }

      return new FragmentCurvePayLauncherBinding((FrameLayout) rootView,
          curvePayLauncherProgressbar);
    }
    // Reached only when the progress bar lookup fails. The resource name is used so the exception
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
