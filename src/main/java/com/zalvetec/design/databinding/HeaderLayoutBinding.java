/*
 * Binds sixteen views of the header_layout layout. They include app bar pieces (AppBarLayout,
 * CollapsingToolbarLayout, MaterialToolbar), a backdrop image with a gradient holder and a status
 * bar shade, a NestedScrollView and a ConstraintLayout body, three text views, an Icon, and
 * constraint helpers. inflate attaches the content to a required parent and binds that parent, so
 * the root is the caller's group. bind makes one lookup per field in a fixed order and either
 * returns an instance with every field set or throws a NullPointerException naming the first id it
 * could not resolve.
 */
package com.zalvetec.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.design.R;
import com.zalvetec.design.icon.Icon;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, so it is typed only
   * as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backdrop;

  /**
   * Barrier and the three Guideline fields are layout helpers rather than visible content, yet
   * bind requires each of them, so deleting one from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialTextView description;

  /**
   * guideline, guidelineFullWidth and guidelineShortWidth share one type, so the compiler cannot
   * catch a mix-up between them; their positions in the constructor call must match the
   * parameters.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineFullWidth;

  @NonNull
  public final Guideline guidelineShortWidth;

  @NonNull
  public final MaterialTextView highlight;

  /**
   * If the view carrying this id is not an Icon, the assignment in bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final Icon icon;

  @NonNull
  public final FrameLayout imageGradient;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarShade;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes all sixteen views in declaration order; only bind calls it, and only after every lookup
   * has succeeded.
   */
  private HeaderLayoutBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView backdrop, @NonNull Barrier barrier,
      @NonNull ConstraintLayout bodyLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MaterialTextView description, @NonNull Guideline guideline,
      @NonNull Guideline guidelineFullWidth, @NonNull Guideline guidelineShortWidth,
      @NonNull MaterialTextView highlight, @NonNull Icon icon, @NonNull FrameLayout imageGradient,
      @NonNull NestedScrollView scrollView, @NonNull View statusBarShade,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backdrop = backdrop;
    this.barrier = barrier;
    this.bodyLayout = bodyLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.guideline = guideline;
    this.guidelineFullWidth = guidelineFullWidth;
    this.guidelineShortWidth = guidelineShortWidth;
    this.highlight = highlight;
    this.icon = icon;
    this.imageGradient = imageGradient;
    this.scrollView = scrollView;
    this.statusBarShade = statusBarShade;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with a NullPointerException naming the argument,
    // because the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent, not a layout view, is
    // what bind receives.
    inflater.inflate(R.layout.header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in alphabetical order of the field names, and that order decides which id is
    // reported when several are missing; for example, without both barrier and toolbar the message
    // names barrier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backdrop;
      AppCompatImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Each lookup starts again from rootView rather than from a view found earlier, such as
      // appBarLayout, so the nesting inside the layout does not change what bind finds.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineFullWidth;
      Guideline guidelineFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFullWidth == null) {
        break missingId;
      }

      id = R.id.guidelineShortWidth;
      Guideline guidelineShortWidth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineShortWidth == null) {
        break missingId;
      }

      id = R.id.highlight;
      MaterialTextView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.icon;
      Icon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageGradient;
      FrameLayout imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarShade;
      View statusBarShade = ViewBindings.findChildViewById(rootView, id);
      if (statusBarShade == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (three Guideline, three
      // MaterialTextView), so a reordering would still compile but wire the wrong views to the
      // fields.
      return new HeaderLayoutBinding(rootView, appBarLayout, backdrop, barrier, bodyLayout,
          collapsingToolbarLayout, description, guideline, guidelineFullWidth, guidelineShortWidth,
          highlight, icon, imageGradient, scrollView, statusBarShade, title, toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
