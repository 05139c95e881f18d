/*
 * Binds the fragment_card_link_bottom_sheet layout, rooted at a ConstraintLayout, to nine typed
 * child fields. Callers either inflate, which builds the tree and passes its root to bind, or call
 * bind on a view tree they already have. bind searches for each child by id in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. Otherwise it builds a
 * binding whose fields point at the live views in that tree.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.open_banking.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardLinkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCtaDone;

  @NonNull
  public final MaterialButton buttonCtaNotNow;

  @NonNull
  public final ButtonStack containerButtonCta;

  @NonNull
  public final MaterialCardView containerInstitutionLogo;

  @NonNull
  public final FrameLayout containerProgressBar;

  /**
   * Declared as AppCompatTextView, so only text-view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView imageViewInstitutionInitials;

  @NonNull
  public final AppCompatImageView imageViewInstitutionLogo;

  @NonNull
  public final RecyclerView recyclerViewAccounts;

  @NonNull
  public final Callout titleLinkCardPrompt;

  /**
   * Called only from bind after each of the nine views was found, so no field is ever null.
   */
  private FragmentCardLinkBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCtaDone, @NonNull MaterialButton buttonCtaNotNow,
      @NonNull ButtonStack containerButtonCta,
      @NonNull MaterialCardView containerInstitutionLogo,
      @NonNull FrameLayout containerProgressBar,
      @NonNull AppCompatTextView imageViewInstitutionInitials,
      @NonNull AppCompatImageView imageViewInstitutionLogo,
      @NonNull RecyclerView recyclerViewAccounts, @NonNull Callout titleLinkCardPrompt) {
    this.rootView = rootView;
    this.buttonCtaDone = buttonCtaDone;
    this.buttonCtaNotNow = buttonCtaNotNow;
    this.containerButtonCta = containerButtonCta;
    this.containerInstitutionLogo = containerInstitutionLogo;
    this.containerProgressBar = containerProgressBar;
    this.imageViewInstitutionInitials = imageViewInstitutionInitials;
    this.imageViewInstitutionLogo = imageViewInstitutionLogo;
    this.recyclerViewAccounts = recyclerViewAccounts;
    this.titleLinkCardPrompt = titleLinkCardPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the returned root detached and
   * without parent layout params.
   */
  @NonNull
  public static FragmentCardLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens below so it is added once. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_link_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; it only reads an existing tree. The same tree can be bound more than once,
   * and each call yields a new binding over the same views.
   */
  @NonNull
  public static FragmentCardLinkBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order. If both the done and not-now buttons were absent, id would
      // still be button_cta_done at the break, so that is the one reported.
      id = R.id.button_cta_done;
      MaterialButton buttonCtaDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaDone == null) {
        break missingId;
      }

      id = R.id.button_cta_not_now;
      MaterialButton buttonCtaNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaNotNow == null) {
        break missingId;
      }

      id = R.id.container_button_cta;
      ButtonStack containerButtonCta = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonCta == null) {
        break missingId;
      }

      id = R.id.container_institution_logo;
      MaterialCardView containerInstitutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerInstitutionLogo == null) {
        break missingId;
      }

      id = R.id.container_progress_bar;
      FrameLayout containerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBar == null) {
        break missingId;
      }

      id = R.id.image_view_institution_initials;
      AppCompatTextView imageViewInstitutionInitials = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstitutionInitials == null) {
        break missingId;
      }

      id = R.id.image_view_institution_logo;
      AppCompatImageView imageViewInstitutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstitutionLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view_accounts;
      RecyclerView recyclerViewAccounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAccounts == null) {
        break missingId;
      }

      id = R.id.title_link_card_prompt;
      Callout titleLinkCardPrompt = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkCardPrompt == null) {
        break missingId;
      }

      // All nine lookups have passed. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentCardLinkBottomSheetBinding((ConstraintLayout) rootView, buttonCtaDone,
          buttonCtaNotNow, containerButtonCta, containerInstitutionLogo, containerProgressBar,
          imageViewInstitutionInitials, imageViewInstitutionLogo, recyclerViewAccounts,
          titleLinkCardPrompt);
    }
    // Reached only through a break. The id left in place is turned into its full resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
