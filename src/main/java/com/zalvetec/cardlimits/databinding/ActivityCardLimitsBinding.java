/*
 * Wraps the views of the card limits activity layout in typed final fields, so callers reach each
 * one without repeated lookups. A binding comes from inflate, which builds the layout and passes
 * its root to bind, or from calling bind directly on a view that already holds that layout. bind
 * looks up every required child by id in a fixed order and throws as soon as one is absent, so
 * every public field of a constructed instance refers to a view. The object only holds references
 * and keeps no other state.
 */
package com.zalvetec.cardlimits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.cardlimits.R;
import com.zalvetec.cardlimits.ui.CardLimitsGroupView;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("CanBeFinal")
public final class ActivityCardLimitsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the given view to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton beginIdentityVerification;

  @NonNull
  public final MaterialTextView cardLimitToday;

  @NonNull
  public final Panel cardLimitTodayContainer;

  @NonNull
  public final LinearLayout cardLimitsError;

  @NonNull
  public final ScrollView cardLimitsLayout;

  @NonNull
  public final ProgressBar cardLimitsLoading;

  @NonNull
  public final MaterialToolbar cardLimitsToolbar;

  @NonNull
  public final CollectionView errorView;

  @NonNull
  public final ListItem fairUsePolicy;

  @NonNull
  public final Panel identityVerification;

  @NonNull
  public final MaterialTextView identityVerificationDescription;

  @NonNull
  public final ListItem infoFees;

  /**
   * limitsAtm and limitsPos share a type and differ only by the id they were found under; this
   * class only locates them and does not bind their inner views.
   */
  @NonNull
  public final CardLimitsGroupView limitsAtm;

  @NonNull
  public final CardLimitsGroupView limitsPos;

  @NonNull
  public final MaterialTextView maxSinglePurchase;

  @NonNull
  public final MaterialButton retry;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityCardLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton beginIdentityVerification,
      @NonNull MaterialTextView cardLimitToday, @NonNull Panel cardLimitTodayContainer,
      @NonNull LinearLayout cardLimitsError, @NonNull ScrollView cardLimitsLayout,
      @NonNull ProgressBar cardLimitsLoading, @NonNull MaterialToolbar cardLimitsToolbar,
      @NonNull CollectionView errorView, @NonNull ListItem fairUsePolicy,
      @NonNull Panel identityVerification, @NonNull MaterialTextView identityVerificationDescription,
      @NonNull ListItem infoFees, @NonNull CardLimitsGroupView limitsAtm,
      @NonNull CardLimitsGroupView limitsPos, @NonNull MaterialTextView maxSinglePurchase,
      @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.beginIdentityVerification = beginIdentityVerification;
    this.cardLimitToday = cardLimitToday;
    this.cardLimitTodayContainer = cardLimitTodayContainer;
    this.cardLimitsError = cardLimitsError;
    this.cardLimitsLayout = cardLimitsLayout;
    this.cardLimitsLoading = cardLimitsLoading;
    this.cardLimitsToolbar = cardLimitsToolbar;
    this.errorView = errorView;
    this.fairUsePolicy = fairUsePolicy;
    this.identityVerification = identityVerification;
    this.identityVerificationDescription = identityVerificationDescription;
    this.infoFees = infoFees;
    this.limitsAtm = limitsAtm;
    this.limitsPos = limitsPos;
    this.maxSinglePurchase = maxSinglePurchase;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, never a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it to a hierarchy or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, and it returns the
    // layout's own root rather than parent, which is the view bind needs; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_card_limits, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLimitsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on a null result; only if all sixteen succeed
    // does the return inside it run, otherwise control falls through to the throw after the block.
    missingId: {
      id = R.id.begin_identity_verification;
      // findChildViewById returns null when no view under rootView has this id; the result type
      // comes from the variable, so a view of another class under this id fails here with a
      // ClassCastException rather than a null.
      MaterialButton beginIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (beginIdentityVerification == null) {
        break missingId;
      }

      id = R.id.card_limit_today;
      MaterialTextView cardLimitToday = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitToday == null) {
        break missingId;
      }

      id = R.id.card_limit_today_container;
      Panel cardLimitTodayContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitTodayContainer == null) {
        break missingId;
      }

      id = R.id.card_limits_error;
      LinearLayout cardLimitsError = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitsError == null) {
        break missingId;
      }

      id = R.id.card_limits_layout;
      ScrollView cardLimitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitsLayout == null) {
        break missingId;
      }

      id = R.id.card_limits_loading;
      ProgressBar cardLimitsLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitsLoading == null) {
        break missingId;
      }

      id = R.id.card_limits_toolbar;
      MaterialToolbar cardLimitsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitsToolbar == null) {
        break missingId;
      }

      id = R.id.error_view;
      CollectionView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fair_use_policy;
      ListItem fairUsePolicy = ViewBindings.findChildViewById(rootView, id);
      if (fairUsePolicy == null) {
        break missingId;
      }

      id = R.id.identity_verification;
      Panel identityVerification = ViewBindings.findChildViewById(rootView, id);
      if (identityVerification == null) {
        break missingId;
      }

      id = R.id.identity_verification_description;
      MaterialTextView identityVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationDescription == null) {
        break missingId;
      }

      id = R.id.info_fees;
      ListItem infoFees = ViewBindings.findChildViewById(rootView, id);
      if (infoFees == null) {
        break missingId;
      }

      id = R.id.limits_atm;
      CardLimitsGroupView limitsAtm = ViewBindings.findChildViewById(rootView, id);
      if (limitsAtm == null) {
        break missingId;
      }

      id = R.id.limits_pos;
      CardLimitsGroupView limitsPos = ViewBindings.findChildViewById(rootView, id);
      if (limitsPos == null) {
        break missingId;
      }

      id = R.id.max_single_purchase;
      MaterialTextView maxSinglePurchase = ViewBindings.findChildViewById(rootView, id);
      if (maxSinglePurchase == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast assumes the root of activity_card_limits is a LinearLayout; a root of any other
      // type fails here with a ClassCastException.
      return new ActivityCardLimitsBinding((LinearLayout) rootView, beginIdentityVerification,
          cardLimitToday, cardLimitTodayContainer, cardLimitsError, cardLimitsLayout,
          cardLimitsLoading, cardLimitsToolbar, errorView, fairUsePolicy, identityVerification,
          identityVerificationDescription, infoFees, limitsAtm, limitsPos, maxSinglePurchase,
          retry);
    }
    // For example, if only R.id.retry is absent, id still holds that value and getResourceName
    // turns it into a package:id/retry style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
