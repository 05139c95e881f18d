/*
 * Binds the item_faafs_legal_check layout, a LinearLayout root with a MaterialCheckBox and a
 * MaterialTextView found by id. inflate builds the view tree and delegates to bind. bind checks
 * checkbox before text and throws as soon as one is missing, so the message names that first gap.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetec.credit.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFaafsLegalCheckBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCheckBox checkbox;

  public final MaterialTextView text;

  private ItemFaafsLegalCheckBinding(LinearLayout rootView,
      MaterialCheckBox checkbox, MaterialTextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaafsLegalCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaafsLegalCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faafs_legal_check, parent, false);
    // addView is called on parent only here, so parent may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaafsLegalCheckBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only when checkbox was found; if text is absent, id now holds R.id.text and the
      // error reports it.
      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemFaafsLegalCheckBinding((LinearLayout) rootView, checkbox, text);
    }
    // getResourceName maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
