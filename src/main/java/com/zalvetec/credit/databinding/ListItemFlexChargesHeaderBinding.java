/*
 * Wraps a charges section header layout whose root view is itself the header, so the binding has
 * no child lookups and cannot fail on a missing id. inflate builds the layout, and bind only
 * checks the root for null and casts it.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.SectionHeader;

import androidx.viewbinding.ViewBinding;

public final class ListItemFlexChargesHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  /**
   * Same object as rootView; both refer to the root SectionHeader.
   */
  @NonNull
  public final SectionHeader chargesHeader;

  private ListItemFlexChargesHeaderBinding(@NonNull SectionHeader rootView,
      @NonNull SectionHeader chargesHeader) {
    this.rootView = rootView;
    this.chargesHeader = chargesHeader;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlexChargesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlexChargesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_flex_charges_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlexChargesHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from becoming two null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SectionHeader fails here with ClassCastException.
    SectionHeader chargesHeader = (SectionHeader) rootView;

    return new ListItemFlexChargesHeaderBinding((SectionHeader) rootView, chargesHeader);
  }
}
