/*
 * Binds the enter digits activity layout, whose LinearLayout root contains a fragment container
 * and a toolbar. Both inflate overloads route through bind, which finds the two children by id and
 * throws a NullPointerException naming the first id not found. The root itself is exposed twice:
 * as the private root returned by getRoot and as the public activateCurveEnterDigitsActivity
 * field.
 */
package com.zalvetec.activatecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.activatecard.R;

public final class ActivateCurveEnterDigitsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView activateCardContainer;

  /**
   * Holds the very same object as rootView; bind takes it from the root instead of searching for
   * it, so no missing-view check applies to it.
   */
  @NonNull
  public final LinearLayout activateCurveEnterDigitsActivity;

  @NonNull
  public final Toolbar activeCurveEnterDigitsToolbar;

  private ActivateCurveEnterDigitsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView activateCardContainer,
      @NonNull LinearLayout activateCurveEnterDigitsActivity,
      @NonNull Toolbar activeCurveEnterDigitsToolbar) {
    this.rootView = rootView;
    this.activateCardContainer = activateCardContainer;
    this.activateCurveEnterDigitsActivity = activateCurveEnterDigitsActivity;
    this.activeCurveEnterDigitsToolbar = activeCurveEnterDigitsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateCurveEnterDigitsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateCurveEnterDigitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activate_curve_enter_digits_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateCurveEnterDigitsActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that was missing.
    int id;
    missingId: {
      id = R.id.activate_card_container;
      FragmentContainerView activateCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateCardContainer == null) {
        break missingId;
      }

      // No lookup here: the root is the view with this id, so it is cast directly and can never be
      // reported missing.
      LinearLayout activateCurveEnterDigitsActivity = (LinearLayout) rootView;

      id = R.id.active_curve_enter_digits_toolbar;
      Toolbar activeCurveEnterDigitsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activeCurveEnterDigitsToolbar == null) {
        break missingId;
      }

      return new ActivateCurveEnterDigitsActivityBinding((LinearLayout) rootView,
          activateCardContainer, activateCurveEnterDigitsActivity, activeCurveEnterDigitsToolbar);
    }
    // Reached only through a break, so id names the container or the toolbar, whichever was
    // checked first and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
