/*
 * Gives typed access to the views of the setup-repayments intro layout: a toolbar, a loading bar,
 * a scrolling content area, a container for legal checks, and two buttons, one of which has its
 * own circular loader. inflate builds the view tree and hands its root to bind. bind looks up
 * seven views by ID in a fixed order and only then calls the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing ID, so a caller gets either
 * every view or none.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentFaafsSetupRepaymentsIntroBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so any other root type
   * fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * The button's loader is a separate view with its own ID, so it has to exist in the layout on
   * its own for bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator continueButtonLoader;

  @NonNull
  public final MaterialButton doItLaterButton;

  @NonNull
  public final LinearLayout faafsLegalChecksContainer;

  @NonNull
  public final ScrollView faafsSetupRepaymentsIntroContentContainer;

  @NonNull
  public final ProgressBar faafsSetupRepaymentsIntroLoading;

  @NonNull
  public final MaterialToolbar faafsSetupRepaymentsIntroToolbar;

  @NonNull
  public static FragmentFaafsSetupRepaymentsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent, so the root has no container layout params until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsSetupRepaymentsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the manual addView below attaches only on request.
    // This keeps the attach step outside inflation, while a non-null parent still shapes the
    // root's layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_setup_repayments_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentFaafsSetupRepaymentsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton,
      @NonNull CircularProgressIndicator continueButtonLoader,
      @NonNull MaterialButton doItLaterButton, @NonNull LinearLayout faafsLegalChecksContainer,
      @NonNull ScrollView faafsSetupRepaymentsIntroContentContainer,
      @NonNull ProgressBar faafsSetupRepaymentsIntroLoading,
      @NonNull MaterialToolbar faafsSetupRepaymentsIntroToolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonLoader = continueButtonLoader;
    this.doItLaterButton = doItLaterButton;
    this.faafsLegalChecksContainer = faafsLegalChecksContainer;
    this.faafsSetupRepaymentsIntroContentContainer = faafsSetupRepaymentsIntroContentContainer;
    this.faafsSetupRepaymentsIntroLoading = faafsSetupRepaymentsIntroLoading;
    this.faafsSetupRepaymentsIntroToolbar = faafsSetupRepaymentsIntroToolbar;
  }

  @NonNull
  public static FragmentFaafsSetupRepaymentsIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID whose lookup just returned null, and control skips
    // straight to the exception code after the block.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_loader;
      CircularProgressIndicator continueButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonLoader == null) {
        break missingId;
      }

      id = R.id.do_it_later_button;
      MaterialButton doItLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (doItLaterButton == null) {
        break missingId;
      }

      id = R.id.faafs_legal_checks_container;
      LinearLayout faafsLegalChecksContainer = ViewBindings.findChildViewById(rootView, id);
      if (faafsLegalChecksContainer == null) {
        break missingId;
      }

      id = R.id.faafs_setup_repayments_intro_content_container;
      ScrollView faafsSetupRepaymentsIntroContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (faafsSetupRepaymentsIntroContentContainer == null) {
        break missingId;
      }

      id = R.id.faafs_setup_repayments_intro_loading;
      ProgressBar faafsSetupRepaymentsIntroLoading = ViewBindings.findChildViewById(rootView, id);
      if (faafsSetupRepaymentsIntroLoading == null) {
        break missingId;
      }

      id = R.id.faafs_setup_repayments_intro_toolbar;
      MaterialToolbar faafsSetupRepaymentsIntroToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faafsSetupRepaymentsIntroToolbar == null) {
        break missingId;
      }

      // Only reached once all seven lookups returned views. The constructor stores them unchanged
      // in the public final fields.
      return new FragmentFaafsSetupRepaymentsIntroBinding((ConstraintLayout) rootView,
          continueButton, continueButtonLoader, doItLaterButton, faafsLegalChecksContainer,
          faafsSetupRepaymentsIntroContentContainer, faafsSetupRepaymentsIntroLoading,
          faafsSetupRepaymentsIntroToolbar);
    }
    // For example, if the layout has both continue views but no do-it-later button, the third
    // lookup breaks out. The message then names the do_it_later_button entry in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
