/*
 * Gives typed access to the two required child views of the fragment_receipt_bottom_sheet layout,
 * whose top view is a LinearLayout rather than a ConstraintLayout. inflate creates the layout and
 * passes its top view to bind, which looks up both ids beneath it, throws a NullPointerException
 * naming the first that is absent, and then casts the top view to LinearLayout and builds the
 * binding.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.transactionDetail.R;

public final class FragmentReceiptBottomSheetBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the top view to that type; a layout with a different
   * top view type fails that cast with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final LinearLayout transactionReceiptBottomSelectPicture;

  public final LinearLayout transactionReceiptBottomTakePicture;

  private FragmentReceiptBottomSheetBinding(LinearLayout rootView,
      LinearLayout transactionReceiptBottomSelectPicture,
      LinearLayout transactionReceiptBottomTakePicture) {
    this.rootView = rootView;
    this.transactionReceiptBottomSelectPicture = transactionReceiptBottomSelectPicture;
    this.transactionReceiptBottomTakePicture = transactionReceiptBottomTakePicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReceiptBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  public static FragmentReceiptBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's top view instead of parent, which is what bind
    // has to receive.
    View root = inflater.inflate(R.layout.fragment_receipt_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReceiptBottomSheetBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // With two lookups, the select-picture id is checked first, so if both views are absent only
    // that id is named in the message.
    missingId: {
      id = R.id.transaction_receipt_bottom_select_picture;
      LinearLayout transactionReceiptBottomSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptBottomSelectPicture == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_bottom_take_picture;
      LinearLayout transactionReceiptBottomTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptBottomTakePicture == null) {
        break missingId;
      }

      return new FragmentReceiptBottomSheetBinding((LinearLayout) rootView,
          transactionReceiptBottomSelectPicture, transactionReceiptBottomTakePicture);
    }
    // getResourceName gives the id's package:id/entry name for the unchecked exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
