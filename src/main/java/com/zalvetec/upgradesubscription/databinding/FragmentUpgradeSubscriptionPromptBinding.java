/*
 * Holds the views of the prompt layout as final fields, so a fragment can reach its toolbar,
 * action button stack, collection view and first button without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves every required child by id
 * and either returns a filled instance or throws, naming the first id it could not find. Instances
 * never change once built, and getRoot hands back the LinearLayout at the top of the layout.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.upgradesubscription.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A {@link viewbinding.ViewBinding} for the layout {@code fragment_upgrade_subscription_prompt}.
 */
public final class FragmentUpgradeSubscriptionPromptBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it to LinearLayout, so a root of another type fails with
   * a ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link com.google.android.material.appbar.MaterialToolbar} with the id {@code R.id.toolbar}
   * in the hierarchy.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The {@link com.zalvetec.design.buttons.ButtonStack} with the id
   * {@code R.id.upgrade_prompt_action_container} in the hierarchy.
   */
  @NonNull
  public final ButtonStack upgradePromptActionContainer;

  /**
   * The {@link com.zalvetec.design.collectionView.CollectionView} with the id
   * {@code R.id.upgrade_prompt_collection_view} in the hierarchy.
   */
  @NonNull
  public final CollectionView upgradePromptCollectionView;

  /**
   * The {@link com.google.android.material.button.MaterialButton} with the id
   * {@code R.id.upgrade_prompt_first_button} in the hierarchy.
   */
  @NonNull
  public final MaterialButton upgradePromptFirstButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private FragmentUpgradeSubscriptionPromptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ButtonStack upgradePromptActionContainer,
      @NonNull CollectionView upgradePromptCollectionView,
      @NonNull MaterialButton upgradePromptFirstButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.upgradePromptActionContainer = upgradePromptActionContainer;
    this.upgradePromptCollectionView = upgradePromptCollectionView;
    this.upgradePromptFirstButton = upgradePromptFirstButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeSubscriptionPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeSubscriptionPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent still supplies layout params while
    // the add happens explicitly below; parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_upgrade_subscription_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeSubscriptionPromptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still holds the id that
    // failed; if several views are missing, only the first in this order, starting with toolbar,
    // is reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgrade_prompt_action_container;
      ButtonStack upgradePromptActionContainer = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (upgradePromptActionContainer == null) {
        break missingId;
      }

      id = R.id.upgrade_prompt_collection_view;
      CollectionView upgradePromptCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (upgradePromptCollectionView == null) {
        break missingId;
      }

      id = R.id.upgrade_prompt_first_button;
      MaterialButton upgradePromptFirstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradePromptFirstButton == null) {
        break missingId;
      }

      return new FragmentUpgradeSubscriptionPromptBinding((LinearLayout) rootView, toolbar,
          upgradePromptActionContainer, upgradePromptCollectionView, upgradePromptFirstButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
