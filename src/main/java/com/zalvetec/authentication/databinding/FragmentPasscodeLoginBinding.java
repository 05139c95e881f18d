/*
 * Binds the views of the passcode login layout. inflate builds the tree from
 * R.layout.fragment_passcode_login, optionally adds it to a parent, and passes the root to bind.
 * bind finds six required children by id, takes the root itself as passcodeRoot, and throws naming
 * the first child it cannot find. Compared with the creation binding, it adds btnForgottenPasscode
 * and has no message badge.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.authentication.R;
import com.zalvetec.design.forms.PasscodeInput;
import com.zalvetec.design.keypad.Keypad;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

/**
 * Created only by bind, so every field refers to a view inside the tree returned by getRoot.
 */
public final class FragmentPasscodeLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnForgottenPasscode;

  @NonNull
  public final Keypad keypad;

  @NonNull
  public final LinearLayout layPasscodeForm;

  @NonNull
  public final PasscodeInput passcodeEdittext;

  @NonNull
  public final Callout passcodeHeader;

  /**
   * Not a child lookup: bind casts the root view to FrameLayout, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout passcodeRoot;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private and called only from bind, after all six lookups have returned views.
   */
  private FragmentPasscodeLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnForgottenPasscode, @NonNull Keypad keypad,
      @NonNull LinearLayout layPasscodeForm, @NonNull PasscodeInput passcodeEdittext,
      @NonNull Callout passcodeHeader, @NonNull FrameLayout passcodeRoot,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnForgottenPasscode = btnForgottenPasscode;
    this.keypad = keypad;
    this.layPasscodeForm = layPasscodeForm;
    this.passcodeEdittext = passcodeEdittext;
    this.passcodeHeader = passcodeHeader;
    this.passcodeRoot = passcodeRoot;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned tree has to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent is used only for layout params; the addView below attaches the view, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passcode_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches btn_forgotten_passcode, keypad, lay_passcode_form, passcode_edittext, passcode_header
   * and progress in that order. For example, with keypad and progress both absent, only keypad is
   * named.
   */
  @NonNull
  public static FragmentPasscodeLoginBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each search, which is what lets the code after the block report the
      // right view.
      id = R.id.btn_forgotten_passcode;
      MaterialButton btnForgottenPasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnForgottenPasscode == null) {
        break missingId;
      }

      id = R.id.keypad;
      Keypad keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      id = R.id.lay_passcode_form;
      LinearLayout layPasscodeForm = ViewBindings.findChildViewById(rootView, id);
      if (layPasscodeForm == null) {
        break missingId;
      }

      id = R.id.passcode_edittext;
      PasscodeInput passcodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEdittext == null) {
        break missingId;
      }

      id = R.id.passcode_header;
      Callout passcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (passcodeHeader == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a wrong root type fails with ClassCastException only
      // after the first five children were found.
      FrameLayout passcodeRoot = (FrameLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is passed both as rootView and as
      // passcodeRoot.
      return new FragmentPasscodeLoginBinding((FrameLayout) rootView, btnForgottenPasscode, keypad,
          layPasscodeForm, passcodeEdittext, passcodeHeader, passcodeRoot, progress);
    }
    // Reached only by a break: id names the missing child, and its resource name goes into the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
