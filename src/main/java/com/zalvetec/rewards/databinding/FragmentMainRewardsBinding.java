/*
 * Binds the main-rewards layout, a LinearLayout root holding one FragmentContainerView found under
 * R.id.nav_host_fragment. inflate builds the tree and hands it to bind, which throws when that
 * container is absent, so both fields are non-null once a binding exists.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.rewards.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentMainRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_rewards, parent, false);
    // Needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRewardsBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used for longer lookups.
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast, not looked up, so a root of another type throws ClassCastException.
    return new FragmentMainRewardsBinding((LinearLayout) rootView, navHostFragment);
  }
}
