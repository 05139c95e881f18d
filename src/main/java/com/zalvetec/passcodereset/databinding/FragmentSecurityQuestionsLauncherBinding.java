/*
 * Binds the fragment_security_questions_launcher layout, a FrameLayout root holding a no-internet
 * container, its retry button and a ProgressBar. inflate inflates the layout and calls bind. bind
 * locates the three views by id in sequence and throws for the first one absent. The views are
 * stored in final fields, so callers can read them directly from the binding.
 */
package com.zalvetec.passcodereset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.passcodereset.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSecurityQuestionsLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noInternetContainer;

  @NonNull
  public final MaterialButton noInternetRetry;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public static FragmentSecurityQuestionsLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionsLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so that the flag alone controls attaching. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_security_questions_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionsLauncherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // The checks run container, retry button, progress bar; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.no_internet_container;
      LinearLayout noInternetContainer = ViewBindings.findChildViewById(rootView, id);
      if (noInternetContainer == null) {
        break missingId;
      }

      id = R.id.no_internet_retry;
      MaterialButton noInternetRetry = ViewBindings.findChildViewById(rootView, id);
      if (noInternetRetry == null) {
        break missingId;
      }

      // The progressbar id is typed as a ProgressBar here, while the passcode reset binding types
      // the same id as a FrameLayout.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; it is cast only once all three children are found.
      return new FragmentSecurityQuestionsLauncherBinding((FrameLayout) rootView, noInternetContainer,
          noInternetRetry, progressbar);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentSecurityQuestionsLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noInternetContainer, @NonNull MaterialButton noInternetRetry,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.noInternetContainer = noInternetContainer;
    this.noInternetRetry = noInternetRetry;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
