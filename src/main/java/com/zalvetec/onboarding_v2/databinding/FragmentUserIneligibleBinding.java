/*
 * Binds the ineligible-user screen: a LinearLayout root with a CollectionView and a
 * contact-support button. inflate loads R.layout.fragment_user_ineligible and calls bind, which
 * finds the two children by ID. bind throws NullPointerException naming the first child that is
 * missing. userIneligibleRoot is the root itself, so it and getRoot refer to one view.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserIneligibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView userIneligibleCollectionView;

  @NonNull
  public final MaterialButton userIneligibleContactSupportCta;

  @NonNull
  public final LinearLayout userIneligibleRoot;

  private FragmentUserIneligibleBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView userIneligibleCollectionView,
      @NonNull MaterialButton userIneligibleContactSupportCta,
      @NonNull LinearLayout userIneligibleRoot) {
    this.rootView = rootView;
    this.userIneligibleCollectionView = userIneligibleCollectionView;
    this.userIneligibleContactSupportCta = userIneligibleContactSupportCta;
    this.userIneligibleRoot = userIneligibleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIneligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used for layout params; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_ineligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIneligibleBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup skips the return and reaches the exception, with id holding the
    // ID that failed.
    missingId: {
      id = R.ViewId.user_ineligible_collection_view;
      CollectionView userIneligibleCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (userIneligibleCollectionView == null) {
        break missingId;
      }

      id = R.ViewId.user_ineligible_contact_support_cta;
      MaterialButton userIneligibleContactSupportCta = ViewBindings.findChildViewById(rootView, id);
      if (userIneligibleContactSupportCta == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID, so no null check is needed. It runs only after
      // both child lookups succeed, and it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout userIneligibleRoot = (LinearLayout) rootView;

      return new FragmentUserIneligibleBinding((LinearLayout) rootView,
          userIneligibleCollectionView, userIneligibleContactSupportCta, userIneligibleRoot);
    }
    // For example, if the collection view is absent, the message names
    // user_ineligible_collection_view and the button lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
