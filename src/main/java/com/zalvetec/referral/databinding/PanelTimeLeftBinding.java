/*
 * Wraps the panel_time_left layout so callers reach its six child views through typed final fields
 * instead of repeated id lookups. inflate adds the layout's views to a caller-supplied parent and
 * then hands that same parent to bind, so the parent, not a newly created view, becomes the root
 * that getRoot returns. bind resolves each child by id in a fixed order and either builds the
 * binding or throws naming the first absent id, so a binding object only exists with every field
 * set.
 */
package com.zalvetec.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.referral.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class PanelTimeLeftBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind; it stays a plain View
   * and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator cpsTimeLeft;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final FrameLayout layoutTimeLeft;

  @NonNull
  public final MaterialTextView tvCashbackAmount;

  @NonNull
  public final MaterialTextView tvTimeLeft;

  @NonNull
  public final MaterialTextView tvTimeLeftNumber;

  private PanelTimeLeftBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator cpsTimeLeft, @NonNull AppCompatImageView ivCalendar,
      @NonNull FrameLayout layoutTimeLeft, @NonNull MaterialTextView tvCashbackAmount,
      @NonNull MaterialTextView tvTimeLeft, @NonNull MaterialTextView tvTimeLeftNumber) {
    this.rootView = rootView;
    this.cpsTimeLeft = cpsTimeLeft;
    this.ivCalendar = ivCalendar;
    this.layoutTimeLeft = layoutTimeLeft;
    this.tvCashbackAmount = tvCashbackAmount;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftNumber = tvTimeLeftNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTimeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // parent before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent, so
    // the lookups in bind search inside parent itself.
    inflater.inflate(R.layout.panel_time_left, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelTimeLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named.
    int id;
    // The block is left by break as soon as one lookup returns null, and id still holds that
    // lookup's id. For example, if cps_time_left is found but iv_calendar is not, id is
    // R.id.iv_calendar and the message names that resource.
    missingId: {
      id = R.id.cps_time_left;
      CircularProgressIndicator cpsTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (cpsTimeLeft == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.layout_time_left;
      FrameLayout layoutTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_cashback_amount;
      MaterialTextView tvCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAmount == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      MaterialTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left_number;
      MaterialTextView tvTimeLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftNumber == null) {
        break missingId;
      }

      return new PanelTimeLeftBinding(rootView, cpsTimeLeft, ivCalendar, layoutTimeLeft,
          tvCashbackAmount, tvTimeLeft, tvTimeLeftNumber);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
