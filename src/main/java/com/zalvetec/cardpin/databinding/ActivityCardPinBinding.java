/*
 * Binds the PIN activity layout, whose FrameLayout root holds one fragment container. bind looks
 * that container up by ID and reuses the root itself as the second container reference, so the
 * binding has two FrameLayout-typed handles to one view. A missing child container makes bind
 * throw a NullPointerException naming its resource ID.
 */
package com.zalvetec.cardpin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.cardpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class ActivityCardPinBinding implements ViewBinding {
  /**
   * Same object as fragmentContainer, so getRoot and that field always return one view.
   */
  private final FrameLayout rootView;

  public final FragmentContainerView cardPinContainer;

  /**
   * Never a child view: bind assigns the root here, so changes to this view affect the whole
   * layout.
   */
  public final FrameLayout fragmentContainer;

  public static ActivityCardPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCardPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityCardPinBinding(FrameLayout rootView,
      FragmentContainerView cardPinContainer, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.cardPinContainer = cardPinContainer;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityCardPinBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_pin_container;
      // Only descendants are searched, which is why the root cannot be found this way and is cast
      // directly instead.
      FragmentContainerView cardPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPinContainer == null) {
        break missingId;
      }

      // The root view itself serves as the fragment container.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new ActivityCardPinBinding((FrameLayout) rootView, cardPinContainer, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
