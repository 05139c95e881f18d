/*
 * Binds the unblock fragment layout: a FrameLayout root with one required
 * ContentLoadingProgressBar child found by id. Both inflate overloads route through bind. bind
 * either returns a binding whose loading field is non-null or throws a NullPointerException naming
 * the loading id.
 */
package com.zalvetec.unblockPinCvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import com.zalvetec.unblockPinCvc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUnblockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loading;

  private FragmentUnblockBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root gets no layout params from a
    // parent, and attachToParent must stay false for that call.
    View root = inflater.inflate(R.layout.fragment_unblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnblockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id = R.id.loading);
      if (loading == null) {
        break missingId;
      }

      // The root cast happens only after loading is found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentUnblockBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
