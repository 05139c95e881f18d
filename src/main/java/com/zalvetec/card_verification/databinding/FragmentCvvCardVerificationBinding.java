/*
 * Gives typed access to the seven views of the fragment_cvv_card_verification layout, rooted in a
 * ConstraintLayout. The views are a loading FrameLayout and ProgressBar, a continue button, an
 * input layout with its edit text, a subtitle and a toolbar. inflate builds the tree and passes
 * its root to bind. bind finds each view in a fixed order and builds the binding only if all of
 * them exist.
 */
package com.zalvetec.card_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.card_verification.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCvvCardVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from R.id.card_cc_loading, while the other fields follow card_cvv ids.
   */
  @NonNull
  public final FrameLayout cardCcLoading;

  @NonNull
  public final MaterialButton cardCvvContinue;

  /**
   * A TextInputEditText and its TextInputLayout are bound separately, so callers can read the text
   * from one and set errors or hints on the other.
   */
  @NonNull
  public final TextInputEditText cardCvvEditText;

  @NonNull
  public final TextInputLayout cardCvvInputLayout;

  @NonNull
  public final MaterialTextView cardCvvSubtitle;

  @NonNull
  public final Toolbar cardCvvToolbar;

  /**
   * Bound by R.id.loading_progress_bar, an id that does not carry the card_ prefix.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The constructor is private, so instances come only from bind. Its arguments follow bind's
   * lookup order, and each has been checked to be non-null.
   */
  private FragmentCvvCardVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardCcLoading, @NonNull MaterialButton cardCvvContinue,
      @NonNull TextInputEditText cardCvvEditText, @NonNull TextInputLayout cardCvvInputLayout,
      @NonNull MaterialTextView cardCvvSubtitle, @NonNull Toolbar cardCvvToolbar,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.cardCcLoading = cardCcLoading;
    this.cardCvvContinue = cardCvvContinue;
    this.cardCvvEditText = cardCvvEditText;
    this.cardCvvInputLayout = cardCvvInputLayout;
    this.cardCvvSubtitle = cardCvvSubtitle;
    this.cardCvvToolbar = cardCvvToolbar;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentCvvCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cvv_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvCardVerificationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run from card_cc_loading down to loading_progress_bar. When several views are
      // missing, the message names the first of them in this order.
      id = R.id.card_cc_loading;
      FrameLayout cardCcLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardCcLoading == null) {
        break missingId;
      }

      id = R.id.card_cvv_continue;
      MaterialButton cardCvvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvContinue == null) {
        break missingId;
      }

      // Example: if the loading frame and continue button are found but the edit text is not, the
      // break leaves id at card_cvv_edit_text. The input layout, subtitle, toolbar and progress
      // bar are then never searched.
      id = R.id.card_cvv_edit_text;
      TextInputEditText cardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = R.id.card_cvv_input_layout;
      TextInputLayout cardCvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInputLayout == null) {
        break missingId;
      }

      id = R.id.card_cvv_subtitle;
      MaterialTextView cardCvvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvSubtitle == null) {
        break missingId;
      }

      id = R.id.card_cvv_toolbar;
      Toolbar cardCvvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvToolbar == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentCvvCardVerificationBinding((ConstraintLayout) rootView, cardCcLoading,
          cardCvvContinue, cardCvvEditText, cardCvvInputLayout, cardCvvSubtitle, cardCvvToolbar,
          loadingProgressBar);
    }
    // getResourceName expands the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
