/*
 * Holds typed references to the views of the fragment_card_not_arrived layout. These are a
 * scrollable content area with address and date rows under a title and subtitle, plus a loading
 * bar, an error panel with a retry button, and a toolbar. inflate always delegates to bind. bind
 * resolves the ten views in order and stops at the first one that is missing, so a returned
 * binding never holds a null field.
 */
package com.zalvetec.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalvetec.cardreissue.R;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardNotArrivedBinding implements ViewBinding {
  /**
   * The layout root is a LinearLayout, while content is a separate ScrollView inside it. Only the
   * content area scrolls, not the toolbar.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem address;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ListItem date;

  /**
   * error, content and loading come from the same layout. This class does not switch their
   * visibility, so each caller decides which one is shown.
   */
  @NonNull
  public final LinearLayout error;

  @NonNull
  public final CollectionView errorImage;

  @NonNull
  public final MaterialButton errorRetry;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final Callout title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentCardNotArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardNotArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_not_arrived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentCardNotArrivedBinding(@NonNull LinearLayout rootView, @NonNull ListItem address,
      @NonNull ScrollView content, @NonNull ListItem date, @NonNull LinearLayout error,
      @NonNull CollectionView errorImage, @NonNull MaterialButton errorRetry,
      @NonNull ProgressBar loading, @NonNull MaterialTextView subtitle, @NonNull Callout title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.date = date;
    this.error = error;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.loading = loading;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCardNotArrivedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Assigning id first keeps it pointing at the view being looked up. If this lookup returns
      // null, the break leaves id holding this value for the message below.
      id = R.id.address;
      ListItem address = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      // The cast requires the view with this id to be a ScrollView. Any other class throws
      // ClassCastException before the null check.
      ScrollView content = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      ListItem date = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_image;
      CollectionView errorImage = (CollectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_retry;
      MaterialButton errorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // title is looked up as a Callout. A plain text view with this id in the layout would fail
      // this cast.
      Callout title = (Callout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The root must be a
      // LinearLayout for this cast to succeed.
      return new FragmentCardNotArrivedBinding((LinearLayout) rootView, address, content, date,
          error, errorImage, errorRetry, loading, subtitle, title, toolbar);
    }
    // Only the first missing view is reported, because the break happens at the first null. For
    // example, with both subtitle and title absent, the message names subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
