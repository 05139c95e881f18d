/*
 * Shows a business-card screen whose image, texts and button labels come from BusinessScreenState
 * resource ids emitted by BusinessScreenViewModel. Back presses, the toolbar and the two buttons
 * are sent to the view model as BusinessScreenIntent actions. The view model answers with
 * BusinessScreenEvent values, which the fragment turns into navigation: up, to the consent screen
 * through the nav graph, or to the confirm-address activity. The confirm-address result ends the
 * hosting activity with a CommercialCardResult. The employment type code from the navigation
 * arguments is carried through each forward path.
 */
package com.zalvetec.commercial.ui.business

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.commercial.ui.consent.CommercialCardConsentFragment
import com.zalvetec.commercial_card.R
import com.zalvetec.commercial_card.databinding.FragmentBusinessScreenBinding
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.commercialCard.CommercialCardContract
import com.zalvetec.navigation.commercialCard.CommercialCardContract.CommercialCardResult
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract.Results
import com.zalvetec.presenter.ext.ViewPresenterOfType
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessScreenFragment : Fragment(R.layout.fragment_business_screen) {
    /**
     * The arguments of the fragment
     */
    private val args: BusinessScreenFragmentArgs by navArgs<BusinessScreenFragmentArgs>()

    /**
     * The view model used in this fragment
     */
    private val viewModel: BusinessScreenViewModel by viewModel()

    /**
     * The binding used in this fragment
     */
    private val binding: FragmentBusinessScreenBinding by FragmentViewBindingDelegate(this, FragmentBusinessScreenBinding::bind)

    /**
     * [ActivityResultLauncher] used for the [ConfirmAddressActivityContract] flow
     */
    private val confirmAddressLauncher = registerForActivityResult(ConfirmAddressActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result is handled, so any other result code leaves the user on this
            // screen.
            when (result.results) {
                is Results.Address -> {
                    // A confirmed address ends the whole commercial card activity with
                    // NavigateBack, not just this fragment.
                    CommercialCardContract.finishActivityWithResult(
                        requireActivity(),
                        CommercialCardResult.NavigateBack,
                    )
                }
                // A user-verification result ends the activity with NavigateToAccount instead.
                Results.VerifyUser -> {
                    CommercialCardContract.finishActivityWithResult(
                        requireActivity(),
                        CommercialCardResult.NavigateToAccount,
                    )
                }
                // Empty and null results do nothing, so the screen stays as it was.
                Results.Empty -> Unit
                null -> Unit
            }
        }
    }

    /**
     * Set up the listener for the view fragment's events
     */
    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            // This uses viewLifecycleOwner, which Fragment only provides once the view exists, so
            // this must run from onViewCreated or later.
            viewLifecycleOwner.onEventsOfType<BusinessScreenEvent>(viewModel) { event ->
                when (event) {
                    is BusinessScreenEvent.GoBack -> findNavController().navigateUp()

                    is BusinessScreenEvent.NavigateToConsentScreen -> {
                        // The employment code from the event is passed on unchanged to both
                        // forward destinations.
                        navigateToConsentScreen(event.employmentTypeCode)
                    }

                    is BusinessScreenEvent.NavigateToAddressScreen -> {
                        navigateToConfirmAddress(event.employmentTypeCode)
                    }
                }
            }
        }
    }

    /**
     * The success dialog fields are given string resource ids as plain Int values.
     */
    @SuppressLint("ResourceType")
    private fun navigateToConfirmAddress(employmentTypeCode: Int) {
        // The address flow starts as a home-address change with the CardReissue tracking origin.
        // Its CommercialCardFlow source carries the employment code and the dialog texts shown on
        // success.
        val launchParams = ConfirmAddressActivityContract.Params(
            trackingOrigin = ConfirmAddressActivityContract.TrackingOrigin.CardReissue,
            changeAddressType = ConfirmAddressActivityContract.ChangeAddressType.HomeAddress,
            source = ConfirmAddressActivityContract.Source.CommercialCardFlow(
                employmentCode = employmentTypeCode,
                successDialog = ConfirmAddressActivityContract.SuccessDialog(
                    title = R.string.confirm_address_success_dialog_title,
                    description = R.string.confirm_address_success_dialog_description,
                    cta = R.string.confirm_address_success_dialog_ok_cta,
                ),
            ),
        )
        // The outcome comes back through the confirmAddressLauncher callback above.
        confirmAddressLauncher.launch(launchParams)
    }

    private fun navigateToConsentScreen(employmentTypeCode: Int) {
        val params = CommercialCardConsentFragment.Params(employmentTypeCode = employmentTypeCode)
        // Uses the generated directions class, so the params must match the argument declared on
        // that nav action.
        val navDirection = BusinessScreenFragmentDirections.actionNavigateToConsentScreen(params = params)
        findNavController().navigate(navDirection)
    }

    /**
     * Set up the state listener for [BusinessScreenViewModel]
     */
    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<BusinessScreenState>(viewModel) { state ->
                updateUI(state = state)
            }
        }
    }

    /**
     * Sets up the UI of the fragment
     */
    private fun setupUI() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Disabling it before forwarding GoBack means a second back press skips it and goes to the
        // dispatcher's next handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(intent = BusinessScreenIntent.GoBack)
        }
        binding.also { bindingRef ->
            bindingRef.businessScreenToolbar.setNavigationOnClickListener {
                // The toolbar arrow sends the same GoBack intent as the system back press, so the
                // view model decides both.
                viewModel.onAction(BusinessScreenIntent.GoBack)
            }

            bindingRef.ctaBusinessScreenGetCurveCard.setOnClickListener {
                // Both buttons read the code from the navigation arguments at click time rather
                // than from the current state.
                viewModel.onAction(BusinessScreenIntent.NavigateToGetCurveCard(employmentTypeCode = args.params.employmentTypeCode))
            }

            bindingRef.ctaBusinessScreenOtherOptions.setOnClickListener {
                viewModel.onAction(BusinessScreenIntent.NavigateToOtherOptions(employmentCodeType = args.params.employmentTypeCode))
            }
        }
    }

    /**
     * Updates the UI of the [BusinessScreenFragment]
     *
     * @param state the current [BusinessScreenState] to be applied
     */
    @SuppressLint("ResourceType")
    fun updateUI(state: BusinessScreenState) {
        // Every text field in the state is a string resource id resolved with getString. The image
        // is a drawable id, and the image view is cleared if the view has no context.
        binding.apply {
            businessScreenCollectionView.also { v ->
                v.image.setImageDrawable(
                    v.context?.let { ContextCompat.getDrawable(it, state.image) },
                )
                v.title.text = getString(state.title)
                v.description.text = getString(state.description)
            }
            businessScreenButtonStack.captionTop.text = getString(state.footerDescription)
            ctaBusinessScreenGetCurveCard.text = getString(state.getBusinessCard)
            ctaBusinessScreenOtherOptions.text = getString(state.otherOptions)
        }
    }

    /**
     * Parameters required to create the [BusinessScreenFragment].
     *
     * @param employmentTypeCode employment type code
     */
    @Parcelize
    data class Params(
        val employmentTypeCode: Int,
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UI listeners are attached first, then the state and event observers. All three need the
        // view binding or viewLifecycleOwner, so none can move to onCreate.
        setupUI()
        onStateListeners()
        onEventListeners()
    }
}
