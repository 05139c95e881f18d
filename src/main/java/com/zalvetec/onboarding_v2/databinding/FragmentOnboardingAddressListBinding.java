/*
 * Binds the fragment_onboarding_address_list layout, whose root LinearLayout is exposed both as
 * the root and as homeAddressBottomSheet. Bind looks up the pull view and the RecyclerView by id
 * in that order. It throws a NullPointerException naming the first one that is missing.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout homeAddressBottomSheet;

  @NonNull
  public final View pull;

  @NonNull
  public final RecyclerView recyclerAddresses;

  private FragmentOnboardingAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeAddressBottomSheet, @NonNull View pull,
      @NonNull RecyclerView recyclerAddresses) {
    this.rootView = rootView;
    this.homeAddressBottomSheet = homeAddressBottomSheet;
    this.pull = pull;
    this.recyclerAddresses = recyclerAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAddressListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is inflated unattached so that the root
   * itself, not the parent, is passed to bind.
   */
  @NonNull
  public static FragmentOnboardingAddressListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;
      id = R.ViewId.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.ViewId.recycler_addresses;
      RecyclerView recyclerAddresses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddresses == null) {
        break missingId;
      }

      // root fills both the rootView and homeAddressBottomSheet slots.
      return new FragmentOnboardingAddressListBinding(root, root, pull, recyclerAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
