/*
 * Inflates the card activity layout and keeps typed references to its FrameLayout root and the
 * fragment container inside it. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up the container and throws if the layout lacks it, so a binding is only ever
 * constructed with both fields set.
 */
package com.zalvetec.cardpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.cardpay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class ActivityCurvePayCardBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout; a layout whose root is another type
   * makes bind throw ClassCastException.
   */
  private final FrameLayout rootView;

  public final FragmentContainerView commercialCardsContainer;

  public static ActivityCurvePayCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so a given parent only supplies layout parameters and
   * the add happens here instead; attachToParent true needs a non-null parent or addView is called
   * on null.
   */
  public static ActivityCurvePayCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_curve_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityCurvePayCardBinding(FrameLayout rootView,
      FragmentContainerView commercialCardsContainer) {
    this.rootView = rootView;
    this.commercialCardsContainer = commercialCardsContainer;
  }

  /**
   * Only descendants of rootView are searched, so the container must sit below the root, not be
   * the root.
   */
  public static ActivityCurvePayCardBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commercial_cards_container;
      FragmentContainerView commercialCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardsContainer == null) {
        break missingId;
      }

      return new ActivityCurvePayCardBinding((FrameLayout) rootView, commercialCardsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
