/*
 * Gives typed access to the views of the activity_curve_cash_balance_breakdown layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds a
 * FragmentContainerView and a Toolbar under that root and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Because of this, any instance callers hold has
 * every view present, and a layout that lacks one fails at once.
 */
package com.zalvetec.balanceBreakdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.balanceBreakdown.R;

public final class ActivityCurveCashBalanceBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView balanceBreakdownContainer;

  @NonNull
  public final Toolbar balanceBreakdownToolbar;

  private ActivityCurveCashBalanceBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView balanceBreakdownContainer,
      @NonNull Toolbar balanceBreakdownToolbar) {
    this.rootView = rootView;
    this.balanceBreakdownContainer = balanceBreakdownContainer;
    this.balanceBreakdownToolbar = balanceBreakdownToolbar;
  }

  /**
   * The return type is ConstraintLayout rather than View, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCurveCashBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurveCashBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // call still returns the layout's own root rather than the parent. The root is then added by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_curve_cash_balance_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurveCashBalanceBreakdownBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out and is reported by its resource name.
    int id;
    // Example: if the container is found but the toolbar is not, the break leaves id set to
    // balance_breakdown_toolbar, and that name is reported. When both are missing, only the first
    // one in lookup order is named.
    missingId: {
      id = R.id.balance_breakdown_container;
      FragmentContainerView balanceBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.balance_breakdown_toolbar;
      Toolbar balanceBreakdownToolbar = ViewBindings.findChildViewById(rootView, id);
      if (balanceBreakdownToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityCurveCashBalanceBreakdownBinding((ConstraintLayout) rootView,
          balanceBreakdownContainer, balanceBreakdownToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
