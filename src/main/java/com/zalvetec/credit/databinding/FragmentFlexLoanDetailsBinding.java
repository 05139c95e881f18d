/*
 * Wraps the view hierarchy of the fragment_flex_loan_details layout and exposes its named child
 * views as typed final fields, so callers reach them without repeated lookups or casts. Both
 * inflate overloads build the hierarchy and then hand its root to bind. bind looks up each
 * required child by resource ID, one after another. It stops at the first ID that is not found and
 * reports that view's resource name in a NullPointerException. On success, bind casts the root to
 * CoordinatorLayout and passes it and every found child to the private constructor. The resulting
 * object only holds these references and never queries the hierarchy again.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of view references for one inflated hierarchy. An instance stays tied to the
 * views passed to bind, so each new inflation of the layout needs its own binding.
 */
public final class FragmentFlexLoanDetailsBinding implements ViewBinding {
  /**
   * Private and read through getRoot. It is typed as CoordinatorLayout because bind casts the view
   * it receives, so the layout's outermost element must be that class or a subclass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout balancesContainer;

  /**
   * A Guideline is a zero-size positioning anchor that draws nothing. It is still a required
   * lookup in bind, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline cardVerticalGuideline;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final MaterialTextView flexCancelLoanMessage;

  @NonNull
  public final ConstraintLayout flexContainer;

  @NonNull
  public final MaterialTextView flexGracePeriodMessage;

  /**
   * Panel comes from the app's design library rather than the platform. The binding relies only on
   * its resource ID and type, not on any behaviour of the class.
   */
  @NonNull
  public final Panel flexLoanDetails;

  @NonNull
  public final MaterialButton flexLoanDetailsCancel;

  @NonNull
  public final CircularProgressIndicator flexLoanDetailsCancelLoader;

  @NonNull
  public final ConstraintLayout flexLoanDetailsContainer;

  @NonNull
  public final MaterialTextView flexLoanDetailsCreatedAt;

  @NonNull
  public final MaterialTextView flexLoanDetailsCreatedAtValue;

  @NonNull
  public final ButtonStack flexLoanDetailsCtaContainer;

  @NonNull
  public final Panel flexLoanDetailsEmailReceipt;

  @NonNull
  public final ListItem flexLoanDetailsEmailReceiptListItem;

  /**
   * A ConstraintLayout Group forwards visibility changes to every view it references. Changing
   * this one view's visibility therefore changes several others at once, even though the binding
   * holds no list of those views.
   */
  @NonNull
  public final Group flexLoanDetailsGroup;

  @NonNull
  public final ConstraintLayout flexLoanDetailsHeaderContainer;

  @NonNull
  public final ListItem flexLoanDetailsInterest;

  @NonNull
  public final ListItemLabel flexLoanDetailsInterestValue;

  @NonNull
  public final ProgressBar flexLoanDetailsLoading;

  @NonNull
  public final MaterialButton flexLoanDetailsPayEarly;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here and
   * must be supplied by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView flexLoanDetailsRepayments;

  @NonNull
  public final Panel flexLoanDetailsRepaymentsPanel;

  @NonNull
  public final NestedScrollView flexLoanDetailsScroll;

  @NonNull
  public final ListItem flexLoanDetailsTerms;

  @NonNull
  public final ListItem flexLoanDetailsTermsAndConditionsListItem;

  @NonNull
  public final Panel flexLoanDetailsTermsAndConditionsPanel;

  @NonNull
  public final ListItemLabel flexLoanDetailsTermsValue;

  @NonNull
  public final MaterialToolbar flexLoanDetailsToolbar;

  @NonNull
  public final MaterialTextView flexLoanDetailsTotalPaid;

  @NonNull
  public final MaterialTextView flexLoanDetailsTotalPaidValue;

  @NonNull
  public final MaterialTextView flexLoanDetailsTotalRemaining;

  @NonNull
  public final MaterialTextView flexLoanDetailsTotalRemainingValue;

