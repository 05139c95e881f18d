/*
 * Binds the fragment_microcharge layout to typed fields: a transaction-code input, verify and help
 * buttons, a progress bar, a toolbar and title, subtitle and crc text views. inflate builds the
 * tree and passes its root to bind. bind resolves nine children in a fixed order, casts each to
 * its declared field type, and constructs the instance only when every one is present. The root is
 * held privately and returned from getRoot as a ConstraintLayout.
 */
package com.zalvetec.addcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.addcard.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMicrochargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatTextView textCrc;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final Callout textTitle;

  /**
   * The TextInputLayout and transactionCodeEditText are bound separately; each has its own id and
   * its own lookup in bind.
   */
  @NonNull
  public final TextInputLayout transactionCode;

  @NonNull
  public final TextInputEditText transactionCodeEditText;

  @NonNull
  public final Toolbar verificationActionbar;

  @NonNull
  public final MaterialButton verifyButton;

  private FragmentMicrochargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton helpButton, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatTextView textCrc, @NonNull TextView textSubtitle,
      @NonNull Callout textTitle, @NonNull TextInputLayout transactionCode,
      @NonNull TextInputEditText transactionCodeEditText, @NonNull Toolbar verificationActionbar,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.loadingProgressBar = loadingProgressBar;
    this.textCrc = textCrc;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.transactionCode = transactionCode;
    this.transactionCodeEditText = transactionCodeEditText;
    this.verificationActionbar = verificationActionbar;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicrochargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicrochargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when asked. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_microcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicrochargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that just returned null, so the
    // message below names the first missing view in lookup order.
    missingId: {
      id = R.id.help_button;
      MaterialButton helpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.text_crc;
      // A view with this id that is not an AppCompatTextView passes the null check and then fails
      // this cast with ClassCastException, not the missing-view error.
      AppCompatTextView textCrc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCrc == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      Callout textTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.transaction_code;
      TextInputLayout transactionCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionCode == null) {
        break missingId;
      }

      // This lookup searches under rootView like the others rather than inside transactionCode, so
      // it only requires the view to sit somewhere below the root.
      id = R.id.transaction_code_edit_text;
      TextInputEditText transactionCodeEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (transactionCodeEditText == null) {
        break missingId;
      }

      id = R.id.verification_actionbar;
      Toolbar verificationActionbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (verificationActionbar == null) {
        break missingId;
      }

      id = R.id.verify_button;
      MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. helpButton and verifyButton share a
      // type, so swapping them in this argument list would still compile; the order must match the
      // private constructor.
      return new FragmentMicrochargeBinding((ConstraintLayout) rootView, helpButton,
          loadingProgressBar, textCrc, textSubtitle, textTitle, transactionCode,
          transactionCodeEditText, verificationActionbar, verifyButton);
    }
    // The id becomes its full resource name, for example a package:id/verify_button form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
