/*
 * Gives typed access to the activity_cvv layout: its ConstraintLayout root plus three required
 * children, held as non-null fields. Both inflate overloads end in bind. bind looks the children
 * up by id in a fixed order and builds the instance only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalvetec.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.subscription.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cvvFragmentContainer;

  @NonNull
  public final FrameLayout cvvProgressBarContainer;

  @NonNull
  public final MaterialToolbar cvvToolbar;

  private ActivityCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cvvFragmentContainer, @NonNull FrameLayout cvvProgressBarContainer,
      @NonNull MaterialToolbar cvvToolbar) {
    this.rootView = rootView;
    this.cvvFragmentContainer = cvvFragmentContainer;
    this.cvvProgressBarContainer = cvvProgressBarContainer;
    this.cvvToolbar = cvvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by hand afterwards. Inflating with attach
    // set to true would return the parent rather than the new root, and bind needs the root. The
    // parent still supplies the root's layout params. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvv_fragment_container;
      FrameLayout cvvFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvvFragmentContainer == null) {
        break missingId;
      }

      id = R.id.cvv_progress_bar_container;
      FrameLayout cvvProgressBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvvProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.cvv_toolbar;
      MaterialToolbar cvvToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (cvvToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast makes a root that is not a
      // ConstraintLayout throw ClassCastException.
      return new ActivityCvvBinding((ConstraintLayout) rootView, cvvFragmentContainer,
          cvvProgressBarContainer, cvvToolbar);
    }
    // After a break, id still holds the id of the failed lookup. For example, with the toolbar
    // absent but both containers present, the message names cvv_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
