/*
 * Gives a launchpad screen typed, non-null access to the views of the launchpad_fragment layout:
 * an error panel with title, description and retry button, a loading container, a main content
 * area and two RecyclerViews. Both inflate overloads end in bind, and bind may also be called on a
 * view inflated elsewhere. bind resolves every child once, in a fixed order, and the binding then
 * only holds those references. If the layout lacks any required id, bind throws an exception
 * naming the first missing id instead of leaving a null field for later code.
 */
package com.zalvetec.launchpad.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.launchpad.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint("VisibleForTests")
public final class LaunchpadFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorDescription;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final RecyclerView launchpadBannerRecyclerview;

  @NonNull
  public final RecyclerView launchpadButtonRecyclerview;

  @NonNull
  public final MaterialButton launchpadErrorRetry;

  @NonNull
  public final FrameLayout launchpadLoadingViewContainer;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LaunchpadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorDescription, @NonNull MaterialTextView errorTitle,
      @NonNull LinearLayout errorViewContainer, @NonNull RecyclerView launchpadBannerRecyclerview,
      @NonNull RecyclerView launchpadButtonRecyclerview,
      @NonNull MaterialButton launchpadErrorRetry,
      @NonNull FrameLayout launchpadLoadingViewContainer,
      @NonNull ConstraintLayout mainContentLayout) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.errorViewContainer = errorViewContainer;
    this.launchpadBannerRecyclerview = launchpadBannerRecyclerview;
    this.launchpadButtonRecyclerview = launchpadButtonRecyclerview;
    this.launchpadErrorRetry = launchpadErrorRetry;
    this.launchpadLoadingViewContainer = launchpadLoadingViewContainer;
    this.mainContentLayout = mainContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseBinding")
  @NonNull
  public static LaunchpadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.launchpad_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the first view not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path after it; only
    // full success returns from inside.
    missingId: {
      id = R.id.error_description;
      MaterialTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_title;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.launchpad_banner_recyclerview;
      RecyclerView launchpadBannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (launchpadBannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.launchpad_button_recyclerview;
      RecyclerView launchpadButtonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (launchpadButtonRecyclerview == null) {
        break missingId;
      }

      id = R.id.launchpad_error_retry;
      MaterialButton launchpadErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (launchpadErrorRetry == null) {
        break missingId;
      }

      id = R.id.launchpad_loading_view_container;
      FrameLayout launchpadLoadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (launchpadLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LaunchpadFragmentBinding((ConstraintLayout) rootView, errorDescription, errorTitle,
          errorViewContainer, launchpadBannerRecyclerview, launchpadButtonRecyclerview,
          launchpadErrorRetry, launchpadLoadingViewContainer, mainContentLayout);
    }
    // Example: if error_description and error_title are found but error_view_container is not, id
    // equals R.id.error_view_container, the later views are never searched, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
