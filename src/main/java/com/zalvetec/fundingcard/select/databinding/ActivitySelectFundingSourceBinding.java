/*
 * Wraps the activity_select_funding_source layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds the fragment container, reuses the root LinearLayout as rootSelectCard, and
 * throws if the container is absent. getRoot returns that same root so it can be set as the screen
 * content.
 */
package com.zalvetec.fundingcard.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.fundingcard.select.R;

public final class ActivitySelectFundingSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout rootSelectCard;

  @NonNull
  public static ActivitySelectFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params from parent, but
    // returns the layout's own root rather than parent, which is what bind needs; attaching is
    // then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFundingSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root doubles as rootSelectCard, so both fields point at one object; a root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout rootSelectCard = (LinearLayout) rootView;

      return new ActivitySelectFundingSourceBinding((LinearLayout) rootView, fragmentContainer,
          rootSelectCard);
    }
    // id still holds the lookup that failed, so the message names it, for example
    // "<package>:id/fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivitySelectFundingSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout rootSelectCard) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rootSelectCard = rootSelectCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
