/*
 * Binds the five views of the info_badge layout, two icons and three text views, to typed fields
 * so callers need no lookups of their own. inflate adds the layout's contents to a required parent
 * and then hands that parent to bind. bind finds each view by id and builds the holder. Every
 * field is required: if any id is not found under the root, bind throws rather than return a
 * partly filled object.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.R;
import com.google.android.material.textview.MaterialTextView;

public final class InfoBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgIconEnd;

  @NonNull
  public final AppCompatImageView imgIconStart;

  @NonNull
  public final MaterialTextView txtCta;

  @NonNull
  public final MaterialTextView txtSubtitle;

  @NonNull
  public final MaterialTextView txtTitle;

  private InfoBadgeBinding(@NonNull View rootView, @NonNull AppCompatImageView imgIconEnd,
      @NonNull AppCompatImageView imgIconStart, @NonNull MaterialTextView txtCta,
      @NonNull MaterialTextView txtSubtitle, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.imgIconEnd = imgIconEnd;
    this.imgIconStart = imgIconStart;
    this.txtCta = txtCta;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are found under
    // parent, and the parent itself becomes the binding's root.
    inflater.inflate(R.layout.info_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // missing. The order is fixed, so only the first missing view is reported: with imgIconStart
    // absent, the message names imgIconStart and txtCta is never searched.
    missingId: {
      id = R.id.imgIconEnd;
      AppCompatImageView imgIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEnd == null) {
        break missingId;
      }

      id = R.id.imgIconStart;
      AppCompatImageView imgIconStart = ViewBindings.findChildViewById(rootView, id);
      if (imgIconStart == null) {
        break missingId;
      }

      id = R.id.txtCta;
      MaterialTextView txtCta = ViewBindings.findChildViewById(rootView, id);
      if (txtCta == null) {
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

      return new InfoBadgeBinding(rootView, imgIconEnd, imgIconStart, txtCta, txtSubtitle, txtTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