  @NonNull
  public final MaterialTextView flexLoanDetailsTransactionAmount;

  @NonNull
  public final MaterialTextView flexLoanDetailsTransactionTitle;

  @NonNull
  public final MaterialTextView flexLoanDetailsUpdatedAt;

  @NonNull
  public final MaterialTextView flexLoanDetailsUpdatedAtValue;

  @NonNull
  public final MaterialButton flexLoanDetailsViewAll;

  @NonNull
  public final LinearProgressIndicator listItemCurveFlexLoanProgressIndicator;

  /**
   * The last two fields, together with the guideline above, belong to the summary area. Like every
   * other field here, each is non-null once construction succeeds.
   */
  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final Guideline summaryGuideline;

  /**
   * Private, so the only way to get an instance is through bind. bind calls this constructor only
   * after all 41 child lookups have returned non-null views, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private FragmentFlexLoanDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout balancesContainer, @NonNull Guideline cardVerticalGuideline,
      @NonNull AppCompatImageView categoryImage, @NonNull MaterialTextView flexCancelLoanMessage,
      @NonNull ConstraintLayout flexContainer, @NonNull MaterialTextView flexGracePeriodMessage,
      @NonNull Panel flexLoanDetails, @NonNull MaterialButton flexLoanDetailsCancel,
      @NonNull CircularProgressIndicator flexLoanDetailsCancelLoader,
      @NonNull ConstraintLayout flexLoanDetailsContainer,
      @NonNull MaterialTextView flexLoanDetailsCreatedAt,
      @NonNull MaterialTextView flexLoanDetailsCreatedAtValue,
      @NonNull ButtonStack flexLoanDetailsCtaContainer,
      @NonNull Panel flexLoanDetailsEmailReceipt,
      @NonNull ListItem flexLoanDetailsEmailReceiptListItem,
      @NonNull Group flexLoanDetailsGroup, @NonNull ConstraintLayout flexLoanDetailsHeaderContainer,
      @NonNull ListItem flexLoanDetailsInterest,
      @NonNull ListItemLabel flexLoanDetailsInterestValue,
      @NonNull ProgressBar flexLoanDetailsLoading,
      @NonNull MaterialButton flexLoanDetailsPayEarly,
      @NonNull RecyclerView flexLoanDetailsRepayments,
      @NonNull Panel flexLoanDetailsRepaymentsPanel,
      @NonNull NestedScrollView flexLoanDetailsScroll, @NonNull ListItem flexLoanDetailsTerms,
      @NonNull ListItem flexLoanDetailsTermsAndConditionsListItem,
      @NonNull Panel flexLoanDetailsTermsAndConditionsPanel,
      @NonNull ListItemLabel flexLoanDetailsTermsValue,
      @NonNull MaterialToolbar flexLoanDetailsToolbar,
      @NonNull MaterialTextView flexLoanDetailsTotalPaid,
      @NonNull MaterialTextView flexLoanDetailsTotalPaidValue,
      @NonNull MaterialTextView flexLoanDetailsTotalRemaining,
      @NonNull MaterialTextView flexLoanDetailsTotalRemainingValue,
      @NonNull MaterialTextView flexLoanDetailsTransactionAmount,
      @NonNull MaterialTextView flexLoanDetailsTransactionTitle,
      @NonNull MaterialTextView flexLoanDetailsUpdatedAt,
      @NonNull MaterialTextView flexLoanDetailsUpdatedAtValue,
      @NonNull MaterialButton flexLoanDetailsViewAll,
      @NonNull LinearProgressIndicator listItemCurveFlexLoanProgressIndicator,
      @NonNull ConstraintLayout summaryContainer, @NonNull Guideline summaryGuideline) {
    // Plain field assignments with no checks or copies. Each final field is set exactly once here
    // and keeps pointing at the same view for the binding's lifetime.
    this.rootView = rootView;
    this.balancesContainer = balancesContainer;
    this.cardVerticalGuideline = cardVerticalGuideline;
    this.categoryImage = categoryImage;
    this.flexCancelLoanMessage = flexCancelLoanMessage;
    this.flexContainer = flexContainer;
    this.flexGracePeriodMessage = flexGracePeriodMessage;
    this.flexLoanDetails = flexLoanDetails;
    this.flexLoanDetailsCancel = flexLoanDetailsCancel;
    this.flexLoanDetailsCancelLoader = flexLoanDetailsCancelLoader;
    this.flexLoanDetailsContainer = flexLoanDetailsContainer;
    this.flexLoanDetailsCreatedAt = flexLoanDetailsCreatedAt;
    this.flexLoanDetailsCreatedAtValue = flexLoanDetailsCreatedAtValue;
    this.flexLoanDetailsCtaContainer = flexLoanDetailsCtaContainer;
    this.flexLoanDetailsEmailReceipt = flexLoanDetailsEmailReceipt;
    this.flexLoanDetailsEmailReceiptListItem = flexLoanDetailsEmailReceiptListItem;
    this.flexLoanDetailsGroup = flexLoanDetailsGroup;
    this.flexLoanDetailsHeaderContainer = flexLoanDetailsHeaderContainer;
    this.flexLoanDetailsInterest = flexLoanDetailsInterest;
    this.flexLoanDetailsInterestValue = flexLoanDetailsInterestValue;
    this.flexLoanDetailsLoading = flexLoanDetailsLoading;
    this.flexLoanDetailsPayEarly = flexLoanDetailsPayEarly;
    this.flexLoanDetailsRepayments = flexLoanDetailsRepayments;
    this.flexLoanDetailsRepaymentsPanel = flexLoanDetailsRepaymentsPanel;
    this.flexLoanDetailsScroll = flexLoanDetailsScroll;
    this.flexLoanDetailsTerms = flexLoanDetailsTerms;
    this.flexLoanDetailsTermsAndConditionsListItem = flexLoanDetailsTermsAndConditionsListItem;
    this.flexLoanDetailsTermsAndConditionsPanel = flexLoanDetailsTermsAndConditionsPanel;
    this.flexLoanDetailsTermsValue = flexLoanDetailsTermsValue;
    this.flexLoanDetailsToolbar = flexLoanDetailsToolbar;
    this.flexLoanDetailsTotalPaid = flexLoanDetailsTotalPaid;
    this.flexLoanDetailsTotalPaidValue = flexLoanDetailsTotalPaidValue;
    this.flexLoanDetailsTotalRemaining = flexLoanDetailsTotalRemaining;
    this.flexLoanDetailsTotalRemainingValue = flexLoanDetailsTotalRemainingValue;
    this.flexLoanDetailsTransactionAmount = flexLoanDetailsTransactionAmount;
    this.flexLoanDetailsTransactionTitle = flexLoanDetailsTransactionTitle;
    this.flexLoanDetailsUpdatedAt = flexLoanDetailsUpdatedAt;
    this.flexLoanDetailsUpdatedAtValue = flexLoanDetailsUpdatedAtValue;
    this.flexLoanDetailsViewAll = flexLoanDetailsViewAll;
    this.listItemCurveFlexLoanProgressIndicator = listItemCurveFlexLoanProgressIndicator;
    this.summaryContainer = summaryContainer;
    this.summaryGuideline = summaryGuideline;
  }

  /**
   * Returns the outermost view of the bound hierarchy, the one a host adds to a container or hands
   * back as its content view. Child fields are all descendants of this view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no LayoutParams generated
   * from a parent, and the caller must attach it before it is shown.
   */
  @NonNull
  public static FragmentFlexLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when attaching is requested. The parent is
    // still handed to the inflater so it can build LayoutParams for the root from the layout's
    // layout_* attributes; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_flex_loan_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is attached before bind runs, but that does not change the
    // lookups, which search only beneath root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Errors from bind, such as a missing view, propagate out of inflate after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Binds to a hierarchy that already exists, for example a view inflated elsewhere. It performs
   * the same checks as inflate, and rootView must be a CoordinatorLayout or the cast at
   * construction throws a ClassCastException.
   */
  @NonNull
  public static FragmentFlexLoanDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error path turns it into a resource name.
    int id;
    // A labeled block used so that any failed lookup can jump past the return to the single error
    // path. This avoids 41 levels of nested if statements.
    missingId: {
      id = R.id.balances_container;
      // findChildViewById searches beneath rootView and returns the view through a generic type.
      // If the layout uses an incompatible class under this ID, the implicit cast in this
      // assignment throws a ClassCastException rather than taking the missing-view path.
      ConstraintLayout balancesContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent from this hierarchy. Lookup ends at the first absent
      // view, so when several are missing only one is reported.
      if (balancesContainer == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, which is alphabetical by field name. The
      // reported view is the first missing one in that order, not the first in the layout.
      id = R.id.card_vertical_guideline;
      Guideline cardVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cardVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.category_image;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.flex_cancel_loan_message;
      MaterialTextView flexCancelLoanMessage = ViewBindings.findChildViewById(rootView, id);
      if (flexCancelLoanMessage == null) {
        break missingId;
      }

      id = R.id.flex_container;
      ConstraintLayout flexContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexContainer == null) {
        break missingId;
      }

      id = R.id.flex_grace_period_message;
      MaterialTextView flexGracePeriodMessage = ViewBindings.findChildViewById(rootView, id);
      if (flexGracePeriodMessage == null) {
        break missingId;
      }

      // The type expected at each lookup matches the declared field type exactly. Changing a
      // field's class means changing this local, the constructor parameter and the layout element
      // together.
      id = R.id.flex_loan_details;
      Panel flexLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetails == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_cancel;
      MaterialButton flexLoanDetailsCancel = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsCancel == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_cancel_loader;
      CircularProgressIndicator flexLoanDetailsCancelLoader = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsCancelLoader == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_container;
      ConstraintLayout flexLoanDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_created_at;
      MaterialTextView flexLoanDetailsCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsCreatedAt == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_created_at_value;
      MaterialTextView flexLoanDetailsCreatedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsCreatedAtValue == null) {
        break missingId;
      }

