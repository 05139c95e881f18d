/*
 * Gives typed access to the views of the fragment_reward_detail layout: twenty-five children found
 * by id, plus the CoordinatorLayout root. The root is exposed both through getRoot and as
 * layoutCoordinator. The inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a view inflated elsewhere. bind resolves the children in a fixed sequence. It
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find, so no public field of a built instance is null.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.rewards.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRewardDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing. Because it carries an id, it is
   * looked up and required like any visible child, and its absence fails bind as well.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CollectionView errorCollectionView;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final MaterialButton errorRetryButton;

  /**
   * Same object as rootView, since bind takes it by casting the root view instead of searching for
   * it.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final AppCompatImageView merchantLogo;

  @NonNull
  public final MaterialTextView merchantName;

  @NonNull
  public final MaterialButton offerActionButton;

  @NonNull
  public final ButtonStack offerActionContainer;

  @NonNull
  public final CircularProgressIndicator offerActionLoading;

  @NonNull
  public final Panel offerCard;

  @NonNull
  public final MaterialTextView offerDescription;

  @NonNull
  public final MaterialTextView offerExpirySubtitle;

  @NonNull
  public final MaterialTextView offerExpiryTitle;

  @NonNull
  public final Callout offerMoreCashback;

  @NonNull
  public final Panel offerStepsCard;

  @NonNull
  public final RecyclerView offerStepsRecyclerView;

  @NonNull
  public final SectionHeader offerStepsSectionHeader;

  @NonNull
  public final MaterialTextView offerTermsText;

  @NonNull
  public final MaterialTextView offerTermsUrl;

  @NonNull
  public final MaterialTextView offerTitle;

  @NonNull
  public final RecyclerView offerVariantsRecyclerView;

  @NonNull
  public final Panel panelOfferMoreCashback;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialToolbar rewardDetailToolbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance comes from bind, which passes the arguments in field declaration
   * order. All twenty-seven parameters are non-null by the time this runs.
   */
  private FragmentRewardDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrier, @NonNull CollectionView errorCollectionView,
      @NonNull LinearLayoutCompat errorContainer, @NonNull MaterialButton errorRetryButton,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull AppCompatImageView merchantLogo,
      @NonNull MaterialTextView merchantName, @NonNull MaterialButton offerActionButton,
      @NonNull ButtonStack offerActionContainer,
      @NonNull CircularProgressIndicator offerActionLoading, @NonNull Panel offerCard,
      @NonNull MaterialTextView offerDescription, @NonNull MaterialTextView offerExpirySubtitle,
      @NonNull MaterialTextView offerExpiryTitle, @NonNull Callout offerMoreCashback,
      @NonNull Panel offerStepsCard, @NonNull RecyclerView offerStepsRecyclerView,
      @NonNull SectionHeader offerStepsSectionHeader, @NonNull MaterialTextView offerTermsText,
      @NonNull MaterialTextView offerTermsUrl, @NonNull MaterialTextView offerTitle,
      @NonNull RecyclerView offerVariantsRecyclerView, @NonNull Panel panelOfferMoreCashback,
      @NonNull FrameLayout progressBar, @NonNull MaterialToolbar rewardDetailToolbar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.errorCollectionView = errorCollectionView;
    this.errorContainer = errorContainer;
    this.errorRetryButton = errorRetryButton;
    this.layoutCoordinator = layoutCoordinator;
    this.merchantLogo = merchantLogo;
    this.merchantName = merchantName;
    this.offerActionButton = offerActionButton;
    this.offerActionContainer = offerActionContainer;
    this.offerActionLoading = offerActionLoading;
    this.offerCard = offerCard;
    this.offerDescription = offerDescription;
    this.offerExpirySubtitle = offerExpirySubtitle;
    this.offerExpiryTitle = offerExpiryTitle;
    this.offerMoreCashback = offerMoreCashback;
    this.offerStepsCard = offerStepsCard;
    this.offerStepsRecyclerView = offerStepsRecyclerView;
    this.offerStepsSectionHeader = offerStepsSectionHeader;
    this.offerTermsText = offerTermsText;
    this.offerTermsUrl = offerTermsUrl;
    this.offerTitle = offerTitle;
    this.offerVariantsRecyclerView = offerVariantsRecyclerView;
    this.panelOfferMoreCashback = panelOfferMoreCashback;
    this.progressBar = progressBar;
    this.rewardDetailToolbar = rewardDetailToolbar;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the layout root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind needs that root, which is why attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_reward_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on break it holds the id that failed. Only the first failure
    // is reported: if both merchantLogo and scrollView are absent, the message names merchantLogo
    // alone.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which missing view
      // is reported first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.errorCollectionView;
      CollectionView errorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCollectionView == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // findChildViewById returns whatever type the assignment asks for. If the layout declares a
      // different view class under this id, the mismatch shows as a ClassCastException on this
      // line rather than as a missing-view error.
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below it. The cast
      // throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.merchantLogo;
      AppCompatImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.merchantName;
      MaterialTextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.offerActionButton;
      MaterialButton offerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (offerActionButton == null) {
        break missingId;
      }

      id = R.id.offerActionContainer;
      ButtonStack offerActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerActionContainer == null) {
        break missingId;
      }

      id = R.id.offerActionLoading;
      // Like every other child, the loading indicator is required; a layout variant without it
      // would make bind throw rather than leave this field null.
      CircularProgressIndicator offerActionLoading = ViewBindings.findChildViewById(rootView, id);
      if (offerActionLoading == null) {
        break missingId;
      }

      id = R.id.offerCard;
      Panel offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      MaterialTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerExpirySubtitle;
      MaterialTextView offerExpirySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerExpirySubtitle == null) {
        break missingId;
      }

      id = R.id.offerExpiryTitle;
      MaterialTextView offerExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiryTitle == null) {
        break missingId;
      }

      id = R.id.offerMoreCashback;
      Callout offerMoreCashback = ViewBindings.findChildViewById(rootView, id);
      if (offerMoreCashback == null) {
        break missingId;
      }

      id = R.id.offerStepsCard;
      Panel offerStepsCard = ViewBindings.findChildViewById(rootView, id);
      if (offerStepsCard == null) {
        break missingId;
      }

      id = R.id.offerStepsRecyclerView;
      RecyclerView offerStepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerStepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerStepsSectionHeader;
      SectionHeader offerStepsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerStepsSectionHeader == null) {
        break missingId;
      }

      id = R.id.offerTermsText;
      MaterialTextView offerTermsText = ViewBindings.findChildViewById(rootView, id);
      if (offerTermsText == null) {
        break missingId;
      }

      id = R.id.offerTermsUrl;
      MaterialTextView offerTermsUrl = ViewBindings.findChildViewById(rootView, id);
      if (offerTermsUrl == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      MaterialTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offerVariantsRecyclerView;
      RecyclerView offerVariantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offerVariantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelOfferMoreCashback;
      Panel panelOfferMoreCashback = ViewBindings.findChildViewById(rootView, id);
      if (panelOfferMoreCashback == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardDetailToolbar;
      MaterialToolbar rewardDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded. The root is cast again for the
      // private rootView field, giving the same object as layoutCoordinator.
      return new FragmentRewardDetailBinding((CoordinatorLayout) rootView, barrier,
          errorCollectionView, errorContainer, errorRetryButton, layoutCoordinator, merchantLogo,
          merchantName, offerActionButton, offerActionContainer, offerActionLoading, offerCard,
          offerDescription, offerExpirySubtitle, offerExpiryTitle, offerMoreCashback,
          offerStepsCard, offerStepsRecyclerView, offerStepsSectionHeader, offerTermsText,
          offerTermsUrl, offerTitle, offerVariantsRecyclerView, panelOfferMoreCashback,
          progressBar, rewardDetailToolbar, scrollView);
    }
    // Runs only on a break. getResourceName turns the int id into its package:id/name form, and
    // the failure is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
