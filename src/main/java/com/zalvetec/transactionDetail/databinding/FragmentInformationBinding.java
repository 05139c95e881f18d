/*
 * Holds typed references to the views of the fragment_information layout and can be built in two
 * ways: inflate creates the layout through a LayoutInflater and hands its top view to bind, while
 * bind alone wraps a view tree that already exists. bind looks up twenty-two ids below that top
 * view in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Only when every lookup succeeds does it cast the top view to ConstraintLayout and
 * call the private constructor. The fields never change after construction, so a binding always
 * points at the tree it was bound to, and a newly inflated tree needs a new binding.
 */
package com.zalvetec.transactionDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemToggle;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.transactionDetail.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every public field is final and non-null, because the only caller of the constructor is bind,
 * and bind returns only after each of the twenty-two views has been found.
 */
public final class FragmentInformationBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to ConstraintLayout; it is not one of the looked-up
   * children and is exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Panel transactionActionsContainer;

  public final ListItem transactionBusinessExpense;

  public final CircularProgressIndicator transactionBusinessExpenseLoader;

  public final ListItemToggle transactionBusinessExpenseToggle;

  public final ListItem transactionCategory;

  public final Panel transactionCategoryContainer;

  public final ListItemIcon transactionCategoryIcon;

  public final CollectionView transactionErrorCollection;

  public final LinearLayout transactionErrorContainer;

  public final MaterialButton transactionErrorRetry;

  public final ListItem transactionHelp;

  public final ListItemIcon transactionInformationCardImage;

  public final ListItem transactionInformationCardNumber;

  public final MaterialCardView transactionInformationCardNumberContainer;

  public final FrameLayout transactionLoadingContainer;

  public final ListItem transactionNotes;

  public final ListItem transactionReceipt;

  public final ListItemIcon transactionReceiptIcon;

  public final CircularProgressIndicator transactionReceiptLoader;

  public final ListItemIcon transactionReceiptPicture;

  public final ListItem transactionRequestInformation;

  public final CircularProgressIndicator transactionRequestInformationLoader;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * values are stored in field order with no further checks.
   */
  private FragmentInformationBinding(ConstraintLayout rootView,
      Panel transactionActionsContainer, ListItem transactionBusinessExpense,
      CircularProgressIndicator transactionBusinessExpenseLoader,
      ListItemToggle transactionBusinessExpenseToggle, ListItem transactionCategory,
      Panel transactionCategoryContainer, ListItemIcon transactionCategoryIcon,
      CollectionView transactionErrorCollection,
      LinearLayout transactionErrorContainer, MaterialButton transactionErrorRetry,
      ListItem transactionHelp, ListItemIcon transactionInformationCardImage,
      ListItem transactionInformationCardNumber,
      MaterialCardView transactionInformationCardNumberContainer,
      FrameLayout transactionLoadingContainer, ListItem transactionNotes,
      ListItem transactionReceipt, ListItemIcon transactionReceiptIcon,
      CircularProgressIndicator transactionReceiptLoader,
      ListItemIcon transactionReceiptPicture, ListItem transactionRequestInformation,
      CircularProgressIndicator transactionRequestInformationLoader) {
    this.rootView = rootView;
    this.transactionActionsContainer = transactionActionsContainer;
    this.transactionBusinessExpense = transactionBusinessExpense;
    this.transactionBusinessExpenseLoader = transactionBusinessExpenseLoader;
    this.transactionBusinessExpenseToggle = transactionBusinessExpenseToggle;
    this.transactionCategory = transactionCategory;
    this.transactionCategoryContainer = transactionCategoryContainer;
    this.transactionCategoryIcon = transactionCategoryIcon;
    this.transactionErrorCollection = transactionErrorCollection;
    this.transactionErrorContainer = transactionErrorContainer;
    this.transactionErrorRetry = transactionErrorRetry;
    this.transactionHelp = transactionHelp;
    this.transactionInformationCardImage = transactionInformationCardImage;
    this.transactionInformationCardNumber = transactionInformationCardNumber;
    this.transactionInformationCardNumberContainer = transactionInformationCardNumberContainer;
    this.transactionLoadingContainer = transactionLoadingContainer;
    this.transactionNotes = transactionNotes;
    this.transactionReceipt = transactionReceipt;
    this.transactionReceiptIcon = transactionReceiptIcon;
    this.transactionReceiptLoader = transactionReceiptLoader;
    this.transactionReceiptPicture = transactionReceiptPicture;
    this.transactionRequestInformation = transactionRequestInformation;
    this.transactionRequestInformationLoader = transactionRequestInformationLoader;
  }

  /**
   * Returns ConstraintLayout instead of the interface's View, which Java allows as a covariant
   * return, so callers get the layout type without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build LayoutParams from, so the layout
   * attributes on the root element are dropped, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static FragmentInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  public static FragmentInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater uses parent only to build LayoutParams; with
    // true it would return parent instead of the layout's own top view, and bind would then search
    // the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the layout lacks one of the required ids; the view has already been added to
    // parent by then.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a ConstraintLayout; the cast runs only after all lookups succeed, so a missing view is
   * reported ahead of a wrong root type.
   */
  public static FragmentInformationBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // The labeled block is the single failure exit: each break skips the return and lands at the
    // error lines with id still set to the failed lookup. Example: if transaction_category and
    // transaction_notes are both absent, the fifth lookup breaks first and only
    // transaction_category is named.
    missingId: {
      id = R.id.transaction_actions_container;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // placed on the top view would count as missing.
      Panel transactionActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionActionsContainer == null) {
        break missingId;
      }

      id = R.id.transaction_business_expense;
      ListItem transactionBusinessExpense = ViewBindings.findChildViewById(rootView, id);
      if (transactionBusinessExpense == null) {
        break missingId;
      }

      id = R.id.transaction_business_expense_loader;
      CircularProgressIndicator transactionBusinessExpenseLoader = ViewBindings.findChildViewById(rootView, id);
      if (transactionBusinessExpenseLoader == null) {
        break missingId;
      }

      id = R.id.transaction_business_expense_toggle;
      ListItemToggle transactionBusinessExpenseToggle = ViewBindings.findChildViewById(rootView, id);
      if (transactionBusinessExpenseToggle == null) {
        break missingId;
      }

      id = R.id.transaction_category;
      ListItem transactionCategory = ViewBindings.findChildViewById(rootView, id);
      if (transactionCategory == null) {
        break missingId;
      }

      id = R.id.transaction_category_container;
      Panel transactionCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionCategoryContainer == null) {
        break missingId;
      }

      id = R.id.transaction_category_icon;
      ListItemIcon transactionCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionCategoryIcon == null) {
        break missingId;
      }

      id = R.id.transaction_error_collection;
      CollectionView transactionErrorCollection = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorCollection == null) {
        break missingId;
      }

      id = R.id.transaction_error_container;
      LinearLayout transactionErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorContainer == null) {
        break missingId;
      }

      id = R.id.transaction_error_retry;
      MaterialButton transactionErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorRetry == null) {
        break missingId;
      }

      id = R.id.transaction_help;
      ListItem transactionHelp = ViewBindings.findChildViewById(rootView, id);
      if (transactionHelp == null) {
        break missingId;
      }

      id = R.id.transaction_information_card_image;
      ListItemIcon transactionInformationCardImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionInformationCardImage == null) {
        break missingId;
      }

      id = R.id.transaction_information_card_number;
      ListItem transactionInformationCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionInformationCardNumber == null) {
        break missingId;
      }

      id = R.id.transaction_information_card_number_container;
      MaterialCardView transactionInformationCardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionInformationCardNumberContainer == null) {
        break missingId;
      }

      id = R.id.transaction_loading_container;
      FrameLayout transactionLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionLoadingContainer == null) {
        break missingId;
      }

      id = R.id.transaction_notes;
      ListItem transactionNotes = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotes == null) {
        break missingId;
      }

      id = R.id.transaction_receipt;
      ListItem transactionReceipt = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceipt == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_icon;
      ListItemIcon transactionReceiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptIcon == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_loader;
      CircularProgressIndicator transactionReceiptLoader = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptLoader == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_picture;
      ListItemIcon transactionReceiptPicture = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptPicture == null) {
        break missingId;
      }

      id = R.id.transaction_request_information;
      ListItem transactionRequestInformation = ViewBindings.findChildViewById(rootView, id);
      if (transactionRequestInformation == null) {
        break missingId;
      }

      id = R.id.transaction_request_information_loader;
      CircularProgressIndicator transactionRequestInformationLoader = ViewBindings.findChildViewById(rootView, id);
      if (transactionRequestInformationLoader == null) {
        break missingId;
      }

      // Reached only when all twenty-two references are non-null; the cast is what ties this
      // binding to a ConstraintLayout top view.
      return new FragmentInformationBinding((ConstraintLayout) rootView, transactionActionsContainer,
          transactionBusinessExpense, transactionBusinessExpenseLoader,
          transactionBusinessExpenseToggle, transactionCategory, transactionCategoryContainer,
          transactionCategoryIcon, transactionErrorCollection, transactionErrorContainer,
          transactionErrorRetry, transactionHelp, transactionInformationCardImage,
          transactionInformationCardNumber, transactionInformationCardNumberContainer,
          transactionLoadingContainer, transactionNotes, transactionReceipt, transactionReceiptIcon,
          transactionReceiptLoader, transactionReceiptPicture, transactionRequestInformation,
          transactionRequestInformationLoader);
    }
    // getResourceName turns the numeric id back into its full package:id/entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it, and a
    // layout that no longer matches these fields fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
