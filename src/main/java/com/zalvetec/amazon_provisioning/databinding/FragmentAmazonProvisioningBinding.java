/*
 * Binds the fragment_amazon_provisioning layout to typed fields: cardPan, cardExpiry and cardCvc
 * text views with their labels, a details container, a reload text, a toolbar, a loading progress
 * bar and a WebView. inflate creates the tree and passes its root to bind. bind resolves eleven
 * children in a fixed order and builds the instance only when all are present; a missing child
 * stops binding with a NullPointerException naming it. The root is a LinearLayout exposed only
 * through getRoot.
 */
package com.zalvetec.amazon_provisioning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.zalvetec.amazon_provisioning.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAmazonProvisioningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cardCvc;

  @NonNull
  public final MaterialTextView cardExpiry;

  @NonNull
  public final MaterialTextView cardPan;

  /**
   * Bound as its own field. The card text views are looked up from rootView, not from this
   * container, so binding does not require them to be its children.
   */
  @NonNull
  public final ConstraintLayout containerCardDetails;

  @NonNull
  public final MaterialTextView labelCvc;

  @NonNull
  public final MaterialTextView labelExpiry;

  @NonNull
  public final MaterialTextView labelPan;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView reloadDetails;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webviewAmazonProvisioningPage;

  private FragmentAmazonProvisioningBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView cardCvc, @NonNull MaterialTextView cardExpiry,
      @NonNull MaterialTextView cardPan, @NonNull ConstraintLayout containerCardDetails,
      @NonNull MaterialTextView labelCvc, @NonNull MaterialTextView labelExpiry,
      @NonNull MaterialTextView labelPan, @NonNull ContentLoadingProgressBar progressbar,
      @NonNull MaterialTextView reloadDetails, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webviewAmazonProvisioningPage) {
    this.rootView = rootView;
    this.cardCvc = cardCvc;
    this.cardExpiry = cardExpiry;
    this.cardPan = cardPan;
    this.containerCardDetails = containerCardDetails;
    this.labelCvc = labelCvc;
    this.labelExpiry = labelExpiry;
    this.labelPan = labelPan;
    this.progressbar = progressbar;
    this.reloadDetails = reloadDetails;
    this.toolbar = toolbar;
    this.webviewAmazonProvisioningPage = webviewAmazonProvisioningPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonProvisioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonProvisioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; attachToParent set to true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_amazon_provisioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonProvisioningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the lookup that just failed, and control falls to
    // the error path after it.
    missingId: {
      id = R.id.card_cvc;
      // Lookups follow declaration order with card_cvc first. With both card_cvc and card_pan
      // missing, only card_cvc appears in the message.
      MaterialTextView cardCvc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardCvc == null) {
        break missingId;
      }

      id = R.id.card_expiry;
      MaterialTextView cardExpiry = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.card_pan;
      MaterialTextView cardPan = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPan == null) {
        break missingId;
      }

      id = R.id.container_card_details;
      ConstraintLayout containerCardDetails =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCardDetails == null) {
        break missingId;
      }

      id = R.id.label_cvc;
      MaterialTextView labelCvc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCvc == null) {
        break missingId;
      }

      id = R.id.label_expiry;
      MaterialTextView labelExpiry = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelExpiry == null) {
        break missingId;
      }

      id = R.id.label_pan;
      MaterialTextView labelPan = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPan == null) {
        break missingId;
      }

      // A plain ProgressBar under this id would pass the null check and then fail this cast with
      // ClassCastException instead of the missing-view error.
      id = R.id.progressbar;
      ContentLoadingProgressBar progressbar =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reload_details;
      MaterialTextView reloadDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (reloadDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last, so this WebView is reported missing only when all ten earlier lookups
      // succeeded.
      id = R.id.webview_amazon_provisioning_page;
      WebView webviewAmazonProvisioningPage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewAmazonProvisioningPage == null) {
        break missingId;
      }

      // Seven arguments share the MaterialTextView type, so the compiler can't catch two of them
      // being swapped; the order must match the private constructor. The root cast to LinearLayout
      // also happens only here, after every lookup.
      return new FragmentAmazonProvisioningBinding((LinearLayout) rootView, cardCvc, cardExpiry,
          cardPan, containerCardDetails, labelCvc, labelExpiry, labelPan, progressbar, reloadDetails,
          toolbar, webviewAmazonProvisioningPage);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
