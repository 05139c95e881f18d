/*
 * Gives typed, null-checked access to the nine views with ids in the other repayment day layout,
 * whose root is a CoordinatorLayout. The inflate overloads create the view tree and pass its root
 * to bind, which can also be called on a tree that already exists. bind checks the ids one by one
 * in a fixed order and throws on the first one that is absent, naming it. A binding is therefore
 * built only when all nine views are found.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Only bind creates instances, through the private constructor, so each public field refers to a
 * view that was found under the root when bind ran.
 */
public final class FragmentFlexSetOtherRepaymentDayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView creditIblSetRepaymentDateCard;

  @NonNull
  public final NestedScrollView creditIblSetRepaymentDateContentContainer;

  @NonNull
  public final MaterialButton creditIblSetRepaymentDateCta;

  @NonNull
  public final ButtonStack creditIblSetRepaymentDateCtaContainer;

  @NonNull
  public final CircularProgressIndicator creditIblSetRepaymentDateCtaLoader;

  @NonNull
  public final Callout creditIblSetRepaymentDateTitle;

  @NonNull
  public final MaterialToolbar creditIblSetRepaymentDateToolbar;

  /**
   * The grid is only held here. Any adapter, layout manager and selection handling must be set up
   * by callers, since this class sets none of them.
   */
  @NonNull
  public final RecyclerView creditIblSetRepaymentDayGrid;

  /**
   * This is the only field whose name lacks the creditIbl prefix. It is looked up last because the
   * lookups follow the ids in alphabetical order.
   */
  @NonNull
  public final TextView txtRepaymentDaySelection;

  /**
   * Stores references only and checks nothing. bind supplies the views after its own null checks.
   */
  private FragmentFlexSetOtherRepaymentDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView creditIblSetRepaymentDateCard,
      @NonNull NestedScrollView creditIblSetRepaymentDateContentContainer,
      @NonNull MaterialButton creditIblSetRepaymentDateCta,
      @NonNull ButtonStack creditIblSetRepaymentDateCtaContainer,
      @NonNull CircularProgressIndicator creditIblSetRepaymentDateCtaLoader,
      @NonNull Callout creditIblSetRepaymentDateTitle,
      @NonNull MaterialToolbar creditIblSetRepaymentDateToolbar,
      @NonNull RecyclerView creditIblSetRepaymentDayGrid,
      @NonNull TextView txtRepaymentDaySelection) {
    this.rootView = rootView;
    this.creditIblSetRepaymentDateCard = creditIblSetRepaymentDateCard;
    this.creditIblSetRepaymentDateContentContainer = creditIblSetRepaymentDateContentContainer;
    this.creditIblSetRepaymentDateCta = creditIblSetRepaymentDateCta;
    this.creditIblSetRepaymentDateCtaContainer = creditIblSetRepaymentDateCtaContainer;
    this.creditIblSetRepaymentDateCtaLoader = creditIblSetRepaymentDateCtaLoader;
    this.creditIblSetRepaymentDateTitle = creditIblSetRepaymentDateTitle;
    this.creditIblSetRepaymentDateToolbar = creditIblSetRepaymentDateToolbar;
    this.creditIblSetRepaymentDayGrid = creditIblSetRepaymentDayGrid;
    this.txtRepaymentDaySelection = txtRepaymentDaySelection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexSetOtherRepaymentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are not applied and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexSetOtherRepaymentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the new root, which bind must
    // receive, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_flex_set_other_repayment_day, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that holds all nine ids and has a CoordinatorLayout root. The root is cast
   * only after all lookups pass.
   */
  @NonNull
  public static FragmentFlexSetOtherRepaymentDayBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      // Each lookup sets id before it searches, so on a null the break leaves id naming that view.
      // For example, if only the toolbar id were absent, six lookups pass and the seventh breaks
      // with id set to credit_ibl_set_repayment_date_toolbar.
      id = R.id.credit_ibl_set_repayment_date_card;
      MaterialCardView creditIblSetRepaymentDateCard = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateCard == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_content_container;
      NestedScrollView creditIblSetRepaymentDateContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateContentContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_cta;
      MaterialButton creditIblSetRepaymentDateCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateCta == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_cta_container;
      ButtonStack creditIblSetRepaymentDateCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateCtaContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_cta_loader;
      CircularProgressIndicator creditIblSetRepaymentDateCtaLoader = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateCtaLoader == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_title;
      Callout creditIblSetRepaymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateTitle == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_toolbar;
      MaterialToolbar creditIblSetRepaymentDateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateToolbar == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_day_grid;
      RecyclerView creditIblSetRepaymentDayGrid = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDayGrid == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all nine views were found.
      id = R.id.txt_repayment_day_selection;
      TextView txtRepaymentDaySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtRepaymentDaySelection == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of the wrong type surfaces as
      // ClassCastException only when no id is missing.
      return new FragmentFlexSetOtherRepaymentDayBinding((CoordinatorLayout) rootView,
          creditIblSetRepaymentDateCard, creditIblSetRepaymentDateContentContainer,
          creditIblSetRepaymentDateCta, creditIblSetRepaymentDateCtaContainer,
          creditIblSetRepaymentDateCtaLoader, creditIblSetRepaymentDateTitle,
          creditIblSetRepaymentDateToolbar, creditIblSetRepaymentDayGrid, txtRepaymentDaySelection);
    }
    // Reached only through a break. The id's full resource name makes the failure message identify
    // the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null in any binding that is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
