/*
 * Gives typed access to the views of the fragment_my_credit_plans layout: a ConstraintLayout root
 * plus eleven required descendants looked up by id. Both inflate overloads inflate that layout and
 * hand the root to bind. bind resolves each id in turn and builds the instance only when all of
 * them are present; otherwise it throws, naming the first absent id. Because the constructor is
 * private and is called only from bind, a held instance never has a null field. Callers may also
 * call bind directly on a root they inflated themselves.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.credit.ui.myCredit.ring.RingLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyCreditPlansBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind and is returned by getRoot; the cast in bind
   * fixes its type to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout bottomSheetPlans;

  public final RingLayout containerAvailableCredit;

  public final CoordinatorLayout coordinator;

  public final FrameLayout linearAvailableCredit;

  public final ContentLoadingProgressBar loadingAvailableCredit;

  public final ContentLoadingProgressBar loadingCreditSummaries;

  /**
   * Looked up as a plain View, so any widget type may carry this id in the layout.
   */
  public final View pull;

  public final RecyclerView recyclerSummaries;

  public final TabLayout tabs;

  public final MaterialToolbar toolbar;

  public final MaterialTextView txtSummariesEmpty;

  private FragmentMyCreditPlansBinding(ConstraintLayout rootView,
      LinearLayout bottomSheetPlans, RingLayout containerAvailableCredit,
      CoordinatorLayout coordinator, FrameLayout linearAvailableCredit,
      ContentLoadingProgressBar loadingAvailableCredit,
      ContentLoadingProgressBar loadingCreditSummaries, View pull,
      RecyclerView recyclerSummaries, TabLayout tabs,
      MaterialToolbar toolbar, MaterialTextView txtSummariesEmpty) {
    this.rootView = rootView;
    this.bottomSheetPlans = bottomSheetPlans;
    this.containerAvailableCredit = containerAvailableCredit;
    this.coordinator = coordinator;
    this.linearAvailableCredit = linearAvailableCredit;
    this.loadingAvailableCredit = loadingAvailableCredit;
    this.loadingCreditSummaries = loadingCreditSummaries;
    this.pull = pull;
    this.recyclerSummaries = recyclerSummaries;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.txtSummariesEmpty = txtSummariesEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyCreditPlansBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentMyCreditPlansBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches. Adding the view by hand keeps root pointing at the inflated layout
    // while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_my_credit_plans, parent, false);
    // Callers passing true must also pass a non-null parent; the one-argument overload avoids this
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyCreditPlansBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      // Lookups run in field order and the first absent id wins. For example, if
      // bottom_sheet_plans is found but container_available_credit is not, id is left at
      // R.id.container_available_credit and only that name is reported.
      id = R.id.bottom_sheet_plans;
      LinearLayout bottomSheetPlans = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPlans == null) {
        break missingId;
      }

      id = R.id.container_available_credit;
      RingLayout containerAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (containerAvailableCredit == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.linear_available_credit;
      FrameLayout linearAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (linearAvailableCredit == null) {
        break missingId;
      }

      id = R.id.loading_available_credit;
      ContentLoadingProgressBar loadingAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (loadingAvailableCredit == null) {
        break missingId;
      }

      id = R.id.loading_credit_summaries;
      ContentLoadingProgressBar loadingCreditSummaries = ViewBindings.findChildViewById(rootView, id);
      if (loadingCreditSummaries == null) {
        break missingId;
      }

      id = R.id.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.recycler_summaries;
      RecyclerView recyclerSummaries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSummaries == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_summaries_empty;
      MaterialTextView txtSummariesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtSummariesEmpty == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of the wrong type surfaces as
      // a ClassCastException rather than as the missing-id error.
      return new FragmentMyCreditPlansBinding((ConstraintLayout) rootView, bottomSheetPlans,
          containerAvailableCredit, coordinator, linearAvailableCredit, loadingAvailableCredit,
          loadingCreditSummaries, pull, recyclerSummaries, tabs, toolbar, txtSummariesEmpty);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
