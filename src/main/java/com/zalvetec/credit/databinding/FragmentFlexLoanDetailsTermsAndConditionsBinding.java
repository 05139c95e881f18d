/*
 * Gives typed access to the views of the flex loan terms-and-conditions layout, so callers reach
 * each one through a field instead of looking it up again. Either inflate overload builds the view
 * tree and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves all six required children by ID and only then calls the private constructor, so an
 * instance is never partly filled. All fields are final and point into the one tree returned by
 * getRoot.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFlexLoanDetailsTermsAndConditionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast bind applies to the view
   * it receives.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout flexLoanDetailsTermsAndConditionsContainer;

  /**
   * A ConstraintLayout Group holds no views of its own; it references other views by ID so their
   * visibility can be changed together.
   */
  @NonNull
  public final Group flexLoanDetailsTermsAndConditionsContent;

  @NonNull
  public final Panel flexLoanDetailsTermsAndConditionsDocumentsPanel;

  @NonNull
  public final ProgressBar flexLoanDetailsTermsAndConditionsLoading;

  @NonNull
  public final RecyclerView flexLoanDetailsTermsAndConditionsRecyclerview;

  @NonNull
  public final MaterialToolbar flexLoanDetailsTermsAndConditionsToolbar;

  /**
   * Only stores its arguments; bind has already rejected null for each view, so nothing is checked
   * here.
   */
  private FragmentFlexLoanDetailsTermsAndConditionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout flexLoanDetailsTermsAndConditionsContainer,
      @NonNull Group flexLoanDetailsTermsAndConditionsContent,
      @NonNull Panel flexLoanDetailsTermsAndConditionsDocumentsPanel,
      @NonNull ProgressBar flexLoanDetailsTermsAndConditionsLoading,
      @NonNull RecyclerView flexLoanDetailsTermsAndConditionsRecyclerview,
      @NonNull MaterialToolbar flexLoanDetailsTermsAndConditionsToolbar) {
    this.rootView = rootView;
    this.flexLoanDetailsTermsAndConditionsContainer = flexLoanDetailsTermsAndConditionsContainer;
    this.flexLoanDetailsTermsAndConditionsContent = flexLoanDetailsTermsAndConditionsContent;
    this.flexLoanDetailsTermsAndConditionsDocumentsPanel = flexLoanDetailsTermsAndConditionsDocumentsPanel;
    this.flexLoanDetailsTermsAndConditionsLoading = flexLoanDetailsTermsAndConditionsLoading;
    this.flexLoanDetailsTermsAndConditionsRecyclerview = flexLoanDetailsTermsAndConditionsRecyclerview;
    this.flexLoanDetailsTermsAndConditionsToolbar = flexLoanDetailsTermsAndConditionsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexLoanDetailsTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexLoanDetailsTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root rather than the parent;
    // a non-null parent still supplies layout params for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_flex_loan_details_terms_and_conditions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFlexLoanDetailsTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break jumps past the return to the code after this block while id still holds the ID
    // that was just searched for; only a run that finds every view reaches the return.
    missingId: {
      id = R.id.flex_loan_details_terms_and_conditions_container;
      ConstraintLayout flexLoanDetailsTermsAndConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsContainer == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_content;
      Group flexLoanDetailsTermsAndConditionsContent = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsContent == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_documents_panel;
      Panel flexLoanDetailsTermsAndConditionsDocumentsPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsDocumentsPanel == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_loading;
      ProgressBar flexLoanDetailsTermsAndConditionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsLoading == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_recyclerview;
      RecyclerView flexLoanDetailsTermsAndConditionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_toolbar;
      MaterialToolbar flexLoanDetailsTermsAndConditionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, for example when bind is
      // given an inner view instead of the layout root.
      return new FragmentFlexLoanDetailsTermsAndConditionsBinding((CoordinatorLayout) rootView,
          flexLoanDetailsTermsAndConditionsContainer, flexLoanDetailsTermsAndConditionsContent,
          flexLoanDetailsTermsAndConditionsDocumentsPanel, flexLoanDetailsTermsAndConditionsLoading,
          flexLoanDetailsTermsAndConditionsRecyclerview, flexLoanDetailsTermsAndConditionsToolbar);
    }
    // For example, if the Group is absent, id still holds
    // R.id.flex_loan_details_terms_and_conditions_content, and getResourceName turns it into a
    // package:id/flex_loan_details_terms_and_conditions_content style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
