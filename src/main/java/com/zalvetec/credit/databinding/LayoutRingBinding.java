/*
 * Binds the ring layout's six child views, including a Ring and a CurvedTextView, for a
 * caller-supplied parent. Unlike the item bindings, inflate adds the layout's content directly
 * into parent and then binds parent itself, so the returned root is the caller's own view rather
 * than a fresh one. bind checks each child in order and throws, naming the first missing ID, if
 * any is absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.R.ViewIds;
import com.zalvetec.credit.ui.myCredit.ring.CurvedTextView;
import com.zalvetec.credit.ui.myCredit.ring.Ring;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutRingBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind, which is the
   * parent when coming from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ConstraintLayout midSection;

  @NonNull
  public final Ring ring;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final CurvedTextView topCaption;

  private LayoutRingBinding(@NonNull View rootView, @NonNull ImageView iconCenter,
      @NonNull ConstraintLayout midSection, @NonNull Ring ring,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title,
      @NonNull CurvedTextView topCaption) {
    this.rootView = rootView;
    this.iconCenter = iconCenter;
    this.midSection = midSection;
    this.ring = ring;
    this.subtitle = subtitle;
    this.title = title;
    this.topCaption = topCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null; this check fails early with a message naming the
    // argument instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int id = R.layout.layout_ring;
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind must
    // search parent.
    inflater.inflate(id, parent);
    // Binding parent, not the inflater's return value, makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutRingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookup order sets which ID is reported: with both ring and title absent, the break happens
    // at ring.
    missingId: {
      id = ViewIds.iconCenter;
      ImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = ViewIds.mid_section;
      ConstraintLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = ViewIds.ring;
      Ring ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.topCaption;
      CurvedTextView topCaption = ViewBindings.findChildViewById(rootView, id);
      if (topCaption == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a View.
      return new LayoutRingBinding(rootView, iconCenter, midSection, ring, subtitle, title,
          topCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
