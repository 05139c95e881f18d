/*
 * Wraps the item_select_funding_source_footer_subscribe layout, whose root view is itself a
 * SectionFooter, so getRoot and selectFundingSourceFooter return the same object. Both inflate
 * overloads pass their result to bind, which checks for null and casts rather than searching for
 * child ids.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.design.text.SectionFooter;
import com.zalvetec.subscribe.R;

public final class ItemSelectFundingSourceFooterSubscribeBinding implements ViewBinding {
  @NonNull
  private final SectionFooter rootView;

  @NonNull
  public final SectionFooter selectFundingSourceFooter;

  private ItemSelectFundingSourceFooterSubscribeBinding(@NonNull SectionFooter rootView,
      @NonNull SectionFooter selectFundingSourceFooter) {
    this.rootView = rootView;
    this.selectFundingSourceFooter = selectFundingSourceFooter;
  }

  @Override
  @NonNull
  public SectionFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFundingSourceFooterSubscribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFundingSourceFooterSubscribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the footer itself, not parent. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_funding_source_footer_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFundingSourceFooterSubscribeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is any view other than a SectionFooter.
    SectionFooter selectFundingSourceFooter = (SectionFooter) rootView;

    return new ItemSelectFundingSourceFooterSubscribeBinding((SectionFooter) rootView,
        selectFundingSourceFooter);
  }
}
