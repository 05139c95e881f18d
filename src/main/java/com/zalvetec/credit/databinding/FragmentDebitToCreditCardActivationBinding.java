/*
 * Binds the card activation screen's layout, exposing a benefits list, a continue button and its
 * container, a callout, a scrolling content container, a loading overlay with its progress bar, a
 * Lottie animation view and a toolbar. inflate inflates the layout and passes its root to bind.
 * bind resolves the nine children in declaration order and constructs the object only when all are
 * present. Callers are expected to toggle between the content container, the loading views and the
 * animation through these fields, since all of them exist at once in the same tree. A missing
 * child makes bind throw before any instance exists.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class FragmentDebitToCreditCardActivationBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it is given to ConstraintLayout, so a differently
   * typed root throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager;
   * binding only finds the view.
   */
  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ButtonStack continueContainer;

  @NonNull
  public final Callout debitToCreditActivationCallout;

  @NonNull
  public final NestedScrollView debitToCreditCardActivationContainer;

  /**
   * loadingProgressBar and loadingViewContainer are separate required lookups, so a layout keeping
   * the container but dropping the bar still fails to bind.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout loadingViewContainer;

  /**
   * The animation view is required here as well, even though it may be hidden until some later
   * state.
   */
  @NonNull
  public final LottieAnimationView successDialogLottieAnimationView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private FragmentDebitToCreditCardActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull MaterialButton continueButton,
      @NonNull ButtonStack continueContainer, @NonNull Callout debitToCreditActivationCallout,
      @NonNull NestedScrollView debitToCreditCardActivationContainer,
      @NonNull ProgressBar loadingProgressBar, @NonNull FrameLayout loadingViewContainer,
      @NonNull LottieAnimationView successDialogLottieAnimationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.debitToCreditActivationCallout = debitToCreditActivationCallout;
    this.debitToCreditCardActivationContainer = debitToCreditCardActivationContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingViewContainer = loadingViewContainer;
    this.successDialogLottieAnimationView = successDialogLottieAnimationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditCardActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout params from the XML root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditCardActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the manual addView below does it instead, so bind always
    // receives the inflated root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_card_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditCardActivationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and id is written before each one, so after a break id names the
      // first missing child; if both the progress bar and the toolbar are absent, the report names
      // the progress bar.
      id = R.ViewIds.benefits_recycler_view;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.ViewIds.continue_container;
      ButtonStack continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.ViewIds.debit_to_credit_activation_callout;
      Callout debitToCreditActivationCallout = ViewBindings.findChildViewById(rootView, id);
      if (debitToCreditActivationCallout == null) {
        break missingId;
      }

      id = R.ViewIds.debit_to_credit_card_activation_container;
      NestedScrollView debitToCreditCardActivationContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitToCreditCardActivationContainer == null) {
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

      // This id keeps the camel-case spelling of its resource name, unlike the snake-case ids
      // around it.
      id = R.ViewIds.successDialogLottieAnimationView;
      LottieAnimationView successDialogLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (successDialogLottieAnimationView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDebitToCreditCardActivationBinding((ConstraintLayout) rootView,
          benefitsRecyclerView, continueButton, continueContainer, debitToCreditActivationCallout,
          debitToCreditCardActivationContainer, loadingProgressBar, loadingViewContainer,
          successDialogLottieAnimationView, toolbar);
    }
    // Entered only by break; the numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
