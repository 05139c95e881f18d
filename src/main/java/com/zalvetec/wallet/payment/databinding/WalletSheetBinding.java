/*
 * Binds a sheet made of a banner, a pull view and a ViewPager2. inflate places the layout's views
 * into a required parent and binds that parent as the root. bind demands all three children and
 * throws a NullPointerException naming the first absent one.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvetec.wallet.payment.R;
import com.zalvetec.wallet.payment.banner.ui.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletSheetBinding implements ViewBinding {
  private final View rootView;

  public final BannerView banner;

  public final View pull;

  public final ViewPager2 sheetPager;

  private WalletSheetBinding(View rootView, BannerView banner, View pull, ViewPager2 sheetPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.pull = pull;
    this.sheetPager = sheetPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WalletSheetBinding bind(View view) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the missing ID. If banner is
    // absent, the search ends there and pull and sheet_pager are never checked.
    missingId: {
      id = R.id.banner;
      BannerView banner = (BannerView) ViewBindings.findChildViewById(view, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.pull;
      View pull = ViewBindings.findChildViewById(view, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.sheet_pager;
      ViewPager2 sheetPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (sheetPager == null) {
        break missingId;
      }

      return new WalletSheetBinding(view, banner, pull, sheetPager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WalletSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land in parent directly, so the parent becomes the root that getRoot returns.
    inflater.inflate(R.layout.wallet_sheet, parent);
    return bind(parent);
  }
}
