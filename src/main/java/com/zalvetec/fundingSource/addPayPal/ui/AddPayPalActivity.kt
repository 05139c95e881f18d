/*
 * Adds a PayPal account through Braintree's native PayPal checkout and hands the outcome back to
 * the caller as an activity result. onCreate builds the Braintree clients, subscribes to
 * view-model events while the activity is started, then asks the view model to begin. An InitAuth
 * event feeds the token to the shared token provider and launches checkout. The Braintree listener
 * callbacks report success, cancellation or failure to the view model, which answers with a
 * Success, Error or Cancel event that finishes the activity. The same provider instance goes to
 * BraintreeClient in onCreate and gets its token in initAuth just before the launch.
 */
package com.zalvetec.fundingSource.addPayPal.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalNativeCheckoutAccountNonce
import com.braintreepayments.api.PayPalNativeCheckoutVaultRequest
import com.braintreepayments.api.PayPalNativeCheckoutListener
import com.braintreepayments.api.PayPalNativeCheckoutClient
import com.braintreepayments.api.PayPalNativeRequest
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.fundingSource.addPayPal.databinding.ActivityAddPaypalBinding
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.presenter.ViewEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddPayPalActivity : AppCompatActivity(), PayPalNativeCheckoutListener {

    /**
     * Read lazily from the launching intent. The first use, in onCreate, throws
     * IllegalStateException if the contract finds no params.
     */
    private val params: AddPayPalActivityContract.Params by lazy {
        AddPayPalActivityContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }

    private val viewModel by viewModel<AddPayPalViewModel> { parametersOf(params) }

    /**
     * Created eagerly so that the instance given to BraintreeClient is the one that initAuth later
     * fills with a token.
     */
    private val payPalClientTokenProvider: PayPalTokenProvider = PayPalTokenProvider()

    private val appConfigurations: AppConfigurations by inject()

    private lateinit var binding: ActivityAddPaypalBinding
    private lateinit var braintreeClient: BraintreeClient
    private lateinit var payPalNativeClient: PayPalNativeCheckoutClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddPaypalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.addPaypalLoading.isVisible = params.showLoading

        // Clients and listener are set up before addPayPal runs, because an InitAuth event calls
        // payPalNativeClient.
        braintreeClient = BraintreeClient(this, payPalClientTokenProvider)
        payPalNativeClient = PayPalNativeCheckoutClient(braintreeClient)
        payPalNativeClient.setListener(this)

        onEventListeners()
        viewModel.addPayPal()
    }

    /**
     * Later reads of intent see the newest one; params has already been cached and is not read
     * again.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        intent = newIntent
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalNativeCheckoutAccountNonce) {
        viewModel.onPayPalAuthSuccess(
            payPalAccountNonce.string,
            payPalAccountNonce.payerId
        )
    }

    override fun onPayPalFailure(error: Exception) {
        // Cancellation is spotted by a case-insensitive "canceled" in the message, so "User
        // Canceled" counts as a cancel. A null message goes to onPayPalAuthFailure.
        if (error.message?.contains("canceled", true) == true) {
            viewModel.onPayPalAuthCancelledByUser()
        } else {
            viewModel.onPayPalAuthFailure(error)
        }
    }

    private fun onEventListeners() {
        // Events that are not AddPayPalEvent are ignored. The inner when covers every subclass of
        // the sealed type.
        val listener: (ViewEvent) -> Unit = { event ->
            if (event is AddPayPalEvent) {
                when (event) {
                    is AddPayPalEvent.InitAuth -> initAuth(event.token)
                    AddPayPalEvent.Cancel -> cancel()
                    is AddPayPalEvent.Error -> finishWithError(event)
                    is AddPayPalEvent.Success -> finishWithSuccess(event.addedFundingSourceId)
                }
            }
        }
        // Events are only listened to while the activity is started
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                viewModel.addEventListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                viewModel.removeEventListener(listener)
            }
        })
    }

    private fun cancel() {
        AddPayPalActivityContract.finishActivityWithCanceled(this)
    }

    private fun finishWithError(error: AddPayPalEvent.Error) {
        // Maps each view error one to one onto the contract's result error. A new Error subclass
        // makes this when expression non-exhaustive, so it will not compile until it is mapped.
        AddPayPalActivityContract.finishActivityWithResult(
            this,
            when (error) {
                AddPayPalEvent.Error.NoInternet -> AddPayPalActivityContract.Result.Error.NoInternet
                AddPayPalEvent.Error.PayPalAccountCountryUnsupported -> AddPayPalActivityContract.Result.Error.PayPalAccountCountryUnsupported
                AddPayPalEvent.Error.ServerError -> AddPayPalActivityContract.Result.Error.ServerError
                AddPayPalEvent.Error.PayPalAccountAlreadyLinked -> AddPayPalActivityContract.Result.Error.PayPalAccountAlreadyLinked
                AddPayPalEvent.Error.PayPalInactiveAccountExists -> AddPayPalActivityContract.Result.Error.PayPalInactiveAccountExists
            }
        )
    }

    private fun finishWithSuccess(addedFundingSourceId: String) {
        AddPayPalActivityContract.finishActivityWithResult(
            this,
            AddPayPalActivityContract.Result.Success(addedFundingSourceId)
        )
    }

    private fun initAuth(token: String) {
        payPalClientTokenProvider.setClientToken(token)
        // A vault request, with the return URL taken from the app configuration rather than from
        // the token.
        val request: PayPalNativeRequest = PayPalNativeCheckoutVaultRequest().apply {
            this.returnUrl = appConfigurations.configs.tools.payPal.returnUrl
        }
        payPalNativeClient.launchPayPalNativeCheckout(this, request)
    }
}
