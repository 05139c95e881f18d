/*
 * Maps the fragment_flex_change_plan_length layout onto ten typed child fields under a
 * CoordinatorLayout root. inflate builds the tree and calls bind, which looks up each child by id
 * in a fixed order. bind stops with a NullPointerException at the first id with no view; otherwise
 * it passes everything to the private constructor in the same order.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexChangePlanLengthBinding implements ViewBinding {
  /**
   * Exposed by getRoot and set from the cast in bind's return.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView flexChoosePlanCaption;

  @NonNull
  public final MaterialButton flexChoosePlanCta;

  /**
   * A CircularProgressIndicator, distinct from the ProgressBar in flexChoosePlanLoading; the two
   * are looked up separately and both must exist.
   */
  @NonNull
  public final CircularProgressIndicator flexChoosePlanCtaLoading;

  @NonNull
  public final RecyclerView flexChoosePlanList;

  @NonNull
  public final ProgressBar flexChoosePlanLoading;

  @NonNull
  public final ButtonStack flexChoosePlanStack;

  @NonNull
  public final Callout flexChoosePlanTitle;

  @NonNull
  public final MaterialToolbar flexChoosePlanToolbar;

  @NonNull
  public final LinearLayout flexRepaymentPlanContainer;

  @NonNull
  public final NestedScrollView flexRepaymentPlanContent;

  /**
   * Parameters are positional and must line up with the arguments in bind's return. The compiler
   * catches only some slips, since a MaterialButton also fits the TextView parameter and a
   * CircularProgressIndicator fits the ProgressBar one.
   */
  private FragmentFlexChangePlanLengthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView flexChoosePlanCaption, @NonNull MaterialButton flexChoosePlanCta,
      @NonNull CircularProgressIndicator flexChoosePlanCtaLoading,
      @NonNull RecyclerView flexChoosePlanList, @NonNull ProgressBar flexChoosePlanLoading,
      @NonNull ButtonStack flexChoosePlanStack, @NonNull Callout flexChoosePlanTitle,
      @NonNull MaterialToolbar flexChoosePlanToolbar,
      @NonNull LinearLayout flexRepaymentPlanContainer,
      @NonNull NestedScrollView flexRepaymentPlanContent) {
    this.rootView = rootView;
    this.flexChoosePlanCaption = flexChoosePlanCaption;
    this.flexChoosePlanCta = flexChoosePlanCta;
    this.flexChoosePlanCtaLoading = flexChoosePlanCtaLoading;
    this.flexChoosePlanList = flexChoosePlanList;
    this.flexChoosePlanLoading = flexChoosePlanLoading;
    this.flexChoosePlanStack = flexChoosePlanStack;
    this.flexChoosePlanTitle = flexChoosePlanTitle;
    this.flexChoosePlanToolbar = flexChoosePlanToolbar;
    this.flexRepaymentPlanContainer = flexRepaymentPlanContainer;
    this.flexRepaymentPlanContent = flexRepaymentPlanContent;
  }

  /**
   * Inflates with no parent; the attach branch is unreachable and the root receives no parent
   * LayoutParams.
   */
  @NonNull
  public static FragmentFlexChangePlanLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexChangePlanLengthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root itself; attaching, when
    // requested, is a separate addView, so bind always gets that root.
    View root = inflater.inflate(R.layout.fragment_flex_change_plan_length, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexChangePlanLengthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Ten lookups run in order inside this block; a null result breaks to the throw with id left
    // on that view. If, say, both the list and the toolbar are missing, only the list's id is
    // reported.
    missingId: {
      // Each cast below throws ClassCastException if the id exists but names a view of another
      // type, before the null check is reached.
      id = R.id.flex_choose_plan_caption;
      TextView flexChoosePlanCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanCaption == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_cta;
      MaterialButton flexChoosePlanCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanCta == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_cta_loading;
      CircularProgressIndicator flexChoosePlanCtaLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanCtaLoading == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_list;
      RecyclerView flexChoosePlanList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanList == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_loading;
      ProgressBar flexChoosePlanLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanLoading == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_stack;
      ButtonStack flexChoosePlanStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanStack == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_title;
      Callout flexChoosePlanTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanTitle == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_toolbar;
      MaterialToolbar flexChoosePlanToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanToolbar == null) {
        break missingId;
      }

      // The last two lookups use the flex_repayment_plan ids; they are still required, so their
      // absence fails bind just as the others do.
      id = R.id.flex_repayment_plan_container;
      LinearLayout flexRepaymentPlanContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentPlanContainer == null) {
        break missingId;
      }

      id = R.id.flex_repayment_plan_content;
      NestedScrollView flexRepaymentPlanContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentPlanContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root is cast to CoordinatorLayout
      // here, so a root of another type fails now with ClassCastException.
      return new FragmentFlexChangePlanLengthBinding((CoordinatorLayout) rootView,
          flexChoosePlanCaption, flexChoosePlanCta, flexChoosePlanCtaLoading, flexChoosePlanList,
          flexChoosePlanLoading, flexChoosePlanStack, flexChoosePlanTitle, flexChoosePlanToolbar,
          flexRepaymentPlanContainer, flexRepaymentPlanContent);
    }
    // getResourceName turns id into the full resource name for the message, e.g. the name of
    // flex_choose_plan_cta when the button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
