/*
 * Binds the early access screen's layout, exposing a continue button, a callout, a card image, a
 * scroll container, a loading container with its progress bar, and a toolbar. inflate inflates the
 * layout and passes the root to bind, or a caller passes an already inflated tree straight to
 * bind. bind resolves the seven children one after another and constructs the object only when
 * each lookup has returned a view. The first missing child stops the process with a
 * NullPointerException naming its id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class FragmentDebitToCreditEarlyAccessBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts its argument to ConstraintLayout, so the top element of the
   * layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other screens, this button is bound without a surrounding button stack.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final Callout d2cEarlyAccessCallout;

  @NonNull
  public final AppCompatImageView d2cEarlyAccessCardImage;

  @NonNull
  public final NestedScrollView debitToCreditEarlyAccessContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind alone creates instances, and only after every field argument was found.
   */
  private FragmentDebitToCreditEarlyAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull Callout d2cEarlyAccessCallout,
      @NonNull AppCompatImageView d2cEarlyAccessCardImage,
      @NonNull NestedScrollView debitToCreditEarlyAccessContainer,
      @NonNull ProgressBar loadingProgressBar, @NonNull FrameLayout loadingViewContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.d2cEarlyAccessCallout = d2cEarlyAccessCallout;
    this.d2cEarlyAccessCardImage = d2cEarlyAccessCardImage;
    this.debitToCreditEarlyAccessContainer = debitToCreditEarlyAccessContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingViewContainer = loadingViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditEarlyAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditEarlyAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, so bind gets the inflated root
    // either way, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_early_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditEarlyAccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id changes before every lookup so that a break carries the id of the view not found; with
      // only the card image absent, the first two checks pass and id ends as
      // d2c_early_access_card_image.
      id = R.ViewIds.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.ViewIds.d2c_early_access_callout;
      Callout d2cEarlyAccessCallout = ViewBindings.findChildViewById(rootView, id);
      if (d2cEarlyAccessCallout == null) {
        break missingId;
      }

      id = R.ViewIds.d2c_early_access_card_image;
      AppCompatImageView d2cEarlyAccessCardImage = ViewBindings.findChildViewById(rootView, id);
      if (d2cEarlyAccessCardImage == null) {
        break missingId;
      }

      id = R.ViewIds.debit_to_credit_early_access_container;
      NestedScrollView debitToCreditEarlyAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitToCreditEarlyAccessContainer == null) {
        break missingId;
      }

      id = R.ViewIds.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.loading_view_container;
      FrameLayout loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDebitToCreditEarlyAccessBinding((ConstraintLayout) rootView,
          continueButton, d2cEarlyAccessCallout, d2cEarlyAccessCardImage,
          debitToCreditEarlyAccessContainer, loadingProgressBar, loadingViewContainer, toolbar);
    }
    // Entered only by break; getResourceName maps the id to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
