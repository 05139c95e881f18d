package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

public final class KusFragmentKbSubCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dranebexWatermark;

  public final KusViewEmptyKbBinding emptySearchView;

  public final KusViewNoNetworkBinding noNetworkView;

  public final KusViewOfflineBannerBinding offlineBanner;

  public final RecyclerView rvSubCategories;

  public final Toolbar toolbar;

  private KusFragmentKbSubCategoryBinding(LinearLayout rootView, TextView dranebexWatermark, KusViewEmptyKbBinding emptySearchView, KusViewNoNetworkBinding noNetworkView, KusViewOfflineBannerBinding offlineBanner, RecyclerView rvSubCategories, Toolbar toolbar) {
    this.rootView = rootView;
    this.dranebexWatermark = dranebexWatermark;
    this.emptySearchView = emptySearchView;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvSubCategories = rvSubCategories;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusFragmentKbSubCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentKbSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_kb_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentKbSubCategoryBinding bind(View rootView) {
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

      id = R.id.rv_sub_categories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new KusFragmentKbSubCategoryBinding((LinearLayout) rootView, dranebexWatermark, emptySearchView, noNetworkView, offlineBanner, rvSubCategories, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
