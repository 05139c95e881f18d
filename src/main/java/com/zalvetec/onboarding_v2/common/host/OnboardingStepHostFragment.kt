/*
 * Base fragment for one onboarding step. It reads its step and journey from the fragment
 * arguments, puts the subclass's content fragment into its container, and passes navigation on to
 * the hosting activity. When the view is created, setupUI calls getContent(step) and commits the
 * result through the child fragment manager. Arguments must be set before step is first read. The
 * loading and content visibility toggles and the error dialog act on this fragment's view and
 * context, so they belong to the period when the view exists.
 */
package com.zalvetec.onboarding_v2.common.host

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.core.ui.moveBack
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentHostOnboardingBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class OnboardingStepHostFragment<S : OnboardingStep<out Payload?>> :
    Fragment(R.layout.fragment_host_onboarding) {

    abstract fun getContent(step: S): Fragment

    /**
     * Throws when the STEP argument is absent; the cast to S is unchecked, so a parcel of a
     * different step type only fails where it is used as S.
     */
    val step: S by lazy {
        arguments?.getParcelable<Parcelable>("STEP") as S?
            ?: error("Could not retrieve step for $this")
    }

    /**
     * Computed once from journey() on first access and cached after that.
     */
    val journeyTypeData: JourneyTypeData by lazy {
        JourneyMapper.toApiOnboardingJourneyType(journey())
    }

    private val binding: FragmentHostOnboardingBinding by FragmentViewBindingDelegate(this, FragmentHostOnboardingBinding::bind)

    open fun onMovedToNext() {}
    open fun resetAfterPop() {}

    private var overlay: Boolean = false
    /**
     * The base returns false; subclasses override it to mark themselves as overlays.
     */
    open fun isOverlay(): Boolean = overlay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // Runs on every view creation; replace swaps any fragment already in the container, such
        // as one the child manager restored, for a fresh one from getContent.
        childFragmentManager.beginTransaction()
            .replace(R.id.onboarding_host_container, getContent(step))
            .commit()
    }

    fun journey(): Journey {
        // Falls back to Journey.ONBOARDING when no JOURNEY_TYPE argument was supplied.
        return arguments?.getParcelable<Journey>("JOURNEY_TYPE") ?: Journey.ONBOARDING
    }

    /**
     * Asks the hosting activity to move the flow back.
     *
     * @param navigationMode specifies the navigation destination.
     */
    fun moveBack(navigationMode: NavigationMode) {
        activity.moveBack(navigationMode)
    }

    /**
     * Asks the hosting activity to transition the flow to a new [OnboardingState].
     *
     * @param onboardingState Target [OnboardingState] of the transition
     */
    fun changeState(onboardingState: OnboardingState) {
        activity.changeState(onboardingState)
    }

    var isLoadingVisible: Boolean
        get() = binding.onboardingHostLoading.visibility == View.VISIBLE
        set(value) {
            // Hiding uses GONE, so the loading view also gives up its layout space.
            binding.onboardingHostLoading.visibility = if (value) View.VISIBLE else View.GONE
        }

    var isContentVisible: Boolean
        get() = binding.onboardingHostContainer.visibility == View.VISIBLE
        set(value) {
            binding.onboardingHostContainer.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        onRetry: () -> Unit,
        onCancel: (() -> Unit)? = null,
    ) {
        // Not cancelable, so back presses and outside taps don't close it; the user must press
        // retry or, when given, cancel.
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialog, _ ->
                onRetry()
                // The callback runs before the dialog is dismissed.
                dialog.dismiss()
            }
        // With no onCancel there is no negative button, which leaves retry as the only way out.
        if (onCancel != null) {
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                onCancel()
                dialog.dismiss()
            }
        }
        builder.show()
    }
}
