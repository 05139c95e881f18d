/*
 * Wraps the views of the fragment_credit_linked_bank_accounts_aisp layout in one object, with a
 * typed public final field for each required view. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each view by id and stops at the first one that is
 * absent, throwing an error that names that id. When every view is found, bind passes them all to
 * the private constructor. The root view fills two slots: the private rootView field and the
 * public onboardingCreditLinkedBankAccounts field hold the same CoordinatorLayout.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditLinkedBankAccountsAispBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores the same object in
   * onboardingCreditLinkedBankAccounts.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView creditOnboardingLinkedBankAccountsRecyclerView;

  @NonNull
  public final CoordinatorLayout onboardingCreditLinkedBankAccounts;

  @NonNull
  public final ButtonStack onboardingCreditLinkedBankAccountsButtonStack;

  @NonNull
  public final ListItem onboardingCreditLinkedBankAccountsConnectAnotherAccount;

  /**
   * A ConstraintLayout Group points at other views by id instead of holding them as children, so
   * bind only checks that the Group itself exists.
   */
  @NonNull
  public final Group onboardingCreditLinkedBankAccountsContent;

  @NonNull
  public final MaterialButton onboardingCreditLinkedBankAccountsCta;

  @NonNull
  public final ProgressBar onboardingCreditLinkedBankAccountsLoadView;

  @NonNull
  public final NestedScrollView onboardingCreditLinkedBankAccountsScrollView;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded, which is what
   * lets every field carry NonNull.
   */
  private FragmentCreditLinkedBankAccountsAispBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView creditOnboardingLinkedBankAccountsRecyclerView,
      @NonNull CoordinatorLayout onboardingCreditLinkedBankAccounts,
      @NonNull ButtonStack onboardingCreditLinkedBankAccountsButtonStack,
      @NonNull ListItem onboardingCreditLinkedBankAccountsConnectAnotherAccount,
      @NonNull Group onboardingCreditLinkedBankAccountsContent,
      @NonNull MaterialButton onboardingCreditLinkedBankAccountsCta,
      @NonNull ProgressBar onboardingCreditLinkedBankAccountsLoadView,
      @NonNull NestedScrollView onboardingCreditLinkedBankAccountsScrollView) {
    this.rootView = rootView;
    this.creditOnboardingLinkedBankAccountsRecyclerView = creditOnboardingLinkedBankAccountsRecyclerView;
    this.onboardingCreditLinkedBankAccounts = onboardingCreditLinkedBankAccounts;
    this.onboardingCreditLinkedBankAccountsButtonStack = onboardingCreditLinkedBankAccountsButtonStack;
    this.onboardingCreditLinkedBankAccountsConnectAnotherAccount = onboardingCreditLinkedBankAccountsConnectAnotherAccount;
    this.onboardingCreditLinkedBankAccountsContent = onboardingCreditLinkedBankAccountsContent;
    this.onboardingCreditLinkedBankAccountsCta = onboardingCreditLinkedBankAccountsCta;
    this.onboardingCreditLinkedBankAccountsLoadView = onboardingCreditLinkedBankAccountsLoadView;
    this.onboardingCreditLinkedBankAccountsScrollView = onboardingCreditLinkedBankAccountsScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the View return type of the ViewBinding interface to CoordinatorLayout, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCreditLinkedBankAccountsAispBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLinkedBankAccountsAispBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout's own root instead of parent, and a non-null parent is still used to build layout
    // params; the addView below does the attaching. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_credit_linked_bank_accounts_aisp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLinkedBankAccountsAispBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw below; because id is set before each
    // lookup, it still holds the id of the view that was not found.
    missingId: {
      id = R.id.credit_onboarding_linked_bank_accounts_recycler_view;
      // The search covers only views beneath rootView, and null means none of them has this id.
      RecyclerView creditOnboardingLinkedBankAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingLinkedBankAccountsRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up; if it is not a CoordinatorLayout this throws
      // ClassCastException, and that can only happen after the recycler view check has passed.
      CoordinatorLayout onboardingCreditLinkedBankAccounts = (CoordinatorLayout) rootView;

      id = R.id.onboarding_credit_linked_bank_accounts_button_stack;
      ButtonStack onboardingCreditLinkedBankAccountsButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLinkedBankAccountsButtonStack == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_linked_bank_accounts_connect_another_account;
      ListItem onboardingCreditLinkedBankAccountsConnectAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLinkedBankAccountsConnectAnotherAccount == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_linked_bank_accounts_content;
      Group onboardingCreditLinkedBankAccountsContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLinkedBankAccountsContent == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_linked_bank_accounts_cta;
      MaterialButton onboardingCreditLinkedBankAccountsCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLinkedBankAccountsCta == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_linked_bank_accounts_load_view;
      ProgressBar onboardingCreditLinkedBankAccountsLoadView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLinkedBankAccountsLoadView == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_linked_bank_accounts_scroll_view;
      NestedScrollView onboardingCreditLinkedBankAccountsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLinkedBankAccountsScrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentCreditLinkedBankAccountsAispBinding((CoordinatorLayout) rootView,
          creditOnboardingLinkedBankAccountsRecyclerView, onboardingCreditLinkedBankAccounts,
          onboardingCreditLinkedBankAccountsButtonStack, onboardingCreditLinkedBankAccountsConnectAnotherAccount,
          onboardingCreditLinkedBankAccountsContent, onboardingCreditLinkedBankAccountsCta,
          onboardingCreditLinkedBankAccountsLoadView, onboardingCreditLinkedBankAccountsScrollView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message;
    // views after the failing one are never checked, so fixing one missing view can reveal the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
