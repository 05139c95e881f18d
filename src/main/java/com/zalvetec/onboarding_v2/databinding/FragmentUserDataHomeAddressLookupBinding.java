/*
 * Binds the home-address lookup screen: a CoordinatorLayout root holding a search field, an
 * address RecyclerView, a no-results Panel, a contact-support button and a LinearLayout container.
 * Both inflate overloads inflate R.layout.fragment_user_data_home_address_lookup and delegate to
 * bind. bind checks the five child IDs in order and throws on the first one missing. The root is
 * exposed a second time as fragmentOnboardingAddressRoot, so that field and getRoot return the
 * same object.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.panel.Panel;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDataHomeAddressLookupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLookupContainer;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final CoordinatorLayout fragmentOnboardingAddressRoot;

  @NonNull
  public final Panel noResultsPanel;

  @NonNull
  public final TextInputEditText onboardingAddressLookup;

  @NonNull
  public final RecyclerView recyclerViewAddresses;

  private FragmentUserDataHomeAddressLookupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLookupContainer, @NonNull MaterialButton btnContactSupport,
      @NonNull CoordinatorLayout fragmentOnboardingAddressRoot, @NonNull Panel noResultsPanel,
      @NonNull TextInputEditText onboardingAddressLookup,
      @NonNull RecyclerView recyclerViewAddresses) {
    this.rootView = rootView;
    this.addressLookupContainer = addressLookupContainer;
    this.btnContactSupport = btnContactSupport;
    this.fragmentOnboardingAddressRoot = fragmentOnboardingAddressRoot;
    this.noResultsPanel = noResultsPanel;
    this.onboardingAddressLookup = onboardingAddressLookup;
    this.recyclerViewAddresses = recyclerViewAddresses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataHomeAddressLookupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataHomeAddressLookupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_data_home_address_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataHomeAddressLookupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Every break leaves this block and skips the return, landing on the exception below.
    missingId: {
      id = R.ViewId.address_lookup_container;
      LinearLayout addressLookupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressLookupContainer == null) {
        break missingId;
      }

      id = R.ViewId.btn_contact_support;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by ID lookup, so it needs no null check. A root of
      // another type throws ClassCastException here, after the first two lookups have passed but
      // before the last three run.
      CoordinatorLayout fragmentOnboardingAddressRoot = (CoordinatorLayout) rootView;

      id = R.ViewId.no_results_panel;
      Panel noResultsPanel = ViewBindings.findChildViewById(rootView, id);
      if (noResultsPanel == null) {
        break missingId;
      }

      id = R.ViewId.onboarding_address_lookup;
      TextInputEditText onboardingAddressLookup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLookup == null) {
        break missingId;
      }

      id = R.ViewId.recycler_view_addresses;
      RecyclerView recyclerViewAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddresses == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as fragmentOnboardingAddressRoot.
      return new FragmentUserDataHomeAddressLookupBinding((CoordinatorLayout) rootView,
          addressLookupContainer, btnContactSupport, fragmentOnboardingAddressRoot, noResultsPanel,
          onboardingAddressLookup, recyclerViewAddresses);
    }
    // If, say, no_results_panel is missing, id still holds that ID here and the message names it;
    // onboarding_address_lookup and recycler_view_addresses are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
