/*
 * Gives typed access to the fragment_delete_account_reason layout: a ConstraintLayout root with a
 * NestedScrollView, two Material buttons, a text input and its TextInputLayout, a RecyclerView and
 * an AppCompat Toolbar, all required. inflate builds the view tree and passes it to bind, which
 * looks up the seven children by ID in field order and throws naming the first missing one.
 * Callers read the children from public final fields set once in the private constructor.
 */
package com.zalvetec.deleteAccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.deleteAccount.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteAccountReasonBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final MaterialButton deleteAccount;

  @NonNull
  public final TextInputEditText inputReason;

  @NonNull
  public final TextInputLayout inputReasonContainer;

  @NonNull
  public final MaterialButton openCustomerSupport;

  @NonNull
  public final RecyclerView reasonsRecyclerView;

  /**
   * Typed as the AppCompat Toolbar, unlike the MaterialToolbar used by the other delete-account
   * layouts.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentDeleteAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentContainer, @NonNull MaterialButton deleteAccount,
      @NonNull TextInputEditText inputReason, @NonNull TextInputLayout inputReasonContainer,
      @NonNull MaterialButton openCustomerSupport, @NonNull RecyclerView reasonsRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.deleteAccount = deleteAccount;
    this.inputReason = inputReason;
    this.inputReasonContainer = inputReasonContainer;
    this.openCustomerSupport = openCustomerSupport;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before looking up, so a break leaves id naming the absent view for the
    // message below.
    missingId: {
      id = R.id.content_container;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delete_account;
      MaterialButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.input_reason;
      TextInputEditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.input_reason_container;
      TextInputLayout inputReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputReasonContainer == null) {
        break missingId;
      }

      id = R.id.open_customer_support;
      MaterialButton openCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (openCustomerSupport == null) {
        break missingId;
      }

      id = R.id.reasons_recycler_view;
      RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      // The generic ID toolbar is resolved only under rootView, so views with the same ID in other
      // layouts do not affect this lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentDeleteAccountReasonBinding((ConstraintLayout) rootView, contentContainer,
          deleteAccount, inputReason, inputReasonContainer, openCustomerSupport,
          reasonsRecyclerView, toolbar);
    }
    // Converts the integer ID into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
