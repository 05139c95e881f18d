/*
 * Wraps the fragment_cvv layout, exposing its ConstraintLayout root and four required children as
 * non-null fields: a button, a text input field, a text input layout and a subtitle text view.
 * Inflation always funnels into bind, which resolves the four ids in a fixed order. It either
 * builds the instance or throws a NullPointerException naming the first missing id. Fields are
 * assigned once in the private constructor, so each holds the view found at bind time.
 */
package com.zalvetec.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.subscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextInputEditText editTextCvv;

  @NonNull
  public final TextInputLayout inputLayoutCvv;

  @NonNull
  public final MaterialTextView textViewCvvSubtitle;

  private FragmentCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull TextInputEditText editTextCvv,
      @NonNull TextInputLayout inputLayoutCvv, @NonNull MaterialTextView textViewCvvSubtitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextCvv = editTextCvv;
    this.inputLayoutCvv = inputLayoutCvv;
    this.textViewCvvSubtitle = textViewCvvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens with addView after inflation, so bind receives the new root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_cvv;
      // Each cast assumes the view with this id has the declared type. A view of a different type
      // throws ClassCastException instead of reaching the missing-id error.
      TextInputEditText editTextCvv = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.input_layout_cvv;
      TextInputLayout inputLayoutCvv = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCvv == null) {
        break missingId;
      }

      id = R.id.text_view_cvv_subtitle;
      MaterialTextView textViewCvvSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCvvSubtitle == null) {
        break missingId;
      }

      return new FragmentCvvBinding((ConstraintLayout) rootView, buttonContinue, editTextCvv,
          inputLayoutCvv, textViewCvvSubtitle);
    }
    // The order of checks decides the report. With both the button and the subtitle absent, only
    // button_continue is named, because the first null breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
