/*
 * Inflates the open-banking intro screen layout, or wraps a view already inflated from it, and
 * gathers its required child views into one immutable holder whose root is a CoordinatorLayout.
 * Both inflate overloads end in bind. bind finds each child by id and casts it to its widget type.
 * If any child is absent it throws with that resource's name, so a holder is only built when every
 * field is non-null. Callers then read the public fields directly; they are final and never
 * reassigned.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.modularonboarding.aisp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOpenBankingIntroBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, which ViewBinding requires; it is the same
   * object stored in openBankingIntroRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack buttonStackOpenBankingIntro;

  @NonNull
  public final SectionFooter buttonStackSectionFooterOpenBankingIntro;

  @NonNull
  public final LinearLayout linearLayoutOpenBankingIntro;

  @NonNull
  public final MaterialButton openBankingIntroBtnContinue;

  @NonNull
  public final Callout openBankingIntroCallout;

  @NonNull
  public final AppCompatImageView openBankingIntroCardImage;

  @NonNull
  public final MaterialCardView openBankingIntroCardView;

  @NonNull
  public final FrameLayout openBankingIntroLoadingView;

  @NonNull
  public final RecyclerView openBankingIntroRecyclerview;

  /**
   * Not found by id: bind fills this with the root view itself, so it and getRoot return one
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout openBankingIntroRoot;

  private FragmentOpenBankingIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack buttonStackOpenBankingIntro,
      @NonNull SectionFooter buttonStackSectionFooterOpenBankingIntro,
      @NonNull LinearLayout linearLayoutOpenBankingIntro,
      @NonNull MaterialButton openBankingIntroBtnContinue,
      @NonNull Callout openBankingIntroCallout, @NonNull AppCompatImageView openBankingIntroCardImage,
      @NonNull MaterialCardView openBankingIntroCardView,
      @NonNull FrameLayout openBankingIntroLoadingView,
      @NonNull RecyclerView openBankingIntroRecyclerview,
      @NonNull CoordinatorLayout openBankingIntroRoot) {
    this.rootView = rootView;
    this.buttonStackOpenBankingIntro = buttonStackOpenBankingIntro;
    this.buttonStackSectionFooterOpenBankingIntro = buttonStackSectionFooterOpenBankingIntro;
    this.linearLayoutOpenBankingIntro = linearLayoutOpenBankingIntro;
    this.openBankingIntroBtnContinue = openBankingIntroBtnContinue;
    this.openBankingIntroCallout = openBankingIntroCallout;
    this.openBankingIntroCardImage = openBankingIntroCardImage;
    this.openBankingIntroCardView = openBankingIntroCardView;
    this.openBankingIntroLoadingView = openBankingIntroLoadingView;
    this.openBankingIntroRecyclerview = openBankingIntroRecyclerview;
    this.openBankingIntroRoot = openBankingIntroRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so layout_width
   * and layout_height on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentOpenBankingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBankingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent is passed only so the inflater can create matching layout
    // params. Attaching happens separately below, so bind sees the same view whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.fragment_open_banking_intro, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBankingIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the identifier that failed. For example, if the callout is absent, the four earlier
    // lookups succeed, id is left at R.id.open_banking_intro_callout, and the exception names that
    // resource.
    missingId: {
      id = R.id.button_stack_open_banking_intro;
      // The cast assumes the layout declares this id on a ButtonStack; a view of another type
      // throws ClassCastException before the null check runs.
      ButtonStack buttonStackOpenBankingIntro = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
      if (buttonStackOpenBankingIntro == null) {
        break missingId;
      }

      id = R.id.button_stack_section_footer_open_banking_intro;
      SectionFooter buttonStackSectionFooterOpenBankingIntro = (SectionFooter) ViewBindings.findChildViewById(rootView, id);
      if (buttonStackSectionFooterOpenBankingIntro == null) {
        break missingId;
      }

      id = R.id.linear_layout_open_banking_intro;
      LinearLayout linearLayoutOpenBankingIntro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOpenBankingIntro == null) {
        break missingId;
      }

      id = R.id.open_banking_intro_btn_continue;
      MaterialButton openBankingIntroBtnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (openBankingIntroBtnContinue == null) {
        break missingId;
      }

      id = R.id.open_banking_intro_callout;
      Callout openBankingIntroCallout = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (openBankingIntroCallout == null) {
        break missingId;
      }

      id = R.id.open_banking_intro_card_image;
      AppCompatImageView openBankingIntroCardImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (openBankingIntroCardImage == null) {
        break missingId;
      }

      id = R.id.open_banking_intro_card_view;
      MaterialCardView openBankingIntroCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (openBankingIntroCardView == null) {
        break missingId;
      }

      id = R.id.open_banking_intro_loading_view;
      FrameLayout openBankingIntroLoadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (openBankingIntroLoadingView == null) {
        break missingId;
      }

      id = R.id.open_banking_intro_recyclerview;
      RecyclerView openBankingIntroRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (openBankingIntroRecyclerview == null) {
        break missingId;
      }

      // The root is the coordinator itself, so no lookup is needed; the cast throws if the
      // layout's root is another type.
      CoordinatorLayout openBankingIntroRoot = (CoordinatorLayout) rootView;

      return new FragmentOpenBankingIntroBinding((CoordinatorLayout) rootView,
          buttonStackOpenBankingIntro, buttonStackSectionFooterOpenBankingIntro,
          linearLayoutOpenBankingIntro, openBankingIntroBtnContinue, openBankingIntroCallout,
          openBankingIntroCardImage, openBankingIntroCardView, openBankingIntroLoadingView,
          openBankingIntroRecyclerview, openBankingIntroRoot);
    }
    // Reached only through a break. getResourceName gives the fully qualified package:type/entry
    // name, so the message pins down the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
