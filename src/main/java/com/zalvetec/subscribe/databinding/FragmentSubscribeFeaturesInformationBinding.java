/*
 * Inflates or wraps a layout whose root is a LinearLayout and keeps typed references to three
 * required descendants: two MaterialTextViews and one MaterialButton. Both inflate overloads end
 * in bind. bind looks each view up by id under the root and hands the results to the private
 * constructor, so every returned instance has all its fields set. If a view is missing, bind
 * throws instead of returning a partly filled object.
 */
package com.zalvetec.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.subscribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribeFeaturesInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView featureDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView featureTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton featureUpgrade;

  /**
   * Private, so bind is the only way to build an instance, and by then it has found every child.
   */
  private FragmentSubscribeFeaturesInformationBinding(@NonNull LinearLayout rootView,
      @NonNull com.google.android.material.textview.MaterialTextView featureDescription,
      @NonNull com.google.android.material.textview.MaterialTextView featureTitle,
      @NonNull com.google.android.material.button.MaterialButton featureUpgrade) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.featureUpgrade = featureUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeFeaturesInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeFeaturesInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params, and
    // attaching happens below. Passing true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_subscribe_features_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeFeaturesInformationBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id for the error message.
    int id;
    // Lookups run in this order, and the first one that returns null ends the block. Only that id
    // is reported, even if later views are also absent.
    missingId: {
      id = R.id.feature_description;
      MaterialTextView featureDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      MaterialTextView featureTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.feature_upgrade;
      MaterialButton featureUpgrade = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (featureUpgrade == null) {
        break missingId;
      }

      return new FragmentSubscribeFeaturesInformationBinding((LinearLayout) rootView,
          featureDescription, featureTitle, featureUpgrade);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
