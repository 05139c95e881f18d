/*
 * Gives typed access to the fragment_update_email_error layout, whose LinearLayout root holds a
 * contact button, a toolbar and a try-again button. Both inflate overloads end in bind. bind
 * requires all three children and otherwise throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.zalvetec.updateEmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.updateEmail.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUpdateEmailErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateEmailErrorContact;

  @NonNull
  public final Toolbar updateEmailErrorToolbar;

  @NonNull
  public final MaterialButton updateEmailErrorTryAgain;

  /**
   * Holds the three children plus the root. Only bind calls this constructor, after each lookup
   * has succeeded, so no field is null.
   */
  private FragmentUpdateEmailErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton updateEmailErrorContact, @NonNull Toolbar updateEmailErrorToolbar,
      @NonNull MaterialButton updateEmailErrorTryAgain) {
    this.rootView = rootView;
    this.updateEmailErrorContact = updateEmailErrorContact;
    this.updateEmailErrorToolbar = updateEmailErrorToolbar;
    this.updateEmailErrorTryAgain = updateEmailErrorTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_update_email_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookup order is contact, toolbar, then try-again. A layout lacking both the toolbar and the
    // try-again button reports only the toolbar.
    missingId: {
      id = R.id.update_email_error_contact;
      MaterialButton updateEmailErrorContact = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailErrorContact == null) {
        break missingId;
      }

      id = R.id.update_email_error_toolbar;
      Toolbar updateEmailErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailErrorToolbar == null) {
        break missingId;
      }

      id = R.id.update_email_error_try_again;
      MaterialButton updateEmailErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailErrorTryAgain == null) {
        break missingId;
      }

      // Unlike the children, the root is not checked by id. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentUpdateEmailErrorBinding((LinearLayout) rootView,
          updateEmailErrorContact, updateEmailErrorToolbar, updateEmailErrorTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
