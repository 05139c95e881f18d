/*
 * Binds the fragment_faafs_account_paused layout: seven child views, among them a RecyclerView, a
 * NestedScrollView and a MaterialToolbar, become typed public fields next to the ConstraintLayout
 * root returned by getRoot. Inflation through either inflate overload flows into bind, and bind is
 * the only caller of the private constructor. Bind checks each child in turn and either builds the
 * binding with all seven views present or throws a NullPointerException naming the first missing
 * ID, so no partly filled instance is ever created.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.icon.Icon;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentFaafsAccountPausedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by the constructor, after bind has confirmed the view exists; the same holds for
   * every public field below.
   */
  @NonNull
  public final ButtonStack faafsAccountPausedButtonStack;

  @NonNull
  public final Callout faafsAccountPausedCallout;

  @NonNull
  public final RecyclerView faafsAccountPausedFaqs;

  @NonNull
  public final Icon faafsAccountPausedIcon;

  @NonNull
  public final NestedScrollView faafsAccountPausedScrollContainer;

  @NonNull
  public final MaterialButton faafsAccountPausedSecondaryButton;

  /**
   * Typed as MaterialToolbar, so in bind a plain Toolbar carrying this ID fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public final MaterialToolbar faafsAccountPausedToolbar;

  /**
   * Private: bind alone supplies the arguments, which keeps the non-null guarantee on every field.
   */
  private FragmentFaafsAccountPausedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonStack faafsAccountPausedButtonStack,
      @NonNull Callout faafsAccountPausedCallout, @NonNull RecyclerView faafsAccountPausedFaqs,
      @NonNull Icon faafsAccountPausedIcon,
      @NonNull NestedScrollView faafsAccountPausedScrollContainer,
      @NonNull MaterialButton faafsAccountPausedSecondaryButton,
      @NonNull MaterialToolbar faafsAccountPausedToolbar) {
    this.rootView = rootView;
    this.faafsAccountPausedButtonStack = faafsAccountPausedButtonStack;
    this.faafsAccountPausedCallout = faafsAccountPausedCallout;
    this.faafsAccountPausedFaqs = faafsAccountPausedFaqs;
    this.faafsAccountPausedIcon = faafsAccountPausedIcon;
    this.faafsAccountPausedScrollContainer = faafsAccountPausedScrollContainer;
    this.faafsAccountPausedSecondaryButton = faafsAccountPausedSecondaryButton;
    this.faafsAccountPausedToolbar = faafsAccountPausedToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaafsAccountPausedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsAccountPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result stays the layout root; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_faafs_account_paused, parent, false);
    // Manual attach; parent must not be null here or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaafsAccountPausedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id tracks the current lookup, so after a break it names the view that was missing rather
    // than one found earlier.
    missingId: {
      id = R.id.faafs_account_paused_button_stack;
      ButtonStack faafsAccountPausedButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedButtonStack == null) {
        break missingId;
      }

      id = R.id.faafs_account_paused_callout;
      Callout faafsAccountPausedCallout = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedCallout == null) {
        break missingId;
      }

      id = R.id.faafs_account_paused_faqs;
      RecyclerView faafsAccountPausedFaqs = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedFaqs == null) {
        break missingId;
      }

      id = R.id.faafs_account_paused_icon;
      Icon faafsAccountPausedIcon = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedIcon == null) {
        break missingId;
      }

      id = R.id.faafs_account_paused_scroll_container;
      NestedScrollView faafsAccountPausedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedScrollContainer == null) {
        break missingId;
      }

      id = R.id.faafs_account_paused_secondary_button;
      MaterialButton faafsAccountPausedSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedSecondaryButton == null) {
        break missingId;
      }

      id = R.id.faafs_account_paused_toolbar;
      MaterialToolbar faafsAccountPausedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faafsAccountPausedToolbar == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out; the cast requires the inflated root
      // to be a ConstraintLayout.
      return new FragmentFaafsAccountPausedBinding((ConstraintLayout) rootView,
          faafsAccountPausedButtonStack, faafsAccountPausedCallout, faafsAccountPausedFaqs,
          faafsAccountPausedIcon, faafsAccountPausedScrollContainer,
          faafsAccountPausedSecondaryButton, faafsAccountPausedToolbar);
    }
    // For a missing faafs_account_paused_faqs, the message is the prefix followed by the full
    // package:id/faafs_account_paused_faqs resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
