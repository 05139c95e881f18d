/*
 * Holds typed references to the six views of the provider selection screen, inside a
 * ConstraintLayout root: an empty-state text, the provider list, a loading indicator, a constraint
 * group, a search field and a title callout. Callers go through either inflate overload, which
 * produces a detached tree, attaches it only on request and hands its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is not found, so an instance
 * exists only when all six views are present. The fields are final, so each instance stays tied to
 * the one tree it was built from.
 */
package com.zalvetec.modularonboarding.aisp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.aisp.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAispSelectProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aispSelectProviderEmptyTextView;

  @NonNull
  public final RecyclerView aispSelectProviderList;

  @NonNull
  public final ProgressBar aispSelectProviderLoading;

  @NonNull
  public final Group aispSelectProviderNonLoadingGroup;

  @NonNull
  public final SearchView aispSelectProviderSearchView;

  @NonNull
  public final Callout aispSelectProviderTitle;

  private FragmentAispSelectProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aispSelectProviderEmptyTextView,
      @NonNull RecyclerView aispSelectProviderList, @NonNull ProgressBar aispSelectProviderLoading,
      @NonNull Group aispSelectProviderNonLoadingGroup,
      @NonNull SearchView aispSelectProviderSearchView, @NonNull Callout aispSelectProviderTitle) {
    this.rootView = rootView;
    this.aispSelectProviderEmptyTextView = aispSelectProviderEmptyTextView;
    this.aispSelectProviderList = aispSelectProviderList;
    this.aispSelectProviderLoading = aispSelectProviderLoading;
    this.aispSelectProviderNonLoadingGroup = aispSelectProviderNonLoadingGroup;
    this.aispSelectProviderSearchView = aispSelectProviderSearchView;
    this.aispSelectProviderTitle = aispSelectProviderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAispSelectProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to resolve against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAispSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aisp_select_provider, parent, false);
    // addView runs only when asked. With attachToParent true and a null parent, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAispSelectProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the empty text is found but the list is not, id still holds
    // aisp_select_provider_list at the break. The exception message carries that resource name,
    // and the later four views are never searched.
    missingId: {
      id = R.id.aisp_select_provider_empty_text_view;
      MaterialTextView aispSelectProviderEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (aispSelectProviderEmptyTextView == null) {
        break missingId;
      }

      id = R.id.aisp_select_provider_list;
      RecyclerView aispSelectProviderList = ViewBindings.findChildViewById(rootView, id);
      if (aispSelectProviderList == null) {
        break missingId;
      }

      id = R.id.aisp_select_provider_loading;
      ProgressBar aispSelectProviderLoading = ViewBindings.findChildViewById(rootView, id);
      if (aispSelectProviderLoading == null) {
        break missingId;
      }

      id = R.id.aisp_select_provider_non_loading_group;
      Group aispSelectProviderNonLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (aispSelectProviderNonLoadingGroup == null) {
        break missingId;
      }

      id = R.id.aisp_select_provider_search_view;
      SearchView aispSelectProviderSearchView = ViewBindings.findChildViewById(rootView, id);
      if (aispSelectProviderSearchView == null) {
        break missingId;
      }

      id = R.id.aisp_select_provider_title;
      Callout aispSelectProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (aispSelectProviderTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentAispSelectProviderBinding((ConstraintLayout) rootView,
          aispSelectProviderEmptyTextView, aispSelectProviderList, aispSelectProviderLoading,
          aispSelectProviderNonLoadingGroup, aispSelectProviderSearchView,
          aispSelectProviderTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
