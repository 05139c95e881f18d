/*
 * Gives typed access to the bottom_sheet_pending_rewards_processing layout: a LinearLayoutCompat
 * root holding a MaterialButton and a Callout. inflate builds the tree, optionally attaches it to
 * a parent, and passes the root to bind. bind finds both children by ID and builds the holder, or
 * throws a NullPointerException naming the first view it cannot find. A returned instance
 * therefore always holds both views.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class BottomSheetPendingRewardsProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton pendingRewardsProcessingButton;

  @NonNull
  public final Callout pendingRewardsProcessingTitle;

  @NonNull
  public static BottomSheetPendingRewardsProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPendingRewardsProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pending_rewards_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BottomSheetPendingRewardsProcessingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton pendingRewardsProcessingButton,
      @NonNull Callout pendingRewardsProcessingTitle) {
    this.rootView = rootView;
    this.pendingRewardsProcessingButton = pendingRewardsProcessingButton;
    this.pendingRewardsProcessingTitle = pendingRewardsProcessingTitle;
  }

  @NonNull
  public static BottomSheetPendingRewardsProcessingBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the title, so if both are absent the message names
    // pending_rewards_processing_button.
    missingId: {
      id = R.id.pending_rewards_processing_button;
      MaterialButton pendingRewardsProcessingButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsProcessingButton == null) {
        break missingId;
      }

      id = R.id.pending_rewards_processing_title;
      Callout pendingRewardsProcessingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingRewardsProcessingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat unchecked; a different root type throws
      // ClassCastException.
      return new BottomSheetPendingRewardsProcessingBinding((LinearLayoutCompat) rootView, pendingRewardsProcessingButton, pendingRewardsProcessingTitle);
    }
    // id still holds the ID whose lookup returned null, converted here to its "package:id/name"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
