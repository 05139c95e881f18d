/*
 * Binds the views of the passcode unlock layout. inflate builds the tree from
 * R.layout.fragment_passcode_unlock, optionally attaches it, and passes the root to bind. bind
 * finds nine required children by id and takes the root itself as passcodeRoot. It returns a
 * binding only when every child is present and otherwise throws with the first missing id's name.
 * The layout holds both layBiometricForm and layPasscodeForm; this class only exposes them and
 * sets nothing on either.
 */
package com.zalvetec.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Only bind creates instances, so all ten view fields come from one tree and none is null.
 */
public final class FragmentPasscodeUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnForgottenPasscode;

  @NonNull
  public final MaterialButton btnUsePasscode;

  @NonNull
  public final ImageView curveLogo;

  @NonNull
  public final Keypad keypad;

  @NonNull
  public final LinearLayout layBiometricForm;

  @NonNull
  public final LinearLayout layPasscodeForm;

  @NonNull
  public final PasscodeInput passcodeEdittext;

  @NonNull
  public final Callout passcodeHeader;

  /**
   * The root cast to FrameLayout by bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout passcodeRoot;

  @NonNull
  public final ProgressBar progress;

  /**
   * Called only from bind, after its nine lookups succeed; rootView and passcodeRoot receive the
   * same object.
   */
  private FragmentPasscodeUnlockBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnForgottenPasscode, @NonNull MaterialButton btnUsePasscode,
      @NonNull ImageView curveLogo, @NonNull Keypad keypad,
      @NonNull LinearLayout layBiometricForm, @NonNull LinearLayout layPasscodeForm,
      @NonNull PasscodeInput passcodeEdittext, @NonNull Callout passcodeHeader,
      @NonNull FrameLayout passcodeRoot, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnForgottenPasscode = btnForgottenPasscode;
    this.btnUsePasscode = btnUsePasscode;
    this.curveLogo = curveLogo;
    this.keypad = keypad;
    this.layBiometricForm = layBiometricForm;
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
  public static FragmentPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller has to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens in the next step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passcode_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches nine ids in a fixed order and stops at the first null. For example, with curve_logo
   * and progress both absent, curve_logo is named because it is searched first.
   */
  @NonNull
  public static FragmentPasscodeUnlockBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every search, so a break always leaves it naming the view that
      // failed.
      id = R.id.btn_forgotten_passcode;
      MaterialButton btnForgottenPasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnForgottenPasscode == null) {
        break missingId;
      }

      id = R.id.btn_use_passcode;
      MaterialButton btnUsePasscode = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePasscode == null) {
        break missingId;
      }

      id = R.id.curve_logo;
      ImageView curveLogo = ViewBindings.findChildViewById(rootView, id);
      if (curveLogo == null) {
        break missingId;
      }

      id = R.id.keypad;
      Keypad keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      // The two form containers are looked up separately, and each is required; either one missing
      // aborts the binding.
      id = R.id.lay_biometric_form;
      LinearLayout layBiometricForm = ViewBindings.findChildViewById(rootView, id);
      if (layBiometricForm == null) {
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

      // The cast comes after eight lookups, so a root of the wrong type that holds those children
      // fails here with ClassCastException.
      FrameLayout passcodeRoot = (FrameLayout) rootView;

      // progress is searched after the cast, and its absence is still reported by name.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All nine children were found; the root is passed both as rootView and as passcodeRoot.
      return new FragmentPasscodeUnlockBinding((FrameLayout) rootView, btnForgottenPasscode,
          btnUsePasscode, curveLogo, keypad, layBiometricForm, layPasscodeForm, passcodeEdittext,
          passcodeHeader, passcodeRoot, progress);
    }
    // Reached only by a break: the missing child's id becomes its resource name for the exception
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
