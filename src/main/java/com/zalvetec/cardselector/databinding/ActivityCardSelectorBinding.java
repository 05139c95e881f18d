/*
 * Binds the activity_card_selector layout to typed fields: a FrameLayout root that holds one
 * required FragmentContainerView. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind looks the child up by id and throws if it is
 * absent, so any binding it returns has both fields set. getRoot hands back the same root view
 * that was bound.
 */
package com.zalvetec.cardselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.cardselector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCardSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView accountFragment;

  private ActivityCardSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView accountFragment) {
    this.rootView = rootView;
    this.accountFragment = accountFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params for the root, but attachToRoot
    // stays false. Attaching is done just below, and only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_fragment;
      FragmentContainerView accountFragment = ViewBindings.findChildViewById(rootView, id);
      if (accountFragment == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityCardSelectorBinding((FrameLayout) rootView, accountFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
