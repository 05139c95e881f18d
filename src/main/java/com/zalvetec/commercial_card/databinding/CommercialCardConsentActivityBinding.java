/*
 * Wraps the inflated commercial_card_consent_activity layout, whose root is a FrameLayout, and
 * exposes its one required child, the commercialCardsContainer fragment host. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated root
 * straight to bind. Either way, bind is the only place the child is looked up and checked.
 */
package com.zalvetec.commercial_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.commercial_card.R;

public final class CommercialCardConsentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView commercialCardsContainer;

  private CommercialCardConsentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView commercialCardsContainer) {
    this.rootView = rootView;
    this.commercialCardsContainer = commercialCardsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommercialCardConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommercialCardConsentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
    // receives the layout's own root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.commercial_card_consent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercialCardConsentActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.commercial_cards_container;
      FragmentContainerView commercialCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardsContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, after the child was
      // already found.
      return new CommercialCardConsentActivityBinding((FrameLayout) rootView,
          commercialCardsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
  }
}
