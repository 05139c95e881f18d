package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalvetec.modularonboarding.credit.R;

/**
 * View binding for item_credit_terms_and_conditions_paragraph: a paragraph's optional heading and its text.
 */
public final class ItemCreditTermsAndConditionsParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView creditOnboardingTermsAndConditionsParagraphDescription;

  @NonNull
  public final MaterialTextView creditOnboardingTermsAndConditionsParagraphTitle;

  private ItemCreditTermsAndConditionsParagraphBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView creditOnboardingTermsAndConditionsParagraphDescription, @NonNull MaterialTextView creditOnboardingTermsAndConditionsParagraphTitle) {
    this.rootView = rootView;
    this.creditOnboardingTermsAndConditionsParagraphDescription = creditOnboardingTermsAndConditionsParagraphDescription;
    this.creditOnboardingTermsAndConditionsParagraphTitle = creditOnboardingTermsAndConditionsParagraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditTermsAndConditionsParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditTermsAndConditionsParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_terms_and_conditions_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditTermsAndConditionsParagraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_onboarding_terms_and_conditions_paragraph_description;
      MaterialTextView creditOnboardingTermsAndConditionsParagraphDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingTermsAndConditionsParagraphDescription == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_terms_and_conditions_paragraph_title;
      MaterialTextView creditOnboardingTermsAndConditionsParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingTermsAndConditionsParagraphTitle == null) {
        break missingId;
      }

      return new ItemCreditTermsAndConditionsParagraphBinding((LinearLayout) rootView, creditOnboardingTermsAndConditionsParagraphDescription, creditOnboardingTermsAndConditionsParagraphTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
