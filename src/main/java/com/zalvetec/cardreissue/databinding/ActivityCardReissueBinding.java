/*
 * Wraps the activity_card_reissue layout so callers get its root ConstraintLayout and its one
 * FragmentContainerView as typed fields instead of looking them up by id. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the container and builds the instance.
 * Callers can also call bind directly on a view that was inflated elsewhere.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.cardreissue.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCardReissueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cardReissueContainer;

  @NonNull
  public static ActivityCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters from it.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityCardReissueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cardReissueContainer) {
    this.rootView = rootView;
    this.cardReissueContainer = cardReissueContainer;
  }

  @NonNull
  public static ActivityCardReissueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.card_reissue_container;
      FragmentContainerView cardReissueContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (cardReissueContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityCardReissueBinding((ConstraintLayout) rootView, cardReissueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
