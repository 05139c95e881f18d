/*
 * Binds the curve_flex_my_loans_page layout, whose FrameLayout root holds three empty-state views
 * (a container, an icon and a callout), a ContentLoadingProgressBar and a RecyclerView. inflate
 * creates the tree and passes its root to bind, which looks up those five views by ID and keeps
 * them alongside the root. All five are required: the first ID that yields nothing ends binding
 * with an exception, and a root of any type other than FrameLayout fails at the final cast.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurveFlexMyLoansPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flexMyLoansEmptyStateContainer;

  @NonNull
  public final ImageView flexMyLoansEmptyStateIcon;

  @NonNull
  public final Callout flexMyLoansEmptyStateTitle;

  @NonNull
  public final ContentLoadingProgressBar flexMyLoansLoading;

  @NonNull
  public final RecyclerView flexMyLoansRecyclerview;

  private CurveFlexMyLoansPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flexMyLoansEmptyStateContainer,
      @NonNull ImageView flexMyLoansEmptyStateIcon,
      @NonNull Callout flexMyLoansEmptyStateTitle,
      @NonNull ContentLoadingProgressBar flexMyLoansLoading,
      @NonNull RecyclerView flexMyLoansRecyclerview) {
    this.rootView = rootView;
    this.flexMyLoansEmptyStateContainer = flexMyLoansEmptyStateContainer;
    this.flexMyLoansEmptyStateIcon = flexMyLoansEmptyStateIcon;
    this.flexMyLoansEmptyStateTitle = flexMyLoansEmptyStateTitle;
    this.flexMyLoansLoading = flexMyLoansLoading;
    this.flexMyLoansRecyclerview = flexMyLoansRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurveFlexMyLoansPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveFlexMyLoansPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the page root itself; attaching
    // happens only through addView when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.curve_flex_my_loans_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurveFlexMyLoansPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if the empty-state container and the RecyclerView are both
      // absent, the exception names flex_my_loans_empty_state_container.
      id = R.id.flex_my_loans_empty_state_container;
      LinearLayout flexMyLoansEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_empty_state_icon;
      ImageView flexMyLoansEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_empty_state_title;
      Callout flexMyLoansEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_loading;
      ContentLoadingProgressBar flexMyLoansLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansLoading == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_recyclerview;
      RecyclerView flexMyLoansRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansRecyclerview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as ClassCastException only when all five IDs exist.
      return new CurveFlexMyLoansPageBinding((FrameLayout) rootView, flexMyLoansEmptyStateContainer,
          flexMyLoansEmptyStateIcon, flexMyLoansEmptyStateTitle, flexMyLoansLoading,
          flexMyLoansRecyclerview);
    }
    // id still holds the failed lookup's ID here, which getResourceName expands into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
