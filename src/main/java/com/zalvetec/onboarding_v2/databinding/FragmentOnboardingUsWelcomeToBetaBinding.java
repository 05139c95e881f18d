/*
 * Binds the fragment_onboarding_us_welcome_to_beta layout, whose root is a CoordinatorLayout, to
 * six typed child-view fields. The inflate overloads create the view tree and delegate to bind.
 * bind resolves each child ID in turn. It either builds the binding with all six references or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsWelcomeToBetaBinding implements ViewBinding {
  /**
   * getRoot returns this field as a CoordinatorLayout, the same type the root is cast to in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Two separate progress views are bound, buttonLoading as a CircularProgressIndicator and
   * loading as a ProgressBar, and each is a distinct required ID.
   */
  @NonNull
  public final CircularProgressIndicator buttonLoading;

  @NonNull
  public final CollectionView collectionView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final ButtonStack startButtonStack;

  @NonNull
  public final NestedScrollView usWelcomeJoinScrollview;

  private FragmentOnboardingUsWelcomeToBetaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator buttonLoading, @NonNull CollectionView collectionView,
      @NonNull ProgressBar loading, @NonNull MaterialButton startButton,
      @NonNull ButtonStack startButtonStack, @NonNull NestedScrollView usWelcomeJoinScrollview) {
    this.rootView = rootView;
    this.buttonLoading = buttonLoading;
    this.collectionView = collectionView;
    this.loading = loading;
    this.startButton = startButton;
    this.startButtonStack = startButtonStack;
    this.usWelcomeJoinScrollview = usWelcomeJoinScrollview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUsWelcomeToBetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUsWelcomeToBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent is passed only so layout params can be
    // derived, and the root is added manually when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_us_welcome_to_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUsWelcomeToBetaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null. For example, if collection_view
    // is absent, id stays R.id.collection_view and the remaining four IDs are never looked up.
    missingId: {
      id = R.id.button_loading;
      CircularProgressIndicator buttonLoading = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoading == null) {
        break missingId;
      }

      id = R.id.collection_view;
      CollectionView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_button_stack;
      ButtonStack startButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (startButtonStack == null) {
        break missingId;
      }

      id = R.id.us_welcome_join_scrollview;
      NestedScrollView usWelcomeJoinScrollview = ViewBindings.findChildViewById(rootView, id);
      if (usWelcomeJoinScrollview == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded; the root cast fails with
      // ClassCastException for a view that is not a CoordinatorLayout.
      return new FragmentOnboardingUsWelcomeToBetaBinding((CoordinatorLayout) rootView,
          buttonLoading, collectionView, loading, startButton, startButtonStack,
          usWelcomeJoinScrollview);
    }
    // Only reached through a break, with id naming the missing child; getResourceName converts it
    // to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
