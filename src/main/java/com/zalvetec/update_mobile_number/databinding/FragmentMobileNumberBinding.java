/*
 * Gives typed, non-null access to the views of the fragment_mobile_number layout. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID,
 * stops at the first one missing and throws with its resource name. Otherwise it builds an
 * instance whose final public fields all point into that one tree.
 */
package com.zalvetec.update_mobile_number.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.text.Callout;
import com.zalvetec.update_mobile_number.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton updateMobileNumberContinue;

  @NonNull
  public final TextInputEditText updateMobileNumberPhone;

  @NonNull
  public final TextInputLayout updateMobileNumberPhoneLayout;

  @NonNull
  public final CountryCodePicker updateMobileNumberPrefix;

  @NonNull
  public final ProgressBar updateMobileNumberProgressBar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout updateMobileNumberRoot;

  @NonNull
  public final Callout updateMobileNumberTitle;

  @NonNull
  public final Toolbar updateMobileNumberToolbar;

  private FragmentMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton updateMobileNumberContinue,
      @NonNull TextInputEditText updateMobileNumberPhone,
      @NonNull TextInputLayout updateMobileNumberPhoneLayout,
      @NonNull CountryCodePicker updateMobileNumberPrefix,
      @NonNull ProgressBar updateMobileNumberProgressBar,
      @NonNull ConstraintLayout updateMobileNumberRoot, @NonNull Callout updateMobileNumberTitle,
      @NonNull Toolbar updateMobileNumberToolbar) {
    this.rootView = rootView;
    this.updateMobileNumberContinue = updateMobileNumberContinue;
    this.updateMobileNumberPhone = updateMobileNumberPhone;
    this.updateMobileNumberPhoneLayout = updateMobileNumberPhoneLayout;
    this.updateMobileNumberPrefix = updateMobileNumberPrefix;
    this.updateMobileNumberProgressBar = updateMobileNumberProgressBar;
    this.updateMobileNumberRoot = updateMobileNumberRoot;
    this.updateMobileNumberTitle = updateMobileNumberTitle;
    this.updateMobileNumberToolbar = updateMobileNumberToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation; attaching is done below, so a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup either assigns its view or breaks out of this labeled block, leaving id at the
    // ID that failed, and the return inside runs only when every lookup succeeds. The lookup order
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.update_mobile_number_continue;
      // findChildViewById searches below rootView, not rootView itself, so a view with this ID
      // outside that subtree counts as missing.
      MaterialButton updateMobileNumberContinue = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberContinue == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_phone;
      TextInputEditText updateMobileNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberPhone == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_phone_layout;
      TextInputLayout updateMobileNumberPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberPhoneLayout == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_prefix;
      CountryCodePicker updateMobileNumberPrefix = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberPrefix == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_progress_bar;
      ProgressBar updateMobileNumberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberProgressBar == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-ID NullPointerException.
      ConstraintLayout updateMobileNumberRoot = (ConstraintLayout) rootView;

      id = R.id.update_mobile_number_title;
      Callout updateMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.update_mobile_number_toolbar;
      Toolbar updateMobileNumberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateMobileNumberToolbar == null) {
        break missingId;
      }

      return new FragmentMobileNumberBinding((ConstraintLayout) rootView, updateMobileNumberContinue,
          updateMobileNumberPhone, updateMobileNumberPhoneLayout, updateMobileNumberPrefix,
          updateMobileNumberProgressBar, updateMobileNumberRoot, updateMobileNumberTitle,
          updateMobileNumberToolbar);
    }
    // Reached only via break; for example, if the phone layout lookup failed, id still holds
    // R.id.update_mobile_number_phone_layout and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
