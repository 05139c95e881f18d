/*
 * Binds the consent screen, a ConstraintLayout root holding a bank icon, a bank name row and
 * panel, and a change-bank button. It also holds a permissions panel with its list, a section
 * header, a callout, a scroll view, a loading overlay, a button stack and a call-to-action. The
 * inflate overloads produce a detached tree, attach it to a parent only on request and give its
 * root to bind. bind resolves thirteen child ids in order and reuses the root for a fourteenth
 * field, so the binding exposes fourteen public views plus the private root. Any missing child
 * stops construction with a NullPointerException that names it.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemButton;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.modularonboarding.aisp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOpenBankingAispConsentBinding implements ViewBinding {
  /**
   * The same object as openBankingAispConsentRoot. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonStack buttonStackOpenBankingAispConsent;

  @NonNull
  public final LinearLayout linearLayoutOpenBankingAispConsent;

  @NonNull
  public final Callout openBankingAispCallout;

  @NonNull
  public final ListItemIcon openBankingAispConsentBankListItemIcon;

  @NonNull
  public final ListItem openBankingAispConsentBankNameListitem;

  @NonNull
  public final Panel openBankingAispConsentBankNamePanel;

  @NonNull
  public final ListItemButton openBankingAispConsentChangeBank;

  @NonNull
  public final MaterialButton openBankingAispConsentCta;

  @NonNull
  public final FrameLayout openBankingAispConsentLoadingView;

  @NonNull
  public final Panel openBankingAispConsentPermissionsPanel;

  @NonNull
  public final RecyclerView openBankingAispConsentRecyclerview;

  /**
   * Not found by id: bind fills it with the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout openBankingAispConsentRoot;

  @NonNull
  public final NestedScrollView openBankingAispConsentScrollview;

  @NonNull
  public final SectionHeader openBankingAispConsentSectionHeader;

  /**
   * Private, so instances come only from bind, which passes non-null arguments only.
   */
  private FragmentOpenBankingAispConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack buttonStackOpenBankingAispConsent,
      @NonNull LinearLayout linearLayoutOpenBankingAispConsent,
      @NonNull Callout openBankingAispCallout,
      @NonNull ListItemIcon openBankingAispConsentBankListItemIcon,
      @NonNull ListItem openBankingAispConsentBankNameListitem,
      @NonNull Panel openBankingAispConsentBankNamePanel,
      @NonNull ListItemButton openBankingAispConsentChangeBank,
      @NonNull MaterialButton openBankingAispConsentCta,
      @NonNull FrameLayout openBankingAispConsentLoadingView,
      @NonNull Panel openBankingAispConsentPermissionsPanel,
      @NonNull RecyclerView openBankingAispConsentRecyclerview,
      @NonNull ConstraintLayout openBankingAispConsentRoot,
      @NonNull NestedScrollView openBankingAispConsentScrollview,
      @NonNull SectionHeader openBankingAispConsentSectionHeader) {
    this.rootView = rootView;
    this.buttonStackOpenBankingAispConsent = buttonStackOpenBankingAispConsent;
    this.linearLayoutOpenBankingAispConsent = linearLayoutOpenBankingAispConsent;
    this.openBankingAispCallout = openBankingAispCallout;
    this.openBankingAispConsentBankListItemIcon = openBankingAispConsentBankListItemIcon;
    this.openBankingAispConsentBankNameListitem = openBankingAispConsentBankNameListitem;
    this.openBankingAispConsentBankNamePanel = openBankingAispConsentBankNamePanel;
    this.openBankingAispConsentChangeBank = openBankingAispConsentChangeBank;
    this.openBankingAispConsentCta = openBankingAispConsentCta;
    this.openBankingAispConsentLoadingView = openBankingAispConsentLoadingView;
    this.openBankingAispConsentPermissionsPanel = openBankingAispConsentPermissionsPanel;
    this.openBankingAispConsentRecyclerview = openBankingAispConsentRecyclerview;
    this.openBankingAispConsentRoot = openBankingAispConsentRoot;
    this.openBankingAispConsentScrollview = openBankingAispConsentScrollview;
    this.openBankingAispConsentSectionHeader = openBankingAispConsentSectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBankingAispConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the caller adds getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBankingAispConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated
    // layout. If the inflater attached, it would return the parent instead, and bind would then
    // search and cast that parent.
    View root = inflater.inflate(R.layout.fragment_open_banking_aisp_consent, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBankingAispConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the first three views are present and the bank list item icon is absent, id
    // holds open_banking_aisp_consent_bank_list_item_icon at the break. The exception names it,
    // and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.button_stack_open_banking_aisp_consent;
      // Each lookup searches the views below rootView, so an id carried only by the root itself is
      // not found here.
      ButtonStack buttonStackOpenBankingAispConsent = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackOpenBankingAispConsent == null) {
        break missingId;
      }

      id = R.id.linear_layout_open_banking_aisp_consent;
      LinearLayout linearLayoutOpenBankingAispConsent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOpenBankingAispConsent == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_callout;
      Callout openBankingAispCallout = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispCallout == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_bank_list_item_icon;
      ListItemIcon openBankingAispConsentBankListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentBankListItemIcon == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_bank_name_listitem;
      ListItem openBankingAispConsentBankNameListitem = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentBankNameListitem == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_bank_name_panel;
      Panel openBankingAispConsentBankNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentBankNamePanel == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_change_bank;
      ListItemButton openBankingAispConsentChangeBank = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentChangeBank == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_cta;
      MaterialButton openBankingAispConsentCta = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentCta == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_loading_view;
      FrameLayout openBankingAispConsentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentLoadingView == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_permissions_panel;
      Panel openBankingAispConsentPermissionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentPermissionsPanel == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_recyclerview;
      RecyclerView openBankingAispConsentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentRecyclerview == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because a search of the children never
      // returns the root itself. This step has no id check and cannot break the block, though a
      // root of another type throws ClassCastException.
      ConstraintLayout openBankingAispConsentRoot = (ConstraintLayout) rootView;

      // id changes only for lookups, so if the scroll view is missing, the message names the
      // scroll view, not the root.
      id = R.id.open_banking_aisp_consent_scrollview;
      NestedScrollView openBankingAispConsentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentScrollview == null) {
        break missingId;
      }

      id = R.id.open_banking_aisp_consent_section_header;
      SectionHeader openBankingAispConsentSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (openBankingAispConsentSectionHeader == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as openBankingAispConsentRoot, both
      // cast from the same view.
      return new FragmentOpenBankingAispConsentBinding((ConstraintLayout) rootView,
          buttonStackOpenBankingAispConsent, linearLayoutOpenBankingAispConsent,
          openBankingAispCallout, openBankingAispConsentBankListItemIcon,
          openBankingAispConsentBankNameListitem, openBankingAispConsentBankNamePanel,
          openBankingAispConsentChangeBank, openBankingAispConsentCta,
          openBankingAispConsentLoadingView, openBankingAispConsentPermissionsPanel,
          openBankingAispConsentRecyclerview, openBankingAispConsentRoot,
          openBankingAispConsentScrollview, openBankingAispConsentSectionHeader);
    }
    // Only a missing child reaches this point. getResourceName turns the int id held at the break
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
