/*
 * Binds the fragment_chip_navigation layout, whose ConstraintLayout root holds a toolbar, a chip
 * group inside a horizontal scroll view, a ViewPager2 and a circular progress indicator. The two
 * inflate overloads build a detached tree, optionally add it to a parent, and pass it to bind.
 * bind checks all five children and returns a typed instance or throws with the first missing id.
 * getRoot hands back the ConstraintLayout type, so callers need no cast.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.design.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChipNavigationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipNav;

  @NonNull
  public final HorizontalScrollView chipNavContainer;

  @NonNull
  public final ViewPager2 containerPager;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final CircularProgressIndicator progress;

  private FragmentChipNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipNav, @NonNull HorizontalScrollView chipNavContainer,
      @NonNull ViewPager2 containerPager, @NonNull MaterialToolbar fragmentToolbar,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.chipNav = chipNav;
    this.chipNavContainer = chipNavContainer;
    this.containerPager = containerPager;
    this.fragmentToolbar = fragmentToolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChipNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is inflated detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChipNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself; parent, if present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chip_navigation, parent, false);
    if (attachToParent) {
      // Adding the view here rather than inside inflate keeps root pointing at the layout's own
      // view; a null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChipNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Ids here use underscores, as in chip_nav, while the fields are camel case, as in chipNav;
      // a failure message shows the resource name, not the field name.
      id = R.id.chip_nav;
      ChipGroup chipNav = ViewBindings.findChildViewById(rootView, id);
      if (chipNav == null) {
        break missingId;
      }

      id = R.id.chip_nav_container;
      HorizontalScrollView chipNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipNavContainer == null) {
        break missingId;
      }

      id = R.id.container_pager;
      ViewPager2 containerPager = ViewBindings.findChildViewById(rootView, id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentChipNavigationBinding((ConstraintLayout) rootView, chipNav,
          chipNavContainer, containerPager, fragmentToolbar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
