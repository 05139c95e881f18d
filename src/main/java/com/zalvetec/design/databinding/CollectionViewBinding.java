/*
 * Binds the collection_view layout: an animation view, an image inside its holder, a content
 * container, two spacers, and title and description text. inflate attaches the content to a
 * caller-supplied parent and binds that parent, so the binding's root is the caller's group. bind
 * looks up the eight children in a fixed order and either returns an instance with every field set
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.design.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectionViewBinding implements ViewBinding {
  /**
   * Root as passed to bind; after inflate this is the parent group, which is why it is typed as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final FrameLayout layImageHolder;

  /**
   * Both spacers are bound as required views even though a Space draws nothing, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtTitle;

  private CollectionViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView imgView,
      @NonNull LinearLayout layContent, @NonNull FrameLayout layImageHolder,
      @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull MaterialTextView txtDescription, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgView = imgView;
    this.layContent = layContent;
    this.layImageHolder = layImageHolder;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because the annotation alone does not stop it at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's content to parent; parent then becomes the root handed to bind.
    inflater.inflate(R.layout.collection_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CollectionViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With eight lookups, a layout missing several views reports only the earliest in this order;
    // for example, a layout lacking both spaceTop and txtTitle produces a message naming spaceTop.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layImageHolder;
      FrameLayout layImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (layImageHolder == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MaterialTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments are positional, and the two Space views and the two MaterialTextView views share
      // types, so swapping them here would still compile but bind the wrong views to the fields.
      return new CollectionViewBinding(rootView, animationView, imgView, layContent, layImageHolder,
          spaceBottom, spaceTop, txtDescription, txtTitle);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
