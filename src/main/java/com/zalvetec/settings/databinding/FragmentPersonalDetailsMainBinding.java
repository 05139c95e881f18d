/*
 * Binds the fragment_personal_details_main layout, exposing its LinearLayout root, a fragment
 * container and a Material toolbar as non-null fields. The inflate overloads create the view tree
 * and pass it to bind. bind resolves both children in a fixed order and only builds the object
 * once each one is found.
 */
package com.zalvetec.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.settings.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPersonalDetailsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView personalDetailsFragmentContainer;

  @NonNull
  public final MaterialToolbar personalDetailsToolbar;

  private FragmentPersonalDetailsMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView personalDetailsFragmentContainer,
      @NonNull MaterialToolbar personalDetailsToolbar) {
    this.rootView = rootView;
    this.personalDetailsFragmentContainer = personalDetailsFragmentContainer;
    this.personalDetailsToolbar = personalDetailsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below does the attaching. A null parent
    // with attachToParent true therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_personal_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id that was not found. The
    // toolbar is only searched for when the container was found.
    missingId: {
      id = R.id.personal_details_fragment_container;
      FragmentContainerView personalDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.personal_details_toolbar;
      MaterialToolbar personalDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsToolbar == null) {
        break missingId;
      }

      return new FragmentPersonalDetailsMainBinding((LinearLayout) rootView,
          personalDetailsFragmentContainer, personalDetailsToolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar yields a message
    // ending in ":id/personal_details_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
