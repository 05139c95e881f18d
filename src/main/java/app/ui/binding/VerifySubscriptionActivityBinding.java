/*
 * Holds typed references to the views of a subscription-verification screen rooted in a
 * ConstraintLayout. inflate creates the layout and passes it to bind. bind finds each required
 * child by id and throws a NullPointerException naming the first one missing; otherwise it builds
 * a binding whose fields are fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.britenix.curve.prd.R;
import com.britenix.curve.widget.SpendLimitProgressBar;

public final class VerifySubscriptionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as rootView; bind assigns the root here, not a child.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final MaterialButton notNowAction;

  @NonNull
  public final SpendLimitProgressBar progressBar;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTitle;

  public VerifySubscriptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton cancelAction,
      @NonNull Guideline guidelineMid, @NonNull ImageView image,
      @NonNull ConstraintLayout layoutMain, @NonNull MaterialButton notNowAction,
      @NonNull SpendLimitProgressBar progressBar, @NonNull TextView textViewInfo,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cancelAction = cancelAction;
    this.guidelineMid = guidelineMid;
    this.image = image;
    this.layoutMain = layoutMain;
    this.notNowAction = notNowAction;
    this.progressBar = progressBar;
    this.textViewInfo = textViewInfo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifySubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifySubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A given parent still supplies the
    // layout params, and the view is added only when attachToParent is true. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.verify_subrscription_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attachment, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static VerifySubscriptionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the id that failed.
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, R.id.button_continue);
      if (buttonContinue == null) {
        break missingId;
      }

      // Ids come from several R classes. The error message resolves whichever id was stored last,
      // so an id from any of them can be named.
      id = com.zalvetec.debug.R.id.cancel_action;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, com.zalvetec.debug.R.id.cancel_action);
      if (cancelAction == null) {
        break missingId;
      }

      id = com.zalvetec.credit.R.id.guidelineMid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, com.zalvetec.credit.R.id.guidelineMid);
      if (guidelineMid == null) {
        break missingId;
      }

      id = com.zalvetec.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, com.zalvetec.R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.not_now_action;
      MaterialButton notNowAction = ViewBindings.findChildViewById(rootView, R.id.not_now_action);
      if (notNowAction == null) {
        break missingId;
      }

      id = com.zalvetec.debug.R.id.progress_bar;
      SpendLimitProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.zalvetec.debug.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, R.id.text_view_info);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first missing view, so a layout lacking both
      // text views reports text_view_info.
      return new VerifySubscriptionActivityBinding((ConstraintLayout) rootView, buttonContinue,
          cancelAction, guidelineMid, image, layoutMain, notNowAction, progressBar, textViewInfo,
          textViewTitle);
    }
    // getResourceName returns package:type/entry, giving a name ending in id/not_now_action when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
