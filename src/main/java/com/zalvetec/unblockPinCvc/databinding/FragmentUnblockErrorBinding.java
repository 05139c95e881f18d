/*
 * Binds the unblock error fragment layout: a LinearLayout root with a CollectionView, a
 * MaterialToolbar and two MaterialButtons. bind looks them up in the order collection view,
 * contact support button, toolbar, try again button, and stops at the first one absent, throwing
 * with that id's resource name. Only when all four exist does it cast the root and build the
 * binding.
 */
package com.zalvetec.unblockPinCvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.unblockPinCvc.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUnblockErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView collectionView;

  /**
   * contactSupportButton and tryAgainButton share the MaterialButton type, so only their ids tell
   * them apart. Swapping the ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tryAgainButton;

  private FragmentUnblockErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView collectionView, @NonNull MaterialButton contactSupportButton,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.collectionView = collectionView;
    this.contactSupportButton = contactSupportButton;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnblockErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnblockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unblock_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnblockErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      CollectionView collectionView = ViewBindings.findChildViewById(rootView, id = R.id.collection_view);
      if (collectionView == null) {
        break missingId;
      }

      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id = R.id.contact_support_button);
      if (contactSupportButton == null) {
        break missingId;
      }

      // toolbar is checked third, so if both toolbar and try_again_button are missing, the
      // exception names toolbar.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id = R.id.try_again_button);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new FragmentUnblockErrorBinding((LinearLayout) rootView, collectionView,
          contactSupportButton, toolbar, tryAgainButton);
    }
    // getResourceName returns the package, type and entry of the id, so a missing toolbar shows as
    // the fixed prefix followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
