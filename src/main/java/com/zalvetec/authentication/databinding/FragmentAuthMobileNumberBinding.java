/*
 * Binds the views of the mobile number screen layout to typed fields. The inflate methods build
 * the view tree from R.layout.fragment_auth_mobile_number, add it to a parent if asked, and then
 * hand the root to bind. bind looks up each required child by id and fails with the resource name
 * of the first one it cannot find. An instance holds only final references, so each view is looked
 * up once per binding, and callers reach the tree through getRoot or the public fields.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

/**
 * Holds one reference for each looked-up view of a single inflated tree. Instances come only from
 * bind, since the constructor is private, so every field is set from a lookup that succeeded.
 */
public final class FragmentAuthMobileNumberBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; it is the same object as
   * authMobileNumberRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not found by a child lookup: bind casts the root itself to CoordinatorLayout, so this field
   * and rootView point to one view.
   */
  @NonNull
  public final CoordinatorLayout authMobileNumberRoot;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnNoAccess;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final CountryCodePicker ccpMobilePrefix;

  @NonNull
  public final MaterialCheckBox checkboxUsaTerms;

  @NonNull
  public final TextInputEditText inputMobileNumber;

  @NonNull
  public final TextInputLayout inputMobileNumberLayout;

  /**
   * Typed here as a FrameLayout, while the manual code entry binding types its loading_view as a
   * ProgressBar, so the same id name maps to a different view class in each layout.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialTextView textUsaTerms;

  @NonNull
  public final Callout titleMobileNumber;

  private FragmentAuthMobileNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authMobileNumberRoot, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnNoAccess, @NonNull ButtonStack buttonStack,
      @NonNull CountryCodePicker ccpMobilePrefix, @NonNull MaterialCheckBox checkboxUsaTerms,
      @NonNull TextInputEditText inputMobileNumber,
      @NonNull TextInputLayout inputMobileNumberLayout, @NonNull FrameLayout loadingView,
      @NonNull MaterialTextView textUsaTerms, @NonNull Callout titleMobileNumber) {
    this.rootView = rootView;
    this.authMobileNumberRoot = authMobileNumberRoot;
    this.btnContinue = btnContinue;
    this.btnNoAccess = btnNoAccess;
    this.buttonStack = buttonStack;
    this.ccpMobilePrefix = ccpMobilePrefix;
    this.checkboxUsaTerms = checkboxUsaTerms;
    this.inputMobileNumber = inputMobileNumber;
    this.inputMobileNumberLayout = inputMobileNumberLayout;
    this.loadingView = loadingView;
    this.textUsaTerms = textUsaTerms;
    this.titleMobileNumber = titleMobileNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflater gets no parent to build layout params from, and the
   * returned root is left detached.
   */
  @NonNull
  public static FragmentAuthMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it; with false, parent may be null.
   */
  @NonNull
  public static FragmentAuthMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it create layout params that suit the parent
    // without adding the view, so adding is left to the step below.
    View root = inflater.inflate(R.layout.fragment_auth_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first null. For example, if
   * btn_continue and text_usa_terms were both absent, only btn_continue would be named in the
   * exception.
   */
  @NonNull
  public static FragmentAuthMobileNumberBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The block's only normal exit is the return at its end; control falls out of it only through
    // a break.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout authMobileNumberRoot = (CoordinatorLayout) rootView;

      // id is reassigned before each lookup, so that it names the view being searched for at the
      // moment a break happens.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_no_access;
      MaterialButton btnNoAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAccess == null) {
        break missingId;
      }

      id = R.id.button_stack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      id = R.id.ccp_mobile_prefix;
      CountryCodePicker ccpMobilePrefix = ViewBindings.findChildViewById(rootView, id);
      if (ccpMobilePrefix == null) {
        break missingId;
      }

      id = R.id.checkbox_usa_terms;
      MaterialCheckBox checkboxUsaTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUsaTerms == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      TextInputEditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_mobile_number_layout;
      TextInputLayout inputMobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_usa_terms;
      MaterialTextView textUsaTerms = ViewBindings.findChildViewById(rootView, id);
      if (textUsaTerms == null) {
        break missingId;
      }

      id = R.id.title_mobile_number;
      Callout titleMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleMobileNumber == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside authMobileNumberRoot, so both arguments
      // are the same view.
      return new FragmentAuthMobileNumberBinding((CoordinatorLayout) rootView,
          authMobileNumberRoot, btnContinue, btnNoAccess, buttonStack, ccpMobilePrefix,
          checkboxUsaTerms, inputMobileNumber, inputMobileNumberLayout, loadingView, textUsaTerms,
          titleMobileNumber);
    }
    // Turns the numeric id into its full resource name, so the message names the view and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches the exception, so it reaches the caller of bind, or of
    // inflate, which calls bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
