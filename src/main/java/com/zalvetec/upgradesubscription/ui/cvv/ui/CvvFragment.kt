/*
 * Collects the three-digit CVV for a card chosen earlier in the upgrade flow and turns
 * CvvViewModel states and events into screen changes, dialogs and a Stripe payment confirmation.
 * When the view model's state is empty it is seeded from the navigation arguments. Typing a full
 * CVV pushes it into the view model, and Continue asks the view model to create the subscription.
 * An OpenStripeVerification event starts Stripe's confirmation, and its outcome comes back through
 * onActivityResult, which maps it to a success dialog or a server error. The lateinit stripe
 * client is built in onViewCreated, so that must happen before any verification or result
 * handling.
 */
package com.zalvetec.upgradesubscription.ui.cvv.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.zalvetec.setup.CallbackManager
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.FragmentUpgradeSubscriptionCvvBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.core.exception.InvalidRequestException
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CvvFragment : Fragment(R.layout.fragment_upgrade_subscription_cvv) {

    private val viewModel: CvvViewModel by viewModel()
    /**
     * The binding is bound to the inflated layout on demand, so it is only usable while the
     * fragment's view exists.
     */
    private val binding: FragmentUpgradeSubscriptionCvvBinding by FragmentViewBindingDelegate(
        this,
        FragmentUpgradeSubscriptionCvvBinding::bind
    )
    /**
     * Holds an optional subscription-cache refresh callback, which runs after a successful
     * upgrade.
     */
    private val callbackManager: CallbackManager by inject()
    /**
     * Built lazily on first use, which is the init call at the end of onViewCreated.
     */
    private val inAppReview: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }
    private val appConfigurations: AppConfigurations by inject()
    /**
     * Carries the card, subscription details, hasMoreCards flag and params that seed the view
     * model and the back navigation.
     */
    private val args: CvvFragmentArgs by navArgs()

    /**
     * Assigned only in createStripe; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stripe: Stripe

    /**
     * Observers are attached first, then the Stripe client is built before any listener can
     * trigger a payment, and the back callback is tied to this view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onStateListener()
        onEventListener()

        createStripe()
        setupToolbar()
        setListeners()

        overrideOnBackPressed()

        inAppReview.init(this)
    }

    /**
     * Receives the result of stripe.confirmPayment and lets the Stripe SDK turn it into a
     * PaymentIntentResult or an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        stripe.onPaymentResult(
            requestCode,
            data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(paymentIntentResult: PaymentIntentResult) {
                    val paymentIntent: PaymentIntent = paymentIntentResult.intent
                    // The CVV is read back from the field, and an empty string is used if reading
                    // it throws.
                    val cardId = try {
                        binding.cvvEditText.text?.toString().orEmpty()
                    } catch (e: Exception) {
                        ""
                    }
                    // Re-seeds the view model with the navigation arguments plus the current CVV,
                    // so that a later retry through createSubscription has the card and CVV.
                    viewModel.init(
                        card = args.card,
                        selectedSubscriptionDetails = args.subscriptionDetails,
                        hasMoreCards = args.hasMoreCards,
                        cvv = cardId
                    )
                    // Only Succeeded opens the success dialog, and Canceled stays silent. Every
                    // other status, such as RequiresPaymentMethod, shows the server error.
                    when (paymentIntent.status) {
                        StripeIntent.Status.Succeeded -> {
                            viewModel.openSuccessDialog(
                                designID = args.subscriptionDetails.designId,
                                productName = args.subscriptionDetails.productName,
                                tier = args.subscriptionDetails.tier
                            )
                        }
                        StripeIntent.Status.Canceled -> {
                            // A canceled payment shows no error
                        }
                        else -> {
                            viewModel.displayServerError()
                        }
                    }
                }

                // Stripe errors reach here with the view model seeded in the same way as in
                // onSuccess.
                override fun onError(e: Exception) {
                    val cardId = try {
                        binding.cvvEditText.text?.toString().orEmpty()
                    } catch (e: Exception) {
                        ""
                    }
                    viewModel.init(
                        card = args.card,
                        selectedSubscriptionDetails = args.subscriptionDetails,
                        hasMoreCards = args.hasMoreCards,
                        cvv = cardId
                    )
                    // A request error whose message contains "already succeeded" means the intent
                    // was already paid, so it is treated as a success. The return skips
                    // displayServerError.
                    if (e is InvalidRequestException) {
                        if (e.stripeError?.message?.contains(PAYMENT_ALREADY_SUCCEEDED) == true) {
                            return viewModel.openSuccessDialog(
                                designID = args.subscriptionDetails.designId,
                                productName = args.subscriptionDetails.productName,
                                tier = args.subscriptionDetails.tier
                            )
                        }
                    }
                    viewModel.displayServerError()
                }
            }
        )
    }

    /**
     * Loaded hides the progress overlay and fills in the card text, and Loading shows the overlay.
     * Empty seeds the view model with the navigation arguments but without a CVV.
     */
    private fun onStateListener() {
        onStates(viewModel) {
            when (it) {
                is CvvState.Loaded -> {
                    hideLoading()
                    setupUI(cardNickname = it.cardNickname, cardLastDigits = it.lastFourDigits)
                }
                is CvvState.Loading -> {
                    showLoading()
                }
                is UIState.Empty -> {
                    viewModel.init(
                        card = args.card,
                        selectedSubscriptionDetails = args.subscriptionDetails,
                        hasMoreCards = args.hasMoreCards
                    )
                }
            }
        }
    }

    private fun onEventListener() {
        // Each one-off view-model event maps to exactly one UI action.
        onEvents(viewModel) { event ->
            when (event) {
                is CvvEvent.OpenSuccessDialog -> {
                    openSuccessDialog(productName = event.productName, description = event.description)
                }
                is CvvEvent.ServerError -> {
                    handleServerError(serverErrorAction = event.serverErrorAction)
                }
                is CvvEvent.NoInternetError -> showNoInternetErrorDialog()
                is CvvEvent.OpenStripeVerification -> {
                    navigateToStripeVerification(cardId = event.cardId, clientSecret = event.clientSecret)
                }
                is CvvEvent.DisplayDialog -> {
                    displayDialog(title = event.title, message = event.message, positiveAction = event.positiveAction)
                }
                is CvvEvent.AskForReview -> {
                    askForReview()
                }
            }
        }
    }

    /**
     * The subtitle is formatted with the card nickname and its last four digits as format
     * arguments.
     */
    private fun setupUI(cardNickname: String, cardLastDigits: String) {
        with(binding) {
            buttonContinue.text = getString(R.string.cta_continue)
            cvvSubtitle.text = getString(
                R.string.enter_cvv_digits_for_your_card,
                cardNickname,
                cardLastDigits
            )
        }
    }

    /**
     * The cache refresh runs only if a callback is registered. The description is a string
     * resource id resolved here.
     */
    private fun openSuccessDialog(productName: String, description: Int) {
        callbackManager.updateSubscriptionCache?.invoke()

        val successTitle =
            getString(R.string.subscription_upgrade_success_title, productName)
        val successSubtitle = getString(description)
        val okButtonText = getString(R.string.ok)

        SuccessDialog.Builder()
            .setTitle(successTitle)
            .setSubtitle(successSubtitle)
            .setPositiveButtonText(okButtonText)
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener {
                viewModel.askForReview()
            }
            .build()
            .show(childFragmentManager)
    }

    /**
     * The cardId is passed as the payment method id together with the intent's client secret. The
     * confirmation flow started here reports back through onActivityResult.
     */
    private fun navigateToStripeVerification(cardId: String, clientSecret: String) {
        val confirmParams =
            ConfirmPaymentIntentParams.Companion.createWithPaymentMethodId(cardId, clientSecret)
        stripe.confirmPayment(this, confirmParams)
    }

    /**
     * Clear-task plus new-task makes the main activity the only one in a fresh task, and the
     * current activity is then finished as well.
     */
    private fun navigateToMainActivity() {
        MainActivityContract.getIntent(
            callingContext = requireContext(),
            params = ActivityContract.Empty
        )
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .also { startActivity(it) }
            .also { requireActivity().finish() }
    }


    /**
     * Each action shows a different dialog: TryAgain retries createSubscription, OpenWallet
     * restarts into the main activity, and ChangeCard returns to card selection. The last two also
     * offer a Cancel button that does nothing.
     */
    private fun handleServerError(serverErrorAction: ServerErrorAction) {
        when (serverErrorAction) {
            is ServerErrorAction.TryAgain -> {
                // TryAgain may omit its title, and payment_declined is used instead.
                val titleId = serverErrorAction.titleId ?: R.string.payment_declined
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(titleId)
                    .setMessage(serverErrorAction.messageId)
                    .setPositiveButton(R.string.try_again) { _, _ ->
                        viewModel.createSubscription()
                    }
                    .show()
            }
            is ServerErrorAction.OpenWallet -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(serverErrorAction.titleId)
                    .setMessage(serverErrorAction.messageId)
                    .setPositiveButton(R.string.payment_declined_go_to_wallet) { _, _ ->
                        navigateToMainActivity()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
            is ServerErrorAction.ChangeCard -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(serverErrorAction.titleId)
                    .setMessage(serverErrorAction.messageId)
                    .setPositiveButton(R.string.subscription_change_card_section) { _, _ ->
                        navigateToCardSelection()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
        }
    }

    /**
     * Returns to card selection with the original params and subscription details, but not the
     * card, so the user can choose again.
     */
    private fun navigateToCardSelection() {
        val action = CvvFragmentDirections.actionCvvFragmentToSelectCardFragment(
            params = args.params,
            subscriptionDetails = args.subscriptionDetails,
        )
        findNavController().navigate(action)
    }

    /**
     * Retrying here calls createSubscription again with whatever card and CVV the view model
     * already holds.
     */
    private fun showNoInternetErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_body)
            .setPositiveButton(R.string.try_again) { _, _ ->
                viewModel.createSubscription()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    private fun createStripe() {
        // The 3DS2 UI customization is built with all defaults.
        val stripeUiRedirectApp = PaymentAuthConfig.Stripe3ds2UiCustomization
            .Builder()
            .build()
        // Sets the global 3DS2 authentication config, with a timeout of 5, before the Stripe
        // client is created.
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                .set3ds2Config(
                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(stripeUiRedirectApp)
                        .build()
                )
                .build()
        )
        // The publishable key is taken from the app configuration. The Stripe client is then built
        // with the key read back from PaymentConfiguration, which is the key set on the line
        // above.
        PaymentConfiguration.init(
            requireContext(),
            appConfigurations.configs.tools.stripe.publishableKey
        )
        stripe = Stripe(
            requireContext(),
            PaymentConfiguration.getInstance(requireContext()).publishableKey
        )
    }

    private fun setupToolbar() {
        // The cast requires the host activity to be an AppCompatActivity, since the toolbar
        // becomes its support action bar.
        val mainActivity = activity as AppCompatActivity
        mainActivity.setSupportActionBar(binding.cvvToolbar)
        mainActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The system back button goes to card selection rather than popping the back stack. The
     * callback is registered with viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun overrideOnBackPressed() {
        val onBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val action = CvvFragmentDirections.actionCvvFragmentToSelectCardFragment(
                    params = args.params,
                    subscriptionDetails = args.subscriptionDetails
                )
                findNavController().navigate(action)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBack)
    }

    private fun setListeners() {
        binding.cvvEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                // Continue is enabled only when the text length is exactly CVV_MAXIMUM_LENGTH.
                // Typing "12" leaves it disabled and the view model untouched, "123" enables it
                // and sends "123". Deleting back to "12" disables it again, while the view model
                // keeps "123".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val length: Int = s?.length ?: 0
                    val enable = length == CVV_MAXIMUM_LENGTH
                    binding.buttonContinue.isEnabled = enable

                    if (enable) {
                        viewModel.updateCvv(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // Continue does not pass the CVV itself; createSubscription relies on the value already
        // sent through updateCvv.
        binding.buttonContinue.setOnClickListener {
            viewModel.createSubscription()
        }

        // The toolbar's up arrow follows the same route as the back button.
        binding.cvvToolbar.setNavigationOnClickListener {
            val action = CvvFragmentDirections.actionCvvFragmentToSelectCardFragment(
                params = args.params,
                subscriptionDetails = args.subscriptionDetails,
            )
            findNavController().navigate(action)
        }
    }

    /**
     * The activity is finished whether the review succeeds or fails. If no activity is attached,
     * finishing is attempted directly.
     */
    private fun askForReview() {
        activity?.let {
            inAppReview.startReview(
                activity = requireActivity(),
                onSuccess = {
                    finishWithSubscriptionResult()
                },
                onError = {
                    finishWithSubscriptionResult()
                }
            )
        } ?: kotlin.run {
            finishWithSubscriptionResult()
        }
    }

    private fun finishWithSubscriptionResult() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        requireActivity().finish()
    }

    /**
     * The dialog cannot be cancelled by tapping outside it or by pressing back, so only the
     * positive button closes it.
     */
    private fun displayDialog(title: Int, message: Int, positiveAction: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveAction) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The progress container covers the form while the view model is in Loading.
     */
    private fun showLoading() {
        binding.cvvProgressBarContainer.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.cvvProgressBarContainer.visibility = View.GONE
    }

    companion object {
        fun newInstance() = CvvFragment()
        /**
         * The required CVV length; input shorter than this never reaches the view model.
         */
        private const val CVV_MAXIMUM_LENGTH = 3

        /**
         * Matched as a substring of the Stripe error message to recognize an intent that was
         * already paid.
         */
        private const val PAYMENT_ALREADY_SUCCEEDED = "already succeeded"
    }
}
