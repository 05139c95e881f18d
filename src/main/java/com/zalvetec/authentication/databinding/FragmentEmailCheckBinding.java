/*
 * Binds the views of the email check layout. inflate builds the tree from
 * R.layout.fragment_email_check, optionally adds it to a parent, and passes the root to bind. bind
 * takes the root as a CoordinatorLayout and finds six required children by id in order. It either
 * returns a binding that holds all of them or throws with the name of the first one not found.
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
 * Created only through bind, because the constructor is private; every public field refers to a
 * view inside the tree returned by getRoot.
 */
public final class FragmentEmailCheckBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Has the same name as the root field in the mobile number binding, and here too it is the root
   * view cast by bind, not a child found by id.
   */
  @NonNull
  public final CoordinatorLayout authMobileNumberRoot;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ButtonStack buttonStack;

  @NonNull
  public final TextInputEditText inputEmailCheck;

  @NonNull
  public final TextInputLayout inputEmailCheckLayout;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final Callout titleEmailCheck;

  /**
   * Called only from bind, once all six lookups have returned views.
   */
  private FragmentEmailCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authMobileNumberRoot, @NonNull MaterialButton btnContinue,
      @NonNull ButtonStack buttonStack, @NonNull TextInputEditText inputEmailCheck,
      @NonNull TextInputLayout inputEmailCheckLayout, @NonNull FrameLayout loadingView,
      @NonNull Callout titleEmailCheck) {
    this.rootView = rootView;
    this.authMobileNumberRoot = authMobileNumberRoot;
    this.btnContinue = btnContinue;
    this.buttonStack = buttonStack;
    this.inputEmailCheck = inputEmailCheck;
    this.inputEmailCheckLayout = inputEmailCheckLayout;
    this.loadingView = loadingView;
    this.titleEmailCheck = titleEmailCheck;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached tree and has to add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately, so that it happens
    // before bind.
    View root = inflater.inflate(R.layout.fragment_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups matters only for the message. With several children absent, the first of
   * btn_continue, button_stack, input_email_check, input_email_check_layout, loading_view and
   * title_email_check in that order is the one named.
   */
  @NonNull
  public static FragmentEmailCheckBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens first, so a root of the wrong type fails with ClassCastException before
      // any child is searched.
      CoordinatorLayout authMobileNumberRoot = (CoordinatorLayout) rootView;

      // Each step sets id before searching, which keeps it in step with the lookup that may break
      // out of the block.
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

      id = R.id.input_email_check;
      TextInputEditText inputEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCheck == null) {
        break missingId;
      }

      id = R.id.input_email_check_layout;
      TextInputLayout inputEmailCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCheckLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_email_check;
      Callout titleEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailCheck == null) {
        break missingId;
      }

      // All six children were found. The root is passed twice, once as rootView and once as
      // authMobileNumberRoot.
      return new FragmentEmailCheckBinding((CoordinatorLayout) rootView, authMobileNumberRoot,
          btnContinue, buttonStack, inputEmailCheck, inputEmailCheckLayout, loadingView,
          titleEmailCheck);
    }
    // getResourceName gives the id in the form package:id/entry, and that name is appended to the
    // message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
