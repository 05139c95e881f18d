/*
 * Binds the fragment_gbit_intro layout to typed fields: a LinearLayout root holding a collection
 * view, a get-started button and a toolbar. inflate builds the view tree and hands it to bind,
 * which resolves the three children in a fixed order and stops at the first one missing. Callers
 * take the fragment's view from getRoot and the children from the public fields, all set once in
 * the constructor and never reassigned.
 */
package com.zalvetec.gbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.gbit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentGbitIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollectionView gbitIntroCollection;

  @NonNull
  public final MaterialButton gbitIntroGetStarted;

  @NonNull
  public final MaterialToolbar gbitIntroToolbar;

  private FragmentGbitIntroBinding(@NonNull LinearLayout rootView,
      @NonNull CollectionView gbitIntroCollection, @NonNull MaterialButton gbitIntroGetStarted,
      @NonNull MaterialToolbar gbitIntroToolbar) {
    this.rootView = rootView;
    this.gbitIntroCollection = gbitIntroCollection;
    this.gbitIntroGetStarted = gbitIntroGetStarted;
    this.gbitIntroToolbar = gbitIntroToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGbitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGbitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gbit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGbitIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and breaks out on null, so the exception
    // names the first missing view. For example, if the button is absent, the collection lookup
    // has already passed and id equals R.id.gbit_intro_get_started when the throw runs.
    MISSING_ID: {
      id = R.id.gbit_intro_collection;
      CollectionView gbitIntroCollection = ViewBindings.findChildViewById(rootView, id);
      if (gbitIntroCollection == null) {
        break MISSING_ID;
      }

      id = R.id.gbit_intro_get_started;
      MaterialButton gbitIntroGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (gbitIntroGetStarted == null) {
        break MISSING_ID;
      }

      id = R.id.gbit_intro_toolbar;
      MaterialToolbar gbitIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gbitIntroToolbar == null) {
        break MISSING_ID;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new FragmentGbitIntroBinding((LinearLayout) rootView, gbitIntroCollection,
          gbitIntroGetStarted, gbitIntroToolbar);
    }
    // Only reached by a break, so id is always an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