      // ButtonStack is a design-library container. Only the stack itself is bound, so any buttons
      // inside it that have IDs are reached through their own fields, such as the cancel and
      // pay-early buttons, and only if they are declared here.
      id = R.id.flex_loan_details_cta_container;
      ButtonStack flexLoanDetailsCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsCtaContainer == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_email_receipt;
      Panel flexLoanDetailsEmailReceipt = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsEmailReceipt == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_email_receipt_list_item;
      ListItem flexLoanDetailsEmailReceiptListItem = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsEmailReceiptListItem == null) {
        break missingId;
      }

      // The Group is looked up like any other child. If it is missing, binding fails even though
      // it renders nothing itself.
      id = R.id.flex_loan_details_group;
      Group flexLoanDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsGroup == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_header_container;
      ConstraintLayout flexLoanDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_interest;
      ListItem flexLoanDetailsInterest = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsInterest == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_interest_value;
      ListItemLabel flexLoanDetailsInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsInterestValue == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_loading;
      ProgressBar flexLoanDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsLoading == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_pay_early;
      MaterialButton flexLoanDetailsPayEarly = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsPayEarly == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_repayments;
      RecyclerView flexLoanDetailsRepayments = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsRepayments == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_repayments_panel;
      Panel flexLoanDetailsRepaymentsPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsRepaymentsPanel == null) {
        break missingId;
      }

      // Binding the scroll container gives callers direct control over scroll position. Views
      // inside it are still found by searching from the root, not from this view.
      id = R.id.flex_loan_details_scroll;
      NestedScrollView flexLoanDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsScroll == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms;
      ListItem flexLoanDetailsTerms = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTerms == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_list_item;
      ListItem flexLoanDetailsTermsAndConditionsListItem = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsListItem == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_and_conditions_panel;
      Panel flexLoanDetailsTermsAndConditionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsAndConditionsPanel == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_terms_value;
      ListItemLabel flexLoanDetailsTermsValue = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTermsValue == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_toolbar;
      MaterialToolbar flexLoanDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_total_paid;
      MaterialTextView flexLoanDetailsTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTotalPaid == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_total_paid_value;
      MaterialTextView flexLoanDetailsTotalPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTotalPaidValue == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_total_remaining;
      MaterialTextView flexLoanDetailsTotalRemaining = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTotalRemaining == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_total_remaining_value;
      MaterialTextView flexLoanDetailsTotalRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTotalRemainingValue == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_transaction_amount;
      MaterialTextView flexLoanDetailsTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTransactionAmount == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_transaction_title;
      MaterialTextView flexLoanDetailsTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsTransactionTitle == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_updated_at;
      MaterialTextView flexLoanDetailsUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsUpdatedAt == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_updated_at_value;
      MaterialTextView flexLoanDetailsUpdatedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsUpdatedAtValue == null) {
        break missingId;
      }

      id = R.id.flex_loan_details_view_all;
      MaterialButton flexLoanDetailsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (flexLoanDetailsViewAll == null) {
        break missingId;
      }

      // The only field whose name does not start with balances, card, category, flex or summary.
      // It still follows the alphabetical order, after the flex fields and before the summary
      // ones.
      id = R.id.list_item_curve_flex_loan_progress_indicator;
      LinearProgressIndicator listItemCurveFlexLoanProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanProgressIndicator == null) {
        break missingId;
      }

      id = R.id.summary_container;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below proves that all 41 required views
      // exist with compatible types.
      id = R.id.summary_guideline;
      Guideline summaryGuideline = ViewBindings.findChildViewById(rootView, id);
      if (summaryGuideline == null) {
        break missingId;
      }

      // The cast here is the only check of the root's type. The argument order must match the
      // constructor's parameter order exactly, since many adjacent parameters share a type, such
      // as the MaterialTextView run, and a swap would still compile.
      return new FragmentFlexLoanDetailsBinding((CoordinatorLayout) rootView, balancesContainer,
          cardVerticalGuideline, categoryImage, flexCancelLoanMessage, flexContainer,
          flexGracePeriodMessage, flexLoanDetails, flexLoanDetailsCancel,
          flexLoanDetailsCancelLoader, flexLoanDetailsContainer, flexLoanDetailsCreatedAt,
          flexLoanDetailsCreatedAtValue, flexLoanDetailsCtaContainer, flexLoanDetailsEmailReceipt,
          flexLoanDetailsEmailReceiptListItem, flexLoanDetailsGroup, flexLoanDetailsHeaderContainer,
          flexLoanDetailsInterest, flexLoanDetailsInterestValue, flexLoanDetailsLoading,
          flexLoanDetailsPayEarly, flexLoanDetailsRepayments, flexLoanDetailsRepaymentsPanel,
          flexLoanDetailsScroll, flexLoanDetailsTerms, flexLoanDetailsTermsAndConditionsListItem,
          flexLoanDetailsTermsAndConditionsPanel, flexLoanDetailsTermsValue, flexLoanDetailsToolbar,
          flexLoanDetailsTotalPaid, flexLoanDetailsTotalPaidValue, flexLoanDetailsTotalRemaining,
          flexLoanDetailsTotalRemainingValue, flexLoanDetailsTransactionAmount,
          flexLoanDetailsTransactionTitle, flexLoanDetailsUpdatedAt, flexLoanDetailsUpdatedAtValue,
          flexLoanDetailsViewAll, listItemCurveFlexLoanProgressIndicator, summaryContainer,
          summaryGuideline);
    }
    // Reached only through a break from a failed lookup. getResourceName turns the numeric ID into
    // the package:type/entry form, so a missing summary guideline yields a name ending in
    // id/summary_guideline. An ID unknown to these resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
