/*
 * Holds typed references to the views of the US manual address form, so callers reach each field
 * directly instead of searching the tree each time. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up fourteen child views by id, in
 * a fixed order, and calls the private constructor only when all of them exist. The first missing
 * view stops the bind with a NullPointerException that names its resource. The root
 * CoordinatorLayout is stored twice, as the private rootView and as the public
 * fragmentOnboardingAddressRoot, and both hold the same object.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOnboardingManualAddressUsaBinding implements ViewBinding {
  /**
   * Kept private so that getRoot is the only accessor. It is the same instance as
   * fragmentOnboardingAddressRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack continueButtonStack;

  @NonNull
  public final MaterialButton ctaContinue;

  /**
   * Not looked up by id. bind takes it by casting the root view, so it is the root itself rather
   * than a child.
   */
  @NonNull
  public final CoordinatorLayout fragmentOnboardingAddressRoot;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Each address input is bound as a pair: the TextInputEditText that holds the text and the
   * TextInputLayout that wraps it. Both ids must exist in the layout, or bind fails.
   */
  @NonNull
  public final TextInputEditText onboardingAddressCity;

  @NonNull
  public final TextInputLayout onboardingAddressCityLayout;

  @NonNull
  public final TextInputEditText onboardingAddressLine1;

  @NonNull
  public final TextInputLayout onboardingAddressLine1Layout;

  @NonNull
  public final TextInputEditText onboardingAddressLine2;

  @NonNull
  public final TextInputLayout onboardingAddressLine2Layout;

  /**
   * State is an auto-complete text view rather than a plain edit text, so it can show a drop-down
   * of suggestions. Its wrapper is bound in the same way as the other inputs.
   */
  @NonNull
  public final MaterialAutoCompleteTextView onboardingAddressState;

  @NonNull
  public final TextInputLayout onboardingAddressStateLayout;

  @NonNull
  public final TextInputEditText onboardingAddressZipcode;

  @NonNull
  public final TextInputLayout onboardingAddressZipcodeLayout;

  @NonNull
  public final Callout onboardingHomeAddressTitle;

  /**
   * Private, so the only way to get an instance is through bind, directly or by way of inflate.
   * Every field is therefore non-null, because bind has already checked each one.
   */
  private FragmentOnboardingManualAddressUsaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack continueButtonStack, @NonNull MaterialButton ctaContinue,
      @NonNull CoordinatorLayout fragmentOnboardingAddressRoot, @NonNull FrameLayout loadingView,
      @NonNull TextInputEditText onboardingAddressCity,
      @NonNull TextInputLayout onboardingAddressCityLayout,
      @NonNull TextInputEditText onboardingAddressLine1,
      @NonNull TextInputLayout onboardingAddressLine1Layout,
      @NonNull TextInputEditText onboardingAddressLine2,
      @NonNull TextInputLayout onboardingAddressLine2Layout,
      @NonNull MaterialAutoCompleteTextView onboardingAddressState,
      @NonNull TextInputLayout onboardingAddressStateLayout,
      @NonNull TextInputEditText onboardingAddressZipcode,
      @NonNull TextInputLayout onboardingAddressZipcodeLayout,
      @NonNull Callout onboardingHomeAddressTitle) {
    this.rootView = rootView;
    this.continueButtonStack = continueButtonStack;
    this.ctaContinue = ctaContinue;
    this.fragmentOnboardingAddressRoot = fragmentOnboardingAddressRoot;
    this.loadingView = loadingView;
    this.onboardingAddressCity = onboardingAddressCity;
    this.onboardingAddressCityLayout = onboardingAddressCityLayout;
    this.onboardingAddressLine1 = onboardingAddressLine1;
    this.onboardingAddressLine1Layout = onboardingAddressLine1Layout;
    this.onboardingAddressLine2 = onboardingAddressLine2;
    this.onboardingAddressLine2Layout = onboardingAddressLine2Layout;
    this.onboardingAddressState = onboardingAddressState;
    this.onboardingAddressStateLayout = onboardingAddressStateLayout;
    this.onboardingAddressZipcode = onboardingAddressZipcode;
    this.onboardingAddressZipcodeLayout = onboardingAddressZipcodeLayout;
    this.onboardingHomeAddressTitle = onboardingHomeAddressTitle;
  }

  /**
   * Returns the CoordinatorLayout that was handed to bind. This is the same view as
   * fragmentOnboardingAddressRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against any container and
   * nothing is attached. The caller must add the returned root itself.
   */
  @NonNull
  public static FragmentOnboardingManualAddressUsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingManualAddressUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attachment
    // is always deferred here (false) and then done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_onboarding_manual_address_usa, parent, false);
    // A true attachToParent needs a non-null parent, because addView on a null parent throws
    // NullPointerException. The view is added before bind runs, so it stays in the parent even if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingManualAddressUsaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. That id is used for the error message.
    int id;
    // On success the block returns from inside. Any break jumps past the constructor call straight
    // to the error path.
    missingId: {
      // The lookup order decides which id is reported. For example, if both cta_continue and
      // loading_view are missing, the break happens at cta_continue, and only that name appears in
      // the message.
      id = R.id.continue_button_stack;
      ButtonStack continueButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonStack == null) {
        break missingId;
      }

      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root cannot be found by its own id and
      // is taken by cast. If the root is not a CoordinatorLayout, this throws ClassCastException,
      // but only after the two lookups above have succeeded.
      CoordinatorLayout fragmentOnboardingAddressRoot = (CoordinatorLayout) rootView;

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_address_city;
      TextInputEditText onboardingAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressCity == null) {
        break missingId;
      }

      id = R.id.onboarding_address_city_layout;
      TextInputLayout onboardingAddressCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressCityLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_address_line_1;
      TextInputEditText onboardingAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine1 == null) {
        break missingId;
      }

      id = R.id.onboarding_address_line_1_layout;
      TextInputLayout onboardingAddressLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine1Layout == null) {
        break missingId;
      }

      id = R.id.onboarding_address_line_2;
      TextInputEditText onboardingAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine2 == null) {
        break missingId;
      }

      id = R.id.onboarding_address_line_2_layout;
      TextInputLayout onboardingAddressLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressLine2Layout == null) {
        break missingId;
      }

      id = R.id.onboarding_address_state;
      // The lookup is generic, so a view with this id that is not a MaterialAutoCompleteTextView
      // fails here with ClassCastException, not with the missing-view message.
      MaterialAutoCompleteTextView onboardingAddressState = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressState == null) {
        break missingId;
      }

      id = R.id.onboarding_address_state_layout;
      TextInputLayout onboardingAddressStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressStateLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_address_zipcode;
      TextInputEditText onboardingAddressZipcode = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressZipcode == null) {
        break missingId;
      }

      id = R.id.onboarding_address_zipcode_layout;
      TextInputLayout onboardingAddressZipcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddressZipcodeLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_home_address_title;
      Callout onboardingHomeAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeAddressTitle == null) {
        break missingId;
      }

      // The cast is repeated for the rootView argument. It yields the same object already passed
      // as fragmentOnboardingAddressRoot.
      return new FragmentOnboardingManualAddressUsaBinding((CoordinatorLayout) rootView,
          continueButtonStack, ctaContinue, fragmentOnboardingAddressRoot, loadingView,
          onboardingAddressCity, onboardingAddressCityLayout, onboardingAddressLine1,
          onboardingAddressLine1Layout, onboardingAddressLine2, onboardingAddressLine2Layout,
          onboardingAddressState, onboardingAddressStateLayout, onboardingAddressZipcode,
          onboardingAddressZipcodeLayout, onboardingHomeAddressTitle);
    }
    // Turns the int id into its full "package:type/entry" resource name. For example, a missing
    // city field yields a name ending in ":id/onboarding_address_city".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. The exception type is NullPointerException even
    // though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
