/*
 * Binds the fragment_settings_personal_details layout, exposing its LinearLayout root and nine
 * children. These are four ListItem rows, a scrolling content view, a progress bar, and an error
 * section with a CollectionView and retry button. Both inflate overloads route the new tree into
 * bind, which resolves every id in alphabetical order of field name and throws on the first one
 * missing. A returned binding therefore always has all fields set.
 */
package com.zalvetec.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.settings.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem address;

  @NonNull
  public final ListItem email;

  @NonNull
  public final CollectionView errorView;

  @NonNull
  public final ListItem mobileNumber;

  @NonNull
  public final ListItem name;

  @NonNull
  public final LinearLayout personalDetailsError;

  @NonNull
  public final ScrollView personalDetailsLayout;

  @NonNull
  public final ProgressBar personalDetailsLoading;

  @NonNull
  public final MaterialButton retry;

  /**
   * Stores the views as given; bind is the only caller and has already rejected nulls.
   */
  private FragmentSettingsPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem address, @NonNull ListItem email, @NonNull CollectionView errorView,
      @NonNull ListItem mobileNumber, @NonNull ListItem name,
      @NonNull LinearLayout personalDetailsError, @NonNull ScrollView personalDetailsLayout,
      @NonNull ProgressBar personalDetailsLoading, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.errorView = errorView;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.personalDetailsError = personalDetailsError;
    this.personalDetailsLayout = personalDetailsLayout;
    this.personalDetailsLoading = personalDetailsLoading;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // Attaching is done below by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_settings_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if email is missing, address is found first, id becomes R.id.email, and the null
    // check breaks out. The exception then names email, and later ids such as name are never
    // looked up.
    missingId: {
      id = R.id.address;
      ListItem address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      ListItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // error_view and retry are ids FragmentSettingsMainBinding also uses. The search starts at
      // this rootView, so only views in this tree are considered.
      id = R.id.error_view;
      CollectionView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      ListItem mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      ListItem name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personal_details_error;
      LinearLayout personalDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsError == null) {
        break missingId;
      }

      id = R.id.personal_details_layout;
      ScrollView personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.personal_details_loading;
      ProgressBar personalDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLoading == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout. Several
      // arguments are ListItem, so their order must match the constructor's parameters exactly.
      return new FragmentSettingsPersonalDetailsBinding((LinearLayout) rootView, address, email,
          errorView, mobileNumber, name, personalDetailsError, personalDetailsLayout,
          personalDetailsLoading, retry);
    }
    // getResourceName turns the saved id into package:type/entry form, such as a name ending in
    // ":id/email", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
