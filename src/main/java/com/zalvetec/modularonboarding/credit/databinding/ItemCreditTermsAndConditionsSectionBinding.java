package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalvetec.modularonboarding.credit.R;

/**
 * View binding for item_credit_terms_and_conditions_section: a panel's title over the list of its paragraphs.
 */
public final class ItemCreditTermsAndConditionsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditTermsAndConditionsSectionRecyclerView;

  @NonNull
  public final MaterialTextView creditTermsAndConditionsSectionTitle;

  private ItemCreditTermsAndConditionsSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView creditTermsAndConditionsSectionRecyclerView, @NonNull MaterialTextView creditTermsAndConditionsSectionTitle) {
    this.rootView = rootView;
    this.creditTermsAndConditionsSectionRecyclerView = creditTermsAndConditionsSectionRecyclerView;
    this.creditTermsAndConditionsSectionTitle = creditTermsAndConditionsSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditTermsAndConditionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditTermsAndConditionsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_terms_and_conditions_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditTermsAndConditionsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_terms_and_conditions_section_recycler_view;
      RecyclerView creditTermsAndConditionsSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditTermsAndConditionsSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.credit_terms_and_conditions_section_title;
      MaterialTextView creditTermsAndConditionsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTermsAndConditionsSectionTitle == null) {
        break missingId;
      }

      return new ItemCreditTermsAndConditionsSectionBinding((LinearLayout) rootView, creditTermsAndConditionsSectionRecyclerView, creditTermsAndConditionsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
