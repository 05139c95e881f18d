/*
 * Gives typed access to the fragment_flex_breathing_space_details layout: its CoordinatorLayout
 * root and six descendants found by id. inflate produces the tree and delegates to bind. bind
 * resolves each child in a set order and either builds the binding or throws, naming the first id
 * it could not find. The root has no field besides rootView, so it is reached only through
 * getRoot.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexBreathingSpaceDetailsBinding implements ViewBinding {
  /**
   * Set only by bind from its final cast; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every field here, it is found by id under the root and is never null once the constructor
   * has run.
   */
  @NonNull
  public final NestedScrollView flexBreathingSpaceDetailsContent;

  @NonNull
  public final MaterialButton flexBreathingSpaceDetailsCustomerSupportButton;

  @NonNull
  public final Panel flexBreathingSpaceDetailsCustomerSupportPanel;

  @NonNull
  public final FrameLayout flexBreathingSpaceDetailsLoading;

  @NonNull
  public final RecyclerView flexBreathingSpaceDetailsRecyclerview;

  @NonNull
  public final MaterialToolbar flexBreathingSpaceDetailsToolbar;

  private FragmentFlexBreathingSpaceDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView flexBreathingSpaceDetailsContent,
      @NonNull MaterialButton flexBreathingSpaceDetailsCustomerSupportButton,
      @NonNull Panel flexBreathingSpaceDetailsCustomerSupportPanel,
      @NonNull FrameLayout flexBreathingSpaceDetailsLoading,
      @NonNull RecyclerView flexBreathingSpaceDetailsRecyclerview,
      @NonNull MaterialToolbar flexBreathingSpaceDetailsToolbar) {
    this.rootView = rootView;
    this.flexBreathingSpaceDetailsContent = flexBreathingSpaceDetailsContent;
    this.flexBreathingSpaceDetailsCustomerSupportButton = flexBreathingSpaceDetailsCustomerSupportButton;
    this.flexBreathingSpaceDetailsCustomerSupportPanel = flexBreathingSpaceDetailsCustomerSupportPanel;
    this.flexBreathingSpaceDetailsLoading = flexBreathingSpaceDetailsLoading;
    this.flexBreathingSpaceDetailsRecyclerview = flexBreathingSpaceDetailsRecyclerview;
    this.flexBreathingSpaceDetailsToolbar = flexBreathingSpaceDetailsToolbar;
  }

  /**
   * Null parent: the attach branch is skipped and the root is inflated without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentFlexBreathingSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexBreathingSpaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, so the returned view is the layout root;
    // the parent, if given, only shapes its LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.fragment_flex_breathing_space_details, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexBreathingSpaceDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The root is not cast until every lookup has passed. A missing child is therefore reported as
    // a NullPointerException even when the root is also the wrong type; only a complete tree with
    // a root that is not a CoordinatorLayout ends in ClassCastException at the return.
    missingId: {
      // This is the first lookup; if the root has no matching descendants at all, this id is the
      // one named in the error.
      id = R.id.flex_breathing_space_details_content;
      NestedScrollView flexBreathingSpaceDetailsContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (flexBreathingSpaceDetailsContent == null) {
        break missingId;
      }

      id = R.id.flex_breathing_space_details_customer_support_button;
      MaterialButton flexBreathingSpaceDetailsCustomerSupportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexBreathingSpaceDetailsCustomerSupportButton == null) {
        break missingId;
      }

      id = R.id.flex_breathing_space_details_customer_support_panel;
      Panel flexBreathingSpaceDetailsCustomerSupportPanel = (Panel) ViewBindings.findChildViewById(rootView, id);
      if (flexBreathingSpaceDetailsCustomerSupportPanel == null) {
        break missingId;
      }

      id = R.id.flex_breathing_space_details_loading;
      FrameLayout flexBreathingSpaceDetailsLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexBreathingSpaceDetailsLoading == null) {
        break missingId;
      }

      id = R.id.flex_breathing_space_details_recyclerview;
      RecyclerView flexBreathingSpaceDetailsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flexBreathingSpaceDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.flex_breathing_space_details_toolbar;
      MaterialToolbar flexBreathingSpaceDetailsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexBreathingSpaceDetailsToolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentFlexBreathingSpaceDetailsBinding((CoordinatorLayout) rootView,
          flexBreathingSpaceDetailsContent, flexBreathingSpaceDetailsCustomerSupportButton,
          flexBreathingSpaceDetailsCustomerSupportPanel, flexBreathingSpaceDetailsLoading,
          flexBreathingSpaceDetailsRecyclerview, flexBreathingSpaceDetailsToolbar);
    }
    // Reachable only through break missingId; id holds the last id assigned, which is the one
    // whose view was null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
