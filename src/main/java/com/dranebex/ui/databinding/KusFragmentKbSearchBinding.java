package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranebex.ui.R;

public final class KusFragmentKbSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final KusViewEmptyKbBinding emptySearchView;

  public final KusViewNoNetworkBinding noNetworkView;

  public final KusViewOfflineBannerBinding offlineBanner;

  public final RecyclerView rvSearchArticles;

  public final SearchView searchArticlesView;

  public final Toolbar toolbar;

  private KusFragmentKbSearchBinding(LinearLayout rootView, KusViewEmptyKbBinding emptySearchView, KusViewNoNetworkBinding noNetworkView, KusViewOfflineBannerBinding offlineBanner, RecyclerView rvSearchArticles, SearchView searchArticlesView, Toolbar toolbar) {
    this.rootView = rootView;
    this.emptySearchView = emptySearchView;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvSearchArticles = rvSearchArticles;
    this.searchArticlesView = searchArticlesView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static KusFragmentKbSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KusFragmentKbSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_fragment_kb_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KusFragmentKbSearchBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.rv_search_articles;
      RecyclerView rvSearchArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchArticles == null) {
        break missingId;
      }

      id = R.id.search_articles_view;
      SearchView searchArticlesView = ViewBindings.findChildViewById(rootView, id);
      if (searchArticlesView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new KusFragmentKbSearchBinding((LinearLayout) rootView, emptySearchView, noNetworkView, offlineBanner, rvSearchArticles, searchArticlesView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
