/*
 * Gives typed, final access to the button, image and two text views of the panel_large layout.
 * bind searches a root view for each required ID in turn, and either builds the binding or throws
 * with the resource name of the first ID that is missing. inflate adds the layout into a given
 * parent and then binds that parent, so the parent serves as the root.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalvetec.design.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelLargeBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnCTA;

  @NonNull
  public final AppCompatImageView imgPanelImage;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  private PanelLargeBinding(@NonNull View rootView, @NonNull MaterialButton btnCTA,
      @NonNull AppCompatImageView imgPanelImage, @NonNull MaterialTextView txtDescription,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.imgPanelImage = imgPanelImage;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelLargeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.Id.btnCTA;
      MaterialButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.Id.imgPanelImage;
      AppCompatImageView imgPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPanelImage == null) {
        break missingId;
      }

      id = R.Id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.Id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PanelLargeBinding(rootView, btnCTA, imgPanelImage, txtDescription, txtTitle);
    }
    // Reached only by a break. For example, if btnCTA is found but imgPanelImage is not, id is
    // R.Id.imgPanelImage and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PanelLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards the returned view; bind then looks for
    // the child IDs under parent.
    inflater.inflate(R.layout.panel_large, parent);
    return bind(parent);
  }
}
