/*
 * Binds the repayment-day options layout to typed view references so callers need no separate
 * findViewById calls. Both inflate overloads build the tree from
 * R.layout.fragment_flex_set_repayment_day_options and pass it to bind. bind looks up eighteen
 * child views by id in a fixed order and throws on the first one it cannot find. Only bind calls
 * the private constructor, so every instance holds a full set of non-null views. Callers take
 * getRoot for the hierarchy and read the public final fields directly.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds one reference per id-bearing view of the layout. The references are set once at
 * construction and never reassigned, so a binding stays tied to the tree it was made from, and a
 * reinflated tree needs a new binding.
 */
public final class FragmentFlexSetRepaymentDayOptionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Panel creditIblSetRepaymentDateOptionsCard;

  @NonNull
  public final NestedScrollView creditIblSetRepaymentDateOptionsContentContainer;

  @NonNull
  public final MaterialButton creditIblSetRepaymentDateOptionsCta;

  @NonNull
  public final ListItem creditIblSetRepaymentDateOptionsEnd;

  /**
   * One of three ListItemRadio fields. The plain, start and end radio views are separate lookups,
   * so each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ListItemRadio creditIblSetRepaymentDateOptionsEndRadio;

  @NonNull
  public final ListItem creditIblSetRepaymentDateOptionsOther;

  /**
   * The layout has two progress widgets of different types: this ContentLoadingProgressBar and the
   * CircularProgressIndicator in flexChoosePlanLoading. Each is bound on its own.
   */
  @NonNull
  public final ContentLoadingProgressBar creditIblSetRepaymentDateOptionsProgress;

  @NonNull
  public final ListItemRadio creditIblSetRepaymentDateOptionsRadio;

  @NonNull
  public final ListItem creditIblSetRepaymentDateOptionsStart;

  @NonNull
  public final ListItemRadio creditIblSetRepaymentDateOptionsStartRadio;

  @NonNull
  public final Callout creditIblSetRepaymentDateOptionsTitle;

  @NonNull
  public final MaterialToolbar creditIblSetRepaymentDateOptionsToolbar;

  @NonNull
  public final Panel creditIblSetRepaymentDateOtherOptionsCard;

  @NonNull
  public final RecyclerView creditIblSetRepaymentDayGrid;

  /**
   * A ConstraintLayout Group draws nothing itself; it sets visibility for the views it references
   * as a unit.
   */
  @NonNull
  public final Group creditIblSetRepaymentDayOptionsLoadingGroup;

  @NonNull
  public final CircularProgressIndicator flexChoosePlanLoading;

  @NonNull
  public final TextView txtRepaymentDayOptionSelection;

  @NonNull
  public final TextView txtRepaymentDaySelection;

  /**
   * Private, so instances come only from bind after every lookup has returned a view. The argument
   * order matches the field order and the return call in bind.
   */
  private FragmentFlexSetRepaymentDayOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Panel creditIblSetRepaymentDateOptionsCard,
      @NonNull NestedScrollView creditIblSetRepaymentDateOptionsContentContainer,
      @NonNull MaterialButton creditIblSetRepaymentDateOptionsCta,
      @NonNull ListItem creditIblSetRepaymentDateOptionsEnd,
      @NonNull ListItemRadio creditIblSetRepaymentDateOptionsEndRadio,
      @NonNull ListItem creditIblSetRepaymentDateOptionsOther,
      @NonNull ContentLoadingProgressBar creditIblSetRepaymentDateOptionsProgress,
      @NonNull ListItemRadio creditIblSetRepaymentDateOptionsRadio,
      @NonNull ListItem creditIblSetRepaymentDateOptionsStart,
      @NonNull ListItemRadio creditIblSetRepaymentDateOptionsStartRadio,
      @NonNull Callout creditIblSetRepaymentDateOptionsTitle,
      @NonNull MaterialToolbar creditIblSetRepaymentDateOptionsToolbar,
      @NonNull Panel creditIblSetRepaymentDateOtherOptionsCard,
      @NonNull RecyclerView creditIblSetRepaymentDayGrid,
      @NonNull Group creditIblSetRepaymentDayOptionsLoadingGroup,
      @NonNull CircularProgressIndicator flexChoosePlanLoading,
      @NonNull TextView txtRepaymentDayOptionSelection, @NonNull TextView txtRepaymentDaySelection) {
    // Plain reference copies with no checks, because bind has already rejected every null lookup
    // before reaching here.
    this.rootView = rootView;
    this.creditIblSetRepaymentDateOptionsCard = creditIblSetRepaymentDateOptionsCard;
    this.creditIblSetRepaymentDateOptionsContentContainer = creditIblSetRepaymentDateOptionsContentContainer;
    this.creditIblSetRepaymentDateOptionsCta = creditIblSetRepaymentDateOptionsCta;
    this.creditIblSetRepaymentDateOptionsEnd = creditIblSetRepaymentDateOptionsEnd;
    this.creditIblSetRepaymentDateOptionsEndRadio = creditIblSetRepaymentDateOptionsEndRadio;
    this.creditIblSetRepaymentDateOptionsOther = creditIblSetRepaymentDateOptionsOther;
    this.creditIblSetRepaymentDateOptionsProgress = creditIblSetRepaymentDateOptionsProgress;
    this.creditIblSetRepaymentDateOptionsRadio = creditIblSetRepaymentDateOptionsRadio;
    this.creditIblSetRepaymentDateOptionsStart = creditIblSetRepaymentDateOptionsStart;
    this.creditIblSetRepaymentDateOptionsStartRadio = creditIblSetRepaymentDateOptionsStartRadio;
    this.creditIblSetRepaymentDateOptionsTitle = creditIblSetRepaymentDateOptionsTitle;
    this.creditIblSetRepaymentDateOptionsToolbar = creditIblSetRepaymentDateOptionsToolbar;
    this.creditIblSetRepaymentDateOtherOptionsCard = creditIblSetRepaymentDateOtherOptionsCard;
    this.creditIblSetRepaymentDayGrid = creditIblSetRepaymentDayGrid;
    this.creditIblSetRepaymentDayOptionsLoadingGroup = creditIblSetRepaymentDayOptionsLoadingGroup;
    this.flexChoosePlanLoading = flexChoosePlanLoading;
    this.txtRepaymentDayOptionSelection = txtRepaymentDayOptionSelection;
    this.txtRepaymentDaySelection = txtRepaymentDaySelection;
  }

  /**
   * Returns the same root that bind received, already cast to CoordinatorLayout there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the inflated root gets no layout params
   * from a parent container.
   */
  @NonNull
  public static FragmentFlexSetRepaymentDayOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView without a null check.
   */
  @NonNull
  public static FragmentFlexSetRepaymentDayOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build layout params for the root,
    // but it returns the layout root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_flex_set_repayment_day_options, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required view is missing, bind throws while
      // the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all eighteen ids in declaration order under rootView and builds the binding only if
   * every one is found; otherwise it throws NullPointerException naming the first id that failed.
   * For example, if the toolbar (twelfth in the order) is missing, the first eleven lookups pass,
   * id is left as R.id.credit_ibl_set_repayment_date_options_toolbar, and the message reports that
   * name.
   */
  @NonNull
  public static FragmentFlexSetRepaymentDayOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that returned null.
    int id;
    // Each break missingId skips the return and jumps to the error code below. If every check
    // passes, the method returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.credit_ibl_set_repayment_date_options_card;
      // findChildViewById is generic, so its result is cast to Panel at this assignment. A view
      // with this id but another type throws ClassCastException here instead of counting as
      // missing.
      Panel creditIblSetRepaymentDateOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsCard == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_content_container;
      NestedScrollView creditIblSetRepaymentDateOptionsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsContentContainer == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_cta;
      MaterialButton creditIblSetRepaymentDateOptionsCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsCta == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_end;
      ListItem creditIblSetRepaymentDateOptionsEnd = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsEnd == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_end_radio;
      ListItemRadio creditIblSetRepaymentDateOptionsEndRadio = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsEndRadio == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_other;
      ListItem creditIblSetRepaymentDateOptionsOther = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsOther == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_progress;
      ContentLoadingProgressBar creditIblSetRepaymentDateOptionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsProgress == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_radio;
      ListItemRadio creditIblSetRepaymentDateOptionsRadio = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsRadio == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_start;
      ListItem creditIblSetRepaymentDateOptionsStart = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsStart == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_start_radio;
      ListItemRadio creditIblSetRepaymentDateOptionsStartRadio = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsStartRadio == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_title;
      Callout creditIblSetRepaymentDateOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsTitle == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_options_toolbar;
      MaterialToolbar creditIblSetRepaymentDateOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOptionsToolbar == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_date_other_options_card;
      Panel creditIblSetRepaymentDateOtherOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDateOtherOptionsCard == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_day_grid;
      RecyclerView creditIblSetRepaymentDayGrid = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDayGrid == null) {
        break missingId;
      }

      id = R.id.credit_ibl_set_repayment_day_options_loading_group;
      // A Group is a view in the hierarchy too, so it is found and null-checked like any other
      // child.
      Group creditIblSetRepaymentDayOptionsLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditIblSetRepaymentDayOptionsLoadingGroup == null) {
        break missingId;
      }

      id = R.id.flex_choose_plan_loading;
      CircularProgressIndicator flexChoosePlanLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexChoosePlanLoading == null) {
        break missingId;
      }

      id = R.id.txt_repayment_day_option_selection;
      TextView txtRepaymentDayOptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtRepaymentDayOptionSelection == null) {
        break missingId;
      }

      id = R.id.txt_repayment_day_selection;
      TextView txtRepaymentDaySelection = ViewBindings.findChildViewById(rootView, id);
      if (txtRepaymentDaySelection == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; a tree with another root type
      // throws ClassCastException even after all lookups pass.
      return new FragmentFlexSetRepaymentDayOptionsBinding((CoordinatorLayout) rootView,
          creditIblSetRepaymentDateOptionsCard, creditIblSetRepaymentDateOptionsContentContainer,
          creditIblSetRepaymentDateOptionsCta, creditIblSetRepaymentDateOptionsEnd,
          creditIblSetRepaymentDateOptionsEndRadio, creditIblSetRepaymentDateOptionsOther,
          creditIblSetRepaymentDateOptionsProgress, creditIblSetRepaymentDateOptionsRadio,
          creditIblSetRepaymentDateOptionsStart, creditIblSetRepaymentDateOptionsStartRadio,
          creditIblSetRepaymentDateOptionsTitle, creditIblSetRepaymentDateOptionsToolbar,
          creditIblSetRepaymentDateOtherOptionsCard, creditIblSetRepaymentDayGrid,
          creditIblSetRepaymentDayOptionsLoadingGroup, flexChoosePlanLoading,
          txtRepaymentDayOptionSelection, txtRepaymentDaySelection);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view by its layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes back to the caller of bind or inflate, and no partly filled binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
