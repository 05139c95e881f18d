/*
 * Binds the confirmation screen's layout: a header callout, an address section with header, panel,
 * map image and text, a confirm button with a circular loading indicator inside a button stack, a
 * scroll container and a toolbar. inflate loads the layout and runs bind on its root, and bind can
 * also be called on an existing tree. bind looks up the ten children in order and builds the
 * instance only if none is missing. The loading indicator and the confirm button are separate
 * fields, so callers switch their visibility themselves.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentDebitToCreditConfirmationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addressMap is a plain ImageView, so whatever it shows must be set on it by the caller.
   */
  @NonNull
  public final ImageView addressMap;

  @NonNull
  public final Panel addressPanel;

  @NonNull
  public final SectionHeader addressSectionHeader;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Bound as its own required view next to confirmButton, so a layout must contain both even if
   * only one is visible at a time.
   */
  @NonNull
  public final CircularProgressIndicator confirmButtonLoading;

  @NonNull
  public final ButtonStack confirmButtonStack;

  @NonNull
  public final NestedScrollView confirmContentContainer;

  @NonNull
  public final Callout header;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has confirmed that all ten views were found.
   */
  private FragmentDebitToCreditConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressMap, @NonNull Panel addressPanel,
      @NonNull SectionHeader addressSectionHeader, @NonNull MaterialTextView addressText,
      @NonNull MaterialButton confirmButton,
      @NonNull CircularProgressIndicator confirmButtonLoading,
      @NonNull ButtonStack confirmButtonStack, @NonNull NestedScrollView confirmContentContainer,
      @NonNull Callout header, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressMap = addressMap;
    this.addressPanel = addressPanel;
    this.addressSectionHeader = addressSectionHeader;
    this.addressText = addressText;
    this.confirmButton = confirmButton;
    this.confirmButtonLoading = confirmButtonLoading;
    this.confirmButtonStack = confirmButtonStack;
    this.confirmContentContainer = confirmContentContainer;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached and addView attaches afterward, so bind sees the layout's own
    // root; attachToParent true without a parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set first in each step so that a break leaves it holding the failed id; if
      // address_text and header are both missing, address_text is reported because it is checked
      // first.
      id = R.ViewIds.address_map;
      ImageView addressMap = ViewBindings.findChildViewById(rootView, id);
      if (addressMap == null) {
        break missingId;
      }

      id = R.ViewIds.address_panel;
      Panel addressPanel = ViewBindings.findChildViewById(rootView, id);
      if (addressPanel == null) {
        break missingId;
      }

      id = R.ViewIds.address_section_header;
      SectionHeader addressSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionHeader == null) {
        break missingId;
      }

      id = R.ViewIds.address_text;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_button_loading;
      CircularProgressIndicator confirmButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonLoading == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_button_stack;
      ButtonStack confirmButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonStack == null) {
        break missingId;
      }

      id = R.ViewIds.confirm_content_container;
      NestedScrollView confirmContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmContentContainer == null) {
        break missingId;
      }

      // The header field is a Callout, so code that treats it as a different view type would not
      // compile against this binding.
      id = R.ViewIds.header;
      Callout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDebitToCreditConfirmationBinding((ConstraintLayout) rootView, addressMap,
          addressPanel, addressSectionHeader, addressText, confirmButton, confirmButtonLoading,
          confirmButtonStack, confirmContentContainer, header, toolbar);
    }
    // Reached only via break; getResourceName gives the package:type/entry name of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
