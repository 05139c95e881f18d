/*
 * Wraps the home-address onboarding layout and gives typed access to a postcode input, a title, a
 * footer, a loading overlay and two buttons. Both inflate overloads build the tree with
 * attachToRoot false and pass the root to bind. bind resolves each child by id in order and throws
 * on the first one absent; otherwise it returns a holder whose fields never change.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingHomeAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final MaterialButton ctaManualAddress;

  /**
   * Not a child view: bind stores the cast root here, so it is the same object as rootView and as
   * the value of getRoot.
   */
  @NonNull
  public final CoordinatorLayout fragmentOnboardingAddressRoot;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ButtonStack onboardingHomeAddressFooter;

  @NonNull
  public final Callout onboardingHomeAddressTitle;

  @NonNull
  public final TextInputEditText onboardingPostCode;

  /**
   * Stores references only; when called from bind, the two CoordinatorLayout parameters are the
   * same object.
   */
  private FragmentOnboardingHomeAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull MaterialButton ctaManualAddress,
      @NonNull CoordinatorLayout fragmentOnboardingAddressRoot,
      @NonNull FrameLayout loadingView, @NonNull ButtonStack onboardingHomeAddressFooter,
      @NonNull Callout onboardingHomeAddressTitle,
      @NonNull TextInputEditText onboardingPostCode) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.ctaManualAddress = ctaManualAddress;
    this.fragmentOnboardingAddressRoot = fragmentOnboardingAddressRoot;
    this.loadingView = loadingView;
    this.onboardingHomeAddressFooter = onboardingHomeAddressFooter;
    this.onboardingHomeAddressTitle = onboardingHomeAddressTitle;
    this.onboardingPostCode = onboardingPostCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view comes back
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_home_address, parent, false);
    // Needs a non-null parent when true; the view is added before bind, so it stays attached even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingHomeAddressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.cta_manual_address;
      MaterialButton ctaManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (ctaManualAddress == null) {
        break missingId;
      }

      // The cast comes right after the two button lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException before loading_view and the later views are
      // checked.
      CoordinatorLayout fragmentOnboardingAddressRoot = (CoordinatorLayout) rootView;

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_home_address_footer;
      ButtonStack onboardingHomeAddressFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeAddressFooter == null) {
        break missingId;
      }

      id = R.id.onboarding_home_address_title;
      Callout onboardingHomeAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeAddressTitle == null) {
        break missingId;
      }

      // This is the last check; bind builds the binding only when onboarding_post_code is also
      // found.
      id = R.id.onboarding_post_code;
      TextInputEditText onboardingPostCode = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPostCode == null) {
        break missingId;
      }

      return new FragmentOnboardingHomeAddressBinding((CoordinatorLayout) rootView, ctaContinue,
          ctaManualAddress, fragmentOnboardingAddressRoot, loadingView, onboardingHomeAddressFooter,
          onboardingHomeAddressTitle, onboardingPostCode);
    }
    // id still names the failed lookup; a layout lacking onboarding_home_address_footer, for
    // example, yields a message ending in id/onboarding_home_address_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
