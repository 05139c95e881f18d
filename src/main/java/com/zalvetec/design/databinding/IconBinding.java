/*
 * Binds the icon layout's shaped image and its title text. The layout's content is attached to a
 * required parent, and that parent is bound as the root. bind checks the image first, then the
 * title, and throws a NullPointerException naming the first absent id.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvetec.design.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imgShaped;

  @NonNull
  public final MaterialTextView txtImgTitle;

  private IconBinding(@NonNull View rootView, @NonNull ShapeableImageView imgShaped,
      @NonNull MaterialTextView txtImgTitle) {
    this.rootView = rootView;
    this.imgShaped = imgShaped;
    this.txtImgTitle = txtImgTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here before inflation, because the annotation alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent, and parent becomes the root that bind wraps.
    inflater.inflate(R.layout.icon, parent);
    return bind(parent);
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgShaped;
      ShapeableImageView imgShaped = ViewBindings.findChildViewById(rootView, id);
      if (imgShaped == null) {
        break missingId;
      }

      id = R.id.txtImgTitle;
      MaterialTextView txtImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImgTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null in a returned
      // instance.
      return new IconBinding(rootView, imgShaped, txtImgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
