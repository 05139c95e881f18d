/*
 * Binds the fragment_employment_type layout, whose root must be a ConstraintLayout, and exposes a
 * continue button, a ButtonStack footer, a Callout title, a toolbar and a RecyclerView, plus the
 * root again as employmentTypeContainerScreen. inflate always routes through bind, which resolves
 * the five children by id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.zalvetec.commercial_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.commercial_card.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentEmploymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final ButtonStack employmentFooter;

  /**
   * Same object as rootView, filled from a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout employmentTypeContainerScreen;

  @NonNull
  public final Callout employmentTypeTitle;

  @NonNull
  public final MaterialToolbar employmentTypeToolbar;

  @NonNull
  public final RecyclerView employmentTypesRecyclerview;

  private FragmentEmploymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull ButtonStack employmentFooter,
      @NonNull ConstraintLayout employmentTypeContainerScreen,
      @NonNull Callout employmentTypeTitle, @NonNull MaterialToolbar employmentTypeToolbar,
      @NonNull RecyclerView employmentTypesRecyclerview) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.employmentFooter = employmentFooter;
    this.employmentTypeContainerScreen = employmentTypeContainerScreen;
    this.employmentTypeTitle = employmentTypeTitle;
    this.employmentTypeToolbar = employmentTypeToolbar;
    this.employmentTypesRecyclerview = employmentTypesRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root; attachToParent true then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_employment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmploymentTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup writes id first, so a break leaves id on the view that failed; with cta_continue
    // present but employment_footer absent, the message names employment_footer, and the title,
    // toolbar and list are never looked up.
    missingId: {
      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.employment_footer;
      ButtonStack employmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (employmentFooter == null) {
        break missingId;
      }

      // The root carries the container role, so no lookup or null check is needed; because this
      // cast sits between lookups, a root that is not a ConstraintLayout throws ClassCastException
      // only after cta_continue and employment_footer were found.
      ConstraintLayout employmentTypeContainerScreen = (ConstraintLayout) rootView;

      id = R.id.employment_type_title;
      Callout employmentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeTitle == null) {
        break missingId;
      }

      id = R.id.employment_type_toolbar;
      MaterialToolbar employmentTypeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeToolbar == null) {
        break missingId;
      }

      id = R.id.employment_types_recyclerview;
      RecyclerView employmentTypesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypesRecyclerview == null) {
        break missingId;
      }

      // rootView is cast again here, so the same view is passed twice, once as the root and once
      // as employmentTypeContainerScreen.
      return new FragmentEmploymentTypeBinding((ConstraintLayout) rootView, ctaContinue,
          employmentFooter, employmentTypeContainerScreen, employmentTypeTitle,
          employmentTypeToolbar, employmentTypesRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
            "Missing required view with ID: ".concat(missingId));
  }
}
