/*
 * Inflates or wraps an intro row whose root is a Panel holding an icon and a list item, each found
 * by id. bind finds the icon before the list item and throws, naming the first id it cannot find.
 * It builds the holder only once both are present.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.modularonboarding.aisp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOpenBankingIntroBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItemIcon listItemIconOpenBankingIntro;

  @NonNull
  public final ListItem listItemOpenBankingIntro;

  private ItemOpenBankingIntroBinding(@NonNull Panel rootView,
      @NonNull ListItemIcon listItemIconOpenBankingIntro,
      @NonNull ListItem listItemOpenBankingIntro) {
    this.rootView = rootView;
    this.listItemIconOpenBankingIntro = listItemIconOpenBankingIntro;
    this.listItemOpenBankingIntro = listItemOpenBankingIntro;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenBankingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenBankingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_open_banking_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenBankingIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so when both children are missing the reported id is this one.
      id = R.id.list_item_icon_open_banking_intro;
      ListItemIcon listItemIconOpenBankingIntro = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemIconOpenBankingIntro == null) {
        break missingId;
      }

      id = R.id.list_item_open_banking_intro;
      ListItem listItemOpenBankingIntro = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemOpenBankingIntro == null) {
        break missingId;
      }

      // The Panel cast runs only after both lookups succeed; a different root type then throws
      // ClassCastException instead of the missing-view error.
      return new ItemOpenBankingIntroBinding((Panel) rootView, listItemIconOpenBankingIntro,
          listItemOpenBankingIntro);
    }
    // id holds whichever lookup failed last. For example, if only the list item is missing, the
    // icon lookup succeeds, id becomes R.id.list_item_open_banking_intro, and that name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
