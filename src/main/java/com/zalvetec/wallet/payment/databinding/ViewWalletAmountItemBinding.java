/*
 * Binds the seven children of one wallet amount item: a progress bar, four text views and two
 * image views. inflate adds the layout's views into the given parent and binds that parent as the
 * root, so a parent is required. bind needs every child. It stops at the first ID it cannot find
 * and throws a NullPointerException carrying that ID's resource name, so callers get either a
 * complete binding or an exception.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zalvetec.wallet.payment.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWalletAmountItemBinding implements ViewBinding {
  /**
   * This is either the view handed to bind or, through inflate, the parent the layout was inflated
   * into.
   */
  private final View rootView;

  public final ProgressBar amountViewLoading;

  public final MaterialTextView bottomLabel;

  public final ImageView informationIcon;

  public final MaterialTextView labelConnect;

  public final MaterialTextView labelValue;

  public final MaterialTextView topLabel;

  public final ImageView topLabelIcon;

  private ViewWalletAmountItemBinding(View rootView, ProgressBar amountViewLoading,
      MaterialTextView bottomLabel, ImageView informationIcon, MaterialTextView labelConnect,
      MaterialTextView labelValue, MaterialTextView topLabel, ImageView topLabelIcon) {
    this.rootView = rootView;
    this.amountViewLoading = amountViewLoading;
    this.bottomLabel = bottomLabel;
    this.informationIcon = informationIcon;
    this.labelConnect = labelConnect;
    this.labelValue = labelValue;
    this.topLabel = topLabel;
    this.topLabelIcon = topLabelIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewWalletAmountItemBinding bind(View view) {
    int id;
    // The lookups run in a fixed order and id is updated before each one, so whichever ID is
    // absent first is the one reported. For example, with label_connect and top_label both
    // missing, the message names label_connect and nothing after it is checked.
    missingId: {
      id = R.id.amount_view_loading;
      // A child with this ID but of another class fails the cast with ClassCastException rather
      // than the missing-view error below.
      ProgressBar amountViewLoading = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (amountViewLoading == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      MaterialTextView bottomLabel = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.information_icon;
      ImageView informationIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (informationIcon == null) {
        break missingId;
      }

      id = R.id.label_connect;
      MaterialTextView labelConnect = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (labelConnect == null) {
        break missingId;
      }

      id = R.id.label_value;
      MaterialTextView labelValue = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (labelValue == null) {
        break missingId;
      }

      id = R.id.top_label;
      MaterialTextView topLabel = (MaterialTextView) ViewBindings.findChildViewById(view, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.top_label_icon;
      ImageView topLabelIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (topLabelIcon == null) {
        break missingId;
      }

      return new ViewWalletAmountItemBinding(view, amountViewLoading, bottomLabel, informationIcon,
          labelConnect, labelValue, topLabel, topLabelIcon);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewWalletAmountItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why bind searches parent
    // and not a returned view.
    inflater.inflate(R.layout.view_wallet_amount_item, parent);
    return bind(parent);
  }
}
