/*
 * Holds typed references to the views of the fragment_onboarding_us_waitlist_join layout, so
 * callers do not have to look views up repeatedly. Either inflate overload loads the layout and
 * passes its root to bind. bind can also be called directly on a view that is already inflated. It
 * looks up thirteen child views by ID in a fixed order and hands them to the private constructor.
 * A binding is only built when every view is present, so all public fields are non-null. The first
 * absent ID aborts with a NullPointerException that names that ID.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsWaitlistJoinBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to ConstraintLayout so
   * callers get the concrete layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView declinesIcon;

  @NonNull
  public final MaterialTextView declinesSubtitle;

  @NonNull
  public final MaterialTextView declinesTitle;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views rather than showing content,
   * yet it is bound like the rest and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier gbitBarrier;

  @NonNull
  public final ImageView gbitIcon;

  @NonNull
  public final MaterialTextView gbitSubtitle;

  @NonNull
  public final MaterialTextView gbitTitle;

  @NonNull
  public final ButtonStack joinButtonStack;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Callout title;

  @NonNull
  public final FrameLayout usWaitlistJoinLoading;

  @NonNull
  public final ScrollView usWaitlistJoinScrollview;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; it
   * stores the references without further checks.
   */
  private FragmentOnboardingUsWaitlistJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView declinesIcon, @NonNull MaterialTextView declinesSubtitle,
      @NonNull MaterialTextView declinesTitle, @NonNull Barrier gbitBarrier,
      @NonNull ImageView gbitIcon, @NonNull MaterialTextView gbitSubtitle,
      @NonNull MaterialTextView gbitTitle, @NonNull ButtonStack joinButtonStack,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull Callout title, @NonNull FrameLayout usWaitlistJoinLoading,
      @NonNull ScrollView usWaitlistJoinScrollview) {
    this.rootView = rootView;
    this.declinesIcon = declinesIcon;
    this.declinesSubtitle = declinesSubtitle;
    this.declinesTitle = declinesTitle;
    this.gbitBarrier = gbitBarrier;
    this.gbitIcon = gbitIcon;
    this.gbitSubtitle = gbitSubtitle;
    this.gbitTitle = gbitTitle;
    this.joinButtonStack = joinButtonStack;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.usWaitlistJoinLoading = usWaitlistJoinLoading;
    this.usWaitlistJoinScrollview = usWaitlistJoinScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUsWaitlistJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent-derived layout params and nothing is
    // attached, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUsWaitlistJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params and returns the new root rather than parent; attachment is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_onboarding_us_waitlist_join, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUsWaitlistJoinBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block, which skips the constructor call and
    // jumps to the error path. id is reassigned before each lookup, so at the break it still holds
    // the ID that was not found.
    missingId: {
      id = R.id.declines_icon;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no such view has the ID.
      ImageView declinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (declinesIcon == null) {
        break missingId;
      }

      id = R.id.declines_subtitle;
      MaterialTextView declinesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (declinesSubtitle == null) {
        break missingId;
      }

      id = R.id.declines_title;
      MaterialTextView declinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (declinesTitle == null) {
        break missingId;
      }

      id = R.id.gbit_barrier;
      Barrier gbitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gbitBarrier == null) {
        break missingId;
      }

      id = R.id.gbit_icon;
      ImageView gbitIcon = ViewBindings.findChildViewById(rootView, id);
      if (gbitIcon == null) {
        break missingId;
      }

      id = R.id.gbit_subtitle;
      MaterialTextView gbitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gbitSubtitle == null) {
        break missingId;
      }

      id = R.id.gbit_title;
      MaterialTextView gbitTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbitTitle == null) {
        break missingId;
      }

      id = R.id.join_button_stack;
      ButtonStack joinButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (joinButtonStack == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      Callout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.us_waitlist_join_loading;
      FrameLayout usWaitlistJoinLoading = ViewBindings.findChildViewById(rootView, id);
      if (usWaitlistJoinLoading == null) {
        break missingId;
      }

      id = R.id.us_waitlist_join_scrollview;
      ScrollView usWaitlistJoinScrollview = ViewBindings.findChildViewById(rootView, id);
      if (usWaitlistJoinScrollview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, for
      // example when bind is handed the root of a different layout.
      return new FragmentOnboardingUsWaitlistJoinBinding((ConstraintLayout) rootView, declinesIcon,
          declinesSubtitle, declinesTitle, gbitBarrier, gbitIcon, gbitSubtitle, gbitTitle,
          joinButtonStack, primaryButton, secondaryButton, title, usWaitlistJoinLoading,
          usWaitlistJoinScrollview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/declines_subtitle when the second lookup fails. Only the first missing ID in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
