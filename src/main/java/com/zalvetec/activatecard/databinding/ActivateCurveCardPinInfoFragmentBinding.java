/*
 * Binds the pin info layout, a LinearLayout root holding a continue button, a Callout and an
 * image, to typed fields. Callers either inflate the layout here or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find. Once built, the object only holds the
 * references and never looks views up again.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.activatecard.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class ActivateCurveCardPinInfoFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final Callout pinInfoCallout;

  @NonNull
  public final ImageView pinInfoImage;

  private ActivateCurveCardPinInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull Callout pinInfoCallout,
      @NonNull ImageView pinInfoImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.pinInfoCallout = pinInfoCallout;
    this.pinInfoImage = pinInfoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCurveCardPinInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCurveCardPinInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params, and the view
    // is added by hand below; when attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activate_curve_card_pin_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCurveCardPinInfoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that was missing.
    int id;
    // Lookups run in this order and stop at the first null, so if the callout and the image are
    // both missing, only pin_info_callout is reported.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pin_info_callout;
      Callout pinInfoCallout = ViewBindings.findChildViewById(rootView, id);
      if (pinInfoCallout == null) {
        break missingId;
      }

      id = R.id.pin_info_image;
      ImageView pinInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (pinInfoImage == null) {
        break missingId;
      }

      return new ActivateCurveCardPinInfoFragmentBinding((LinearLayout) rootView, continueButton,
          pinInfoCallout, pinInfoImage);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
