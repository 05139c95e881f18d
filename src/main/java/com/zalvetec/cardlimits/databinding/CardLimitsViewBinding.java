/*
 * Binds the layout of a single card limits row: a ConstraintLayout root holding a progress
 * indicator, a divider view and four text views under the ids label_period, label_spent,
 * amount_spent and max_spend. Callers either inflate the layout, which then calls bind on the new
 * root, or call bind on a view that already holds it. bind resolves the six ids in a fixed order
 * and throws on the first missing one, so a constructed binding never has a null field.
 */
package com.zalvetec.cardlimits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.cardlimits.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("CanBeFinal")
public final class CardLimitsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amountSpent;

  /**
   * Typed as plain View, so a view of any class under the divider id is accepted, while the other
   * lookups require a specific class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView labelPeriod;

  @NonNull
  public final MaterialTextView labelSpent;

  @NonNull
  public final MaterialTextView maxSpend;

  @NonNull
  public final LinearProgressIndicator progress;

  private CardLimitsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amountSpent, @NonNull View divider,
      @NonNull MaterialTextView labelPeriod, @NonNull MaterialTextView labelSpent,
      @NonNull MaterialTextView maxSpend, @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.amountSpent = amountSpent;
    this.divider = divider;
    this.labelPeriod = labelPeriod;
    this.labelSpent = labelSpent;
    this.maxSpend = maxSpend;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLimitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLimitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind while still using parent for layout
    // params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.card_limits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLimitsViewBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the throw below can name the missing view.
    int id;
    missingId: {
      id = R.id.amount_spent;
      MaterialTextView amountSpent = ViewBindings.findChildViewById(rootView, id);
      if (amountSpent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_period;
      MaterialTextView labelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelPeriod == null) {
        break missingId;
      }

      id = R.id.label_spent;
      MaterialTextView labelSpent = ViewBindings.findChildViewById(rootView, id);
      if (labelSpent == null) {
        break missingId;
      }

      id = R.id.max_spend;
      MaterialTextView maxSpend = ViewBindings.findChildViewById(rootView, id);
      if (maxSpend == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment casts the found view to LinearProgressIndicator, so a view of another class
      // under this id throws a ClassCastException here.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root of card_limits_view to be a ConstraintLayout.
      return new CardLimitsViewBinding((ConstraintLayout) rootView, amountSpent, divider,
          labelPeriod, labelSpent, maxSpend, progress);
    }
    // This is reached only through a break, so id is the first id in lookup order that had no
    // view; getResourceName expands it to a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
