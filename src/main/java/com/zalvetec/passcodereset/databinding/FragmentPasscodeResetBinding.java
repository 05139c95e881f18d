/*
 * Binds the fragment_passcode_reset layout, whose root is a CoordinatorLayout. It exposes five
 * views: a logout-or-retry button, a CollectionView, a LinearLayout container, a toolbar and a
 * FrameLayout named progressbar. inflate produces the tree and bind resolves each view by id in a
 * fixed sequence. It throws on the first one absent, so a binding only exists when the layout
 * contains all five. The fields are final, so each binding keeps the views it was built with.
 */
package com.zalvetec.passcodereset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.passcodereset.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentPasscodeResetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton logoutOrRetryButton;

  @NonNull
  public final CollectionView passcodeResetCollectionView;

  @NonNull
  public final LinearLayout passcodeResetContainer;

  @NonNull
  public final MaterialToolbar passcodeResetToolbar;

  @NonNull
  public final FrameLayout progressbar;

  @NonNull
  public static FragmentPasscodeResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasscodeResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is decided by the flag below. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_passcode_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeResetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Lookups go button, collection view, container, toolbar, progressbar. For example, if both
    // the toolbar and progressbar are missing, the toolbar is reported, because its break comes
    // first.
    missingId: {
      id = R.id.logout_or_retry_button;
      MaterialButton logoutOrRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutOrRetryButton == null) {
        break missingId;
      }

      id = R.id.passcode_reset_collection_view;
      CollectionView passcodeResetCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeResetCollectionView == null) {
        break missingId;
      }

      id = R.id.passcode_reset_container;
      LinearLayout passcodeResetContainer = ViewBindings.findChildViewById(rootView, id);
      if (passcodeResetContainer == null) {
        break missingId;
      }

      id = R.id.passcode_reset_toolbar;
      MaterialToolbar passcodeResetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (passcodeResetToolbar == null) {
        break missingId;
      }

      // In this layout the progressbar id is bound as a FrameLayout. This differs from the
      // ProgressBar type that the launcher binding uses for the same id.
      id = R.id.progressbar;
      FrameLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after every child is found; a root of another type
      // throws ClassCastException.
      return new FragmentPasscodeResetBinding((CoordinatorLayout) rootView, logoutOrRetryButton,
          passcodeResetCollectionView, passcodeResetContainer, passcodeResetToolbar, progressbar);
    }
    // The failing id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentPasscodeResetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton logoutOrRetryButton,
      @NonNull CollectionView passcodeResetCollectionView,
      @NonNull LinearLayout passcodeResetContainer,
      @NonNull MaterialToolbar passcodeResetToolbar, @NonNull FrameLayout progressbar) {
    this.rootView = rootView;
    this.logoutOrRetryButton = logoutOrRetryButton;
    this.passcodeResetCollectionView = passcodeResetCollectionView;
    this.passcodeResetContainer = passcodeResetContainer;
    this.passcodeResetToolbar = passcodeResetToolbar;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
