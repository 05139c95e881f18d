package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;

/**
 * Binding for bottom_sheet_dialog3ds_confirm_cvv: the 3-D Secure sheet that asks for the card's CVC again (title, CVC input, verify button).
 */
public final class BottomSheetDialog3dsConfirmCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bottomSheet3dsCtaVerifyCard;

  @NonNull
  public final TextInputEditText onboardingThreedsConfirmCvcInput;

  @NonNull
  public final Callout onboardingThreedsConfirmCvcTitle;

  private BottomSheetDialog3dsConfirmCvvBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bottomSheet3dsCtaVerifyCard, @NonNull TextInputEditText onboardingThreedsConfirmCvcInput, @NonNull Callout onboardingThreedsConfirmCvcTitle) {
    this.rootView = rootView;
    this.bottomSheet3dsCtaVerifyCard = bottomSheet3dsCtaVerifyCard;
    this.onboardingThreedsConfirmCvcInput = onboardingThreedsConfirmCvcInput;
    this.onboardingThreedsConfirmCvcTitle = onboardingThreedsConfirmCvcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialog3dsConfirmCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialog3dsConfirmCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog3ds_confirm_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialog3dsConfirmCvvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_3ds_cta_verify_card;
      MaterialButton bottomSheet3dsCtaVerifyCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet3dsCtaVerifyCard == null) {
        break missingId;
      }

      id = R.id.onboarding_threeds_confirm_cvc_input;
      TextInputEditText onboardingThreedsConfirmCvcInput = ViewBindings.findChildViewById(rootView, id);
      if (onboardingThreedsConfirmCvcInput == null) {
        break missingId;
      }

      id = R.id.onboarding_threeds_confirm_cvc_title;
      Callout onboardingThreedsConfirmCvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingThreedsConfirmCvcTitle == null) {
        break missingId;
      }

      return new BottomSheetDialog3dsConfirmCvvBinding((LinearLayout) rootView, bottomSheet3dsCtaVerifyCard, onboardingThreedsConfirmCvcInput, onboardingThreedsConfirmCvcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
