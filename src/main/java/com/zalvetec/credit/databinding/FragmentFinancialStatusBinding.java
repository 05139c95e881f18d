/*
 * Binds the fragment_financial_status layout: a toolbar, a callout, a call-to-action button, and
 * two parallel groups (monthly income and monthly expenditure), each made of a row LinearLayout, a
 * currency text view, a TextInputLayout and its TextInputEditText. Both inflate overloads funnel
 * into bind, which resolves the eleven views by id in a fixed order and builds the binding only
 * when all are found. The first absent id ends the lookup with a NullPointerException naming it.
 * Unlike the wallet bindings, the root is a ConstraintLayout.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.credit.R;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFinancialStatusBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Callout financialStatusCallout;

  @NonNull
  public final MaterialButton financialStatusCta;

  @NonNull
  public final MaterialTextView financialStatusMonthlyExpenditureCurrency;

  /**
   * Bound separately from the TextInputLayout of the same prefix. The TextInputLayout carries hint
   * and error presentation, while this view holds the typed text.
   */
  @NonNull
  public final TextInputEditText financialStatusMonthlyExpenditureInputEdittext;

  @NonNull
  public final TextInputLayout financialStatusMonthlyExpenditureInputLayout;

  @NonNull
  public final LinearLayout financialStatusMonthlyExpenditureLayout;

  @NonNull
  public final MaterialTextView financialStatusMonthlyIncomeCurrency;

  @NonNull
  public final TextInputEditText financialStatusMonthlyIncomeInputEdittext;

  @NonNull
  public final TextInputLayout financialStatusMonthlyIncomeInputLayout;

  /**
   * Its name follows, letter for letter, the resource id bind uses for it:
   * financial_status_montlhy_income_layout.
   */
  @NonNull
  public final LinearLayout financialStatusMontlhyIncomeLayout;

  @NonNull
  public final MaterialToolbar financialStatusToolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eleven views have
   * been found.
   */
  private FragmentFinancialStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Callout financialStatusCallout, @NonNull MaterialButton financialStatusCta,
      @NonNull MaterialTextView financialStatusMonthlyExpenditureCurrency,
      @NonNull TextInputEditText financialStatusMonthlyExpenditureInputEdittext,
      @NonNull TextInputLayout financialStatusMonthlyExpenditureInputLayout,
      @NonNull LinearLayout financialStatusMonthlyExpenditureLayout,
      @NonNull MaterialTextView financialStatusMonthlyIncomeCurrency,
      @NonNull TextInputEditText financialStatusMonthlyIncomeInputEdittext,
      @NonNull TextInputLayout financialStatusMonthlyIncomeInputLayout,
      @NonNull LinearLayout financialStatusMontlhyIncomeLayout,
      @NonNull MaterialToolbar financialStatusToolbar) {
    this.rootView = rootView;
    this.financialStatusCallout = financialStatusCallout;
    this.financialStatusCta = financialStatusCta;
    this.financialStatusMonthlyExpenditureCurrency = financialStatusMonthlyExpenditureCurrency;
    this.financialStatusMonthlyExpenditureInputEdittext = financialStatusMonthlyExpenditureInputEdittext;
    this.financialStatusMonthlyExpenditureInputLayout = financialStatusMonthlyExpenditureInputLayout;
    this.financialStatusMonthlyExpenditureLayout = financialStatusMonthlyExpenditureLayout;
    this.financialStatusMonthlyIncomeCurrency = financialStatusMonthlyIncomeCurrency;
    this.financialStatusMonthlyIncomeInputEdittext = financialStatusMonthlyIncomeInputEdittext;
    this.financialStatusMonthlyIncomeInputLayout = financialStatusMonthlyIncomeInputLayout;
    this.financialStatusMontlhyIncomeLayout = financialStatusMontlhyIncomeLayout;
    this.financialStatusToolbar = financialStatusToolbar;
  }

  @NonNull
  public static FragmentFinancialStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout itself and parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_financial_status, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout; attachToParent true requires
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialStatusBinding bind(@NonNull View rootView) {

    // Kept outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if the callout and
    // CTA are found but financial_status_monthly_expenditure_currency is not, id is left at that
    // value and the remaining eight lookups never run.
    missingId: {
      id = R.id.financial_status_callout;
      // findChildViewById searches rootView's descendants. Its generic result is cast to Callout
      // here, so an element of another type throws a ClassCastException rather than producing
      // null.
      Callout financialStatusCallout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusCallout == null) {
        break missingId;
      }

      id = R.id.financial_status_cta;
      MaterialButton financialStatusCta = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusCta == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_expenditure_currency;
      MaterialTextView financialStatusMonthlyExpenditureCurrency = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyExpenditureCurrency == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_expenditure_input_edittext;
      TextInputEditText financialStatusMonthlyExpenditureInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyExpenditureInputEdittext == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_expenditure_input_layout;
      TextInputLayout financialStatusMonthlyExpenditureInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyExpenditureInputLayout == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_expenditure_layout;
      LinearLayout financialStatusMonthlyExpenditureLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyExpenditureLayout == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_income_currency;
      MaterialTextView financialStatusMonthlyIncomeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyIncomeCurrency == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_income_input_edittext;
      TextInputEditText financialStatusMonthlyIncomeInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyIncomeInputEdittext == null) {
        break missingId;
      }

      id = R.id.financial_status_monthly_income_input_layout;
      TextInputLayout financialStatusMonthlyIncomeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMonthlyIncomeInputLayout == null) {
        break missingId;
      }

      // The id spelling must match the layout's; a differently spelled id would return null and
      // trigger the throw below.
      id = R.id.financial_status_montlhy_income_layout;
      LinearLayout financialStatusMontlhyIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusMontlhyIncomeLayout == null) {
        break missingId;
      }

      id = R.id.financial_status_toolbar;
      MaterialToolbar financialStatusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (financialStatusToolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new FragmentFinancialStatusBinding((ConstraintLayout) rootView, financialStatusCallout,
          financialStatusCta, financialStatusMonthlyExpenditureCurrency,
          financialStatusMonthlyExpenditureInputEdittext, financialStatusMonthlyExpenditureInputLayout,
          financialStatusMonthlyExpenditureLayout, financialStatusMonthlyIncomeCurrency,
          financialStatusMonthlyIncomeInputEdittext, financialStatusMonthlyIncomeInputLayout,
          financialStatusMontlhyIncomeLayout, financialStatusToolbar);
    }
    // getResourceName renders the numeric id as its package:type/entry name so the message is
    // readable. The String reuses the label's name, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
