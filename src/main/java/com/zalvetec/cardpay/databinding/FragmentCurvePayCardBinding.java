/*
 * Binds the card details fragment layout, a ConstraintLayout root holding a toolbar, a
 * CardFlippingView, action buttons with a container and progress bar beside them, ListItem rows
 * with a lock toggle and its indicator, and separate loading and error containers. inflate builds
 * the tree and hands it to bind. bind resolves all twenty child views in a fixed order. It then
 * either constructs the binding with every field non-null or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.zalvetec.cardpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.cardpay.R;
import com.zalvetec.common.ui.view.cardflipping.CardFlippingView;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentCurvePayCardBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout or bind throws
   * ClassCastException before any field is set.
   */
  private final ConstraintLayout rootView;

  /**
   * The three MaterialButton fields are resolved first, in declaration order, so if several are
   * missing only the first of them is named in the exception.
   */
  public final MaterialButton buttonAddToSamsungWallet;

  public final MaterialButton buttonOpenCurvePay;

  public final MaterialButton buttonOpenSamsungWallet;

  /**
   * Looked up by its own ID like every other field, so this FrameLayout and the ProgressBar after
   * it must both exist even if the screen only shows one at a time.
   */
  public final FrameLayout buttonSamsungProvisionContainer;

  public final ProgressBar buttonSamsungProvisionLoading;

  public final Panel cardDetails;

  /**
   * findChildViewById is generic and the cast happens on assignment in bind, so a view of a
   * different class under this ID throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  public final CardFlippingView cardImage;

  /**
   * cardInformation, cardPin, lockCard and replaceCard are all ListItem, so any two swapped in the
   * constructor call would compile and bind the wrong rows.
   */
  public final ListItem cardInformation;

  public final ListItem cardPin;

  public final LinearLayout containerCurvePay;

  /**
   * errorCollectionView, errorRetry and errorViewContainer are three independent lookups, so each
   * needs its own ID in the layout even if one sits inside another.
   */
  public final CollectionView errorCollectionView;

  public final MaterialButton errorRetry;

  public final LinearLayout errorViewContainer;

  /**
   * Resolved from R.id.listItemIcon, the only camelCase ID in this binding; renaming it in the
   * layout breaks bind even though the other IDs are snake_case.
   */
  public final ListItemIcon listItemIcon;

  public final FrameLayout loadingViewContainer;

  public final ListItem lockCard;

  /**
   * lockCardToggle and lockCardToggleLoading are separate views with separate IDs, so showing one
   * and hiding the other is left to the caller.
   */
  public final ListItemToggle lockCardToggle;

  public final CircularProgressIndicator lockCardToggleLoading;

  public final ListItem replaceCard;

  public final MaterialToolbar toolbar;

  /**
   * With no parent the inflated root gets no parent-derived layout parameters until it is added
   * somewhere.
   */
  public static FragmentCurvePayCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so a non-null parent only supplies layout parameters; attachToParent
   * true with a null parent fails at addView.
   */
  public static FragmentCurvePayCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curve_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCurvePayCardBinding(ConstraintLayout rootView,
      MaterialButton buttonAddToSamsungWallet,
      MaterialButton buttonOpenCurvePay, MaterialButton buttonOpenSamsungWallet,
      FrameLayout buttonSamsungProvisionContainer,
      ProgressBar buttonSamsungProvisionLoading, Panel cardDetails,
      CardFlippingView cardImage, ListItem cardInformation,
      ListItem cardPin, LinearLayout containerCurvePay,
      CollectionView errorCollectionView, MaterialButton errorRetry,
      LinearLayout errorViewContainer, ListItemIcon listItemIcon,
      FrameLayout loadingViewContainer, ListItem lockCard,
      ListItemToggle lockCardToggle,
      CircularProgressIndicator lockCardToggleLoading, ListItem replaceCard,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddToSamsungWallet = buttonAddToSamsungWallet;
    this.buttonOpenCurvePay = buttonOpenCurvePay;
    this.buttonOpenSamsungWallet = buttonOpenSamsungWallet;
    this.buttonSamsungProvisionContainer = buttonSamsungProvisionContainer;
    this.buttonSamsungProvisionLoading = buttonSamsungProvisionLoading;
    this.cardDetails = cardDetails;
    this.cardImage = cardImage;
    this.cardInformation = cardInformation;
    this.cardPin = cardPin;
    this.containerCurvePay = containerCurvePay;
    this.errorCollectionView = errorCollectionView;
    this.errorRetry = errorRetry;
    this.errorViewContainer = errorViewContainer;
    this.listItemIcon = listItemIcon;
    this.loadingViewContainer = loadingViewContainer;
    this.lockCard = lockCard;
    this.lockCardToggle = lockCardToggle;
    this.lockCardToggleLoading = lockCardToggleLoading;
    this.replaceCard = replaceCard;
    this.toolbar = toolbar;
  }

  /**
   * Each lookup searches the root's descendants only, in field order, and stops at the first miss;
   * a layout missing both card_pin and toolbar is reported as card_pin.
   */
  public static FragmentCurvePayCardBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that returned
      // null.
      id = R.id.button_add_to_samsung_wallet;
      MaterialButton buttonAddToSamsungWallet = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToSamsungWallet == null) {
        break missingId;
      }

      id = R.id.button_open_curve_pay;
      MaterialButton buttonOpenCurvePay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenCurvePay == null) {
        break missingId;
      }

      id = R.id.button_open_samsung_wallet;
      MaterialButton buttonOpenSamsungWallet = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSamsungWallet == null) {
        break missingId;
      }

      id = R.id.button_samsung_provision_container;
      FrameLayout buttonSamsungProvisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamsungProvisionContainer == null) {
        break missingId;
      }

      id = R.id.button_samsung_provision_loading;
      ProgressBar buttonSamsungProvisionLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamsungProvisionLoading == null) {
        break missingId;
      }

      id = R.id.card_details;
      Panel cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardFlippingView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_information;
      ListItem cardInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardInformation == null) {
        break missingId;
      }

      id = R.id.card_pin;
      ListItem cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      id = R.id.container_curve_pay;
      LinearLayout containerCurvePay = ViewBindings.findChildViewById(rootView, id);
      if (containerCurvePay == null) {
        break missingId;
      }

      id = R.id.error_collection_view;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.error_retry;
      MaterialButton errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.listItemIcon;
      ListItemIcon listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.loading_view_container;
      FrameLayout loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.lock_card;
      ListItem lockCard = ViewBindings.findChildViewById(rootView, id);
      if (lockCard == null) {
        break missingId;
      }

      id = R.id.lock_card_toggle;
      ListItemToggle lockCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (lockCardToggle == null) {
        break missingId;
      }

      id = R.id.lock_card_toggle_loading;
      CircularProgressIndicator lockCardToggleLoading = ViewBindings.findChildViewById(rootView, id);
      if (lockCardToggleLoading == null) {
        break missingId;
      }

      id = R.id.replace_card;
      ListItem replaceCard = ViewBindings.findChildViewById(rootView, id);
      if (replaceCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; four MaterialButtons, four
      // ListItems, two FrameLayouts and two LinearLayouts share types, so a swap among them
      // compiles silently.
      return new FragmentCurvePayCardBinding((ConstraintLayout) rootView, buttonAddToSamsungWallet,
          buttonOpenCurvePay, buttonOpenSamsungWallet, buttonSamsungProvisionContainer,
          buttonSamsungProvisionLoading, cardDetails, cardImage, cardInformation, cardPin,
          containerCurvePay, errorCollectionView, errorRetry, errorViewContainer, listItemIcon,
          loadingViewContainer, lockCard, lockCardToggle, lockCardToggleLoading, replaceCard,
          toolbar);
    }
    // getResourceName yields the full package:type/entry name of the failing ID, which makes the
    // message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
