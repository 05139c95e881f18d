/*
 * Holds the view state for the application-processing screen: either a plain Loading state or an
 * OpenBankingLoading state that tracks three fixed steps. Each Step pairs a step with its status
 * and derives the icon, icon tint and title the screen shows for it. Steps are immutable, so
 * progress is made by calling next() and putting the returned copy back into a copied
 * OpenBankingLoading. allStepsCompleted() reads the three steps to tell whether the whole process
 * has finished.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.ui

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.model.ProcessApplicationStep
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.model.ProcessApplicationStepStatus
import com.zalvetec.presenter.ViewState

sealed class CreditIblOnboardingStatusProcessApplicationState : ViewState() {

    /**
     * Loading always answers false. The when covers every subclass of the sealed class, so adding
     * a new subclass fails to compile until it gets a branch here.
     */
    fun allStepsCompleted() = when (this) {
        is Loading -> false
        is OpenBankingLoading -> areAllStepsCompleted()
    }

    object Loading : CreditIblOnboardingStatusProcessApplicationState()
    /**
     * Each step defaults to NOT_STARTED, so OpenBankingLoading() with no arguments reports no step
     * as completed.
     */
    data class OpenBankingLoading(
        val linkAccountStep: Step = Step(ProcessApplicationStep.LINK_ACCOUNT),
        val getAccountDataStep: Step = Step(ProcessApplicationStep.GET_ACCOUNT_DATA),
        val assessAffordabilityStep: Step = Step(ProcessApplicationStep.ASSESS_AFFORDABILITY)
    ) : CreditIblOnboardingStatusProcessApplicationState() {

        fun areAllStepsCompleted() =
            linkAccountStep.isCompleted && getAccountDataStep.isCompleted && assessAffordabilityStep.isCompleted

        data class Step(val step: ProcessApplicationStep, val status: ProcessApplicationStepStatus = ProcessApplicationStepStatus.NOT_STARTED) {
            /**
             * Computed once at construction, which holds because status is a val and next() builds
             * a new Step.
             */
            val isCompleted = status == ProcessApplicationStepStatus.COMPLETED

            /**
             * A completed step shows the check icon whatever its position. For example,
             * GET_ACCOUNT_DATA shows the "two" icon while NOT_STARTED or IN_PROGRESS and the check
             * icon once COMPLETED.
             */
            @get:DrawableRes val image: Int get() = if (isCompleted) R.drawable.ic_check_circle_outline_24dp else when (step) {
                ProcessApplicationStep.LINK_ACCOUNT -> R.drawable.ic_outline_looks_one_24
                ProcessApplicationStep.GET_ACCOUNT_DATA -> R.drawable.ic_outline_looks_two_24
                ProcessApplicationStep.ASSESS_AFFORDABILITY -> R.drawable.ic_outline_looks_3_24
            }
            /**
             * These are theme attribute ids, not colours, so the caller must resolve them against
             * the current theme.
             */
            @get:AttrRes val imageTint: Int get() = if (isCompleted) R.attr.crvColorSuccess else R.attr.crvColorOnBackground
            /**
             * Unlike the icon, the title changes for all three statuses of every step.
             */
            @get:StringRes val title: Int get() = when (step) {
                ProcessApplicationStep.LINK_ACCOUNT -> when (status) {
                    ProcessApplicationStepStatus.NOT_STARTED -> R.string.credit_onboarding_status_process_application_step_link_account_not_started
                    ProcessApplicationStepStatus.IN_PROGRESS -> R.string.credit_onboarding_status_process_application_step_link_account_in_progress
                    ProcessApplicationStepStatus.COMPLETED -> R.string.credit_onboarding_status_process_application_step_link_account_completed
                }
                ProcessApplicationStep.GET_ACCOUNT_DATA -> when (status) {
                    ProcessApplicationStepStatus.NOT_STARTED -> R.string.credit_onboarding_status_process_application_step_get_account_data_not_started
                    ProcessApplicationStepStatus.IN_PROGRESS -> R.string.credit_onboarding_status_process_application_step_get_account_data_in_progress
                    ProcessApplicationStepStatus.COMPLETED -> R.string.credit_onboarding_status_process_application_step_get_account_data_completed
                }
                ProcessApplicationStep.ASSESS_AFFORDABILITY -> when(status) {
                    ProcessApplicationStepStatus.NOT_STARTED -> R.string.credit_onboarding_status_process_application_step_assess_affordability_not_started
                    ProcessApplicationStepStatus.IN_PROGRESS -> R.string.credit_onboarding_status_process_application_step_assess_affordability_in_progress
                    ProcessApplicationStepStatus.COMPLETED -> R.string.credit_onboarding_status_process_application_step_assess_affordability_completed
                }
            }

            /**
             * Returns a new Step and leaves this one unchanged. Callers must store the result in
             * the enclosing state for the screen to see it.
             */
            fun next() = copy(status = status.next())
        }
    }
}
