/*
 * Shows a small dialog where the user edits a nickname and reports the new name to the hosting
 * context. newInstance stores the current nickname in the arguments, onCreate reads it back, and
 * onCreateView fills the text field and wires Cancel and OK. A text watcher keeps OK enabled only
 * while the entry is non-empty and differs from the current nickname, and the keyboard's Done
 * action goes through the same OK path. The host must implement ChangeNicknameFragmentListener, or
 * attaching fails.
 */
package com.zalvetec.fundingSource.details.changeNickname;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvetec.core.logs.LOG;
import com.zalvetec.fundingSource.details.R;

public class ChangeNicknameFragment extends DialogFragment implements
    TextView.OnEditorActionListener {
  private static final String ARG_NAME = "name";

  private ChangeNicknameFragmentListener mListener;
  private String mCurrentNickname;
  private EditText mEditText;
  private Button mOkButton;

  public ChangeNicknameFragment() {
  }

  public static String getCurrentNickname(ChangeNicknameFragment fragment) {
    return fragment.mCurrentNickname;
  }

  public static Button getOkButton(ChangeNicknameFragment fragment) {
    return fragment.mOkButton;
  }

  public static ChangeNicknameFragment newInstance(String name) {
    ChangeNicknameFragment changeNicknameFragment = new ChangeNicknameFragment();

    Bundle bundle = new Bundle();
    // A null or empty name is left out of the arguments, so mCurrentNickname ends up null and any
    // non-empty entry later counts as a change.
    if (!TextUtils.isEmpty(name)) {
      bundle.putString(ARG_NAME, name);
    }
    changeNicknameFragment.setArguments(bundle);

    return changeNicknameFragment;
  }

  private void onHandleOkButtonClick() {
    String name = mEditText.getText().toString();
    LOG.i(String.format("New name: %s", name));
    if (null != mListener) {
      mListener.onNicknameEntered(name);
    }
    // When mListener is null the entered name is only logged before the dialog closes.
    this.dismiss();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that does not implement the listener fails here with a ClassCastException naming
      // it, instead of failing later at the OK click.
      mListener = (ChangeNicknameFragmentListener) context;
    } catch (ClassCastException exception) {
      throw new ClassCastException(context + " must implement ChangeNicknameFragmentListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mCurrentNickname = getArguments().getString(ARG_NAME);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Hides the dialog's title bar and asks for the soft keyboard to be visible when the window
    // opens, so typing can start at once.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.change_nickname_fragment, container);
    mEditText = root.findViewById(R.id.nameEditText);

    Button cancelButton = root.findViewById(R.id.cancelButton);
    cancelButton.setOnClickListener(view -> ChangeNicknameFragment.this.dismiss());

    mOkButton = root.findViewById(R.id.okButton);
    mOkButton.setOnClickListener(view -> ChangeNicknameFragment.this.onHandleOkButtonClick());
    // Starts disabled; the watcher below is the only code that enables it.
    mOkButton.setEnabled(false);

    mEditText.setOnEditorActionListener(this);
    // The prefilled text is set before the watcher is added, so it does not fire the watcher and
    // OK stays disabled until the user changes the text.
    mEditText.setText(mCurrentNickname);
    mEditText.requestFocus();
    mEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // no-op
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // no-op
      }

      @Override
      public void afterTextChanged(Editable editable) {
        String enteredNickname = editable.toString();
        // With a current nickname of "Visa", an empty field or "Visa" disables OK while "Visa 1"
        // enables it; the comparison is exact and case-sensitive, so "visa" also enables it.
        boolean validNickname =
            !TextUtils.isEmpty(enteredNickname) &&
                !enteredNickname.equals(getCurrentNickname(ChangeNicknameFragment.this));
        getOkButton(ChangeNicknameFragment.this).setEnabled(validNickname);
      }
    });

    return root;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
    boolean handled = false;
    // Done is reported as handled even when OK is disabled and nothing happens, so the action is
    // consumed either way.
    if (EditorInfo.IME_ACTION_DONE == i) {
      if (mOkButton.isEnabled()) {
        onHandleOkButtonClick();
      }
      handled = true;
    }
    return handled;
  }

  public interface ChangeNicknameFragmentListener {
    void onNicknameEntered(String nickname);
  }
}
