/*
 * Gives typed access to the views of the fragment_credit_onboarding_employment_status layout,
 * whose root is a ConstraintLayout. The inflate overloads build the view tree and pass its root to
 * bind. bind finds the required views by id and throws on the first one that is absent, naming its
 * id. bind assigns the root to two fields: the private rootView and the public
 * onboardingCreditEmploymentStatusRoot refer to the same view.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditOnboardingEmploymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Loading overlay kept in the layout next to the list; bind requires it to exist but leaves its
   * visibility unchanged.
   */
  @NonNull
  public final FrameLayout creditEmploymentStatusLoadingView;

  @NonNull
  public final MaterialTextView creditEmploymentStatusQuestion;

  @NonNull
  public final MaterialButton ctaCreditEmploymentStatusContinue;

  @NonNull
  public final RecyclerView listEmploymentStatuses;

  @NonNull
  public final ButtonStack onboardingCreditEmploymentFooter;

  /**
   * Not a separate view: bind assigns the cast root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout onboardingCreditEmploymentStatusRoot;

  @NonNull
  public final Callout onboardingCreditEmploymentStatusTitle;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup and no cast can
   * fail.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private FragmentCreditOnboardingEmploymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout creditEmploymentStatusLoadingView,
      @NonNull MaterialTextView creditEmploymentStatusQuestion,
      @NonNull MaterialButton ctaCreditEmploymentStatusContinue,
      @NonNull RecyclerView listEmploymentStatuses,
      @NonNull ButtonStack onboardingCreditEmploymentFooter,
      @NonNull ConstraintLayout onboardingCreditEmploymentStatusRoot,
      @NonNull Callout onboardingCreditEmploymentStatusTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.creditEmploymentStatusLoadingView = creditEmploymentStatusLoadingView;
    this.creditEmploymentStatusQuestion = creditEmploymentStatusQuestion;
    this.ctaCreditEmploymentStatusContinue = ctaCreditEmploymentStatusContinue;
    this.listEmploymentStatuses = listEmploymentStatuses;
    this.onboardingCreditEmploymentFooter = onboardingCreditEmploymentFooter;
    this.onboardingCreditEmploymentStatusRoot = onboardingCreditEmploymentStatusRoot;
    this.onboardingCreditEmploymentStatusTitle = onboardingCreditEmploymentStatusTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; no further lookup is done.
    return rootView;
  }

  @NonNull
  public static FragmentCreditOnboardingEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditOnboardingEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is always this layout's root,
    // and parent, when given, still supplies layout params. A null parent with attachToParent set
    // to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_credit_onboarding_employment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditOnboardingEmploymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id still holds the id of the view that failed.
    missingId: {
      id = R.id.credit_employment_status_loading_view;
      FrameLayout creditEmploymentStatusLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditEmploymentStatusLoadingView == null) {
        break missingId;
      }

      id = R.id.credit_employment_status_question;
      MaterialTextView creditEmploymentStatusQuestion = ViewBindings.findChildViewById(rootView, id);
      if (creditEmploymentStatusQuestion == null) {
        break missingId;
      }

      id = R.id.cta_credit_employment_status_continue;
      MaterialButton ctaCreditEmploymentStatusContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaCreditEmploymentStatusContinue == null) {
        break missingId;
      }

      id = R.id.list_employment_statuses;
      RecyclerView listEmploymentStatuses = ViewBindings.findChildViewById(rootView, id);
      if (listEmploymentStatuses == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_employment_footer;
      ButtonStack onboardingCreditEmploymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditEmploymentFooter == null) {
        break missingId;
      }

      // The root is cast after the first five lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException only if those five views exist.
      ConstraintLayout onboardingCreditEmploymentStatusRoot = (ConstraintLayout) rootView;

      id = R.id.onboarding_credit_employment_status_title;
      Callout onboardingCreditEmploymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditEmploymentStatusTitle == null) {
        break missingId;
      }

      // Last check; if it fails, the message names the viewDivider id even though the earlier
      // views were found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as
      // onboardingCreditEmploymentStatusRoot.
      return new FragmentCreditOnboardingEmploymentStatusBinding((ConstraintLayout) rootView,
          creditEmploymentStatusLoadingView, creditEmploymentStatusQuestion,
          ctaCreditEmploymentStatusContinue, listEmploymentStatuses, onboardingCreditEmploymentFooter,
          onboardingCreditEmploymentStatusRoot, onboardingCreditEmploymentStatusTitle, viewDivider);
    }
    // The id left by the failing step becomes its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
