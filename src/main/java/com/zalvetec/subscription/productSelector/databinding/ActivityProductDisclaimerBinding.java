/*
 * Binds the product disclaimer activity layout: a ConstraintLayout with a toolbar, a title
 * callout, a nested scroll view and a recycler for the disclaimer tooltips. The layout is inflated
 * detached by default and handed to bind, which looks up the four children in order. bind
 * constructs the binding only when every lookup succeeds, and otherwise throws naming the first
 * missing id.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.subscription.productSelector.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityProductDisclaimerBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView disclaimerTooltips;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Callout titleDisclaimer;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityProductDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView disclaimerTooltips, @NonNull NestedScrollView scrollView,
      @NonNull Callout titleDisclaimer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.disclaimerTooltips = disclaimerTooltips;
    this.scrollView = scrollView;
    this.titleDisclaimer = titleDisclaimer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are derived from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done with addView below, so this path returns the inflated
    // root whether or not it gets attached. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDisclaimerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    missingId: {
      // If, say, scroll_view and toolbar were both absent, the search stops at scroll_view and
      // only that name reaches the exception.
      id = R.id.disclaimerTooltips;
      RecyclerView disclaimerTooltips = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTooltips == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_disclaimer;
      Callout titleDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (titleDisclaimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new ActivityProductDisclaimerBinding((ConstraintLayout) rootView, disclaimerTooltips,
          scrollView, titleDisclaimer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
