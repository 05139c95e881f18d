/*
 * Binds the views of the fragment_debit_to_credit_intro layout into one object whose public fields
 * give typed access to ten child views and whose getRoot returns the ConstraintLayout root.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or call bind on a view tree they already hold. Bind resolves every child before the
 * private constructor runs, so an instance exists only when each required view was found;
 * otherwise a NullPointerException names the first absent ID.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.button.MaterialButton;

public final class FragmentDebitToCreditIntroBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ButtonStack continueContainer;

  @NonNull
  public final Callout d2cIntroCallout;

  @NonNull
  public final ImageView d2cIntroCardImage;

  @NonNull
  public final NestedScrollView debitToCreditIntroContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout loadingViewContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDebitToCreditIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull MaterialButton continueButton,
      @NonNull ButtonStack continueContainer, @NonNull Callout d2cIntroCallout,
      @NonNull ImageView d2cIntroCardImage, @NonNull NestedScrollView debitToCreditIntroContainer,
      @NonNull TextView footerText, @NonNull ProgressBar loadingProgressBar,
      @NonNull FrameLayout loadingViewContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.continueButton = continueButton;
    this.continueContainer = continueContainer;
    this.d2cIntroCallout = d2cIntroCallout;
    this.d2cIntroCardImage = d2cIntroCardImage;
    this.debitToCreditIntroContainer = debitToCreditIntroContainer;
    this.footerText = footerText;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingViewContainer = loadingViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitToCreditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitToCreditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout's own root, not the parent; the
    // parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.fragment_debit_to_credit_intro, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitToCreditIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // After a break, id still holds the ID that failed. Lookups run in alphabetical order of ID
    // name, so if footer_text and toolbar were both absent, footer_text would be reported.
    missingId: {
      id = R.id.benefits_recycler_view;
      // A view found under this ID but of another class fails the assignment with
      // ClassCastException, not the missing-view error.
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_container;
      ButtonStack continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.d2c_intro_callout;
      Callout d2cIntroCallout = ViewBindings.findChildViewById(rootView, id);
      if (d2cIntroCallout == null) {
        break missingId;
      }

      id = R.id.d2c_intro_card_image;
      ImageView d2cIntroCardImage = ViewBindings.findChildViewById(rootView, id);
      if (d2cIntroCardImage == null) {
        break missingId;
      }

      id = R.id.debit_to_credit_intro_container;
      NestedScrollView debitToCreditIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitToCreditIntroContainer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_view_container;
      FrameLayout loadingViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast needs the root itself to be a
      // ConstraintLayout.
      return new FragmentDebitToCreditIntroBinding((ConstraintLayout) rootView, benefitsRecyclerView,
          continueButton, continueContainer, d2cIntroCallout, d2cIntroCardImage,
          debitToCreditIntroContainer, footerText, loadingProgressBar, loadingViewContainer,
          toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing footer_text ends the message
    // with id/footer_text after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
