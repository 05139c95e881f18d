/*
 * Binds the item_list_footer layout, whose root is itself a TextView, exposed both through getRoot
 * and as seeAll.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvetec.rewards.R;

public final class ItemListFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView seeAll;

  private ItemListFooterBinding(@NonNull TextView rootView, @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind never fails on a missing id here; it fails only on a null root or a root of the wrong
    // type.
    return bind(root);
  }

  @NonNull
  public static ItemListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the see-all view itself, so it is cast rather than searched for. seeAll and
    // rootView end up as the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView seeAll = (TextView) rootView;

    return new ItemListFooterBinding((TextView) rootView, seeAll);
  }
}
