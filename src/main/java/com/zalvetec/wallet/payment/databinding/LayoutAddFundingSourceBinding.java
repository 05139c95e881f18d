/*
 * Binds the layout_add_funding_source layout: a LinearLayout root with a callout, a funding source
 * logo, the logo's container and a RecyclerView list. It is used both standalone through inflate
 * and as the nested binding that FragmentSheetAddFundingSourceBinding.bind builds from its child
 * with ID layout. bind checks the four children in order and stops at the first one missing,
 * reporting that ID; otherwise it returns a holder with all of them non-null.
 */
package com.zalvetec.wallet.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.wallet.payment.R;

public final class LayoutAddFundingSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Callout callout;

  /**
   * The logo image; it and its container are held separately, so the image and the frame around it
   * can each be reached without walking the view tree.
   */
  @NonNull
  public final ImageView fundingSourceLogo;

  @NonNull
  public final FrameLayout fundingSourceLogoContainer;

  /**
   * The list view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fundingSourcesList;

  private LayoutAddFundingSourceBinding(@NonNull LinearLayout rootView, @NonNull Callout callout,
      @NonNull ImageView fundingSourceLogo, @NonNull FrameLayout fundingSourceLogoContainer,
      @NonNull RecyclerView fundingSourcesList) {
    this.rootView = rootView;
    this.callout = callout;
    this.fundingSourceLogo = fundingSourceLogo;
    this.fundingSourceLogoContainer = fundingSourceLogoContainer;
    this.fundingSourcesList = fundingSourcesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_funding_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFundingSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Checks run callout, then funding_source_logo, then funding_source_logo_container, then
    // funding_sources_list; if both the logo and the list are absent, id holds funding_source_logo
    // at the break and only that is reported.
    missingId: {
      id = R.id.callout;
      Callout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.id.funding_source_logo;
      // Lookups search beneath the root at any depth, so the logo is found whether or not it sits
      // inside its container.
      ImageView fundingSourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceLogo == null) {
        break missingId;
      }

      id = R.id.funding_source_logo_container;
      FrameLayout fundingSourceLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourceLogoContainer == null) {
        break missingId;
      }

      id = R.id.funding_sources_list;
      RecyclerView fundingSourcesList = ViewBindings.findChildViewById(rootView, id);
      if (fundingSourcesList == null) {
        break missingId;
      }

      // When bound as a nested binding, the view passed in is the outer layout's child with ID
      // layout, and it must be a LinearLayout for this cast to succeed.
      return new LayoutAddFundingSourceBinding((LinearLayout) rootView, callout, fundingSourceLogo,
          fundingSourceLogoContainer, fundingSourcesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
