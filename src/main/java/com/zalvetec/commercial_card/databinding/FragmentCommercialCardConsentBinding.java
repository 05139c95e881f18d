/*
 * Binds the fragment_commercial_card_consent layout, a LinearLayout root with fifteen required
 * descendants, among them a toolbar, a plans RecyclerView, several Panel and ListItem views, and
 * separate containers for loading and error states. inflate builds the view tree and hands the
 * root to bind, which is the single point where every child is found by id and checked for null.
 * The binding then holds all fifteen references as final fields; it changes no visibility itself,
 * so switching between the loading, error and content views is left to whoever uses these fields.
 */
package com.zalvetec.commercial_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.commercial_card.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionFooter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentCommercialCardConsentBinding implements ViewBinding {
  /**
   * The LinearLayout root of the layout; getRoot returns it, and every public field is a
   * descendant of it, none of them the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Panel commercialCardBusinessCard;

  @NonNull
  public final ListItemLabel commercialCardBusinessItemLabel;

  @NonNull
  public final ListItem commercialCardBusinessPlanItem;

  @NonNull
  public final SectionFooter commercialCardConsentFooter;

  @NonNull
  public final Panel commercialCardCurrentPlan;

  @NonNull
  public final ListItem commercialCardCurrentPlanItem;

  @NonNull
  public final ListItemLabel commercialCardCurrentPlanItemLabel;

  @NonNull
  public final Callout commercialTitle;

  @NonNull
  public final CollectionView detailErrorCollectionView;

  /**
   * The lookup in bind searches the whole subtree below the root, not just direct children, so how
   * deeply this button is nested in the layout does not matter to bind.
   */
  @NonNull
  public final MaterialButton detailErrorRetry;

  @NonNull
  public final FrameLayout detailLoadingViewContainer;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final RecyclerView plansRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Panel upgradeOptionsPanel;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The argument order must match the call in bind exactly: several parameters share a type (three
   * Panel, two ListItem, two ListItemLabel, two LinearLayout), so a swap would still compile.
   */
  private FragmentCommercialCardConsentBinding(@NonNull LinearLayout rootView,
      @NonNull Panel commercialCardBusinessCard,
      @NonNull ListItemLabel commercialCardBusinessItemLabel,
      @NonNull ListItem commercialCardBusinessPlanItem,
      @NonNull SectionFooter commercialCardConsentFooter,
      @NonNull Panel commercialCardCurrentPlan, @NonNull ListItem commercialCardCurrentPlanItem,
      @NonNull ListItemLabel commercialCardCurrentPlanItemLabel,
      @NonNull Callout commercialTitle, @NonNull CollectionView detailErrorCollectionView,
      @NonNull MaterialButton detailErrorRetry,
      @NonNull FrameLayout detailLoadingViewContainer, @NonNull LinearLayout errorViewContainer,
      @NonNull RecyclerView plansRecycler, @NonNull MaterialToolbar toolbar,
      @NonNull Panel upgradeOptionsPanel) {
    this.rootView = rootView;
    this.commercialCardBusinessCard = commercialCardBusinessCard;
    this.commercialCardBusinessItemLabel = commercialCardBusinessItemLabel;
    this.commercialCardBusinessPlanItem = commercialCardBusinessPlanItem;
    this.commercialCardConsentFooter = commercialCardConsentFooter;
    this.commercialCardCurrentPlan = commercialCardCurrentPlan;
    this.commercialCardCurrentPlanItem = commercialCardCurrentPlanItem;
    this.commercialCardCurrentPlanItemLabel = commercialCardCurrentPlanItemLabel;
    this.commercialTitle = commercialTitle;
    this.detailErrorCollectionView = detailErrorCollectionView;
    this.detailErrorRetry = detailErrorRetry;
    this.detailLoadingViewContainer = detailLoadingViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.plansRecycler = plansRecycler;
    this.toolbar = toolbar;
    this.upgradeOptionsPanel = upgradeOptionsPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialCardConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialCardConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so root is
    // always the layout root that bind expects; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_commercial_card_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialCardConsentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The fifteen lookups run in field order; the first one that returns null breaks out with id
    // still set to its id, and the later views are not looked up. For example, if
    // detail_error_retry and toolbar are both missing, only detail_error_retry appears in the
    // message.
    missingId: {
      id = R.id.commercialCardBusinessCard;
      Panel commercialCardBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardBusinessCard == null) {
        break missingId;
      }

      id = R.id.commercialCardBusinessItemLabel;
      ListItemLabel commercialCardBusinessItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardBusinessItemLabel == null) {
        break missingId;
      }

      id = R.id.commercialCardBusinessPlanItem;
      ListItem commercialCardBusinessPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardBusinessPlanItem == null) {
        break missingId;
      }

      id = R.id.commercialCardConsentFooter;
      SectionFooter commercialCardConsentFooter = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardConsentFooter == null) {
        break missingId;
      }

      id = R.id.commercialCardCurrentPlan;
      Panel commercialCardCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardCurrentPlan == null) {
        break missingId;
      }

      id = R.id.commercialCardCurrentPlanItem;
      ListItem commercialCardCurrentPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardCurrentPlanItem == null) {
        break missingId;
      }

      id = R.id.commercialCardCurrentPlanItemLabel;
      ListItemLabel commercialCardCurrentPlanItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (commercialCardCurrentPlanItemLabel == null) {
        break missingId;
      }

      id = R.id.commercialTitle;
      Callout commercialTitle = ViewBindings.findChildViewById(rootView, id);
      if (commercialTitle == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case; each R.id constant here must match the
      // layout exactly, or the lookup returns null and bind throws.
      id = R.id.detail_error_collection_view;
      CollectionView detailErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (detailErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.detail_error_retry;
      MaterialButton detailErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (detailErrorRetry == null) {
        break missingId;
      }

      id = R.id.detail_loading_view_container;
      FrameLayout detailLoadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.plansRecycler;
      // plansRecycler is only located here; this class sets no adapter or layout manager on it.
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgradeOptionsPanel;
      Panel upgradeOptionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOptionsPanel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCommercialCardConsentBinding((LinearLayout) rootView,
          commercialCardBusinessCard, commercialCardBusinessItemLabel,
          commercialCardBusinessPlanItem, commercialCardConsentFooter, commercialCardCurrentPlan,
          commercialCardCurrentPlanItem, commercialCardCurrentPlanItemLabel, commercialTitle,
          detailErrorCollectionView, detailErrorRetry, detailLoadingViewContainer,
          errorViewContainer, plansRecycler, toolbar, upgradeOptionsPanel);
    }
    // The message carries the full resource name of the first missing id, so the failing view can
    // be located in the layout from the stack trace alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
  }
}
