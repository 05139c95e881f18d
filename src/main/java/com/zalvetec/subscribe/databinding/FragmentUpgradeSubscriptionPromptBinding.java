/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps typed references to four
 * required descendants: a MaterialToolbar, a ButtonStack, a CollectionView and a MaterialButton.
 * Both inflate overloads end in bind, which finds each view by id and passes them to the private
 * constructor, so a returned instance has no null field.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.subscribe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUpgradeSubscriptionPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ButtonStack upgradePromptActionContainer;

  @NonNull
  public final CollectionView upgradePromptCollectionView;

  @NonNull
  public final MaterialButton upgradePromptFirstButton;

  /**
   * Private, so bind is the only way to build an instance.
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
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeSubscriptionPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done below. Passing true with a null
    // parent throws a NullPointerException at addView, and a missing view found by bind throws
    // after the attach has already happened.
    View root = inflater.inflate(R.layout.fragment_upgrade_subscription_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeSubscriptionPromptBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. The toolbar is checked first, so it is the one reported when several views are absent.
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

      // The root cast comes after all four lookups. A root of another class fails with
      // ClassCastException only once every descendant was found.
      return new FragmentUpgradeSubscriptionPromptBinding((LinearLayout) rootView, toolbar,
          upgradePromptActionContainer, upgradePromptCollectionView, upgradePromptFirstButton);
    }
    // getResourceName turns the id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
