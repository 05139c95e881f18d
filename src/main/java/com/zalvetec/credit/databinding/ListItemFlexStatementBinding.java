/*
 * Connects a statement row, whose root is a Panel, to a typed reference for its one ListItem
 * child. inflate builds the layout and calls bind. bind finds that child by id, throws naming the
 * id if it is absent, and otherwise returns an instance holding the child and the root.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFlexStatementBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem listItemStatement;

  /**
   * Refers to the same Panel as rootView.
   */
  @NonNull
  public final Panel listItemStatementPanel;

  private ListItemFlexStatementBinding(@NonNull Panel rootView,
      @NonNull ListItem listItemStatement, @NonNull Panel listItemStatementPanel) {
    this.rootView = rootView;
    this.listItemStatement = listItemStatement;
    this.listItemStatementPanel = listItemStatementPanel;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlexStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlexStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_flex_statement, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlexStatementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_item_statement;
      // Only the statement item is looked up, so this is the only id the exception can name.
      ListItem listItemStatement = ViewBindings.findChildViewById(rootView, id);
      if (listItemStatement == null) {
        break missingId;
      }

      // No lookup is needed because the panel is the root itself, taken by a cast that throws
      // ClassCastException for a root of another type.
      Panel listItemStatementPanel = (Panel) rootView;

      return new ListItemFlexStatementBinding((Panel) rootView, listItemStatement, listItemStatementPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
