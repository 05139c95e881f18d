/*
 * Shows an employment-type choice as a list of checkable rows and passes each checkbox change and
 * the continue tap to a Koin-provided view model. The view model answers through Uniflow: states
 * set whether continue is enabled and whether the footer caption shows, and events either hand a
 * new onboarding state to the host activity or show an error snackbar. onViewCreated binds the
 * layout first, because every observer and click listener reads the binding.
 */
package com.zalvetec.onboarding_v2.employment_type

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.listItem.ListItemCheck
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingEmploymentTypeBinding
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeEvent
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeState
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeViewModel
import com.google.android.material.snackbar.Snackbar
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class EmploymentTypeFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_employment_type) {

    /**
     * Created lazily on first access, with journey() and step() passed as parameters to the Koin
     * factory.
     */
    private val vm: EmploymentTypeViewModel by viewModel { parametersOf(journey(), step()) }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingEmploymentTypeBinding

    private fun listenToStates() {
        // Any state that is not EmploymentTypeState is ignored and leaves the views unchanged.
        onStates(vm) { state ->
            if (state !is EmploymentTypeState) return@onStates

            binding.ctaContinue.isEnabled = state.isContinueEnabled
            // When the commercial card warning flag is set, the caption shows above the button
            // stack; otherwise no caption is shown.
            binding.onboardingEmploymentFooter.setCaptionType(
                if (state.showCommercialCardWarning) ButtonStack.CaptionType.TOP else ButtonStack.CaptionType.NONE)
        }
    }

    private fun listenToEvents() {
        onEvents(vm) { uiEvent ->
            when (uiEvent) {
                is EmploymentTypeEvent.Next -> {
                    // Copied into a local once, so the null check and the type check below test
                    // the same reference.
                    val activity = activity

                    if (activity != null) {
                        // Navigation works only if the host activity implements
                        // OnboardingStateHandler; otherwise the event is only logged and the
                        // screen stays where it is.
                        if (activity is OnboardingStateHandler) {
                            activity.changeState(uiEvent.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            )
                        }
                    } else {
                        LOG.e(
                            "Fragment detached from Activity",
                            IllegalStateException("Fragment detached from Activity")
                        )
                    }
                }
                is EmploymentTypeEvent.ServerError -> {
                    showErrorSnackbar(getString(R.string.generic_error_v3))
                }

                EmploymentTypeEvent.NoInternet -> {
                    showErrorSnackbar(getString(R.string.no_internet_body))
                }

                is UIEvent.BadOrWrongState -> {
                    LOG.e(
                        "Bad or wrong state in Add Mobile Number screen",
                        IllegalStateException("Bad or wrong state in Add Mobile Number screen")
                    )
                }
            }
        }
    }

    private fun setupListeners() {
        // A row tap flips its checkbox instead of calling the view model itself. The checkbox's
        // change listener then reports the new value. Tapping the row or the checkbox therefore
        // takes one path and reaches the view model once per change.
        binding.onboardingEmploymentEntrepreneur.setOnClickListener {
            binding.onboardingEmploymentEntrepreneurCheck.toggle()
        }
        binding.onboardingEmploymentDirector.setOnClickListener {
            binding.onboardingEmploymentDirectorCheck.toggle()
        }
        binding.onboardingEmploymentFreelancer.setOnClickListener {
            binding.onboardingEmploymentFreelancerCheck.toggle()
        }
        binding.onboardingEmploymentContractor.setOnClickListener {
            binding.onboardingEmploymentContractorCheck.toggle()
        }
        binding.onboardingEmploymentEmployee.setOnClickListener {
            binding.onboardingEmploymentEmployeeCheck.toggle()
        }
        binding.onboardingEmploymentOther.setOnClickListener {
            binding.onboardingEmploymentOtherCheck.toggle()
        }

        // Fires for direct taps and for toggle() alike. For example, toggling an unchecked
        // Freelancer box calls onFreelancerClicked(true).
        binding.onboardingEmploymentEntrepreneurCheck.check.setOnCheckedChangeListener { _, isChecked ->
            vm.onEntrepreneurClicked(isChecked)
        }
        binding.onboardingEmploymentDirectorCheck.check.setOnCheckedChangeListener { _, isChecked ->
            vm.onDirectorClicked(isChecked)
        }
        binding.onboardingEmploymentFreelancerCheck.check.setOnCheckedChangeListener { _, isChecked ->
            vm.onFreelancerClicked(isChecked)
        }
        binding.onboardingEmploymentContractorCheck.check.setOnCheckedChangeListener { _, isChecked ->
            vm.onContractorClicked(isChecked)
        }
        binding.onboardingEmploymentEmployeeCheck.check.setOnCheckedChangeListener { _, isChecked ->
            vm.onEmployeeClicked(isChecked)
        }
        binding.onboardingEmploymentOtherCheck.check.setOnCheckedChangeListener { _, isChecked ->
            vm.onOtherClicked(isChecked)
        }
        binding.ctaContinue.setOnClickListener { vm.onContinueClicked() }
    }

    private fun showErrorSnackbar(message: String) {
        // If the fragment is detached there is no theme to read colors from, so the error is
        // dropped without a snackbar.
        val activity = activity ?: return

        with(ContextExtensions) {
            val backgroundColor = activity.getThemeAttrColor(R.attr.crvColorError)
            val textColor = activity.getThemeAttrColor(R.attr.crvColorOnError)

            Snackbar.make(
                binding.onboardingEmploymentTypeRoot,
                message,
                Snackbar.LENGTH_LONG
            )
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the listen and setup calls, since their callbacks write to the bound
        // views.
        binding = FragmentOnboardingEmploymentTypeBinding.bind(view)

        listenToStates()
        listenToEvents()
        setupListeners()

        // Called after observers and listeners are attached, so states and events sent in response
        // are handled by them.
        vm.onViewCreated()

        // Hides these two rows after setup. Their checkbox listeners stay attached, but the hidden
        // rows cannot be tapped.
        binding.onboardingEmploymentEntrepreneur.isVisible = false
        binding.onboardingEmploymentDirector.isVisible = false
    }

    /**
     * Inverts the current value, so a second call restores it. Each real change triggers the
     * checkbox's change listener.
     */
    private fun ListItemCheck.toggle() {
        check.isChecked = !check.isChecked
    }

}
