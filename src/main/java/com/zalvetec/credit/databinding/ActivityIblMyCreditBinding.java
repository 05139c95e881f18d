/*
 * Binds the credit layout, made of a LinearLayout root with a required FrameLayout child under the
 * fragment_container id. inflate loads the layout and passes the root to bind. bind finds that
 * child and builds the holder, or throws a NullPointerException naming the id when the child is
 * absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIblMyCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here fragmentContainer is a child looked up by id. In ActivityFlexSettingsBinding and
   * ActivityScheduledChargeDetailsBinding, a field of the same name is the root itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public static ActivityIblMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIblMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ibl_my_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIblMyCreditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.ViewIds.fragment_container;
      // A null result means the id was not found below the root, which sends control to the error
      // path.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityIblMyCreditBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityIblMyCreditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
