/*
 * Holds typed references to the views of the fragment_card_fees layout. They form a content area
 * with currency-amount and payment-card rows, a loading bar, an error panel with a retry button, a
 * confirm button and a toolbar. Inflation always ends in bind. bind looks up each view by id in a
 * fixed order and constructs the binding only when all twelve are found, so every public field is
 * non-null once an instance exists.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.cardreissue.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.text.SectionFooter;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardFeesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListItemCurrency deliveryAmountValue;

  /**
   * error, errorImage and errorRetry sit in the same layout as content and loading. Nothing here
   * changes their visibility, so showing one state and hiding the others is left to the caller.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final CollectionView errorImage;

  @NonNull
  public final MaterialButton errorRetry;

  @NonNull
  public final SectionFooter feesInfo;

  @NonNull
  public final ListItem listItemPaymentCard;

  @NonNull
  public final ListItemIcon listItemPaymentCardImg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ListItemCurrency replacementAmountValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Passes no parent, so the root gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentCardFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters at this point. Attaching is done by
    // addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_card_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentCardFeesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirm,
      @NonNull LinearLayout content, @NonNull ListItemCurrency deliveryAmountValue,
      @NonNull LinearLayout error, @NonNull CollectionView errorImage,
      @NonNull MaterialButton errorRetry, @NonNull SectionFooter feesInfo,
      @NonNull ListItem listItemPaymentCard, @NonNull ListItemIcon listItemPaymentCardImg,
      @NonNull ProgressBar loading, @NonNull ListItemCurrency replacementAmountValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.deliveryAmountValue = deliveryAmountValue;
    this.error = error;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.feesInfo = feesInfo;
    this.listItemPaymentCard = listItemPaymentCard;
    this.listItemPaymentCardImg = listItemPaymentCardImg;
    this.loading = loading;
    this.replacementAmountValue = replacementAmountValue;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCardFeesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found. Swapping an assignment with its lookup would report the wrong id.
      id = R.id.confirm;
      // The lookup and the cast happen together. A view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delivery_amount_value;
      ListItemCurrency deliveryAmountValue = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountValue == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_image;
      CollectionView errorImage = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_retry;
      MaterialButton errorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.fees_info;
      SectionFooter feesInfo = (SectionFooter) ViewBindings.findChildViewById(rootView, id);
      if (feesInfo == null) {
        break missingId;
      }

      id = R.id.list_item_payment_card;
      ListItem listItemPaymentCard = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentCard == null) {
        break missingId;
      }

      id = R.id.list_item_payment_card_img;
      ListItemIcon listItemPaymentCardImg = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentCardImg == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replacement_amount_value;
      ListItemCurrency replacementAmountValue = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (replacementAmountValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast requires the layout root to
      // be a LinearLayout.
      return new FragmentCardFeesBinding((LinearLayout) rootView, confirm, content,
          deliveryAmountValue, error, errorImage, errorRetry, feesInfo, listItemPaymentCard,
          listItemPaymentCardImg, loading, replacementAmountValue, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent view, for example the toolbar entry when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
