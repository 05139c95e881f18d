/*
 * Collects the views of fragment_flex_card_introduction into one object: a CoordinatorLayout root
 * and five children. inflate creates the tree and calls bind, which fetches the children by id.
 * bind constructs the binding only if all of them are present; otherwise it throws with the name
 * of the missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexCardIntroductionBinding implements ViewBinding {
  /**
   * The root that getRoot exposes; it comes from casting the bound view, not from an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack flexCardIntroductionButtonStack;

  @NonNull
  public final CollectionView flexCardIntroductionCollectionView;

  @NonNull
  public final NestedScrollView flexCardIntroductionContent;

  @NonNull
  public final MaterialButton flexCardIntroductionSetUpNow;

  @NonNull
  public final MaterialToolbar flexCardIntroductionToolbar;

  private FragmentFlexCardIntroductionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack flexCardIntroductionButtonStack,
      @NonNull CollectionView flexCardIntroductionCollectionView,
      @NonNull NestedScrollView flexCardIntroductionContent,
      @NonNull MaterialButton flexCardIntroductionSetUpNow,
      @NonNull MaterialToolbar flexCardIntroductionToolbar) {
    this.rootView = rootView;
    this.flexCardIntroductionButtonStack = flexCardIntroductionButtonStack;
    this.flexCardIntroductionCollectionView = flexCardIntroductionCollectionView;
    this.flexCardIntroductionContent = flexCardIntroductionContent;
    this.flexCardIntroductionSetUpNow = flexCardIntroductionSetUpNow;
    this.flexCardIntroductionToolbar = flexCardIntroductionToolbar;
  }

  /**
   * Convenience form with no parent, so nothing is attached and the root's layout_ attributes have
   * no container to resolve against.
   */
  @NonNull
  public static FragmentFlexCardIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexCardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflate returning the layout root;
    // passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.fragment_flex_card_introduction, parent, false);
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
  public static FragmentFlexCardIntroductionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each step stores the id before the lookup so that, on a break, the throw below reports that
    // exact view. The order here decides which view is named when several are missing: with both
    // the button stack and the toolbar absent, the button stack is reported.
    missingId: {
      id = R.id.flex_card_introduction_button_stack;
      ButtonStack flexCardIntroductionButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (flexCardIntroductionButtonStack == null) {
        break missingId;
      }

      id = R.id.flex_card_introduction_collection_view;
      CollectionView flexCardIntroductionCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (flexCardIntroductionCollectionView == null) {
        break missingId;
      }

      id = R.id.flex_card_introduction_content;
      NestedScrollView flexCardIntroductionContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (flexCardIntroductionContent == null) {
        break missingId;
      }

      id = R.id.flex_card_introduction_set_up_now;
      MaterialButton flexCardIntroductionSetUpNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (flexCardIntroductionSetUpNow == null) {
        break missingId;
      }

      id = R.id.flex_card_introduction_toolbar;
      MaterialToolbar flexCardIntroductionToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexCardIntroductionToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all five children were found; a root of another type
      // throws ClassCastException at this point.
      return new FragmentFlexCardIntroductionBinding((CoordinatorLayout) rootView,
          flexCardIntroductionButtonStack, flexCardIntroductionCollectionView,
          flexCardIntroductionContent, flexCardIntroductionSetUpNow, flexCardIntroductionToolbar);
    }
    // A missing view is reported as a NullPointerException; getResourceName expands id into its
    // package, type and entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
