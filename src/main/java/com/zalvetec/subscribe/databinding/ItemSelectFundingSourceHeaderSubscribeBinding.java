/*
 * Wraps the item_select_funding_source_header_subscribe layout, whose root view is itself a
 * SectionHeader, so getRoot and selectFundingSourceHeader return the same object. Both inflate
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

import com.zalvetec.design.text.SectionHeader;
import com.zalvetec.subscribe.R;

public final class ItemSelectFundingSourceHeaderSubscribeBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  @NonNull
  public final SectionHeader selectFundingSourceHeader;

  private ItemSelectFundingSourceHeaderSubscribeBinding(@NonNull SectionHeader rootView,
      @NonNull SectionHeader selectFundingSourceHeader) {
    this.rootView = rootView;
    this.selectFundingSourceHeader = selectFundingSourceHeader;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFundingSourceHeaderSubscribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFundingSourceHeaderSubscribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header itself, not parent. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_funding_source_header_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFundingSourceHeaderSubscribeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is any view other than a SectionHeader.
    SectionHeader selectFundingSourceHeader = (SectionHeader) rootView;

    return new ItemSelectFundingSourceHeaderSubscribeBinding((SectionHeader) rootView,
        selectFundingSourceHeader);
  }
}
