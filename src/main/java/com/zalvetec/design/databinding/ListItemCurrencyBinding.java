/*
 * Wraps the list_item_currency layout: a LinearLayoutCompat root holding a main and a secondary
 * currency text view. inflate produces the root unattached, adds it to parent only when asked, and
 * passes it to bind. bind finds both text views by id, casts the root, and throws a
 * NullPointerException naming the first id it could not find.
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

public final class ListItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView txtCurrencySubText;

  @NonNull
  public final MaterialTextView txtCurrencyText;

  private ListItemCurrencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView txtCurrencySubText, @NonNull MaterialTextView txtCurrencyText) {
    this.rootView = rootView;
    this.txtCurrencySubText = txtCurrencySubText;
    this.txtCurrencyText = txtCurrencyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The sub-text is looked up first, so if both views are missing the message names
    // txtCurrencySubText.
    missingId: {
      id = R.id.txtCurrencySubText;
      MaterialTextView txtCurrencySubText = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySubText == null) {
        break missingId;
      }

      id = R.id.txtCurrencyText;
      MaterialTextView txtCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyText == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong type with both texts present
      // throws ClassCastException rather than the missing-view error.
      return new ListItemCurrencyBinding((LinearLayoutCompat) rootView, txtCurrencySubText,
          txtCurrencyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
