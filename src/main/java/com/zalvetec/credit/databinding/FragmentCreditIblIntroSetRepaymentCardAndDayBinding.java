/*
 * Gives typed access to the views of the fragment_credit_ibl_intro_set_repayment_card_and_day
 * layout. inflate builds that layout and passes the new root to bind. bind looks up six required
 * children by id, then either returns a binding holding all of them or throws an exception naming
 * the first id it could not find. An instance holds nothing but these final references, so it
 * stays tied to the one view tree it was built from.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditIblIntroSetRepaymentCardAndDayBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the view it receives to CoordinatorLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack creditIblIntroSetRepaymentCardAndDayButtonStack;

  @NonNull
  public final CollectionView creditIblIntroSetRepaymentCardAndDayCollectionView;

  @NonNull
  public final NestedScrollView creditIblIntroSetRepaymentCardAndDayContent;

  @NonNull
  public final ProgressBar creditIblIntroSetRepaymentCardAndDayLoading;

  @NonNull
  public final MaterialButton creditIblIntroSetRepaymentCardAndDaySetUpNow;

  @NonNull
  public final MaterialToolbar creditIblIntroSetRepaymentCardAndDayToolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null before calling it.
   */
  private FragmentCreditIblIntroSetRepaymentCardAndDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack creditIblIntroSetRepaymentCardAndDayButtonStack,
      @NonNull CollectionView creditIblIntroSetRepaymentCardAndDayCollectionView,
      @NonNull NestedScrollView creditIblIntroSetRepaymentCardAndDayContent,
      @NonNull ProgressBar creditIblIntroSetRepaymentCardAndDayLoading,
      @NonNull MaterialButton creditIblIntroSetRepaymentCardAndDaySetUpNow,
      @NonNull MaterialToolbar creditIblIntroSetRepaymentCardAndDayToolbar) {
    this.rootView = rootView;
    this.creditIblIntroSetRepaymentCardAndDayButtonStack = creditIblIntroSetRepaymentCardAndDayButtonStack;
    this.creditIblIntroSetRepaymentCardAndDayCollectionView = creditIblIntroSetRepaymentCardAndDayCollectionView;
    this.creditIblIntroSetRepaymentCardAndDayContent = creditIblIntroSetRepaymentCardAndDayContent;
    this.creditIblIntroSetRepaymentCardAndDayLoading = creditIblIntroSetRepaymentCardAndDayLoading;
    this.creditIblIntroSetRepaymentCardAndDaySetUpNow = creditIblIntroSetRepaymentCardAndDaySetUpNow;
    this.creditIblIntroSetRepaymentCardAndDayToolbar = creditIblIntroSetRepaymentCardAndDayToolbar;
  }

  /**
   * Returns the exact view given to bind. For inflate, that is the inflated layout root, not the
   * parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root gets no parent-derived layout params until
   * some caller adds it to a container.
   */
  @NonNull
  public static FragmentCreditIblIntroSetRepaymentCardAndDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblIntroSetRepaymentCardAndDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so it returns the layout's own root rather
    // than the parent. A non-null parent still lets it create matching layout params.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_intro_set_repayment_card_and_day, parent, false);
    // Attaching is done here by hand. A true attachToParent with a null parent reaches addView on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If the button stack is found but the collection
   * view is not, id still holds the collection view's id when the block is left, and that id is
   * named in the exception.
   */
  @NonNull
  public static FragmentCreditIblIntroSetRepaymentCardAndDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.credit_ibl_intro_set_repayment_card_and_day_button_stack;
      ButtonStack creditIblIntroSetRepaymentCardAndDayButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblIntroSetRepaymentCardAndDayButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_intro_set_repayment_card_and_day_collection_view;
      CollectionView creditIblIntroSetRepaymentCardAndDayCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditIblIntroSetRepaymentCardAndDayCollectionView == null) {
        break missingId;
      }

      id = R.id.credit_ibl_intro_set_repayment_card_and_day_content;
      NestedScrollView creditIblIntroSetRepaymentCardAndDayContent = ViewBindings.findChildViewById(rootView, id);
      if (creditIblIntroSetRepaymentCardAndDayContent == null) {
        break missingId;
      }

      id = R.id.credit_ibl_intro_set_repayment_card_and_day_loading;
      ProgressBar creditIblIntroSetRepaymentCardAndDayLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditIblIntroSetRepaymentCardAndDayLoading == null) {
        break missingId;
      }

      id = R.id.credit_ibl_intro_set_repayment_card_and_day_set_up_now;
      MaterialButton creditIblIntroSetRepaymentCardAndDaySetUpNow = ViewBindings.findChildViewById(rootView, id);
      if (creditIblIntroSetRepaymentCardAndDaySetUpNow == null) {
        break missingId;
      }

      id = R.id.credit_ibl_intro_set_repayment_card_and_day_toolbar;
      MaterialToolbar creditIblIntroSetRepaymentCardAndDayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditIblIntroSetRepaymentCardAndDayToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentCreditIblIntroSetRepaymentCardAndDayBinding((CoordinatorLayout) rootView,
          creditIblIntroSetRepaymentCardAndDayButtonStack, creditIblIntroSetRepaymentCardAndDayCollectionView,
          creditIblIntroSetRepaymentCardAndDayContent, creditIblIntroSetRepaymentCardAndDayLoading,
          creditIblIntroSetRepaymentCardAndDaySetUpNow, creditIblIntroSetRepaymentCardAndDayToolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
