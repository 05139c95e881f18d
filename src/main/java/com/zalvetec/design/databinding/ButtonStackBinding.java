/*
 * Binds the button_stack layout, whose content is inflated straight into a caller-given parent
 * rather than under a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent and the four fields are looked up beneath it. bind
 * checks the divider, the button container and both captions in that order and throws on the first
 * one it cannot find.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalvetec.design.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonStackBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent that was passed in, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat layButtons;

  @NonNull
  public final MaterialTextView txtCaption;

  @NonNull
  public final MaterialTextView txtCaptionBottom;

  private ButtonStackBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat layButtons, @NonNull MaterialTextView txtCaption,
      @NonNull MaterialTextView txtCaptionBottom) {
    this.rootView = rootView;
    this.divider = divider;
    this.layButtons = layButtons;
    this.txtCaption = txtCaption;
    this.txtCaptionBottom = txtCaptionBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonStackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, before any
    // inflation, with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why no addView
    // follows and why parent is what gets bound.
    inflater.inflate(R.layout.button_stack, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonStackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layButtons;
      LinearLayoutCompat layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      MaterialTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtCaptionBottom;
      MaterialTextView txtCaptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptionBottom == null) {
        break missingId;
      }

      // No cast is applied, so any view type can serve as root as long as all four children are
      // found beneath it.
      return new ButtonStackBinding(rootView, divider, layButtons, txtCaption, txtCaptionBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
