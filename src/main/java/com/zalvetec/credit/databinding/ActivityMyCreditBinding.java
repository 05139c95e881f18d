/*
 * Binds the my-credit layout, made of a LinearLayout root with one FragmentContainerView child.
 * inflate loads the layout and hands the root to bind. bind finds the child and builds the holder,
 * or throws a NullPointerException whose message names the missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView myCreditFragmentContainer;

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here because with true LayoutInflater would return the parent, and bind
    // must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_my_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.ViewIds.my_credit_fragment_container;
      // The result is assigned straight to FragmentContainerView, so the view under this id must
      // be that type. It is null when no such id exists below the root.
      FragmentContainerView myCreditFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCreditFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after the child is found, and a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityMyCreditBinding((LinearLayout) rootView, myCreditFragmentContainer);
    }
    // id still holds the searched id, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityMyCreditBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView myCreditFragmentContainer) {
    this.rootView = rootView;
    this.myCreditFragmentContainer = myCreditFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
