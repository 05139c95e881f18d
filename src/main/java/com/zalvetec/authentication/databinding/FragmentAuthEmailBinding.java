/*
 * Binds the fragment_auth_email layout, whose CoordinatorLayout root holds a continue button, a
 * button stack, an email text field with its TextInputLayout, a loading frame and a title callout.
 * The inflate overloads build the view tree and pass its root to bind. bind casts the root first,
 * then looks up the six children in a fixed order and builds the holder only when all are present.
 * The root is exposed twice: through getRoot and as authEmailRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind calls the private constructor, so every field refers to a view found in one lookup
 * over one root.
 */
public final class FragmentAuthEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as the root returned by getRoot; bind assigns it from the cast root
   * view instead of looking it up by ID.
   */
  @NonNull
  public final CoordinatorLayout authEmailRoot;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final TextInputEditText inputEmailAddress;

  @NonNull
  public final TextInputLayout inputEmailLayout;

  /**
   * A plain FrameLayout found by ID; bind only stores it and sets no state on it.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final Callout titleEmail;

  private FragmentAuthEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authEmailRoot, @NonNull MaterialButton btnContinue,
      @NonNull ButtonStack buttonStack, @NonNull TextInputEditText inputEmailAddress,
      @NonNull TextInputLayout inputEmailLayout, @NonNull FrameLayout loadingView,
      @NonNull Callout titleEmail) {
    this.rootView = rootView;
    this.authEmailRoot = authEmailRoot;
    this.btnContinue = btnContinue;
    this.buttonStack = buttonStack;
    this.inputEmailAddress = inputEmailAddress;
    this.inputEmailLayout = inputEmailLayout;
    this.loadingView = loadingView;
    this.titleEmail = titleEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater; with it true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_auth_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException at once, even if every child exists.
      CoordinatorLayout authEmailRoot = (CoordinatorLayout) rootView;

      // Lookups run in order: btn_continue, button_stack, input_email_address, input_email_layout,
      // loading_view, title_email. For example, if only loading_view is absent, the first four are
      // found, the fifth breaks out, and the message names loading_view.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_stack;
      ButtonStack buttonStack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStack == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up separately by their own IDs, so the
      // layout must give each its own ID.
      id = R.id.input_email_address;
      TextInputEditText inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }

      id = R.id.input_email_layout;
      TextInputLayout inputEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_email;
      Callout titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      return new FragmentAuthEmailBinding((CoordinatorLayout) rootView, authEmailRoot, btnContinue,
          buttonStack, inputEmailAddress, inputEmailLayout, loadingView, titleEmail);
    }
    // This line is reached only through a break; getResourceName turns the int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
