/*
 * Wraps the onboarding layout: a FrameLayout root with fourteen required child views, among them
 * buttons, a circular progress indicator, a Lottie animation view, text views, containers, a
 * guideline, and the design library's ButtonStack and CollectionView. Both inflate overloads hand
 * their root to bind, which is also the entry point for an existing view. bind checks the children
 * one after another and stops at the first missing one. A returned binding therefore always has
 * every field set, but a failure reports only one ID even when several are absent.
 */
package com.zalvetec.curvepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.curvepay.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout fragment_curve_pay_onboarding.xml.
 */
public final class FragmentCurvePayOnboardingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as FrameLayout to match the cast made in bind.
   */
  private final FrameLayout rootView;

  public final ButtonStack buttonStack;

  public final MaterialButton enableCurvePayButton;

  public final MaterialButton enableCurvePayLaterButton;

  public final CircularProgressIndicator enableCurvePayLoader;

  public final MaterialButton errorBtnCta;

  public final CollectionView errorCollectionView;

  public final LinearLayout errorContainer;

  public final MaterialButton errorTextCta;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it to be
   * found.
   */
  public final Guideline guidelineMid;

  public final LottieAnimationView loadingAnimationView;

  public final ConstraintLayout loadingContainer;

  public final MaterialTextView loadingDescription;

  public final MaterialTextView loadingTitle;

  public final ConstraintLayout onboardingContainer;

  /**
   * Only bind calls this constructor, and only after every argument has been found, so no field is
   * ever assigned null.
   */
  private FragmentCurvePayOnboardingBinding(FrameLayout rootView,
      ButtonStack buttonStack, MaterialButton enableCurvePayButton,
      MaterialButton enableCurvePayLaterButton,
      CircularProgressIndicator enableCurvePayLoader, MaterialButton errorBtnCta,
      CollectionView errorCollectionView, LinearLayout errorContainer,
      MaterialButton errorTextCta, Guideline guidelineMid,
      LottieAnimationView loadingAnimationView,
      ConstraintLayout loadingContainer, MaterialTextView loadingDescription,
      MaterialTextView loadingTitle, ConstraintLayout onboardingContainer) {
    this.rootView = rootView;
    this.buttonStack = buttonStack;
    this.enableCurvePayButton = enableCurvePayButton;
    this.enableCurvePayLaterButton = enableCurvePayLaterButton;
    this.enableCurvePayLoader = enableCurvePayLoader;
    this.errorBtnCta = errorBtnCta;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.errorTextCta = errorTextCta;
    this.guidelineMid = guidelineMid;
    this.loadingAnimationView = loadingAnimationView;
    this.loadingContainer = loadingContainer;
    this.loadingDescription = loadingDescription;
    this.loadingTitle = loadingTitle;
    this.onboardingContainer = onboardingContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCurvePayOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, lets the inflater build layout params for the root. attachToRoot is fixed at
   * false so the root, not parent, is returned and passed to bind.
   */
  public static FragmentCurvePayOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_pay_onboarding, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurvePayOnboardingBinding bind(View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Every lookup assigns id first, and any
    // null result breaks to the code after the block with id still pointing at that view. If all
    // fourteen are found, the return inside the block runs and the exit code is skipped.
    missingId: {
      // The checks run in the order listed. If both buttonStack and loadingTitle were absent, the
      // break would happen here and the message would name buttonStack only.
      id = R.id.buttonStack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.id.enableCurvePayButton;
      MaterialButton enableCurvePayButton = ViewBindings.findChildViewById(rootView, id);
      if (enableCurvePayButton == null) {
        break missingId;
      }

      id = R.id.enableCurvePayLaterButton;
      MaterialButton enableCurvePayLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (enableCurvePayLaterButton == null) {
        break missingId;
      }

      id = R.id.enableCurvePayLoader;
      CircularProgressIndicator enableCurvePayLoader = ViewBindings.findChildViewById(rootView, id);
      if (enableCurvePayLoader == null) {
        break missingId;
      }

      id = R.id.error_btn_cta;
      MaterialButton errorBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (errorBtnCta == null) {
        break missingId;
      }

      id = R.id.errorCollectionView;
      // The lookup result is cast to CollectionView on assignment, so a view of another type under
      // this ID throws ClassCastException instead of reaching the missing-view path.
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text_cta;
      MaterialButton errorTextCta = ViewBindings.findChildViewById(rootView, id);
      if (errorTextCta == null) {
        break missingId;
      }

      id = R.id.guidelineMid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingDescription;
      MaterialTextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      MaterialTextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.onboardingContainer;
      ConstraintLayout onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, which throws if the layout root is of another type.
      return new FragmentCurvePayOnboardingBinding((FrameLayout) rootView, buttonStack,
          enableCurvePayButton, enableCurvePayLaterButton, enableCurvePayLoader, errorBtnCta,
          errorCollectionView, errorContainer, errorTextCta, guidelineMid, loadingAnimationView,
          loadingContainer, loadingDescription, loadingTitle, onboardingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching by type must catch
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
