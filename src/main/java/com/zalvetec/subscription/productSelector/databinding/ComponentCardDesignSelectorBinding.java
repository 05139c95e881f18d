/*
 * Binds the card design selector layout: a ConstraintLayout with a recycler of design options and
 * text views for the plan name, price and delivery fee. inflate builds the tree and passes it to
 * bind, which resolves the four children in order. bind builds the binding only when all of them
 * exist, and otherwise throws with the resource name of the first missing id.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.subscription.productSelector.R;
import com.google.android.material.textview.MaterialTextView;

public final class ComponentCardDesignSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardDesignOptions;

  @NonNull
  public final MaterialTextView planDeliveryFee;

  @NonNull
  public final MaterialTextView planName;

  @NonNull
  public final MaterialTextView planPrice;

  private ComponentCardDesignSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardDesignOptions, @NonNull MaterialTextView planDeliveryFee,
      @NonNull MaterialTextView planName, @NonNull MaterialTextView planPrice) {
    this.rootView = rootView;
    this.cardDesignOptions = cardDesignOptions;
    this.planDeliveryFee = planDeliveryFee;
    this.planName = planName;
    this.planPrice = planPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardDesignSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardDesignSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false keeps the returned value the inflated root, and with a parent it
    // still gets matching layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_card_design_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardDesignSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // The search order is card_design_options, plan_delivery_fee, plan_name, plan_price. For
    // example, with only plan_name absent, the first two lookups pass, id becomes R.id.plan_name,
    // and the break leaves it there for the message.
    missingId: {
      id = R.id.card_design_options;
      RecyclerView cardDesignOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardDesignOptions == null) {
        break missingId;
      }

      id = R.id.plan_delivery_fee;
      MaterialTextView planDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (planDeliveryFee == null) {
        break missingId;
      }

      id = R.id.plan_name;
      MaterialTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_price;
      MaterialTextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ComponentCardDesignSelectorBinding((ConstraintLayout) rootView, cardDesignOptions,
          planDeliveryFee, planName, planPrice);
    }
    // getResourceName throws Resources.NotFoundException if the id does not exist in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
