/*
 * Gives typed access to the views of the flex repayment result layout: a LinearLayout root
 * containing a NestedScrollView, a CollectionView, a button with its ButtonStack, and a toolbar.
 * The inflate overloads create the tree and delegate to bind, which finds the five required
 * children by ID and throws on the first absent one.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Built only by bind through the private constructor, so all five public fields are non-null.
 */
public final class FragmentFlexRepaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView flexRepaymentResultCollectionView;

  @NonNull
  public final NestedScrollView flexRepaymentResultContentContainer;

  @NonNull
  public final MaterialButton flexRepaymentResultCta;

  @NonNull
  public final ButtonStack flexRepaymentResultCtaContainer;

  /**
   * Unlike the other fields, this one is named after the plain ID R.id.toolbar; findChildViewById
   * searches only within rootView, so a toolbar elsewhere in the window is not picked up.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the arguments unchanged; checks for null happen earlier, in bind.
   */
  private FragmentFlexRepaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView flexRepaymentResultCollectionView,
      @NonNull NestedScrollView flexRepaymentResultContentContainer,
      @NonNull MaterialButton flexRepaymentResultCta,
      @NonNull ButtonStack flexRepaymentResultCtaContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.flexRepaymentResultCollectionView = flexRepaymentResultCollectionView;
    this.flexRepaymentResultContentContainer = flexRepaymentResultContentContainer;
    this.flexRepaymentResultCta = flexRepaymentResultCta;
    this.flexRepaymentResultCtaContainer = flexRepaymentResultCtaContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexRepaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexRepaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root view; parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_flex_repayment_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexRepaymentResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // break jumps to the code after this block with id set to the lookup that failed.
    missingId: {
      id = R.id.flex_repayment_result_collection_view;
      CollectionView flexRepaymentResultCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentResultCollectionView == null) {
        break missingId;
      }

      id = R.id.flex_repayment_result_content_container;
      NestedScrollView flexRepaymentResultContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentResultContentContainer == null) {
        break missingId;
      }

      id = R.id.flex_repayment_result_cta;
      MaterialButton flexRepaymentResultCta = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentResultCta == null) {
        break missingId;
      }

      id = R.id.flex_repayment_result_cta_container;
      ButtonStack flexRepaymentResultCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentResultCtaContainer == null) {
        break missingId;
      }

      // Last lookup: reaching it means the four views above were found, so a failure here always
      // reports R.id.toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new FragmentFlexRepaymentResultBinding((LinearLayout) rootView,
          flexRepaymentResultCollectionView, flexRepaymentResultContentContainer,
          flexRepaymentResultCta, flexRepaymentResultCtaContainer, toolbar);
    }
    // getResourceName gives a package:id/entry form, e.g. package:id/flex_repayment_result_cta
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
