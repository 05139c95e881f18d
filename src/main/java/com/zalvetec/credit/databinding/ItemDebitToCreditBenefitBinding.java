/*
 * Gives typed access to the item_debit_to_credit_benefit layout: a FrameLayout root holding one
 * required ContentCard. The inflate overloads inflate the layout detached and pass its root to
 * bind. bind finds the card by id and throws a NullPointerException naming content_card when it is
 * absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvetec.common.ui.contentcard.ContentCard;
import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDebitToCreditBenefitBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ContentCard contentCard;

  private ItemDebitToCreditBenefitBinding(FrameLayout rootView,
      ContentCard contentCard) {
    this.rootView = rootView;
    this.contentCard = contentCard;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemDebitToCreditBenefitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDebitToCreditBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root rather than
    // parent; attaching, when requested, is done just below.
    View root = inflater.inflate(R.layout.item_debit_to_credit_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDebitToCreditBenefitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_card;
      ContentCard contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      // The ContentCard is found among the root's descendants, while the root itself is only cast,
      // so a root that is not a FrameLayout fails here with a ClassCastException.
      return new ItemDebitToCreditBenefitBinding((FrameLayout) rootView, contentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
