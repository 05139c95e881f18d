/*
 * Binds the fragment_onboarding_card_selector_intro layout. The root CoordinatorLayout serves as
 * both the root and cardSelectorIntroRoot, and only loadingView needs a lookup. If that lookup
 * fails, bind throws a NullPointerException naming the loading_view resource.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingCardSelectorIntroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final CoordinatorLayout cardSelectorIntroRoot;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentOnboardingCardSelectorIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cardSelectorIntroRoot, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.cardSelectorIntroRoot = cardSelectorIntroRoot;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCardSelectorIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCardSelectorIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the new root; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_card_selector_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCardSelectorIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout fails here with ClassCastException before
      // loading_view is looked up.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      id = R.ViewId.loading_view;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Because loading_view is the only lookup, the error after this block can only ever name
      // that id.
      return new FragmentOnboardingCardSelectorIntroBinding(root, root, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
