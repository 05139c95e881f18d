/*
 * Binds the item_rewards_carousel_item layout: a MaterialCardView root with two AppCompatImageView
 * icons and three MaterialTextView texts. inflate produces the view tree and passes it to bind.
 * bind resolves the five children by id in alphabetical order, iconMini, iconStart, txtCaption,
 * txtSubtitle, txtTitle. The instance is built only when all five are found; otherwise a
 * NullPointerException names the first one that is missing.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalvetec.rewards.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can construct this class, so every public field holds a found view.
 */
public final class ItemRewardsCarouselItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView iconMini;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final MaterialTextView txtCaption;

  @NonNull
  public final MaterialTextView txtSubtitle;

  @NonNull
  public final MaterialTextView txtTitle;

  private ItemRewardsCarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView iconMini, @NonNull AppCompatImageView iconStart,
      @NonNull MaterialTextView txtCaption, @NonNull MaterialTextView txtSubtitle,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.iconMini = iconMini;
    this.iconStart = iconStart;
    this.txtCaption = txtCaption;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only provides layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rewards_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsCarouselItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If both txtCaption and txtTitle are missing, the break happens at txtCaption, and
    // txtSubtitle and txtTitle are never looked up, so only txtCaption appears in the message.
    missingId: {
      id = R.id.iconMini;
      AppCompatImageView iconMini = ViewBindings.findChildViewById(rootView, id);
      if (iconMini == null) {
        break missingId;
      }

      id = R.id.iconStart;
      AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      MaterialTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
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

      // The cast throws ClassCastException if the root is not a MaterialCardView, even though all
      // five children were found.
      return new ItemRewardsCarouselItemBinding((MaterialCardView) rootView, iconMini, iconStart,
          txtCaption, txtSubtitle, txtTitle);
    }
    // id holds whichever value was last assigned before the break, so it names the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
