/*
 * Binds four views of the panel_detail layout: a title text, a description text, and start and end
 * icons. inflate adds the layout's contents to a required parent and binds that parent, so the
 * parent becomes the root. bind looks the four views up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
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

public final class PanelDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView descriptionItem;

  @NonNull
  public final AppCompatImageView imgIconEnd;

  @NonNull
  public final AppCompatImageView imgIconStart;

  @NonNull
  public final MaterialTextView titleItem;

  private PanelDetailBinding(@NonNull View rootView,
      @NonNull MaterialTextView descriptionItem, @NonNull AppCompatImageView imgIconEnd,
      @NonNull AppCompatImageView imgIconStart, @NonNull MaterialTextView titleItem) {
    this.rootView = rootView;
    this.descriptionItem = descriptionItem;
    this.imgIconEnd = imgIconEnd;
    this.imgIconStart = imgIconStart;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with parent as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.panel_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is descriptionItem, imgIconEnd, imgIconStart, then titleItem. For example,
    // with both icons missing, the break happens at imgIconEnd with id still holding
    // R.id.imgIconEnd, and imgIconStart is never searched.
    missingId: {
      id = R.id.descriptionItem;
      MaterialTextView descriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItem == null) {
        break missingId;
      }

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

      id = R.id.titleItem;
      MaterialTextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order;
      // keep the two in step when adding or removing a view.
      return new PanelDetailBinding(rootView, descriptionItem, imgIconEnd, imgIconStart, titleItem);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
