/*
 * Holds typed references to the views of the fragment_onboarding_add_funding_source_intro layout
 * so callers can reach them without repeated id lookups. Either inflate overload creates the
 * layout and passes its root to bind. Bind finds the eight required child views by id in a fixed
 * order and builds the instance from them. If any lookup returns null, bind stops there and throws
 * a NullPointerException naming that id's resource, so a partly filled binding is never returned.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingAddFundingSourceIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonStack addFundingSourceIntroButtonStack;

  @NonNull
  public final TextView addFundingSourceIntroDescription;

  @NonNull
  public final ImageView addFundingSourceIntroImage;

  @NonNull
  public final FrameLayout addFundingSourceIntroImageContainer;

  @NonNull
  public final MaterialTextView addFundingSourceIntroTitle;

  @NonNull
  public final MaterialButton buttonLinkPaypalAccount;

  @NonNull
  public final MaterialButton buttonLinkYourFirstCard;

  @NonNull
  public final FrameLayout loading;

  /**
   * Private, so instances come only from bind, after every view has been found and none is null.
   */
  private FragmentOnboardingAddFundingSourceIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack addFundingSourceIntroButtonStack,
      @NonNull TextView addFundingSourceIntroDescription, @NonNull ImageView addFundingSourceIntroImage,
      @NonNull FrameLayout addFundingSourceIntroImageContainer,
      @NonNull MaterialTextView addFundingSourceIntroTitle,
      @NonNull MaterialButton buttonLinkPaypalAccount, @NonNull MaterialButton buttonLinkYourFirstCard,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.addFundingSourceIntroButtonStack = addFundingSourceIntroButtonStack;
    this.addFundingSourceIntroDescription = addFundingSourceIntroDescription;
    this.addFundingSourceIntroImage = addFundingSourceIntroImage;
    this.addFundingSourceIntroImageContainer = addFundingSourceIntroImageContainer;
    this.addFundingSourceIntroTitle = addFundingSourceIntroTitle;
    this.buttonLinkPaypalAccount = buttonLinkPaypalAccount;
    this.buttonLinkYourFirstCard = buttonLinkYourFirstCard;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAddFundingSourceIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is not
    // attached; the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAddFundingSourceIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the layout params
    // while still returning the new root itself; passing true would return the parent, which bind
    // could not use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_onboarding_add_funding_source_intro, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAddFundingSourceIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was looking for,
    // so the code after the block can report it. Lookups run in this order and stop at the first
    // miss, so if both the title and loading are absent, only the title is reported.
    missingId: {
      id = R.ViewId.add_funding_source_intro_button_stack;
      ButtonStack addFundingSourceIntroButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (addFundingSourceIntroButtonStack == null) {
        break missingId;
      }

      id = R.ViewId.add_funding_source_intro_description;
      TextView addFundingSourceIntroDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFundingSourceIntroDescription == null) {
        break missingId;
      }

      id = R.ViewId.add_funding_source_intro_image;
      ImageView addFundingSourceIntroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addFundingSourceIntroImage == null) {
        break missingId;
      }

      id = R.ViewId.add_funding_source_intro_image_container;
      FrameLayout addFundingSourceIntroImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addFundingSourceIntroImageContainer == null) {
        break missingId;
      }

      id = R.ViewId.add_funding_source_intro_title;
      MaterialTextView addFundingSourceIntroTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFundingSourceIntroTitle == null) {
        break missingId;
      }

      id = R.ViewId.button_link_paypal_account;
      MaterialButton buttonLinkPaypalAccount = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkPaypalAccount == null) {
        break missingId;
      }

      id = R.ViewId.button_link_your_first_card;
      MaterialButton buttonLinkYourFirstCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkYourFirstCard == null) {
        break missingId;
      }

      id = R.ViewId.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOnboardingAddFundingSourceIntroBinding((ConstraintLayout) rootView,
          addFundingSourceIntroButtonStack, addFundingSourceIntroDescription, addFundingSourceIntroImage,
          addFundingSourceIntroImageContainer, addFundingSourceIntroTitle, buttonLinkPaypalAccount,
          buttonLinkYourFirstCard, loading);
    }
    // Only reached through a break. getResourceName returns the full package:type/entry name, so a
    // missing loading view gives a message ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
