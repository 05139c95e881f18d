/*
 * Gives typed access to the views of the activity_request_physical_card_splash layout. Either
 * inflate method turns the layout into a view tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required child by ID and builds the holder through the private
 * constructor. The root must be a ConstraintLayout, and it doubles as rootSelectCard. Because bind
 * either returns a complete instance or throws, every public field of a returned instance refers
 * to a view that was found.
 */
package com.zalvetec.request_physical_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.request_physical_card.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class ActivityRequestPhysicalCardSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialButton notnowAction;

  @NonNull
  public final ConstraintLayout rootSelectCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static ActivityRequestPhysicalCardSplashBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must put getRoot() on screen itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPhysicalCardSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_physical_card_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityRequestPhysicalCardSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull MaterialButton notnowAction,
      @NonNull ConstraintLayout rootSelectCard, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.notnowAction = notnowAction;
    this.rootSelectCard = rootSelectCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRequestPhysicalCardSplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, so the
    // error after the block names the first absent view. For example, if fragment_container is
    // found but notnow_action is not, id stays R.id.notnow_action.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.notnow_action;
      MaterialButton notnowAction = ViewBindings.findChildViewById(rootView, id);
      if (notnowAction == null) {
        break missingId;
      }

      // rootSelectCard is the root itself, not a child, so no lookup is done and the same object
      // fills two constructor slots.
      ConstraintLayout rootSelectCard = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRequestPhysicalCardSplashBinding((ConstraintLayout) rootView, fragmentContainer, notnowAction, rootSelectCard, toolbar);
    }
    // getResourceName gives the "package:type/entry" form, so the message ends in something like
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
