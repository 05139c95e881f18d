/*
 * Wraps the views of the micro-charge card verification intro screen in a single object with a
 * typed field for each. The inflate overloads build the tree from the layout resource and hand its
 * root to bind. bind looks up seven child views by id, in a set order, and stops at the first one
 * that is missing. In that case it throws a NullPointerException carrying the resource name.
 * Otherwise it passes the views to the private constructor. The root CoordinatorLayout is held as
 * both the private rootView and the public onboardingMicroChargeCardVerificationIntroRoot.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingMicroChargeCardVerificationIntroBinding implements ViewBinding {
  /**
   * The same instance as onboardingMicroChargeCardVerificationIntroRoot. Callers reach it through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * bind checks only that a view with this id exists and is assignable to CollectionView. It does
   * not configure it.
   */
  @NonNull
  public final CollectionView onboardingMicroChargeCardVerificationIntroCollection;

  /**
   * This button is found by its own id anywhere below the root, so the lookup succeeds whether or
   * not the button sits inside the ButtonStack bound next.
   */
  @NonNull
  public final MaterialButton onboardingMicroChargeCardVerificationIntroCta;

  @NonNull
  public final ButtonStack onboardingMicroChargeCardVerificationIntroCtaStack;

  @NonNull
  public final ImageView onboardingMicroChargeCardVerificationIntroExample;

  @NonNull
  public final InfoBadge onboardingMicroChargeCardVerificationIntroInfo;

  /**
   * Taken from the root view by cast, not by id, since the child search never returns the root.
   */
  @NonNull
  public final CoordinatorLayout onboardingMicroChargeCardVerificationIntroRoot;

  @NonNull
  public final MaterialButton walletMicroChargeCardVerificationIntroSecondaryCta;

  /**
   * Private, so every instance comes from bind, after all seven lookups have returned non-null
   * views.
   */
  private FragmentOnboardingMicroChargeCardVerificationIntroBinding(
      @NonNull CoordinatorLayout rootView, @NonNull FrameLayout loadingView,
      @NonNull CollectionView onboardingMicroChargeCardVerificationIntroCollection,
      @NonNull MaterialButton onboardingMicroChargeCardVerificationIntroCta,
      @NonNull ButtonStack onboardingMicroChargeCardVerificationIntroCtaStack,
      @NonNull ImageView onboardingMicroChargeCardVerificationIntroExample,
      @NonNull InfoBadge onboardingMicroChargeCardVerificationIntroInfo,
      @NonNull CoordinatorLayout onboardingMicroChargeCardVerificationIntroRoot,
      @NonNull MaterialButton walletMicroChargeCardVerificationIntroSecondaryCta) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.onboardingMicroChargeCardVerificationIntroCollection = onboardingMicroChargeCardVerificationIntroCollection;
    this.onboardingMicroChargeCardVerificationIntroCta = onboardingMicroChargeCardVerificationIntroCta;
    this.onboardingMicroChargeCardVerificationIntroCtaStack = onboardingMicroChargeCardVerificationIntroCtaStack;
    this.onboardingMicroChargeCardVerificationIntroExample = onboardingMicroChargeCardVerificationIntroExample;
    this.onboardingMicroChargeCardVerificationIntroInfo = onboardingMicroChargeCardVerificationIntroInfo;
    this.onboardingMicroChargeCardVerificationIntroRoot = onboardingMicroChargeCardVerificationIntroRoot;
    this.walletMicroChargeCardVerificationIntroSecondaryCta = walletMicroChargeCardVerificationIntroSecondaryCta;
  }

  /**
   * Returns the root CoordinatorLayout captured when bind ran.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the root's layout params are not resolved against any
   * container. The caller adds the view later.
   */
  @NonNull
  public static FragmentOnboardingMicroChargeCardVerificationIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMicroChargeCardVerificationIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only guides how layout params are created. Attaching is never
    // done by the inflater here.
    View root = inflater.inflate(R.layout.fragment_onboarding_micro_charge_card_verification_intro, parent, false);
    // When true, parent must be non-null, because addView on null throws NullPointerException. The
    // root is added before bind, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMicroChargeCardVerificationIntroBinding bind(
      @NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available for the
    // error message after the break.
    int id;
    // A successful pass returns inside the block. Each break skips the constructor and falls
    // through to the throw below.
    missingId: {
      // The lookup order fixes which view is reported. For example, with both loading_view and the
      // intro collection missing, only loading_view is named.
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_intro_collection;
      CollectionView onboardingMicroChargeCardVerificationIntroCollection = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationIntroCollection == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_intro_cta;
      MaterialButton onboardingMicroChargeCardVerificationIntroCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationIntroCta == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_intro_cta_stack;
      ButtonStack onboardingMicroChargeCardVerificationIntroCtaStack = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationIntroCtaStack == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_intro_example;
      ImageView onboardingMicroChargeCardVerificationIntroExample = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationIntroExample == null) {
        break missingId;
      }

      id = R.id.onboarding_micro_charge_card_verification_intro_info;
      InfoBadge onboardingMicroChargeCardVerificationIntroInfo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMicroChargeCardVerificationIntroInfo == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, and only after the
      // six lookups above have succeeded.
      CoordinatorLayout onboardingMicroChargeCardVerificationIntroRoot = (CoordinatorLayout) rootView;

      id = R.id.wallet_micro_charge_card_verification_intro_secondary_cta;
      MaterialButton walletMicroChargeCardVerificationIntroSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (walletMicroChargeCardVerificationIntroSecondaryCta == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object passed as
      // onboardingMicroChargeCardVerificationIntroRoot.
      return new FragmentOnboardingMicroChargeCardVerificationIntroBinding((CoordinatorLayout) rootView,
          loadingView, onboardingMicroChargeCardVerificationIntroCollection,
          onboardingMicroChargeCardVerificationIntroCta,
          onboardingMicroChargeCardVerificationIntroCtaStack,
          onboardingMicroChargeCardVerificationIntroExample,
          onboardingMicroChargeCardVerificationIntroInfo,
          onboardingMicroChargeCardVerificationIntroRoot,
          walletMicroChargeCardVerificationIntroSecondaryCta);
    }
    // Converts the failed int id into its "package:type/entry" name, for example one ending in
    // ":id/loading_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
