/*
 * Binds the fragment_cashback_upgrade layout, rooted in a LinearLayout, to four typed fields: two
 * buttons, a Callout and a toolbar. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the four ids in order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set only by
 * the private constructor.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cashback.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashbackUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpenUpgrade;

  @NonNull
  public final MaterialButton btnResendPreview;

  @NonNull
  public final Callout callout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCashbackUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOpenUpgrade, @NonNull MaterialButton btnResendPreview,
      @NonNull Callout callout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnOpenUpgrade = btnOpenUpgrade;
    this.btnResendPreview = btnResendPreview;
    this.callout = callout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so that the result is the layout root, not
    // the parent. The parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_cashback_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below while id still holds that lookup's id. For
    // example, if callout is absent, btn_open_upgrade and btn_resend_preview have already matched
    // and the message names callout.
    missingId: {
      id = R.id.btn_open_upgrade;
      MaterialButton btnOpenUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_resend_preview;
      MaterialButton btnResendPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnResendPreview == null) {
        break missingId;
      }

      id = R.id.callout;
      Callout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCashbackUpgradeBinding((LinearLayout) rootView, btnOpenUpgrade,
          btnResendPreview, callout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
