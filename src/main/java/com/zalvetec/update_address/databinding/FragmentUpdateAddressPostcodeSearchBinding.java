/*
 * Holds typed references to the views of the postcode search screen, so callers read fields
 * instead of repeating ID lookups. Either inflate overload builds the hierarchy from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * required child by ID and builds the holder through the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. The root must be a CoordinatorLayout, and it is reachable both through getRoot and through
 * the updateAddressPostcodeSearchRoot field.
 */
package com.zalvetec.update_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.update_address.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable once built, and every public field is non-null because bind rejects the
 * layout before construction if any required view is absent.
 */
public final class FragmentUpdateAddressPostcodeSearchBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; bind stores the same object in
   * updateAddressPostcodeSearchRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListItemIcon updateAddressDefaultCountryImage;

  @NonNull
  public final ListItem updateAddressDefaultCountryItemView;

  @NonNull
  public final MaterialCardView updateAddressDefaultCountryView;

  @NonNull
  public final MaterialButton updateAddressPostcodeSearchContinue;

  @NonNull
  public final FrameLayout updateAddressPostcodeSearchLoadingView;

  @NonNull
  public final MaterialButton updateAddressPostcodeSearchManualAddress;

  @NonNull
  public final TextInputEditText updateAddressPostcodeSearchPostcode;

  @NonNull
  public final RecyclerView updateAddressPostcodeSearchPostcodeRecyclerView;

  /**
   * Not found by an ID lookup; bind casts the root view itself into this field, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout updateAddressPostcodeSearchRoot;

  @NonNull
  public final MaterialTextView updateAddressPostcodeSearchTitle;

  @NonNull
  public final Toolbar updateAddressPostcodeSearchToolbar;

  @NonNull
  public final TextInputLayout updateAddressSearchPostcodeLayout;

  @NonNull
  public final MaterialCardView updateAddressSearchPostcodeListLayout;

  private FragmentUpdateAddressPostcodeSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItemIcon updateAddressDefaultCountryImage,
      @NonNull ListItem updateAddressDefaultCountryItemView,
      @NonNull MaterialCardView updateAddressDefaultCountryView,
      @NonNull MaterialButton updateAddressPostcodeSearchContinue,
      @NonNull FrameLayout updateAddressPostcodeSearchLoadingView,
      @NonNull MaterialButton updateAddressPostcodeSearchManualAddress,
      @NonNull TextInputEditText updateAddressPostcodeSearchPostcode,
      @NonNull RecyclerView updateAddressPostcodeSearchPostcodeRecyclerView,
      @NonNull CoordinatorLayout updateAddressPostcodeSearchRoot,
      @NonNull MaterialTextView updateAddressPostcodeSearchTitle,
      @NonNull Toolbar updateAddressPostcodeSearchToolbar,
      @NonNull TextInputLayout updateAddressSearchPostcodeLayout,
      @NonNull MaterialCardView updateAddressSearchPostcodeListLayout) {
    this.rootView = rootView;
    this.updateAddressDefaultCountryImage = updateAddressDefaultCountryImage;
    this.updateAddressDefaultCountryItemView = updateAddressDefaultCountryItemView;
    this.updateAddressDefaultCountryView = updateAddressDefaultCountryView;
    this.updateAddressPostcodeSearchContinue = updateAddressPostcodeSearchContinue;
    this.updateAddressPostcodeSearchLoadingView = updateAddressPostcodeSearchLoadingView;
    this.updateAddressPostcodeSearchManualAddress = updateAddressPostcodeSearchManualAddress;
    this.updateAddressPostcodeSearchPostcode = updateAddressPostcodeSearchPostcode;
    this.updateAddressPostcodeSearchPostcodeRecyclerView = updateAddressPostcodeSearchPostcodeRecyclerView;
    this.updateAddressPostcodeSearchRoot = updateAddressPostcodeSearchRoot;
    this.updateAddressPostcodeSearchTitle = updateAddressPostcodeSearchTitle;
    this.updateAddressPostcodeSearchToolbar = updateAddressPostcodeSearchToolbar;
    this.updateAddressSearchPostcodeLayout = updateAddressSearchPostcodeLayout;
    this.updateAddressSearchPostcodeListLayout = updateAddressSearchPostcodeListLayout;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAddressPostcodeSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so size and
    // margin attributes on the layout's root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAddressPostcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is always left
    // off here and done below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.fragment_update_address_postcode_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent fails with a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAddressPostcodeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.update_address_default_country_image;
      // findChildViewById searches beneath rootView rather than matching rootView itself, which is
      // why the root is taken by a cast further down and not by ID.
      ListItemIcon updateAddressDefaultCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressDefaultCountryImage == null) {
        break missingId;
      }

      id = R.id.update_address_default_country_item_view;
      ListItem updateAddressDefaultCountryItemView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressDefaultCountryItemView == null) {
        break missingId;
      }

      id = R.id.update_address_default_country_view;
      MaterialCardView updateAddressDefaultCountryView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressDefaultCountryView == null) {
        break missingId;
      }

      id = R.id.update_address_postcode_search_continue;
      MaterialButton updateAddressPostcodeSearchContinue = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchContinue == null) {
        break missingId;
      }

      id = R.id.update_address_postcode_search_loading_view;
      FrameLayout updateAddressPostcodeSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchLoadingView == null) {
        break missingId;
      }

      id = R.id.update_address_postcode_search_manual_address;
      MaterialButton updateAddressPostcodeSearchManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchManualAddress == null) {
        break missingId;
      }

      id = R.id.update_address_postcode_search_postcode;
      TextInputEditText updateAddressPostcodeSearchPostcode = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchPostcode == null) {
        break missingId;
      }

      id = R.id.update_address_postcode_search_postcode_recycler_view;
      RecyclerView updateAddressPostcodeSearchPostcodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchPostcodeRecyclerView == null) {
        break missingId;
      }

      // The cast sits between the RecyclerView and title lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, even if the title, toolbar or either
      // postcode layout is also missing.
      CoordinatorLayout updateAddressPostcodeSearchRoot = (CoordinatorLayout) rootView;

      id = R.id.update_address_postcode_search_title;
      MaterialTextView updateAddressPostcodeSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchTitle == null) {
        break missingId;
      }

      id = R.id.update_address_postcode_search_toolbar;
      Toolbar updateAddressPostcodeSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressPostcodeSearchToolbar == null) {
        break missingId;
      }

      id = R.id.update_address_search_postcode_layout;
      TextInputLayout updateAddressSearchPostcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressSearchPostcodeLayout == null) {
        break missingId;
      }

      id = R.id.update_address_search_postcode_list_layout;
      MaterialCardView updateAddressSearchPostcodeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressSearchPostcodeListLayout == null) {
        break missingId;
      }

      // Cast again for the private rootView field; it cannot fail, because the same cast already
      // succeeded above.
      return new FragmentUpdateAddressPostcodeSearchBinding((CoordinatorLayout) rootView,
          updateAddressDefaultCountryImage, updateAddressDefaultCountryItemView,
          updateAddressDefaultCountryView, updateAddressPostcodeSearchContinue,
          updateAddressPostcodeSearchLoadingView, updateAddressPostcodeSearchManualAddress,
          updateAddressPostcodeSearchPostcode, updateAddressPostcodeSearchPostcodeRecyclerView,
          updateAddressPostcodeSearchRoot, updateAddressPostcodeSearchTitle,
          updateAddressPostcodeSearchToolbar, updateAddressSearchPostcodeLayout,
          updateAddressSearchPostcodeListLayout);
    }
    // getResourceName turns the numeric ID into its readable name. For example, if only the
    // toolbar is absent, every earlier lookup succeeded, id last held
    // update_address_postcode_search_toolbar, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
