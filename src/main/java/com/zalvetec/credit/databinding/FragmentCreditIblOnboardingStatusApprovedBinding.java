/*
 * Gives typed access to the seven required views of the
 * fragment_credit_ibl_onboarding_status_approved layout, whose root is a ConstraintLayout. inflate
 * builds the layout and calls bind on the new root. bind checks each child id in turn and returns
 * a fully populated binding only when all of them resolve. Otherwise it throws with the name of
 * the first missing id. The fields are final and set once, so a binding always reflects the tree
 * passed to bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditIblOnboardingStatusApprovedBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a different root type fails there before any
   * binding is created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button, so only Button methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final Button creditIblOnboardingStatusApprovedButtonGoToWallet;

  @NonNull
  public final ButtonStack creditIblOnboardingStatusApprovedButtonStack;

  @NonNull
  public final ScrollView creditIblOnboardingStatusApprovedContentContainer;

  @NonNull
  public final TextView creditIblOnboardingStatusApprovedDescription;

  /**
   * The granted amount and its description are two separate TextViews, each looked up by its own
   * id.
   */
  @NonNull
  public final TextView creditIblOnboardingStatusApprovedGrantedAmount;

  @NonNull
  public final TextView creditIblOnboardingStatusApprovedGrantedAmountDescription;

  @NonNull
  public final ProgressBar creditIblOnboardingStatusApprovedLoading;

  /**
   * Reachable only through bind, which has null-checked all seven children before calling it.
   */
  private FragmentCreditIblOnboardingStatusApprovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button creditIblOnboardingStatusApprovedButtonGoToWallet,
      @NonNull ButtonStack creditIblOnboardingStatusApprovedButtonStack,
      @NonNull ScrollView creditIblOnboardingStatusApprovedContentContainer,
      @NonNull TextView creditIblOnboardingStatusApprovedDescription,
      @NonNull TextView creditIblOnboardingStatusApprovedGrantedAmount,
      @NonNull TextView creditIblOnboardingStatusApprovedGrantedAmountDescription,
      @NonNull ProgressBar creditIblOnboardingStatusApprovedLoading) {
    this.rootView = rootView;
    this.creditIblOnboardingStatusApprovedButtonGoToWallet = creditIblOnboardingStatusApprovedButtonGoToWallet;
    this.creditIblOnboardingStatusApprovedButtonStack = creditIblOnboardingStatusApprovedButtonStack;
    this.creditIblOnboardingStatusApprovedContentContainer = creditIblOnboardingStatusApprovedContentContainer;
    this.creditIblOnboardingStatusApprovedDescription = creditIblOnboardingStatusApprovedDescription;
    this.creditIblOnboardingStatusApprovedGrantedAmount = creditIblOnboardingStatusApprovedGrantedAmount;
    this.creditIblOnboardingStatusApprovedGrantedAmountDescription = creditIblOnboardingStatusApprovedGrantedAmountDescription;
    this.creditIblOnboardingStatusApprovedLoading = creditIblOnboardingStatusApprovedLoading;
  }

  /**
   * Returns the root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentCreditIblOnboardingStatusApprovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblOnboardingStatusApprovedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_onboarding_status_approved, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order of the fields. For example, if the go-to-wallet button and the
   * button stack resolve but the content container is absent, id holds
   * credit_ibl_onboarding_status_approved_content_container when the block is left.
   */
  @NonNull
  public static FragmentCreditIblOnboardingStatusApprovedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.credit_ibl_onboarding_status_approved_button_go_to_wallet;
      Button creditIblOnboardingStatusApprovedButtonGoToWallet = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedButtonGoToWallet == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_approved_button_stack;
      ButtonStack creditIblOnboardingStatusApprovedButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_approved_content_container;
      ScrollView creditIblOnboardingStatusApprovedContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedContentContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_approved_description;
      TextView creditIblOnboardingStatusApprovedDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedDescription == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_approved_granted_amount;
      TextView creditIblOnboardingStatusApprovedGrantedAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedGrantedAmount == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_approved_granted_amount_description;
      TextView creditIblOnboardingStatusApprovedGrantedAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedGrantedAmountDescription == null) {
        break missingId;
      }

      id = R.id.credit_ibl_onboarding_status_approved_loading;
      ProgressBar creditIblOnboardingStatusApprovedLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusApprovedLoading == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null views.
      return new FragmentCreditIblOnboardingStatusApprovedBinding((ConstraintLayout) rootView,
          creditIblOnboardingStatusApprovedButtonGoToWallet,
          creditIblOnboardingStatusApprovedButtonStack,
          creditIblOnboardingStatusApprovedContentContainer,
          creditIblOnboardingStatusApprovedDescription,
          creditIblOnboardingStatusApprovedGrantedAmount,
          creditIblOnboardingStatusApprovedGrantedAmountDescription,
          creditIblOnboardingStatusApprovedLoading);
    }
    // The id left over from the failed lookup is resolved to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
