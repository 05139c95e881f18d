/*
 * Holds typed references to the views of the fragment_confirm_address layout, whose root is a
 * LinearLayout. Callers either use one of the inflate overloads, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up eleven child views by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. A binding that
 * is returned therefore has every public field set, and each field points into the same view tree
 * as getRoot.
 */
package com.zalvetec.confirmaddress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.confirmaddress.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final ImageView addressMap;

  @NonNull
  public final CircularProgressIndicator buttonLoader;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final CollectionView errorImage;

  @NonNull
  public final MaterialButton errorRetry;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ListItem updateAddress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentConfirmAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView address, @NonNull ImageView addressMap,
      @NonNull CircularProgressIndicator buttonLoader, @NonNull MaterialButton confirm,
      @NonNull LinearLayout content, @NonNull LinearLayout error,
      @NonNull CollectionView errorImage, @NonNull MaterialButton errorRetry,
      @NonNull ProgressBar loading, @NonNull Toolbar toolbar, @NonNull ListItem updateAddress) {
    this.rootView = rootView;
    this.address = address;
    this.addressMap = addressMap;
    this.buttonLoader = buttonLoader;
    this.confirm = confirm;
    this.content = content;
    this.error = error;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.loading = loading;
    this.toolbar = toolbar;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root. Passing parent still lets its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_confirm_address, parent, false);
    // Attaching is done here by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAddressBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment, so after a break it names the view
    // that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path after it, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.address;
      // Lookups run in this order. If address is found but address_map is not, the block breaks
      // with id equal to R.id.address_map, and button_loader and later IDs are never checked.
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_map;
      ImageView addressMap = ViewBindings.findChildViewById(rootView, id);
      if (addressMap == null) {
        break missingId;
      }

      id = R.id.button_loader;
      CircularProgressIndicator buttonLoader = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoader == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_image;
      CollectionView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_retry;
      MaterialButton errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_address;
      ListItem updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentConfirmAddressBinding((LinearLayout) rootView, address, addressMap,
          buttonLoader, confirm, content, error, errorImage, errorRetry, loading, toolbar,
          updateAddress);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing confirm
    // button gives a message ending in id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
