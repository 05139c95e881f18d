package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

public final class KusFragmentKbRootCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dranebexWatermark;

  public final KusViewEmptyKbBinding emptySearchView;

  public final KusViewNoNetworkBinding noNetworkView;

  public final KusViewOfflineBannerBinding offlineBanner;

  public final ProgressBar loadingSpinner;

  public final RecyclerView rvKbCategories;

  @Nullable
  public final KusViewKbSearchToolbarBinding searchToolbar;

  @Nullable
  public final Toolbar toolbar;

  private KusFragmentKbRootCategoryBinding(LinearLayout rootView, TextView dranebexWatermark, KusViewEmptyKbBinding emptySearchView, KusViewNoNetworkBinding noNetworkView, KusViewOfflineBannerBinding offlineBanner, ProgressBar loadingSpinner, RecyclerView rvKbCategories, KusViewKbSearchToolbarBinding searchToolbar, Toolbar toolbar) {
    this.rootView = rootView;
    this.dranebexWatermark = dranebexWatermark;
    this.emptySearchView = emptySearchView;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.loadingSpinner = loadingSpinner;
    this.rvKbCategories = rvKbCategories;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusFragmentKbRootCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentKbRootCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_kb_root_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentKbRootCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dranebex_watermark;
      TextView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.id.empty_search_view;
      View emptySearchViewView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchViewView == null) {
        break missingId;
      }
      KusViewEmptyKbBinding emptySearchView = KusViewEmptyKbBinding.bind(emptySearchViewView);

      id = R.id.no_network_view;
      View noNetworkViewView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding noNetworkView = KusViewNoNetworkBinding.bind(noNetworkViewView);

      id = R.id.offline_banner;
      View offlineBannerView = ViewBindings.findChildViewById(rootView, id);
      if (offlineBannerView == null) {
        break missingId;
      }
      KusViewOfflineBannerBinding offlineBanner = KusViewOfflineBannerBinding.bind(offlineBannerView);

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_kb_categories;
      RecyclerView rvKbCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvKbCategories == null) {
        break missingId;
      }

      View searchToolbarView = ViewBindings.findChildViewById(rootView, R.id.search_toolbar);
      KusViewKbSearchToolbarBinding searchToolbar = searchToolbarView == null ? null : KusViewKbSearchToolbarBinding.bind(searchToolbarView);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      return new KusFragmentKbRootCategoryBinding((LinearLayout) rootView, dranebexWatermark, emptySearchView, noNetworkView, offlineBanner, loadingSpinner, rvKbCategories, searchToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
