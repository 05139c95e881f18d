/*
 * Binds the link-account screen, whose FrameLayout root holds fourteen named views. They cover an
 * account list with its panel, an add row in its own panel, a button stack with a call-to-action
 * and a retry button, an error container, an icon, a loading overlay, a scroll view, a title and a
 * collection view. The inflate overloads build the tree detached, attach it only on request and
 * pass the root to bind. bind resolves the fourteen ids one after another and returns a binding
 * only when every one resolves, so code holding an instance can use each field without a null
 * check.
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
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.aisp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingOpenBankingLinkAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView accounts;

  @NonNull
  public final Panel accountsPanel;

  @NonNull
  public final ListItem add;

  @NonNull
  public final Panel addContainer;

  @NonNull
  public final ButtonStack buttons;

  @NonNull
  public final CollectionView collection;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ListItemIcon icon;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Callout title;

  private FragmentOnboardingOpenBankingLinkAccountBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView accounts, @NonNull Panel accountsPanel, @NonNull ListItem add,
      @NonNull Panel addContainer, @NonNull ButtonStack buttons, @NonNull CollectionView collection,
      @NonNull ConstraintLayout content, @NonNull MaterialButton cta, @NonNull LinearLayout error,
      @NonNull ListItemIcon icon, @NonNull FrameLayout loadingView, @NonNull MaterialButton retry,
      @NonNull NestedScrollView scrollView, @NonNull Callout title) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.accountsPanel = accountsPanel;
    this.add = add;
    this.addContainer = addContainer;
    this.buttons = buttons;
    this.collection = collection;
    this.content = content;
    this.cta = cta;
    this.error = error;
    this.icon = icon;
    this.loadingView = loadingView;
    this.retry = retry;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOpenBankingLinkAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOpenBankingLinkAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation instead of by the inflater, so the inflated root, not
    // the parent, reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_onboarding_open_banking_link_account, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOpenBankingLinkAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so a failure names the earliest absent id in that order. For
    // example, a layout lacking both cta and retry reports cta, the eighth check, and retry is
    // never looked up.
    missingId: {
      id = R.id.accounts;
      // findChildViewById searches the views below rootView, so each id here must belong to a
      // descendant, not to the root FrameLayout itself.
      RecyclerView accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.accounts_panel;
      Panel accountsPanel = ViewBindings.findChildViewById(rootView, id);
      if (accountsPanel == null) {
        break missingId;
      }

      id = R.id.add;
      ListItem add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_container;
      Panel addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.buttons;
      ButtonStack buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.collection;
      CollectionView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.icon;
      ListItemIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      Callout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only once all fourteen views are found. It throws
      // ClassCastException if the layout's root is of another type.
      return new FragmentOnboardingOpenBankingLinkAccountBinding((FrameLayout) rootView, accounts,
          accountsPanel, add, addContainer, buttons, collection, content, cta, error, icon,
          loadingView, retry, scrollView, title);
    }
    // Reached only through a break, when id holds the first unresolved view, and reports that view
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
