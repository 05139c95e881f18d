/*
 * Provides typed access to the six required child views of the fragment_receipt layout. Both
 * inflate overloads create the layout and pass its top view to bind; bind looks up each id beneath
 * it in the order below, throws a NullPointerException naming the first id that is absent, and
 * only then casts the top view to ConstraintLayout and calls the private constructor. The
 * references are final and fixed to the tree that was bound.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.transactionDetail.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * An instance exists only after bind has found all six views, so none of its public fields is
 * null.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * The top view given to bind, kept as the ConstraintLayout it was cast to and returned by
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final CollectionView transactionReceiptErrorCollection;

  public final LinearLayout transactionReceiptErrorContainer;

  public final ImageView transactionReceiptImage;

  public final FrameLayout transactionReceiptLoadingContainer;

  public final MaterialButton transactionReceiptRetry;

  public final MaterialToolbar transactionReceiptToolbar;

  private FragmentReceiptBinding(ConstraintLayout rootView,
      CollectionView transactionReceiptErrorCollection,
      LinearLayout transactionReceiptErrorContainer,
      ImageView transactionReceiptImage,
      FrameLayout transactionReceiptLoadingContainer,
      MaterialButton transactionReceiptRetry,
      MaterialToolbar transactionReceiptToolbar) {
    this.rootView = rootView;
    this.transactionReceiptErrorCollection = transactionReceiptErrorCollection;
    this.transactionReceiptErrorContainer = transactionReceiptErrorContainer;
    this.transactionReceiptImage = transactionReceiptImage;
    this.transactionReceiptLoadingContainer = transactionReceiptLoadingContainer;
    this.transactionReceiptRetry = transactionReceiptRetry;
    this.transactionReceiptToolbar = transactionReceiptToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root element have no container to apply
   * to and the view is left unattached.
   */
  public static FragmentReceiptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false; with true, addView throws a
   * NullPointerException.
   */
  public static FragmentReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own top view, which bind needs, instead
    // of parent; attaching is done by the addView call instead.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException for a missing id, or a ClassCastException if rootView is not
   * a ConstraintLayout, checked in that order.
   */
  public static FragmentReceiptBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // A break jumps past the return to the error lines while id still names the lookup that
    // failed. If both the image and the toolbar are missing, the third lookup stops first and only
    // the image id is named.
    missingId: {
      id = R.id.transaction_receipt_error_collection;
      CollectionView transactionReceiptErrorCollection = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptErrorCollection == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_error_container;
      LinearLayout transactionReceiptErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptErrorContainer == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_image;
      ImageView transactionReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptImage == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_loading_container;
      FrameLayout transactionReceiptLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptLoadingContainer == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_retry;
      MaterialButton transactionReceiptRetry = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptRetry == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_toolbar;
      MaterialToolbar transactionReceiptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptToolbar == null) {
        break missingId;
      }

      return new FragmentReceiptBinding((ConstraintLayout) rootView,
          transactionReceiptErrorCollection, transactionReceiptErrorContainer,
          transactionReceiptImage, transactionReceiptLoadingContainer, transactionReceiptRetry,
          transactionReceiptToolbar);
    }
    // The numeric id is turned back into its package:id/entry resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
