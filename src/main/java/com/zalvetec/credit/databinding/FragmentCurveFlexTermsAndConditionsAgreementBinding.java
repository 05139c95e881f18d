/*
 * Gives typed access to the views of one agreement layout rooted in a CoordinatorLayout: a
 * call-to-action button, its ButtonStack container, a circular loader, a view pager, a progress
 * bar and a toolbar. Both inflate overloads route into bind, which checks all six children by id
 * in a fixed order. It builds the holder only when each one is found, and otherwise throws naming
 * the first missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentCurveFlexTermsAndConditionsAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as CoordinatorLayout because bind casts the given view to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The button, its container and the loader are three separate views with separate ids, so each
   * is bound and checked on its own.
   */
  @NonNull
  public final MaterialButton curveFlexTermsAndConditionsCta;

  @NonNull
  public final ButtonStack curveFlexTermsAndConditionsCtaContainer;

  /**
   * Differs in type and id from the ProgressBar field below; the two are bound independently.
   */
  @NonNull
  public final CircularProgressIndicator curveFlexTermsAndConditionsCtaLoader;

  @NonNull
  public final ViewPager2 curveFlexTermsAndConditionsPager;

  @NonNull
  public final ProgressBar curveFlexTermsAndConditionsProgress;

  @NonNull
  public final MaterialToolbar curveFlexTermsAndConditionsToolbar;

  /**
   * Private and called only from bind with views already checked for null, so all six public
   * fields are non-null; parameters are positional and must keep the same order as the call in
   * bind.
   */
  private FragmentCurveFlexTermsAndConditionsAgreementBinding(
      @NonNull CoordinatorLayout rootView, @NonNull MaterialButton curveFlexTermsAndConditionsCta,
      @NonNull ButtonStack curveFlexTermsAndConditionsCtaContainer,
      @NonNull CircularProgressIndicator curveFlexTermsAndConditionsCtaLoader,
      @NonNull ViewPager2 curveFlexTermsAndConditionsPager,
      @NonNull ProgressBar curveFlexTermsAndConditionsProgress,
      @NonNull MaterialToolbar curveFlexTermsAndConditionsToolbar) {
    this.rootView = rootView;
    this.curveFlexTermsAndConditionsCta = curveFlexTermsAndConditionsCta;
    this.curveFlexTermsAndConditionsCtaContainer = curveFlexTermsAndConditionsCtaContainer;
    this.curveFlexTermsAndConditionsCtaLoader = curveFlexTermsAndConditionsCtaLoader;
    this.curveFlexTermsAndConditionsPager = curveFlexTermsAndConditionsPager;
    this.curveFlexTermsAndConditionsProgress = curveFlexTermsAndConditionsProgress;
    this.curveFlexTermsAndConditionsToolbar = curveFlexTermsAndConditionsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveFlexTermsAndConditionsAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container; the caller attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveFlexTermsAndConditionsAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params because attachToRoot is always false;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_curve_flex_terms_and_conditions_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveFlexTermsAndConditionsAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Order: cta, cta container, cta loader, pager, progress, toolbar. With the loader and toolbar
    // both missing, the break fires at the third lookup, so the exception names
    // curve_flex_terms_and_conditions_cta_loader.
    missingId: {
      id = R.id.curve_flex_terms_and_conditions_cta;
      MaterialButton curveFlexTermsAndConditionsCta = ViewBindings.findChildViewById(rootView, id);
      if (curveFlexTermsAndConditionsCta == null) {
        break missingId;
      }

      id = R.id.curve_flex_terms_and_conditions_cta_container;
      ButtonStack curveFlexTermsAndConditionsCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveFlexTermsAndConditionsCtaContainer == null) {
        break missingId;
      }

      id = R.id.curve_flex_terms_and_conditions_cta_loader;
      CircularProgressIndicator curveFlexTermsAndConditionsCtaLoader = ViewBindings.findChildViewById(rootView, id);
      if (curveFlexTermsAndConditionsCtaLoader == null) {
        break missingId;
      }

      id = R.id.curve_flex_terms_and_conditions_pager;
      ViewPager2 curveFlexTermsAndConditionsPager = ViewBindings.findChildViewById(rootView, id);
      if (curveFlexTermsAndConditionsPager == null) {
        break missingId;
      }

      id = R.id.curve_flex_terms_and_conditions_progress;
      ProgressBar curveFlexTermsAndConditionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (curveFlexTermsAndConditionsProgress == null) {
        break missingId;
      }

      id = R.id.curve_flex_terms_and_conditions_toolbar;
      MaterialToolbar curveFlexTermsAndConditionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curveFlexTermsAndConditionsToolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all six
      // lookups have passed.
      return new FragmentCurveFlexTermsAndConditionsAgreementBinding((CoordinatorLayout) rootView,
          curveFlexTermsAndConditionsCta, curveFlexTermsAndConditionsCtaContainer,
          curveFlexTermsAndConditionsCtaLoader, curveFlexTermsAndConditionsPager,
          curveFlexTermsAndConditionsProgress, curveFlexTermsAndConditionsToolbar);
    }
    // The message ends in a name such as
    // "com.zalvetec.credit:id/curve_flex_terms_and_conditions_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
