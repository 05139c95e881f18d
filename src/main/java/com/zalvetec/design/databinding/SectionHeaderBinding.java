/*
 * Exposes the action button, meta text and title text of the section_header layout as final
 * fields. inflate places the layout's views directly into a required parent and binds that parent.
 * bind looks up btnAction, txtMeta and txtTitle in that order and stops at the first one missing.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvetec.design.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; inflate passes the parent, so getRoot returns the
   * container rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialTextView txtMeta;

  @NonNull
  public final MaterialTextView txtTitle;

  private SectionHeaderBinding(@NonNull View rootView, @NonNull MaterialButton btnAction,
      @NonNull MaterialTextView txtMeta, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.txtMeta = txtMeta;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.Id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.Id.txtMeta;
      MaterialTextView txtMeta = ViewBindings.findChildViewById(rootView, id);
      if (txtMeta == null) {
        break missingId;
      }

      id = R.Id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SectionHeaderBinding(rootView, btnAction, txtMeta, txtTitle);
    }
    // Built from the id left by the break. For example, a missing txtMeta leaves id at
    // R.Id.txtMeta, so txtTitle is never checked and the message names txtMeta's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since it is both the attach target and the root
    // handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.section_header, parent);
    return bind(parent);
  }
}
