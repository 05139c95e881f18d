/*
 * Wraps the view tree of the employment-type onboarding layout so callers reach its views through
 * typed final fields instead of repeated id lookups. Either inflate overload turns the layout into
 * views and passes the root to bind. bind resolves every required child by id, stops at the first
 * one absent, and hands them all to the private constructor. The fields hold a continue button, a
 * loading overlay, a title, a footer and six pairs of list item and check view. Nothing changes
 * after construction, so an instance stays tied to the root it was bound from.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCheck;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private; both inflate overloads end
 * there too.
 */
public final class FragmentOnboardingEmploymentTypeBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it, and onboardingEmploymentTypeRoot refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Each option has a ListItem and a separate ListItemCheck with its own id, and both must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final ListItem onboardingEmploymentContractor;

  @NonNull
  public final ListItemCheck onboardingEmploymentContractorCheck;

  @NonNull
  public final ListItem onboardingEmploymentDirector;

  @NonNull
  public final ListItemCheck onboardingEmploymentDirectorCheck;

  @NonNull
  public final ListItem onboardingEmploymentEmployee;

  @NonNull
  public final ListItemCheck onboardingEmploymentEmployeeCheck;

  @NonNull
  public final ListItem onboardingEmploymentEntrepreneur;

  @NonNull
  public final ListItemCheck onboardingEmploymentEntrepreneurCheck;

  @NonNull
  public final ButtonStack onboardingEmploymentFooter;

  @NonNull
  public final ListItem onboardingEmploymentFreelancer;

  @NonNull
  public final ListItemCheck onboardingEmploymentFreelancerCheck;

  @NonNull
  public final ListItem onboardingEmploymentOther;

  @NonNull
  public final ListItemCheck onboardingEmploymentOtherCheck;

  /**
   * Same object as rootView, cast once in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout onboardingEmploymentTypeRoot;

  @NonNull
  public final Callout onboardingEmploymentTypeTitle;

  /**
   * Stores references only; bind has already checked each one for null before calling it.
   */
  private FragmentOnboardingEmploymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull FrameLayout loadingView,
      @NonNull ListItem onboardingEmploymentContractor,
      @NonNull ListItemCheck onboardingEmploymentContractorCheck,
      @NonNull ListItem onboardingEmploymentDirector,
      @NonNull ListItemCheck onboardingEmploymentDirectorCheck,
      @NonNull ListItem onboardingEmploymentEmployee,
      @NonNull ListItemCheck onboardingEmploymentEmployeeCheck,
      @NonNull ListItem onboardingEmploymentEntrepreneur,
      @NonNull ListItemCheck onboardingEmploymentEntrepreneurCheck,
      @NonNull ButtonStack onboardingEmploymentFooter,
      @NonNull ListItem onboardingEmploymentFreelancer,
      @NonNull ListItemCheck onboardingEmploymentFreelancerCheck,
      @NonNull ListItem onboardingEmploymentOther,
      @NonNull ListItemCheck onboardingEmploymentOtherCheck,
      @NonNull ConstraintLayout onboardingEmploymentTypeRoot,
      @NonNull Callout onboardingEmploymentTypeTitle) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.loadingView = loadingView;
    this.onboardingEmploymentContractor = onboardingEmploymentContractor;
    this.onboardingEmploymentContractorCheck = onboardingEmploymentContractorCheck;
    this.onboardingEmploymentDirector = onboardingEmploymentDirector;
    this.onboardingEmploymentDirectorCheck = onboardingEmploymentDirectorCheck;
    this.onboardingEmploymentEmployee = onboardingEmploymentEmployee;
    this.onboardingEmploymentEmployeeCheck = onboardingEmploymentEmployeeCheck;
    this.onboardingEmploymentEntrepreneur = onboardingEmploymentEntrepreneur;
    this.onboardingEmploymentEntrepreneurCheck = onboardingEmploymentEntrepreneurCheck;
    this.onboardingEmploymentFooter = onboardingEmploymentFooter;
    this.onboardingEmploymentFreelancer = onboardingEmploymentFreelancer;
    this.onboardingEmploymentFreelancerCheck = onboardingEmploymentFreelancerCheck;
    this.onboardingEmploymentOther = onboardingEmploymentOther;
    this.onboardingEmploymentOtherCheck = onboardingEmploymentOtherCheck;
    this.onboardingEmploymentTypeRoot = onboardingEmploymentTypeRoot;
    this.onboardingEmploymentTypeTitle = onboardingEmploymentTypeTitle;
  }

  /**
   * Returns the view bind received, already narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not resolved against any
   * container and the root is left detached.
   */
  @NonNull
  public static FragmentOnboardingEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params; with true the
    // inflater would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_onboarding_employment_type, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a required view is missing the root has already
    // been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all are present;
   * the first absent id ends the search, so later ones are never checked. A view with the right id
   * but another type makes the implicit cast in the assignment throw ClassCastException.
   */
  @NonNull
  public static FragmentOnboardingEmploymentTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Every break in this labelled block skips the return and falls to the error path below, which
    // serves as the one shared failure exit.
    missingId: {
      id = R.id.cta_continue;
      // findChildViewById returns null when no view with that id is found, and that is the only
      // case that leaves the block early.
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_contractor;
      ListItem onboardingEmploymentContractor = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentContractor == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_contractor_check;
      ListItemCheck onboardingEmploymentContractorCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentContractorCheck == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_director;
      ListItem onboardingEmploymentDirector = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentDirector == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_director_check;
      ListItemCheck onboardingEmploymentDirectorCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentDirectorCheck == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_employee;
      ListItem onboardingEmploymentEmployee = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentEmployee == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_employee_check;
      ListItemCheck onboardingEmploymentEmployeeCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentEmployeeCheck == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_entrepreneur;
      ListItem onboardingEmploymentEntrepreneur = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentEntrepreneur == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_entrepreneur_check;
      ListItemCheck onboardingEmploymentEntrepreneurCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentEntrepreneurCheck == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_footer;
      ButtonStack onboardingEmploymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentFooter == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_freelancer;
      ListItem onboardingEmploymentFreelancer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentFreelancer == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_freelancer_check;
      ListItemCheck onboardingEmploymentFreelancerCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentFreelancerCheck == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_other;
      ListItem onboardingEmploymentOther = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentOther == null) {
        break missingId;
      }

      id = R.id.onboarding_employment_other_check;
      ListItemCheck onboardingEmploymentOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentOtherCheck == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in, cast here; a root that is not a
      // ConstraintLayout throws ClassCastException, but only after every earlier lookup has
      // succeeded.
      ConstraintLayout onboardingEmploymentTypeRoot = (ConstraintLayout) rootView;

      id = R.id.onboarding_employment_type_title;
      Callout onboardingEmploymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEmploymentTypeTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as onboardingEmploymentTypeRoot, so both
      // fields hold the same object.
      return new FragmentOnboardingEmploymentTypeBinding((ConstraintLayout) rootView, ctaContinue,
          loadingView, onboardingEmploymentContractor, onboardingEmploymentContractorCheck,
          onboardingEmploymentDirector, onboardingEmploymentDirectorCheck,
          onboardingEmploymentEmployee, onboardingEmploymentEmployeeCheck,
          onboardingEmploymentEntrepreneur, onboardingEmploymentEntrepreneurCheck,
          onboardingEmploymentFooter, onboardingEmploymentFreelancer,
          onboardingEmploymentFreelancerCheck, onboardingEmploymentOther,
          onboardingEmploymentOtherCheck, onboardingEmploymentTypeRoot,
          onboardingEmploymentTypeTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. If loading_view
    // is absent, for example, the message ends in its full resource name of the form
    // package:id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported with NullPointerException, and callers see
    // the resource name instead of a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
