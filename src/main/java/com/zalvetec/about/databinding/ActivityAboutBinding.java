package com.zalvetec.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalvetec.about.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;

/**
 * View binding for activity_about, written the way the build tools generate one: each view the
 * activity reads is looked up once by id.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollectionView aboutCurveErrorCollectionView;

  @NonNull
  public final MaterialButton aboutCurveErrorRetry;

  @NonNull
  public final FrameLayout aboutCurveLoadingViewContainer;

  @NonNull
  public final ListItem cardholderAgreement;

  @NonNull
  public final ListItem community;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final ListItem facebook;

  @NonNull
  public final ListItem fairUsePolicy;

  @NonNull
  public final ListItem privacyPolicy;

  @NonNull
  public final ListItem termsOfService;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ListItem twitter;

  @NonNull
  public final MaterialTextView version;

  private ActivityAboutBinding(@NonNull FrameLayout rootView, @NonNull CollectionView aboutCurveErrorCollectionView, @NonNull MaterialButton aboutCurveErrorRetry, @NonNull FrameLayout aboutCurveLoadingViewContainer, @NonNull ListItem cardholderAgreement, @NonNull ListItem community, @NonNull LinearLayout container, @NonNull LinearLayout errorViewContainer, @NonNull ListItem facebook, @NonNull ListItem fairUsePolicy, @NonNull ListItem privacyPolicy, @NonNull ListItem termsOfService, @NonNull MaterialToolbar toolbar, @NonNull ListItem twitter, @NonNull MaterialTextView version) {
    this.rootView = rootView;
    this.aboutCurveErrorCollectionView = aboutCurveErrorCollectionView;
    this.aboutCurveErrorRetry = aboutCurveErrorRetry;
    this.aboutCurveLoadingViewContainer = aboutCurveLoadingViewContainer;
    this.cardholderAgreement = cardholderAgreement;
    this.community = community;
    this.container = container;
    this.errorViewContainer = errorViewContainer;
    this.facebook = facebook;
    this.fairUsePolicy = fairUsePolicy;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
    this.twitter = twitter;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_curve_error_collection_view;
      CollectionView aboutCurveErrorCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurveErrorCollectionView == null) {
        break missingId;
      }

      id = R.id.about_curve_error_retry;
      MaterialButton aboutCurveErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurveErrorRetry == null) {
        break missingId;
      }

      id = R.id.about_curve_loading_view_container;
      FrameLayout aboutCurveLoadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutCurveLoadingViewContainer == null) {
        break missingId;
      }

      id = R.id.cardholder_agreement;
      ListItem cardholderAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cardholderAgreement == null) {
        break missingId;
      }

      id = R.id.community;
      ListItem community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.facebook;
      ListItem facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fair_use_policy;
      ListItem fairUsePolicy = ViewBindings.findChildViewById(rootView, id);
      if (fairUsePolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ListItem privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      ListItem termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter;
      ListItem twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.version;
      MaterialTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutBinding((FrameLayout) rootView, aboutCurveErrorCollectionView, aboutCurveErrorRetry, aboutCurveLoadingViewContainer, cardholderAgreement, community, container, errorViewContainer, facebook, fairUsePolicy, privacyPolicy, termsOfService, toolbar, twitter, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
