/*
 * Wraps the list_item_label layout, whose LinearLayoutCompat root is also exposed as layLabel and
 * holds a title and a subtitle text view. inflate creates the root unattached, adds it to parent
 * only when asked, and passes it to bind. bind casts the root and then finds the subtitle and the
 * title by id, in that order.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layLabel;

  @NonNull
  public final MaterialTextView txtLabelSubtitle;

  @NonNull
  public final MaterialTextView txtLabelTitle;

  private ListItemLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layLabel, @NonNull MaterialTextView txtLabelSubtitle,
      @NonNull MaterialTextView txtLabelTitle) {
    this.rootView = rootView;
    this.layLabel = layLabel;
    this.txtLabelSubtitle = txtLabelSubtitle;
    this.txtLabelTitle = txtLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.list_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even when both text views exist. layLabel and the root are the same object.
      LinearLayoutCompat layLabel = (LinearLayoutCompat) rootView;

      id = R.id.txtLabelSubtitle;
      MaterialTextView txtLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelSubtitle == null) {
        break missingId;
      }

      // Reached only once the subtitle is found, so when both views are missing the error names
      // txtLabelSubtitle.
      id = R.id.txtLabelTitle;
      MaterialTextView txtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; this cannot fail, because the same cast
      // already succeeded above.
      return new ListItemLabelBinding((LinearLayoutCompat) rootView, layLabel, txtLabelSubtitle,
          txtLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
