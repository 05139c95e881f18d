/*
 * Binds the fragment_kyb_in_progress layout. inflate creates the tree, and bind fetches one
 * MaterialButton and one CollectionView by ID. It then wraps them with the root CoordinatorLayout
 * that getRoot returns. The root has no public field of its own here.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentKybInProgressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton onboardingKybInProgressCta;

  @NonNull
  public final CollectionView onboardingKybInProgressTitle;

  private FragmentKybInProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton onboardingKybInProgressCta,
      @NonNull CollectionView onboardingKybInProgressTitle) {
    this.rootView = rootView;
    this.onboardingKybInProgressCta = onboardingKybInProgressCta;
    this.onboardingKybInProgressTitle = onboardingKybInProgressTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKybInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKybInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root itself because attachToRoot is false. Attachment, if
    // asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyb_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKybInProgressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.onboarding_kyb_in_progress_cta;
      // The assignment casts the lookup result, so a view of another class under this ID throws
      // ClassCastException rather than reaching the missing-view path.
      MaterialButton onboardingKybInProgressCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybInProgressCta == null) {
        break missingId;
      }

      id = R.id.onboarding_kyb_in_progress_title;
      CollectionView onboardingKybInProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybInProgressTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentKybInProgressBinding((CoordinatorLayout) rootView, onboardingKybInProgressCta, onboardingKybInProgressTitle);
    }
    // If both views are missing, only the button's ID is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
