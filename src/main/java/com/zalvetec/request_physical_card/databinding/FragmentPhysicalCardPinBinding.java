/*
 * Gives typed access to the views of the fragment_physical_card_pin layout, which holds a
 * PasscodeEditText and two MaterialTextViews. Both inflate methods end in bind. bind resolves each
 * child by ID and passes them, with the root, to the private constructor. The root LinearLayout is
 * exposed twice, as getRoot() and as pincodeRoot. bind throws NullPointerException if any required
 * child cannot be found, so a returned instance never has a null field.
 */
package com.zalvetec.request_physical_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.common.ui.components.passcode.PasscodeEditText;
import com.zalvetec.request_physical_card.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class FragmentPhysicalCardPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasscodeEditText editTextPinPincode;

  @NonNull
  public final LinearLayout pincodeRoot;

  @NonNull
  public final MaterialTextView textViewSubtitlePincode;

  @NonNull
  public final MaterialTextView textViewTitlePincode;

  @NonNull
  public static FragmentPhysicalCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_physical_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentPhysicalCardPinBinding(@NonNull LinearLayout rootView,
      @NonNull PasscodeEditText editTextPinPincode, @NonNull LinearLayout pincodeRoot,
      @NonNull MaterialTextView textViewSubtitlePincode,
      @NonNull MaterialTextView textViewTitlePincode) {
    this.rootView = rootView;
    this.editTextPinPincode = editTextPinPincode;
    this.pincodeRoot = pincodeRoot;
    this.textViewSubtitlePincode = textViewSubtitlePincode;
    this.textViewTitlePincode = textViewTitlePincode;
  }

  @NonNull
  public static FragmentPhysicalCardPinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: editTextPinPincode, then the subtitle, then the title. The first null
    // breaks out with its ID still in id; if only the title is absent, the message names
    // textViewTitlePincode.
    missingId: {
      id = R.id.editTextPinPincode;
      PasscodeEditText editTextPinPincode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPinPincode == null) {
        break missingId;
      }

      // pincodeRoot needs no lookup because it is the root view itself, cast to LinearLayout.
      LinearLayout pincodeRoot = (LinearLayout) rootView;

      id = R.id.textViewSubtitlePincode;
      MaterialTextView textViewSubtitlePincode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitlePincode == null) {
        break missingId;
      }

      id = R.id.textViewTitlePincode;
      MaterialTextView textViewTitlePincode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePincode == null) {
        break missingId;
      }

      // Both rootView and pincodeRoot are the same cast of rootView.
      return new FragmentPhysicalCardPinBinding((LinearLayout) rootView, editTextPinPincode, pincodeRoot, textViewSubtitlePincode, textViewTitlePincode);
    }
    // getResourceName turns the int ID back into its "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
