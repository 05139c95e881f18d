/*
 * Binds a statement card layout by inflating it and resolving three required children by id: a
 * MaterialCardView, a LinearLayout container and a year text view. All three are held next to the
 * root LinearLayout. Both inflate overloads end in bind, which checks the three ids in a fixed
 * order and throws at the first one missing. The binding only exposes the views and does not fill
 * them.
 */
package com.zalvetec.curve_credit_balance_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.curve_credit_balance_details.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStatementCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, not the root itself; getRoot returns the enclosing
   * LinearLayout.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * This container is handed out empty, with no rows added, so any children are added by the
   * caller.
   */
  @NonNull
  public final LinearLayout curveCreditStatementContainer;

  @NonNull
  public final MaterialTextView curveCreditStatementYear;

  private ItemStatementCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView,
      @NonNull LinearLayout curveCreditStatementContainer,
      @NonNull MaterialTextView curveCreditStatementYear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.curveCreditStatementContainer = curveCreditStatementContainer;
    this.curveCreditStatementYear = curveCreditStatementYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params while
    // bind still receives the layout root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_statement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run card, container and then year. If both the container and the year are missing,
    // only curve_credit_statement_container is named, because the year is never reached.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.curve_credit_statement_container;
      LinearLayout curveCreditStatementContainer = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementContainer == null) {
        break missingId;
      }

      id = R.id.curve_credit_statement_year;
      MaterialTextView curveCreditStatementYear = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, after all three lookups have succeeded.
      return new ItemStatementCardBinding((LinearLayout) rootView, cardView,
          curveCreditStatementContainer, curveCreditStatementYear);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
