/*
 * Binds the item_smart_rules_intro_page layout, which is a single CollectionView root with no
 * children to look up. Inflate passes the root straight to bind, which only checks for null and
 * then casts.
 */
package com.zalvetec.smartrules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.smartrules.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSmartRulesIntroPageBinding implements ViewBinding {
  @NonNull
  private final CollectionView rootView;

  /**
   * This is the same CollectionView as the root; the binding holds no other views.
   */
  @NonNull
  public final CollectionView smartRulesIntroPage;

  private ItemSmartRulesIntroPageBinding(@NonNull CollectionView rootView,
      @NonNull CollectionView smartRulesIntroPage) {
    this.rootView = rootView;
    this.smartRulesIntroPage = smartRulesIntroPage;
  }

  @Override
  @NonNull
  public CollectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRulesIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartRulesIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_rules_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRulesIntroPageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the one case rejected
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CollectionView.
    CollectionView smartRulesIntroPage = (CollectionView) rootView;

    return new ItemSmartRulesIntroPageBinding((CollectionView) rootView, smartRulesIntroPage);
  }
}
