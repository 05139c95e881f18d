/*
 * Gives typed access to the content_card views: a start icon, a text container, and title and
 * subtitle text views. inflate adds the layout's views straight into the given parent and binds
 * that parent, so getRoot returns the caller's ViewGroup. bind never casts its root, so any View
 * is accepted.
 */
package com.zalvetec.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalvetec.common.ui.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCardBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind accepts any root type, and after inflate it is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgIconStart;

  @NonNull
  public final LinearLayoutCompat layText;

  @NonNull
  public final MaterialTextView txtSubtitle;

  @NonNull
  public final MaterialTextView txtTitle;

  private ContentCardBinding(@NonNull View rootView, @NonNull AppCompatImageView imgIconStart,
      @NonNull LinearLayoutCompat layText, @NonNull MaterialTextView txtSubtitle,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgIconStart = imgIconStart;
    this.layText = layText;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first missing view in the order
    // icon, text container, subtitle, title.
    missingId: {
      id = R.id.imgIconStart;
      AppCompatImageView imgIconStart = ViewBindings.findChildViewById(rootView, id);
      if (imgIconStart == null) {
        break missingId;
      }

      id = R.id.layText;
      LinearLayoutCompat layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      MaterialTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ContentCardBinding(rootView, imgIconStart, layText, txtSubtitle, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test turns a null parent
    // into an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attachToRoot flag: the layout's views are always added to parent, and the
    // returned view is ignored because bind searches parent itself.
    inflater.inflate(R.layout.content_card, parent);
    return bind(parent);
  }
}
