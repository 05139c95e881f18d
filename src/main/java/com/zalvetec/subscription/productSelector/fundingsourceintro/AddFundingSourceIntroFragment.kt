/*
 * Shows an intro screen, built with Compose, where the user picks how to add a funding source,
 * using the Params passed in through newInstance. A tap on a payment method goes to the screen's
 * view model, which sends back a view event. The listener sends card events to the navigation view
 * model shared with the host, and PayPal events to an activity-result launcher. The PayPal result
 * either moves the flow forward or opens an error dialog.
 */
package com.zalvetec.subscription.productSelector.fundingsourceintro

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.FragmentAddFundingSourceIntroBinding
import com.zalvetec.subscription.productSelector.model.Origin
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundingSourceIntroFragment : Fragment(R.layout.fragment_add_funding_source_intro) {

    private val navigationViewModel: AddFundingSourceIntroNavigationViewModel by sharedViewModel()

    private val viewModel: AddFundingSourceIntroViewModel by viewModel()

    private val binding: FragmentAddFundingSourceIntroBinding by FragmentViewBindingDelegate(this, FragmentAddFundingSourceIntroBinding::bind)

    private val params: Params by lazy {
        // Runs on first access, inside setContent. It throws if the argument is missing
        // (requireNotNull) or holds a different Parcelable type (the cast), so the fragment must
        // be built through newInstance.
        requireNotNull(arguments?.getParcelable<Parcelable>(INTRO_PARAMS)) as Params
    }

    private fun listenToEvents() {
        // Only events of this screen are handled
        val listener: (ViewEvent) -> Unit = {
            if (it is AddFundingSourceIntroEvent) {
                // Both branches pass along the origin that came with the event, so the next step
                // knows where the flow started.
                when (it) {
                    is AddFundingSourceIntroEvent.LinkFundingCard -> {
                        navigationViewModel.addCard(it.origin)
                    }
                    is AddFundingSourceIntroEvent.LinkPayPal -> {
                        addPayPalLauncher.launch(AddPayPalActivityContract.Params(it.origin, true))
                    }
                }
            }
        }
        // Tied to the view lifecycle rather than the fragment's own lifecycle, so the listener is
        // attached only while the view is started and is not left behind after the view is
        // destroyed.
        viewLifecycleOwner.lifecycle.addObserver(ViewEventsLifecycleObserver(viewModel, listener))
    }

    /**
     * Created as a property initializer so registration happens when the fragment is constructed,
     * because Activity Result registration must take place before the fragment reaches the started
     * state.
     */
    private val addPayPalLauncher = registerForActivityResult(AddPayPalActivityContract.activityResultContract) { result ->
        when (result.results) {
            // Connectivity and server failures share the generic message and offer a
            // contact-support button.
            AddPayPalActivityContract.Result.Error.NoInternet,
            AddPayPalActivityContract.Result.Error.ServerError -> showError(
                R.string.add_paypal_error_description,
                true
            )
            AddPayPalActivityContract.Result.Error.PayPalAccountAlreadyLinked,
            AddPayPalActivityContract.Result.Error.PayPalInactiveAccountExists -> showError(
                R.string.add_paypal_error_description,
                true
            )
            // For an unsupported country, only the OK button is offered, since support is left out
            // here.
            AddPayPalActivityContract.Result.Error.PayPalAccountCountryUnsupported -> showError(
                R.string.add_paypal_error_unsupported_country_description,
                false
            )
            is AddPayPalActivityContract.Result.Success -> navigationViewModel.navigateNext()
            else -> {}
        }
    }

    private fun showError(@StringRes message: Int, canContactSupport: Boolean) {
        val addPayPalErrorDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.add_paypal_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
        // The OK button only closes the dialog. The support button is added only when the caller
        // allows it.
        if (canContactSupport) {
            addPayPalErrorDialog.setNegativeButton(R.string.contact_support) { _, _ ->
                CustomerSupportLauncher.openHelpCenter(true)
            }
        }
        addPayPalErrorDialog.create().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToEvents()

        // Releases the composition when the view's lifecycle is destroyed, so it follows the
        // fragment's view and not the fragment itself.
        binding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.root.setContent {
            viewModel.init(params.origin)

            AddFundingSourceIntroView(
                imageUrl = params.imageUrl,
                title = params.title,
                description = params.description,
                paymentMethods = params.availablePaymentMethods,
                onLinkFundingSource = { paymentMethod ->
                    viewModel.onAddPaymentMethodClicked(params.origin, paymentMethod)
                }
            )
        }
    }

    enum class AvailablePaymentMethods {
        FUNDING_CARD,
        PAYPAL,
        UNKNOWN
    }

    /**
     * Parcelable so the whole Params object can be stored in the arguments Bundle under
     * INTRO_PARAMS and read back by params.
     */
    @Parcelize
    data class Params(
        val origin: Origin,
        val imageUrl: String?,
        val title: String,
        val description: String,
        val availablePaymentMethods: List<AvailablePaymentMethods>
    ) : Parcelable

    companion object {
        /**
         * The same key is used when writing in newInstance and when reading in params.
         */
        private const val INTRO_PARAMS = "intro_params"

        /**
         * Putting params in the arguments lets the system restore them when it recreates the
         * fragment, which a constructor argument would not survive.
         */
        @JvmStatic
        fun newInstance(params: Params): AddFundingSourceIntroFragment {
            val fragment = AddFundingSourceIntroFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(INTRO_PARAMS, params)
            }
            return fragment
        }
    }
}
