/*
 * Binds eight views of the list_item layout: start and end icons, their containers, a text
 * container with a title and a subtitle, and a divider. inflate adds the layout to a required
 * parent and binds against that parent, so the parent is the returned root. bind looks up each id
 * in a fixed order and stops at the first miss with a NullPointerException naming that id, so a
 * returned binding never has a null field.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.R;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgIconEnd;

  @NonNull
  public final AppCompatImageView imgIconStart;

  @NonNull
  public final LinearLayout layEnd;

  @NonNull
  public final LinearLayout layStart;

  @NonNull
  public final LinearLayoutCompat layText;

  @NonNull
  public final MaterialTextView txtSubtitle;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View viewDivider;

  private ListItemBinding(@NonNull View rootView, @NonNull AppCompatImageView imgIconEnd,
      @NonNull AppCompatImageView imgIconStart, @NonNull LinearLayout layEnd,
      @NonNull LinearLayout layStart, @NonNull LinearLayoutCompat layText,
      @NonNull MaterialTextView txtSubtitle, @NonNull MaterialTextView txtTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgIconEnd = imgIconEnd;
    this.imgIconStart = imgIconStart;
    this.layEnd = layEnd;
    this.layStart = layStart;
    this.layText = layText;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so bind must search parent rather than a separate
    // inflated root.
    inflater.inflate(R.layout.list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup so that after a break it still holds the id that failed.
    // For example, if layText is absent, the block exits with id = R.id.layText, and the
    // txtSubtitle, txtTitle and viewDivider lookups are skipped.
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

      id = R.id.layEnd;
      LinearLayout layEnd = ViewBindings.findChildViewById(rootView, id);
      if (layEnd == null) {
        break missingId;
      }

      id = R.id.layStart;
      LinearLayout layStart = ViewBindings.findChildViewById(rootView, id);
      if (layStart == null) {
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

      id = R.id.viewDivider;
      // viewDivider is typed as plain View, so a view of any type with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All eight views are non-null here, and the argument order follows the constructor's
      // parameter list.
      return new ListItemBinding(rootView, imgIconEnd, imgIconStart, layEnd, layStart, layText,
          txtSubtitle, txtTitle, viewDivider);
    }
    // Resolves the failing id to its resource name for the message; getResourceName itself throws
    // if the id has no name in these resources.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
