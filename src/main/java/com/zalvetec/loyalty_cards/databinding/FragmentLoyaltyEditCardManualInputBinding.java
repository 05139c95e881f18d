/*
 * Binds the fragment_loyalty_edit_card_manual_input layout, whose ConstraintLayout root exposes a
 * toolbar, a scroll view, three text input layouts, three edit texts, a button and a progress bar.
 * inflate inflates detached, attaches on request and then delegates to bind, so both paths share
 * one lookup. bind resolves ten children by id in declaration order and reuses the root itself as
 * loyaltyEditCardParent. It fails with the resource name of the first missing id. All fields are
 * final and set once in the private constructor, so a binding always refers to one fixed view
 * tree.
 */
package com.zalvetec.loyalty_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.loyalty_cards.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoyaltyEditCardManualInputBinding implements ViewBinding {
  /**
   * Same object as loyaltyEditCardParent; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loyaltyEditCardButton;

  @NonNull
  public final ProgressBar loyaltyEditCardButtonLoading;

  @NonNull
  public final TextInputEditText loyaltyEditCardEditTextCardNumber;

  @NonNull
  public final TextInputEditText loyaltyEditCardEditTextDescription;

  @NonNull
  public final TextInputEditText loyaltyEditCardEditTextStoreName;

  @NonNull
  public final TextInputLayout loyaltyEditCardInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout loyaltyEditCardInputLayoutDescription;

  @NonNull
  public final TextInputLayout loyaltyEditCardInputLayoutStoreName;

  @NonNull
  public final ScrollView loyaltyEditCardInputsScrollview;

  /**
   * Not a child view: bind assigns the root itself here, so this field has no id lookup and can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout loyaltyEditCardParent;

  @NonNull
  public final MaterialToolbar loyaltyEditCardToolbar;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private FragmentLoyaltyEditCardManualInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loyaltyEditCardButton, @NonNull ProgressBar loyaltyEditCardButtonLoading,
      @NonNull TextInputEditText loyaltyEditCardEditTextCardNumber,
      @NonNull TextInputEditText loyaltyEditCardEditTextDescription,
      @NonNull TextInputEditText loyaltyEditCardEditTextStoreName,
      @NonNull TextInputLayout loyaltyEditCardInputLayoutCardNumber,
      @NonNull TextInputLayout loyaltyEditCardInputLayoutDescription,
      @NonNull TextInputLayout loyaltyEditCardInputLayoutStoreName,
      @NonNull ScrollView loyaltyEditCardInputsScrollview,
      @NonNull ConstraintLayout loyaltyEditCardParent,
      @NonNull MaterialToolbar loyaltyEditCardToolbar) {
    this.rootView = rootView;
    this.loyaltyEditCardButton = loyaltyEditCardButton;
    this.loyaltyEditCardButtonLoading = loyaltyEditCardButtonLoading;
    this.loyaltyEditCardEditTextCardNumber = loyaltyEditCardEditTextCardNumber;
    this.loyaltyEditCardEditTextDescription = loyaltyEditCardEditTextDescription;
    this.loyaltyEditCardEditTextStoreName = loyaltyEditCardEditTextStoreName;
    this.loyaltyEditCardInputLayoutCardNumber = loyaltyEditCardInputLayoutCardNumber;
    this.loyaltyEditCardInputLayoutDescription = loyaltyEditCardInputLayoutDescription;
    this.loyaltyEditCardInputLayoutStoreName = loyaltyEditCardInputLayoutStoreName;
    this.loyaltyEditCardInputsScrollview = loyaltyEditCardInputsScrollview;
    this.loyaltyEditCardParent = loyaltyEditCardParent;
    this.loyaltyEditCardToolbar = loyaltyEditCardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyEditCardManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyEditCardManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in this call so the inflater returns the layout's root rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty_edit_card_manual_input, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyEditCardManualInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break from any check below leaves id set to the failing lookup's id and jumps to the throw
    // after this block.
    missingId: {
      id = R.id.loyalty_edit_card_button;
      MaterialButton loyaltyEditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardButton == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_button_loading;
      ProgressBar loyaltyEditCardButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardButtonLoading == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several views are missing; the first
      // one reached wins.
      id = R.id.loyalty_edit_card_edit_text_card_number;
      TextInputEditText loyaltyEditCardEditTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardEditTextCardNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_edit_text_description;
      TextInputEditText loyaltyEditCardEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardEditTextDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_edit_text_store_name;
      TextInputEditText loyaltyEditCardEditTextStoreName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardEditTextStoreName == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_input_layout_card_number;
      TextInputLayout loyaltyEditCardInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_input_layout_description;
      TextInputLayout loyaltyEditCardInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_input_layout_store_name;
      TextInputLayout loyaltyEditCardInputLayoutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardInputLayoutStoreName == null) {
        break missingId;
      }

      id = R.id.loyalty_edit_card_inputs_scrollview;
      ScrollView loyaltyEditCardInputsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardInputsScrollview == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is made. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before the toolbar is checked.
      ConstraintLayout loyaltyEditCardParent = (ConstraintLayout) rootView;

      // id still holds the scroll view's id until this line reassigns it, but no break can happen
      // in between.
      id = R.id.loyalty_edit_card_toolbar;
      MaterialToolbar loyaltyEditCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEditCardToolbar == null) {
        break missingId;
      }

      return new FragmentLoyaltyEditCardManualInputBinding((ConstraintLayout) rootView,
          loyaltyEditCardButton, loyaltyEditCardButtonLoading, loyaltyEditCardEditTextCardNumber,
          loyaltyEditCardEditTextDescription, loyaltyEditCardEditTextStoreName,
          loyaltyEditCardInputLayoutCardNumber, loyaltyEditCardInputLayoutDescription,
          loyaltyEditCardInputLayoutStoreName, loyaltyEditCardInputsScrollview, loyaltyEditCardParent,
          loyaltyEditCardToolbar);
    }
    // For example, a layout lacking loyalty_edit_card_toolbar passes the first nine lookups and
    // the root cast. It then reaches here with id equal to that toolbar id, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
