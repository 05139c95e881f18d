/*
 * Wraps the authentication screen layout: a FrameLayout root holding two MaterialButtons and a
 * LinearLayout. Callers either inflate it or pass a ready view to bind. bind resolves all three
 * children in a fixed order and throws on the first one that is missing, so every public field of
 * a returned binding is non-null.
 */
package com.zalvetec.curvepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.curvepay.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout fragment_curve_pay_authentication.xml.
 */
public final class FragmentCurvePayAuthenticationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton btnAuthenticationRetry;

  public final MaterialButton btnEnableKeyguard;

  public final LinearLayout retryAuthentication;

  private FragmentCurvePayAuthenticationBinding(FrameLayout rootView,
      MaterialButton btnAuthenticationRetry, MaterialButton btnEnableKeyguard,
      LinearLayout retryAuthentication) {
    this.rootView = rootView;
    this.btnAuthenticationRetry = btnAuthenticationRetry;
    this.btnEnableKeyguard = btnEnableKeyguard;
    this.retryAuthentication = retryAuthentication;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCurvePayAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static FragmentCurvePayAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_pay_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurvePayAuthenticationBinding bind(View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the view that was not found. For example, if only btn_enable_keyguard is
    // absent, the first lookup passes and the break happens with id equal to that ID.
    missingId: {
      id = R.id.btn_authentication_retry;
      MaterialButton btnAuthenticationRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticationRetry == null) {
        break missingId;
      }

      id = R.id.btn_enable_keyguard;
      MaterialButton btnEnableKeyguard = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableKeyguard == null) {
        break missingId;
      }

      id = R.id.retry_authentication;
      LinearLayout retryAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (retryAuthentication == null) {
        break missingId;
      }

      return new FragmentCurvePayAuthenticationBinding((FrameLayout) rootView,
          btnAuthenticationRetry, btnEnableKeyguard, retryAuthentication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
