/*
 * Holds typed references to the fifteen required child views of the fragment_share_curve layout
 * plus its ConstraintLayout root. A LayoutInflater or a ready view tree enters through inflate or
 * bind, and bind resolves each id in a fixed order, then either builds an instance or throws
 * naming the first absent view. Instances share no state; each one only points into the single
 * view tree it was bound to.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.referral.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShareCurveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, because bind refuses to
   * construct an instance when any lookup fails.
   */
  @NonNull
  public final MaterialButton btnShareCurve;

  @NonNull
  public final MaterialButton btnTermsConditions;

  @NonNull
  public final ListItemLabel cashbackDaysLeft;

  @NonNull
  public final ListItem cashbackItem;

  @NonNull
  public final LinearLayout layoutReferral;

  @NonNull
  public final Panel panelCashBack;

  @NonNull
  public final Panel panelInvitation;

  @NonNull
  public final ImageView referralImage;

  @NonNull
  public final Callout referralTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ButtonStack shareCurveButtonStack;

  @NonNull
  public final ProgressBar shareCurveLoadingBar;

  @NonNull
  public final Toolbar shareCurveToolbar;

  @NonNull
  public final ListItem successReferralItem;

  @NonNull
  public final ListItemLabel successfulReferrals;

  /**
   * Private, so instances come only from bind, which has already checked all fifteen lookups.
   */
  private FragmentShareCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareCurve, @NonNull MaterialButton btnTermsConditions,
      @NonNull ListItemLabel cashbackDaysLeft, @NonNull ListItem cashbackItem,
      @NonNull LinearLayout layoutReferral, @NonNull Panel panelCashBack,
      @NonNull Panel panelInvitation, @NonNull ImageView referralImage,
      @NonNull Callout referralTitle, @NonNull ScrollView scrollView,
      @NonNull ButtonStack shareCurveButtonStack, @NonNull ProgressBar shareCurveLoadingBar,
      @NonNull Toolbar shareCurveToolbar, @NonNull ListItem successReferralItem,
      @NonNull ListItemLabel successfulReferrals) {
    this.rootView = rootView;
    this.btnShareCurve = btnShareCurve;
    this.btnTermsConditions = btnTermsConditions;
    this.cashbackDaysLeft = cashbackDaysLeft;
    this.cashbackItem = cashbackItem;
    this.layoutReferral = layoutReferral;
    this.panelCashBack = panelCashBack;
    this.panelInvitation = panelInvitation;
    this.referralImage = referralImage;
    this.referralTitle = referralTitle;
    this.scrollView = scrollView;
    this.shareCurveButtonStack = shareCurveButtonStack;
    this.shareCurveLoadingBar = shareCurveLoadingBar;
    this.shareCurveToolbar = shareCurveToolbar;
    this.successReferralItem = successReferralItem;
    this.successfulReferrals = successfulReferrals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done explicitly below so both
    // paths reach the same bind, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order, and that order decides which id is reported when several are
   * missing: if both btn_share_curve and scrollView are absent, the first break fires at
   * btn_share_curve and the message names it.
   */
  @NonNull
  public static FragmentShareCurveBinding bind(@NonNull View rootView) {
    // Any view not found jumps out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_share_curve;
      // findChildViewById searches below rootView and returns null when no view carries the id; a
      // view that has the id but a different class fails here with ClassCastException instead of
      // the missing-view message.
      MaterialButton btnShareCurve = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCurve == null) {
        break missingId;
      }

      id = R.id.btn_terms_conditions;
      MaterialButton btnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsConditions == null) {
        break missingId;
      }

      id = R.id.cashbackDaysLeft;
      ListItemLabel cashbackDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDaysLeft == null) {
        break missingId;
      }

      id = R.id.cashbackItem;
      ListItem cashbackItem = ViewBindings.findChildViewById(rootView, id);
      if (cashbackItem == null) {
        break missingId;
      }

      // Layout widgets and the custom list, panel and text components are all resolved the same
      // way, so a renamed or removed id in the XML surfaces here at bind time.
      id = R.id.layout_referral;
      LinearLayout layoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferral == null) {
        break missingId;
      }

      id = R.id.panelCashBack;
      Panel panelCashBack = ViewBindings.findChildViewById(rootView, id);
      if (panelCashBack == null) {
        break missingId;
      }

      id = R.id.panelInvitation;
      Panel panelInvitation = ViewBindings.findChildViewById(rootView, id);
      if (panelInvitation == null) {
        break missingId;
      }

      id = R.id.referralImage;
      ImageView referralImage = ViewBindings.findChildViewById(rootView, id);
      if (referralImage == null) {
        break missingId;
      }

      id = R.id.referralTitle;
      Callout referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_curve_button_stack;
      ButtonStack shareCurveButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveButtonStack == null) {
        break missingId;
      }

      id = R.id.share_curve_loading_bar;
      ProgressBar shareCurveLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveLoadingBar == null) {
        break missingId;
      }

      id = R.id.shareCurveToolbar;
      Toolbar shareCurveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareCurveToolbar == null) {
        break missingId;
      }

      id = R.id.successReferralItem;
      ListItem successReferralItem = ViewBindings.findChildViewById(rootView, id);
      if (successReferralItem == null) {
        break missingId;
      }

      id = R.id.successfulReferrals;
      ListItemLabel successfulReferrals = ViewBindings.findChildViewById(rootView, id);
      if (successfulReferrals == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root of another type passes
      // all lookups and then throws ClassCastException.
      return new FragmentShareCurveBinding((ConstraintLayout) rootView, btnShareCurve,
          btnTermsConditions, cashbackDaysLeft, cashbackItem, layoutReferral, panelCashBack,
          panelInvitation, referralImage, referralTitle, scrollView, shareCurveButtonStack,
          shareCurveLoadingBar, shareCurveToolbar, successReferralItem, successfulReferrals);
    }
    // Reached only through a break; id names the failing view, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException with this prefix; the exception
    // carries no cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
