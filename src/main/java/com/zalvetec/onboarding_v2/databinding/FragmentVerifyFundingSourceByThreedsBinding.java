/*
 * Binds the verify-funding-source-by-threeds layout: a ConstraintLayout root holding a
 * ProgressBar, a Callout title and a WebView. inflate loads
 * R.layout.fragment_verify_funding_source_by_threeds and passes the root to bind. bind resolves
 * the three children in order and throws on the first absent one. The view IDs here are camelCase,
 * such as R.ViewId.verifyByThreeDsWebView, so the field names match the IDs exactly, unlike the
 * snake_case IDs of the other layouts.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerifyFundingSourceByThreedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar verifyByThreeDsProgressBar;

  @NonNull
  public final Callout verifyByThreeDsTitle;

  @NonNull
  public final WebView verifyByThreeDsWebView;

  private FragmentVerifyFundingSourceByThreedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar verifyByThreeDsProgressBar, @NonNull Callout verifyByThreeDsTitle,
      @NonNull WebView verifyByThreeDsWebView) {
    this.rootView = rootView;
    this.verifyByThreeDsProgressBar = verifyByThreeDsProgressBar;
    this.verifyByThreeDsTitle = verifyByThreeDsTitle;
    this.verifyByThreeDsWebView = verifyByThreeDsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyFundingSourceByThreedsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyFundingSourceByThreedsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_verify_funding_source_by_threeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyFundingSourceByThreedsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever one failed.
    int id;
    // Breaking out of this labeled block skips the return and leads to the exception below.
    missingId: {
      id = R.ViewId.verifyByThreeDsProgressBar;
      ProgressBar verifyByThreeDsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyByThreeDsProgressBar == null) {
        break missingId;
      }

      id = R.ViewId.verifyByThreeDsTitle;
      Callout verifyByThreeDsTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyByThreeDsTitle == null) {
        break missingId;
      }

      id = R.ViewId.verifyByThreeDsWebView;
      // Looked up last, so a missing WebView is reported only when the progress bar and title were
      // both found.
      WebView verifyByThreeDsWebView = ViewBindings.findChildViewById(rootView, id);
      if (verifyByThreeDsWebView == null) {
        break missingId;
      }

      // ClassCastException results instead if the root is not a ConstraintLayout.
      return new FragmentVerifyFundingSourceByThreedsBinding((ConstraintLayout) rootView,
          verifyByThreeDsProgressBar, verifyByThreeDsTitle, verifyByThreeDsWebView);
    }
    // If, say, the title is missing, id holds verifyByThreeDsTitle here, and the WebView lookup
    // was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
