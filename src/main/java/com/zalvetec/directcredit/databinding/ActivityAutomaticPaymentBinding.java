package com.zalvetec.directcredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.directcredit.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the activity_automatic_payment.xml layout file.
 */
public final class ActivityAutomaticPaymentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The layout's only view is the nav host, so this field and rootView always refer to the same
   * object.
   */
  @NonNull
  public final FragmentContainerView automaticPaymentNavHost;

  /**
   * Inflates an instance of {@link ActivityAutomaticPaymentBinding} using a {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityAutomaticPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityAutomaticPaymentBinding} using a {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityAutomaticPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root, which
    // bind() needs; parent still supplies layout params.
    View view = inflater.inflate(R.layout.activity_automatic_payment, parent, false);
    // Attaching happens here, so passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * This method does not do any inflation or inspection. The passed {@code rootView} will be the
   * root {@link FragmentContainerView}.
   */
  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private ActivityAutomaticPaymentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView automaticPaymentNavHost) {
    this.rootView = rootView;
    this.automaticPaymentNavHost = automaticPaymentNavHost;
  }

  @NonNull
  public static ActivityAutomaticPaymentBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and leave the @NonNull fields holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a FragmentContainerView; any other view type throws
    // ClassCastException.
    FragmentContainerView automaticPaymentNavHost = (FragmentContainerView) rootView;

    return new ActivityAutomaticPaymentBinding((FragmentContainerView) rootView,
        automaticPaymentNavHost);
  }
}
