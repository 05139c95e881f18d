package com.zalvetec.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.panel.Panel;
import com.zalvetec.launchpad.R;

/**
 * Binds the item_launchpad_button layout: a ConstraintLayout root holding an image inside a Panel,
 * plus a title text view. bind takes the root itself as buttonContainer, then looks up the image,
 * the panel and the title by ID, throwing on the first one missing. The binding holds the root
 * twice, once as the private root and once as the public container field.
 */
public final class ItemLaunchpadButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Panel imageContainer;

  @NonNull
  public final AppCompatTextView title;

  private ItemLaunchpadButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull ImageView image,
      @NonNull Panel imageContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_launchpad_button, parent, false);
    // attachToParent must be false when parent is null, because attaching calls addView on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadButtonBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root of the wrong type fails with
    // ClassCastException before any ID lookup. A missing view can therefore never be reported in
    // that case.
    ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

    int id;
    // The lookups run in the order image, image_container, title. The first null result breaks out
    // with id still set to that view's ID.
    MISSING_ID: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break MISSING_ID;
      }

      id = R.id.image_container;
      Panel imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break MISSING_ID;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break MISSING_ID;
      }

      // The root is cast a second time for the private field; the result is the same object as
      // buttonContainer.
      return new ItemLaunchpadButtonBinding((ConstraintLayout) rootView, buttonContainer, image,
          imageContainer, title);
    }
    // For example, if only the title is missing, the image and panel were found, and the exception
    // names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
