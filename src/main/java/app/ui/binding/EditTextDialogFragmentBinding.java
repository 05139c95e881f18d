/*
 * Binds the edit-text dialog layout, whose root is a LinearLayout, to typed fields for its title,
 * name input and two buttons. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britenix.curve.prd.R;
import com.britenix.curve.widget.FixedTextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FixedTextInputEditText nameEditText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  public EditTextDialogFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button cancelButton, @NonNull FixedTextInputEditText nameEditText,
      @NonNull Button okButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.nameEditText = nameEditText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditTextDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards with addView, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.edittext_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this labelled block
    // leaves id holding the first missing view's id.
    missingId: {
      id = R.ViewIds.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.ViewIds.nameEditText;
      FixedTextInputEditText nameEditText = (FixedTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.ViewIds.okButton;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The title id comes from a different R class than the other three ids.
      id = com.zalvetec.R.ViewIds.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here.
      return new EditTextDialogFragmentBinding((LinearLayout) rootView, cancelButton, nameEditText,
          okButton, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
