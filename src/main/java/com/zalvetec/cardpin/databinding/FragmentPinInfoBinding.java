/*
 * Binds the PIN info fragment layout, a ConstraintLayout root with one MaterialButton and two
 * AppCompatTextView fields named pinNumber and timerText. inflate builds the tree and hands it to
 * bind. bind resolves the three children in order and either constructs the binding with all
 * fields set or throws a NullPointerException naming the first missing ID.
 */
package com.zalvetec.cardpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.cardpin.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentPinInfoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  /**
   * pinNumber and timerText share the AppCompatTextView type, so swapping them in the constructor
   * call would compile and put each view under the other's name.
   */
  public final AppCompatTextView pinNumber;

  public final AppCompatTextView timerText;

  public static FragmentPinInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets a non-null parent supply layout parameters; the view is added here
   * only when attachToParent is true, which requires a non-null parent.
   */
  public static FragmentPinInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentPinInfoBinding(ConstraintLayout rootView,
      MaterialButton actionButton, AppCompatTextView pinNumber,
      AppCompatTextView timerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.pinNumber = pinNumber;
    this.timerText = timerText;
  }

  public static FragmentPinInfoBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found
      // among the root's descendants.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.pin_number;
      AppCompatTextView pinNumber = ViewBindings.findChildViewById(rootView, id);
      if (pinNumber == null) {
        break missingId;
      }

      id = R.id.timer_text;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Argument order must match the constructor: actionButton, then pinNumber, then timerText.
      return new FragmentPinInfoBinding((ConstraintLayout) rootView, actionButton, pinNumber,
          timerText);
    }
    // Reached only through a break, so id always holds a real resource ID from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
