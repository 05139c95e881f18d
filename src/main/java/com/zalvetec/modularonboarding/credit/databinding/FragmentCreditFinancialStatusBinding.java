/*
 * Binds the financial status screen: a root CoordinatorLayout, a question list, a titled section,
 * a constraint Group, a scroll view, a footer button stack with a continue button, and a progress
 * bar. The binding holds eight view fields, but only seven are found by id. The eighth is the root
 * itself, exposed under a second name. inflate produces the view tree and delegates to bind. bind
 * either returns a binding with every field set or throws on the first id it cannot find.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditFinancialStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack creditFinancialStatusFooter;

  @NonNull
  public final ProgressBar creditFinancialStatusLoadingView;

  @NonNull
  public final MaterialButton ctaContinue;

  /**
   * Not looked up by id. bind fills it with the root view passed in, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout onboardingCreditFinancialStatusExpenseRoot;

  @NonNull
  public final Callout onboardingCreditFinancialStatusExpenseTitle;

  /**
   * A ConstraintLayout Group only references other views by id and has no children of its own. Its
   * visibility and elevation settings are applied to the views it references.
   */
  @NonNull
  public final Group onboardingCreditFinancialStatusNonLoadingItems;

  @NonNull
  public final RecyclerView onboardingCreditFinancialStatusQuestions;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind. The root is passed twice, once as rootView and once
   * as onboardingCreditFinancialStatusExpenseRoot.
   */
  private FragmentCreditFinancialStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack creditFinancialStatusFooter,
      @NonNull ProgressBar creditFinancialStatusLoadingView,
      @NonNull MaterialButton ctaContinue,
      @NonNull CoordinatorLayout onboardingCreditFinancialStatusExpenseRoot,
      @NonNull Callout onboardingCreditFinancialStatusExpenseTitle,
      @NonNull Group onboardingCreditFinancialStatusNonLoadingItems,
      @NonNull RecyclerView onboardingCreditFinancialStatusQuestions,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.creditFinancialStatusFooter = creditFinancialStatusFooter;
    this.creditFinancialStatusLoadingView = creditFinancialStatusLoadingView;
    this.ctaContinue = ctaContinue;
    this.onboardingCreditFinancialStatusExpenseRoot = onboardingCreditFinancialStatusExpenseRoot;
    this.onboardingCreditFinancialStatusExpenseTitle = onboardingCreditFinancialStatusExpenseTitle;
    this.onboardingCreditFinancialStatusNonLoadingItems = onboardingCreditFinancialStatusNonLoadingItems;
    this.onboardingCreditFinancialStatusQuestions = onboardingCreditFinancialStatusQuestions;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditFinancialStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditFinancialStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is never attached here: the flag passed to inflate is fixed at false, and the
    // parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_credit_financial_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditFinancialStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Leaving the block through any break carries the id that failed into the error path after it.
    // The return inside runs only when all seven lookups succeed.
    missingId: {
      id = R.id.credit_financial_status_footer;
      ButtonStack creditFinancialStatusFooter = ViewBindings.findChildViewById(rootView, id);
      if (creditFinancialStatusFooter == null) {
        break missingId;
      }

      id = R.id.credit_financial_status_loading_view;
      ProgressBar creditFinancialStatusLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditFinancialStatusLoadingView == null) {
        break missingId;
      }

      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a
      // CoordinatorLayout throws a ClassCastException after the footer, progress bar and continue
      // button are found, but before the title is searched.
      CoordinatorLayout onboardingCreditFinancialStatusExpenseRoot = (CoordinatorLayout) rootView;

      id = R.id.onboarding_credit_financial_status_expense_title;
      Callout onboardingCreditFinancialStatusExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditFinancialStatusExpenseTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_financial_status_non_loading_items;
      Group onboardingCreditFinancialStatusNonLoadingItems = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditFinancialStatusNonLoadingItems == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_financial_status_questions;
      RecyclerView onboardingCreditFinancialStatusQuestions = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditFinancialStatusQuestions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casts the root a second time. By this point the earlier cast has already succeeded.
      return new FragmentCreditFinancialStatusBinding((CoordinatorLayout) rootView,
          creditFinancialStatusFooter, creditFinancialStatusLoadingView, ctaContinue,
          onboardingCreditFinancialStatusExpenseRoot, onboardingCreditFinancialStatusExpenseTitle,
          onboardingCreditFinancialStatusNonLoadingItems, onboardingCreditFinancialStatusQuestions,
          scrollView);
    }
    // Only the first failure is reported. For example, if the title and the question list are both
    // missing, the message names the title, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
