/*
 * Shows an onboarding step where the user enters monthly income, monthly expenses and, when
 * enabled, monthly credit obligation costs. Each edit goes to a view model built from the journey
 * and step. onViewCreated attaches the state and event observers, wires the inputs and the next
 * button, and only then sends Load. Each state swaps between the loading view and the form, then
 * rewrites prefixes, hints, helper texts, amounts, the button and the callout. Events either
 * navigate back, advance to the next onboarding state, open a blocking dialog or show an
 * error-tinted snackbar.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureEvent.CooperativeError
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureEvent.MoveToNextStep
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureEvent.NavigateBack
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureEvent.ObstructiveError
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureIntent.Load
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureIntent.OnMonthlyCreditObligations
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureIntent.OnMonthlyExpensesChanged
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureIntent.OnMonthlyIncomeChanged
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui.CreditMonthlyIncomeExpenditureIntent.Submit
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditMonthlyIncomeExpenditureBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The layout id passed to the base constructor must be the layout that
 * FragmentCreditMonthlyIncomeExpenditureBinding binds to, because the binding is created from the
 * fragment's existing view.
 */
class CreditMonthlyIncomeExpenditureFragment :
    OnboardingStepFragment(R.layout.fragment_credit_monthly_income_expenditure) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCreditMonthlyIncomeExpenditureBinding::bind)
    /**
     * Koin's viewModel delegate is lazy, so journey() and step() are first read when
     * listenToEvents touches viewModel inside onViewCreated.
     */
    private val viewModel: CreditMonthlyIncomeExpenditureViewModel by viewModel { parametersOf(journey(), step()) }

    // Stretches the affix and prefix views to full height and pins their text to the bottom
    private fun alignChildren(input: TextInputLayout) {
        // findViewById returns null when the layout has no suffix view, and the safe call then
        // skips it; prefixTextView is used directly without a null check.
        input.findViewById<TextView>(com.google.android.material.R.id.textinput_suffix_text)?.let { affix ->
            val params = affix.layoutParams
            // Reassigning layoutParams, rather than only mutating the object, makes the view
            // request a new layout pass.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            affix.layoutParams = params
            affix.gravity = Gravity.BOTTOM
        }
        input.prefixTextView.let { prefix ->
            val params = prefix.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            prefix.layoutParams = params
            prefix.gravity = Gravity.BOTTOM
        }
    }

    /**
     * This is the exact inverse of showLoading: the same four views are toggled in the opposite
     * direction.
     */
    private fun hideLoading() = with(binding) {
        creditMonthlyIncomeExpenditureLoadingView.isVisible = false
        creditMonthlyIncomeExpenditureContainer.isVisible = true
        creditMonthlyIncomeExpenditureCallout.isVisible = true
        creditMonthlyIncomeExpenditureButtonStack.isVisible = true
    }

    /**
     * Events of other types are ignored. NavigateBack does nothing if the fragment is no longer
     * attached to an activity.
     */
    private fun listenToEvents() = onEvents(viewModel) { event ->
        if (event is CreditMonthlyIncomeExpenditureEvent) {
            when (event) {
                NavigateBack -> activity?.onBackPressed()
                is ObstructiveError -> showError(event)
                is MoveToNextStep -> changeState(event.onboardingState)
                is CooperativeError -> showSnackbar(event)
            }
        }
    }

    private fun listenToStates() = onStates(viewModel) { state ->
        if (state is CreditMonthlyIncomeExpenditureState) {
            // updateUI runs even while loading, so the hidden fields are already filled when the
            // form becomes visible.
            if (state.isLoading) showLoading() else hideLoading()
            updateUI(state)
        }
    }

    /**
     * Each of the three watchers sends the field's full current text on every change. Calling
     * setText in updateUI also fires them, so every formatted amount written from a state is sent
     * back to the view model as a new change.
     */
    private fun setupUI() = with(binding) {
        creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput.apply {
            alignChildren(this)

            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    // For example, typing "5" into an empty field sends
                    // OnMonthlyIncomeChanged("5"). A null Editable sends null.
                    viewModel.onAction(OnMonthlyIncomeChanged(s?.toString()))
                }
            })
        }

        creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput.apply {
            alignChildren(this)

            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onAction(OnMonthlyExpensesChanged(s?.toString()))
                }
            })
        }

        creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput.apply {
            alignChildren(this)

            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onAction(OnMonthlyCreditObligations(s?.toString()))
                }
            })
        }

        // Taps only arrive while the button is enabled, which updateUI ties to
        // state.isFormCompleted.
        creditMonthlyIncomeExpenditureNextCta.setOnClickListener {
            viewModel.onAction(Submit)
        }
    }

    /**
     * Each cta pair holds the button label first and the intent sent to the view model second. The
     * dialog cannot be cancelled, so the user must choose one of the two buttons to close it.
     */
    private fun showError(event: ObstructiveError) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.title)
            .setMessage(event.message)
            .setCancelable(false)
            .setPositiveButton(event.positiveCta.first) { dialog, _ ->
                viewModel.onAction(event.positiveCta.second)
                dialog.dismiss()
            }
            .setNegativeButton(event.negativeCta.first) { dialog, _ ->
                viewModel.onAction(event.negativeCta.second)
                dialog.dismiss()
            }
            .show()
    }

    private fun showLoading() = with(binding) {
        creditMonthlyIncomeExpenditureLoadingView.isVisible = true
        creditMonthlyIncomeExpenditureContainer.isVisible = false
        creditMonthlyIncomeExpenditureCallout.isVisible = false
        creditMonthlyIncomeExpenditureButtonStack.isVisible = false
    }

    /**
     * Nothing is shown if the fragment has no activity. Both colours are resolved from the
     * activity's theme attributes, and the snackbar is attached to the fragment's root view.
     */
    private fun showSnackbar(event: CooperativeError) {
        activity?.let { context ->
            with(ContextExtensions) {
                val errorColor = context.getThemeAttrColor(R.attr.crvColorError)
                val onErrorColor = context.getThemeAttrColor(R.attr.crvColorOnError)
                Snackbar
                    .make(binding.root, event.message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(errorColor)
                    .setTextColor(onErrorColor)
                    .show()
            }
        }
    }

    /**
     * Amounts are written only when formattedAmount is non-null, so a null keeps whatever the
     * field already shows.
     */
    private fun updateUI(state: CreditMonthlyIncomeExpenditureState) = with(binding) {
        creditMonthlyIncomeExpenditureNetMonthlyIncomeAfterTaxInput.apply {
            prefixText = state.monthlyIncome.prefix
            hint = getString(state.info.monthlyIncomeHint)
            state.monthlyIncome.formattedAmount?.let { amount ->
                editText?.setText(amount)
                // Moving the selection to the text length puts the cursor at the end; for "1,250"
                // it lands at index 5.
                editText?.setSelection(amount.length)
            }
        }

        creditMonthlyIncomeExpenditureTotalMonthlyExpensesInput.apply {
            prefixText = state.monthlyExpenses.prefix
            hint = getString(state.info.monthlyExpensesHint)
            helperText = getString(state.info.monthlyExpensesHelper)

            state.monthlyExpenses.formattedAmount?.let { amount ->
                editText?.setText(amount)
                editText?.setSelection(amount.length)
            }

            // When the obligations field is visible, the keyboard offers Next to reach it;
            // otherwise expenses is the last field and the keyboard offers Done.
            editText?.imeOptions = if (state.info.isMonthlyCreditObligationsShown) {
                EditorInfo.IME_ACTION_NEXT
            } else EditorInfo.IME_ACTION_DONE
        }

        creditMonthlyIncomeExpenditureMonthlyCreditObligationCostsInput.apply {
            prefixText = state.monthlyCreditObligations.prefix
            // The obligations hint and helper resource ids are optional; a null id sets the text
            // to null.
            hint = state.info.monthlyCreditObligationsHint?.let(::getString)
            helperText = state.info.monthlyCreditObligationsHelper?.let(::getString)

            state.monthlyCreditObligations.formattedAmount?.let { amount ->
                editText?.setText(amount)
                editText?.setSelection(amount.length)
            }

            // The obligations field is filled before its visibility is applied, so its content is
            // already current when it is shown.
            isVisible = state.info.isMonthlyCreditObligationsShown
        }

        creditMonthlyIncomeExpenditureNextCta.apply {
            isEnabled = state.isFormCompleted
            setText(state.info.cta)
        }

        creditMonthlyIncomeExpenditureCallout.apply {
            // The title is resolved to a string here, while the description's resource id is
            // passed straight to setText.
            setTitle(getString(state.info.title))
            description.setText(state.info.description)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are registered before setupUI and Load, so no state or event from loading
        // is emitted before anything listens.
        listenToEvents()
        listenToStates()
        setupUI()
        viewModel.onAction(Load)
    }
}
