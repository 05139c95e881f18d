/*
 * Binds the activity_select_payment_method layout, a LinearLayout root holding a callout, an
 * add-card list item, a RecyclerView, a loader frame and a toolbar. inflate builds the tree and
 * passes its root to bind. bind looks each view up in a fixed order and stops at the first one
 * missing. Only when all five are found does the private constructor store them in final fields,
 * so a binding never holds a null view. Callers use getRoot as the screen content and the fields
 * to drive the individual views.
 */
package com.zalvetec.fundingcard.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.Callout;
import com.zalvetec.fundingcard.select.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Callout selectPaymentMethodCallout;

  @NonNull
  public final ListItem selectPaymentMethodItemAddCard;

  @NonNull
  public final RecyclerView selectPaymentMethodList;

  @NonNull
  public final FrameLayout selectPaymentMethodLoader;

  @NonNull
  public final MaterialToolbar selectPaymentMethodToolbar;

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break on the first null lookup, which skips the constructor
    // and falls through to the exception below.
    missingId: {
      // Assigning id before each lookup keeps it equal to the view being searched, so after a
      // break it identifies the missing one.
      id = R.id.select_payment_method_callout;
      Callout selectPaymentMethodCallout = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodCallout == null) {
        break missingId;
      }

      // Checks run in declaration order, so if both the callout and this item were missing, only
      // the callout would be reported.
      id = R.id.select_payment_method_item_add_card;
      ListItem selectPaymentMethodItemAddCard = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemAddCard == null) {
        break missingId;
      }

      id = R.id.select_payment_method_list;
      RecyclerView selectPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.select_payment_method_loader;
      FrameLayout selectPaymentMethodLoader = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodLoader == null) {
        break missingId;
      }

      id = R.id.select_payment_method_toolbar;
      MaterialToolbar selectPaymentMethodToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodToolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectPaymentMethodBinding((LinearLayout) rootView,
          selectPaymentMethodCallout, selectPaymentMethodItemAddCard, selectPaymentMethodList,
          selectPaymentMethodLoader, selectPaymentMethodToolbar);
    }
    // Example: a layout lacking select_payment_method_loader passes the first three checks and
    // breaks at the fourth, so the message ends in "id/select_payment_method_loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivitySelectPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull Callout selectPaymentMethodCallout,
      @NonNull ListItem selectPaymentMethodItemAddCard,
      @NonNull RecyclerView selectPaymentMethodList,
      @NonNull FrameLayout selectPaymentMethodLoader,
      @NonNull MaterialToolbar selectPaymentMethodToolbar) {
    this.rootView = rootView;
    this.selectPaymentMethodCallout = selectPaymentMethodCallout;
    this.selectPaymentMethodItemAddCard = selectPaymentMethodItemAddCard;
    this.selectPaymentMethodList = selectPaymentMethodList;
    this.selectPaymentMethodLoader = selectPaymentMethodLoader;
    this.selectPaymentMethodToolbar = selectPaymentMethodToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
