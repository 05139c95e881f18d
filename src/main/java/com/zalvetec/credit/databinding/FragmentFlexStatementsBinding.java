/*
 * Binds the statements layout, R.layout.fragment_flex_statements, to six typed child view
 * references under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind. bind checks each id in turn and then either returns a fully populated binding through the
 * private constructor or throws, naming the first missing id.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFlexStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flexMyLoansEmptyStateIcon;

  @NonNull
  public final Callout flexMyLoansEmptyStateTitle;

  /**
   * A ConstraintLayout Group rather than a container view: it controls the visibility of the views
   * it references.
   */
  @NonNull
  public final Group flexStatementsEmptyContainer;

  @NonNull
  public final RecyclerView flexStatementsList;

  /**
   * A ComposeView, so whatever this loader shows is set through Compose rather than through a
   * classic view subclass.
   */
  @NonNull
  public final ComposeView flexStatementsLoader;

  @NonNull
  public final MaterialToolbar flexStatementsToolbar;

  private FragmentFlexStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flexMyLoansEmptyStateIcon,
      @NonNull Callout flexMyLoansEmptyStateTitle,
      @NonNull Group flexStatementsEmptyContainer,
      @NonNull RecyclerView flexStatementsList, @NonNull ComposeView flexStatementsLoader,
      @NonNull MaterialToolbar flexStatementsToolbar) {
    this.rootView = rootView;
    this.flexMyLoansEmptyStateIcon = flexMyLoansEmptyStateIcon;
    this.flexMyLoansEmptyStateTitle = flexMyLoansEmptyStateTitle;
    this.flexStatementsEmptyContainer = flexStatementsEmptyContainer;
    this.flexStatementsList = flexStatementsList;
    this.flexStatementsLoader = flexStatementsLoader;
    this.flexStatementsToolbar = flexStatementsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. This is valid only because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_flex_statements, parent, false);
    if (attachToParent) {
      // parent must be non-null here; if attachToParent is true and parent is null, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexStatementsBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup being tried so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.flex_my_loans_empty_state_icon;
      ImageView flexMyLoansEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.flex_my_loans_empty_state_title;
      Callout flexMyLoansEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexMyLoansEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.flex_statements_empty_container;
      Group flexStatementsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexStatementsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.flex_statements_list;
      RecyclerView flexStatementsList = ViewBindings.findChildViewById(rootView, id);
      if (flexStatementsList == null) {
        break missingId;
      }

      id = R.id.flex_statements_loader;
      ComposeView flexStatementsLoader = ViewBindings.findChildViewById(rootView, id);
      if (flexStatementsLoader == null) {
        break missingId;
      }

      id = R.id.flex_statements_toolbar;
      MaterialToolbar flexStatementsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexStatementsToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentFlexStatementsBinding((ConstraintLayout) rootView,
          flexMyLoansEmptyStateIcon, flexMyLoansEmptyStateTitle, flexStatementsEmptyContainer,
          flexStatementsList, flexStatementsLoader, flexStatementsToolbar);
    }
    // For example, if flex_statements_list is absent, the first three lookups pass, the fourth
    // breaks out, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
