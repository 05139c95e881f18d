/*
 * Wraps the first-name onboarding layout, whose root is a CoordinatorLayout, and exposes a
 * continue button, a loading overlay, a text input for the name and a title through typed fields.
 * The inflate overloads build the tree and call bind, which checks each child by id in order and
 * throws with the resource name of the first one absent.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingFirstNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaContinue;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextInputEditText onboardingFirstName;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout onboardingFirstNameRoot;

  @NonNull
  public final Callout onboardingFirstNameTitle;

  private FragmentOnboardingFirstNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaContinue, @NonNull FrameLayout loadingView,
      @NonNull TextInputEditText onboardingFirstName,
      @NonNull CoordinatorLayout onboardingFirstNameRoot,
      @NonNull Callout onboardingFirstNameTitle) {
    this.rootView = rootView;
    this.ctaContinue = ctaContinue;
    this.loadingView = loadingView;
    this.onboardingFirstName = onboardingFirstName;
    this.onboardingFirstNameRoot = onboardingFirstNameRoot;
    this.onboardingFirstNameTitle = onboardingFirstNameTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned root is the layout's own root and not
    // parent; attaching, if requested, comes after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFirstNameBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Any break lands on the error path below with id set to the lookup that failed; a missing
    // onboarding_first_name is reported by that name even though cta_continue and loading_view
    // were found.
    missingId: {
      id = R.id.cta_continue;
      MaterialButton ctaContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaContinue == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onboarding_first_name;
      TextInputEditText onboardingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstName == null) {
        break missingId;
      }

      // The cast happens before the title lookup, so a root of another type throws
      // ClassCastException even if the title would also be missing.
      CoordinatorLayout onboardingFirstNameRoot = (CoordinatorLayout) rootView;

      id = R.id.onboarding_first_name_title;
      Callout onboardingFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstNameTitle == null) {
        break missingId;
      }

      // The root goes in twice, so getRoot and onboardingFirstNameRoot return the same view.
      return new FragmentOnboardingFirstNameBinding((CoordinatorLayout) rootView, ctaContinue,
          loadingView, onboardingFirstName, onboardingFirstNameRoot, onboardingFirstNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
