/*
 * Gives typed access to the fragment_lounge_access_request layout: a NestedScrollView root with a
 * toolbar, a CollectionView, a ButtonStack and a request-access MaterialButton. inflate builds the
 * view tree and hands it to bind, which resolves the four children once and stores them in final
 * fields for direct reads. A missing child stops bind with a NullPointerException naming the first
 * id not found in lookup order.
 */
package com.zalvetec.loungeAccess.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.loungeAccess.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint("VisibleForTests")
public final class FragmentLoungeAccessRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonStack loungeAccessActionContainer;

  @NonNull
  public final CollectionView loungeAccessCollectionView;

  @NonNull
  public final MaterialButton loungeAccessRequestRequestAccess;

  @NonNull
  public final MaterialToolbar loungeAccessRequestToolbar;

  /**
   * Reached only from bind, after each argument has been checked non-null.
   */
  private FragmentLoungeAccessRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonStack loungeAccessActionContainer,
      @NonNull CollectionView loungeAccessCollectionView,
      @NonNull MaterialButton loungeAccessRequestRequestAccess,
      @NonNull MaterialToolbar loungeAccessRequestToolbar) {
    this.rootView = rootView;
    this.loungeAccessActionContainer = loungeAccessActionContainer;
    this.loungeAccessCollectionView = loungeAccessCollectionView;
    this.loungeAccessRequestRequestAccess = loungeAccessRequestRequestAccess;
    this.loungeAccessRequestToolbar = loungeAccessRequestToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoungeAccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseBinding")
  @NonNull
  public static FragmentLoungeAccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached separately below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lounge_access_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoungeAccessRequestBinding bind(@NonNull View rootView) {
    // Set before each search so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.lounge_access_action_container;
      ButtonStack loungeAccessActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessActionContainer == null) {
        break missingId;
      }

      id = R.id.lounge_access_collection_view;
      CollectionView loungeAccessCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessCollectionView == null) {
        break missingId;
      }

      // Example: if the action container and collection view are found but this button is not, the
      // block exits with id equal to R.id.lounge_access_request_request_access and the toolbar is
      // never searched.
      id = R.id.lounge_access_request_request_access;
      MaterialButton loungeAccessRequestRequestAccess = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessRequestRequestAccess == null) {
        break missingId;
      }

      id = R.id.lounge_access_request_toolbar;
      MaterialToolbar loungeAccessRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loungeAccessRequestToolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentLoungeAccessRequestBinding((NestedScrollView) rootView,
          loungeAccessActionContainer, loungeAccessCollectionView,
          loungeAccessRequestRequestAccess, loungeAccessRequestToolbar);
    }
    // Converts the numeric id to its readable resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
