/*
 * Gives typed access to the views of the fragment_update_email_address layout: the email input and
 * its layout, the continue button, the progress bar, the title, the toolbar and the
 * ConstraintLayout root. Either inflate overload funnels into bind. bind resolves each required
 * view by id and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first id that was missing. Fields are final and set once in the
 * private constructor, so a binding always reflects one inflated view tree.
 */
package com.zalvetec.updateEmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.updateEmail.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdateEmailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText updateEmailAddress;

  @NonNull
  public final TextInputLayout updateEmailAddressLayout;

  @NonNull
  public final MaterialButton updateEmailContinue;

  @NonNull
  public final ProgressBar updateEmailProgressBar;

  /**
   * Refers to the same object as the root view, since bind takes it from rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout updateEmailRoot;

  @NonNull
  public final Callout updateEmailTitle;

  @NonNull
  public final Toolbar updateEmailToolbar;

  private FragmentUpdateEmailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText updateEmailAddress,
      @NonNull TextInputLayout updateEmailAddressLayout,
      @NonNull MaterialButton updateEmailContinue, @NonNull ProgressBar updateEmailProgressBar,
      @NonNull ConstraintLayout updateEmailRoot, @NonNull Callout updateEmailTitle,
      @NonNull Toolbar updateEmailToolbar) {
    this.rootView = rootView;
    this.updateEmailAddress = updateEmailAddress;
    this.updateEmailAddressLayout = updateEmailAddressLayout;
    this.updateEmailContinue = updateEmailContinue;
    this.updateEmailProgressBar = updateEmailProgressBar;
    this.updateEmailRoot = updateEmailRoot;
    this.updateEmailTitle = updateEmailTitle;
    this.updateEmailToolbar = updateEmailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that bind sees the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_update_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.update_email_address;
      // If a view is found under this id but has another type, the assignment fails with
      // ClassCastException rather than the missing-view error.
      TextInputEditText updateEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailAddress == null) {
        break missingId;
      }

      id = R.id.update_email_address_layout;
      TextInputLayout updateEmailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailAddressLayout == null) {
        break missingId;
      }

      id = R.id.update_email_continue;
      MaterialButton updateEmailContinue = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailContinue == null) {
        break missingId;
      }

      id = R.id.update_email_progress_bar;
      ProgressBar updateEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailProgressBar == null) {
        break missingId;
      }

      // The root itself serves as updateEmailRoot, so its id is never looked up and only its
      // ConstraintLayout type matters. A root of another type throws ClassCastException here.
      ConstraintLayout updateEmailRoot = (ConstraintLayout) rootView;

      id = R.id.update_email_title;
      Callout updateEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailTitle == null) {
        break missingId;
      }

      id = R.id.update_email_toolbar;
      Toolbar updateEmailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailToolbar == null) {
        break missingId;
      }

      return new FragmentUpdateEmailAddressBinding((ConstraintLayout) rootView, updateEmailAddress,
          updateEmailAddressLayout, updateEmailContinue, updateEmailProgressBar, updateEmailRoot,
          updateEmailTitle, updateEmailToolbar);
    }
    // Lookups run in field order and stop at the first gap. For example, if update_email_address
    // and its layout are found but update_email_continue is not, id still holds
    // R.id.update_email_continue, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
