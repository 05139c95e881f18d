/*
 * Binds the change-nickname layout, a LinearLayout root with Cancel and OK buttons and a
 * TextInputEditText for the name, to typed fields. Either inflate overload ends in bind, which
 * requires all three children and throws NullPointerException naming the first missing one;
 * ChangeNicknameFragment inflates the same layout but finds these views with findViewById instead
 * of using this class.
 */
package com.zalvetec.fundingSource.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.fundingSource.details.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeNicknameFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final Button okButton;

  private ChangeNicknameFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull TextInputEditText nameEditText,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nameEditText = nameEditText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_nickname_fragment, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, so a null parent here
    // throws when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNicknameFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      // The field is declared as TextInputEditText, so a view with this ID of another type fails
      // the cast with ClassCastException rather than the missing-view error.
      TextInputEditText nameEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new ChangeNicknameFragmentBinding((LinearLayout) rootView, cancelButton, nameEditText,
          okButton);
    }
    // Reached only when a lookup above returned null; getResourceName turns the numeric ID into
    // its full resource name, for example one ending in "id/okButton" when the OK button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
