/*
 * Binds the views of the passcode creation layout. inflate builds the tree from
 * R.layout.fragment_passcode_create, optionally attaches it, and passes the root to bind. bind
 * finds six required children by id, takes the root itself as passcodeRoot, and returns a binding
 * only if none is missing. Otherwise it throws naming the first missing id.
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
import com.zalvetec.design.infoBadge.InfoBadge;
import com.zalvetec.design.keypad.Keypad;
import com.zalvetec.design.text.Callout;

/**
 * Instances exist only through bind, so keypad, form, input, header, message and progress always
 * come from one tree.
 */
public final class FragmentPasscodeCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Keypad keypad;

  @NonNull
  public final LinearLayout layPasscodeForm;

  @NonNull
  public final PasscodeInput passcodeEdittext;

  @NonNull
  public final Callout passcodeHeader;

  @NonNull
  public final InfoBadge passcodeMessage;

  /**
   * The root view itself, cast by bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout passcodeRoot;

  @NonNull
  public final ProgressBar progress;

  /**
   * Called only from bind, once all six children are found; rootView and passcodeRoot receive the
   * same view.
   */
  private FragmentPasscodeCreateBinding(@NonNull FrameLayout rootView, @NonNull Keypad keypad,
      @NonNull LinearLayout layPasscodeForm, @NonNull PasscodeInput passcodeEdittext,
      @NonNull Callout passcodeHeader, @NonNull InfoBadge passcodeMessage,
      @NonNull FrameLayout passcodeRoot, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.keypad = keypad;
    this.layPasscodeForm = layPasscodeForm;
    this.passcodeEdittext = passcodeEdittext;
    this.passcodeHeader = passcodeHeader;
    this.passcodeMessage = passcodeMessage;
    this.passcodeRoot = passcodeRoot;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is a separate step, done before bind.
    View root = inflater.inflate(R.layout.fragment_passcode_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched in the order keypad, lay_passcode_form, passcode_edittext,
   * passcode_header, passcode_message and progress, and only the first missing one is reported.
   */
  @NonNull
  public static FragmentPasscodeCreateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search, so at a break it still names the view that was not found.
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

      id = R.id.passcode_message;
      InfoBadge passcodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (passcodeMessage == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root of the wrong type that holds keypad
      // through passcode_message fails here with ClassCastException, before progress is searched.
      FrameLayout passcodeRoot = (FrameLayout) rootView;

      // progress is still searched after the cast, so its absence is reported by name like the
      // other children.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null; the root is passed both as rootView
      // and as passcodeRoot.
      return new FragmentPasscodeCreateBinding((FrameLayout) rootView, keypad, layPasscodeForm,
          passcodeEdittext, passcodeHeader, passcodeMessage, passcodeRoot, progress);
    }
    // The numeric id becomes its resource name, so the exception below names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
