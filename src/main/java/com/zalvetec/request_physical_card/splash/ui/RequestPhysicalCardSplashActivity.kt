/*
 * Runs the flow for ordering a physical card. A view model makes every decision, and the activity
 * turns its one-off events and lasting states into fragments and child screens. onCreate reads the
 * launch params and picks a default feature. It then subscribes to events and states, and calls
 * initialise only after both observers exist. Results from the address picker, onboarding,
 * passcode and funding-source screens are sent back to the view model, which chooses the next
 * step. One idempotency key is made per activity instance and reused by every initialise call,
 * including retries.
 */
package com.zalvetec.request_physical_card.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.common.ui.CommonNavigation
import com.zalvetec.common.ui.navigation.openFragment
import com.zalvetec.common.ui.view.loading.LoadingFragment
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import com.zalvetec.navigation.curvecard.requestphysicalcard.RequestPhysicalCardSplashActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.ConfirmationConfig
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.request_physical_card.R
import com.zalvetec.request_physical_card.databinding.ActivityRequestPhysicalCardSplashBinding
import com.zalvetec.request_physical_card.splash.domain.mapper.mapFromContractAddress
import com.zalvetec.request_physical_card.splash.ui.event.RequestPhysicalCardSplashEvent
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSetPinState
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSplashState
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSuccessState
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class RequestPhysicalCardSplashActivity: AppCompatActivity() {

    /**
     * Resolved through Koin, so the instance comes from the injection graph and is scoped to this
     * activity's view model store.
     */
    private val activityViewModel by viewModel<RequestPhysicalCardSplashViewModel>()

    private lateinit var binding: ActivityRequestPhysicalCardSplashBinding
    private lateinit var featureProperty: FeatureProperty
    /**
     * Assigned in onCreate before any observer is registered; the error retry handler and the
     * UpdateUI branch read it later.
     */
    private lateinit var params: RequestPhysicalCardSplashActivityContract.Params

    /**
     * Created once when the activity object is built, so the first initialise call and every retry
     * from the error screen send the same key; a new activity instance gets a new one.
     */
    private val idempotencyKey = UUID.randomUUID().toString()

    /**
     * Only a RESULT_OK carrying an Address payload reaches the view model; a cancel or any other
     * payload is dropped and the flow stays where it is.
     */
    private val confirmAddressActivityLauncher =
        registerForActivityResult(ConfirmAddressActivityContract.activityResultContract) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    val activityResult = result.results
                    when (activityResult) {
                        is ConfirmAddressActivityContract.Results.Address -> {
                            // The contract's address type is converted to the domain model before
                            // it is handed over.
                            activityViewModel.onAddressProvided(mapFromContractAddress(activityResult))
                        }
                        else -> {}
                    }
                }
            }
        }

    /**
     * Unlike the address launcher, this one does not check the result code; only an AddCard
     * payload calls onCardAdded.
     */
    private val addCardActivityLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) { result ->
        when (val activityResult = result.results) {
            is OnboardingActivityContract.Result.AddCard -> activityViewModel.onCardAdded()
            else -> {}
        }
    }

    companion object {
        /**
         * Request codes for the older startActivityForResult path used by the passcode and
         * funding-source screens; onActivityResult switches on them.
         */
        private const val REQUEST_PASSCODE = 1001
        private const val REQUEST_SELECT_FUNDING_CARD = 1002
    }

    /**
     * DIGITAL_FIRST_V2 maps to the DIGITAL_FIRST_V2 origin. Features not listed here return null, and
     * the caller then falls back to the DIGITAL_FIRST_V2 origin. With the default feature the
     * origin is DIGITAL_FIRST_V2.
     */
    private fun map(featureProperty: FeatureProperty): SelectFundingSourceOrigin? = when (featureProperty) {
        // The other three listed features each map to the origin of the same name as well.
        FeatureProperty.DIGITAL_FIRST -> SelectFundingSourceOrigin.DIGITAL_FIRST
        FeatureProperty.DIGITAL_FIRST_V2 -> SelectFundingSourceOrigin.DIGITAL_FIRST_V2
        FeatureProperty.CREDIT -> SelectFundingSourceOrigin.CREDIT
        FeatureProperty.MODULAR_ONBOARDING -> SelectFundingSourceOrigin.MODULAR_ONBOARDING
        else -> null
    }

    /**
     * The feature only sets the tracking origin; the address type requested is always the shipping
     * address.
     */
    private fun openAddressPicker(feature: FeatureProperty) {
        confirmAddressActivityLauncher.launch(
            ConfirmAddressActivityContract.Params(
                trackingOrigin = ConfirmAddressActivityContract.TrackingOrigin.Default(feature),
                changeAddressType = ConfirmAddressActivityContract.ChangeAddressType.ShippingAddress
            )
        )
    }

    /**
     * The title is cleared so the toolbar shows no text; show controls only the up arrow.
     */
    private fun setupToolbar(show: Boolean = true) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
        supportActionBar?.title = ""
    }

    /**
     * The passcode and funding-source screens return here rather than through a registered
     * launcher. For the passcode, any code other than RESULT_OK, including a cancel, is reported
     * as canceled authentication.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PASSCODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        activityViewModel.onAuthenticationSuccess()
                    }

                    else -> {
                        activityViewModel.onAuthenticationCanceled()
                    }
                }
            }
            REQUEST_SELECT_FUNDING_CARD -> {
                // Only RESULT_OK and the add-card code are handled, so a cancel from the
                // funding-source screen leaves the view model untouched.
                when (resultCode) {
                    RESULT_OK -> {
                        // If the result cannot be read, getActivityResults gives null and nothing
                        // is sent.
                        SelectFundingSourceContract.getActivityResults(resultCode, data)?.let {
                            activityViewModel.onFundingSourceSelected(it.selectedFundingSourceId)
                        }
                    }

                    // result code returned when the user chose to add a new card
                    1001 -> {
                        activityViewModel.onAddNewCardSelected()
                    }
                }
            }
        }


        // The superclass still receives every result after the view model has been told.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestPhysicalCardSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Throws if the activity was started without contract params, so it cannot run without
        // them.
        params = requireNotNull(RequestPhysicalCardSplashActivityContract.getParams(this))
        // A missing feature defaults to DIGITAL_FIRST_V2, the same value map() falls back to for
        // the funding-source origin.
        featureProperty = params.featureProperty ?: FeatureProperty.DIGITAL_FIRST_V2

        onEvents(activityViewModel) {
            when (it) {
                is UIEvent.Loading -> openFragment<LoadingFragment>(R.id.fragment_container)
                is RequestPhysicalCardSplashEvent.Error -> {
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.fragment_container,
                        getString(it.title),
                        getString(it.description),
                        getString(R.string.retry)
                    ) {
                        // A general error restarts from initialise with the same skip flag,
                        // feature and idempotency key.
                        activityViewModel.initialise(params.skipAble, featureProperty, idempotencyKey)
                    }
                }
                is RequestPhysicalCardSplashEvent.OrderError -> {
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.fragment_container,
                        getString(it.title),
                        getString(it.description),
                        getString(R.string.retry)
                    ) {
                        // An order error retries only the order call instead of restarting the
                        // whole flow.
                        activityViewModel.retryOrderPhysicalCard()
                    }
                }
                is RequestPhysicalCardSplashEvent.ConfirmDeliveryAddress -> {
                    // The event's own feature is used when present; otherwise the activity's
                    // feature is used.
                    openAddressPicker(it.feature ?: featureProperty)
                }
                is RequestPhysicalCardSplashEvent.OpenPasscode -> {
                    PasscodeActivityContract.startActivityForResult(
                        this,
                        REQUEST_PASSCODE,
                        PasscodeActivityContract.Params(
                            isPasscodeReset = false,
                            taskType = PasscodeActivityContract.TaskType.Unlock,
                            featureParameter = it.feature,
                        )
                    )
                }
                is RequestPhysicalCardSplashEvent.PickFundingSource -> {
                    // The origin comes from the activity's feature, not the event: CREDIT gives
                    // the CREDIT origin, and any feature that map() does not list gives
                    // DIGITAL_FIRST_V2. The event's price fills both the subtitle and the
                    // confirmation dialog text.
                    val selectFundingSourceStrategy = SelectFundingSourceStrategy(
                        origin = map(featureProperty) ?: SelectFundingSourceOrigin.DIGITAL_FIRST_V2,
                        title = getString(R.string.request_physical_card_funding_source_title),
                        subtitle = getString(R.string.request_physical_card_funding_source_subtitle, it.price),
                        displayConfirmation = ConfirmationConfig(
                            displayConfirmation = true,
                            title = getString(R.string.request_physical_card_funding_source_dialog_title),
                            description = getString(R.string.request_physical_card_funding_source_dialog_description, it.price)
                        )
                    )
                    // Funding sources are fetched from the server and limited to verified,
                    // non-expired cards.
                    val loadFundingSourcesStrategy = LoadFundingSourcesStrategy(
                        source = FundingSourcesFetchStrategy.SERVER,
                        include = setOf<LoadFundingSourcesStrategy.Include>(LoadFundingSourcesStrategy.Include.Card(onlyVerified = true, onlyNonExpired = true))
                    )
                    SelectFundingSourceContract.startActivityForResult(
                        this,
                        REQUEST_SELECT_FUNDING_CARD,
                        SelectFundingSourceContract.Params(
                            loadStrategy = loadFundingSourcesStrategy,
                            selectStrategy = selectFundingSourceStrategy
                        ),
                    )
                }
                is RequestPhysicalCardSplashEvent.AddCard -> {
                    addCardActivityLauncher.launch(
                        OnboardingActivityContract.Params(
                            origin = OnboardingActivityContract.Origin.WALLET,
                            journey = Journey.ADD_FUNDING_CARD,
                        )
                    )
                }
                is RequestPhysicalCardSplashEvent.RequestPhysicalCardConfirmation -> {
                    openFragment<RequestPhysicalCardOrderConfirmationFragment>(R.id.fragment_container)
                }
                is RequestPhysicalCardSplashEvent.PinError -> {
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.fragment_container,
                        getString(it.title),
                        getString(it.description),
                        getString(R.string.retry)
                    ) {
                        // A PIN error retries only the PIN update.
                        activityViewModel.onRetryUpdatePin()
                    }
                }
                is RequestPhysicalCardSplashEvent.RequestPhysicalCardFeatureCompleted -> {
                    // RESULT_OK tells the caller the feature finished. Skipping goes through back
                    // handling instead and does not set this result.
                    setResult(RESULT_OK)
                    finish()
                }
                is RequestPhysicalCardSplashEvent.SkipFeature -> {
                    // Because the PIN fragment is added to the back stack, a back press may pop
                    // that fragment instead of closing the activity.
                    onBackPressed()
                }
                is RequestPhysicalCardSplashEvent.UpdateUI -> {
                    // The "not now" button follows the event's skipAble, while the up arrow
                    // follows params.skipAble. When params.skipAble is true, the arrow is hidden.
                    binding.notnowAction.visibility = if (it.skipAble) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    setupToolbar(!params.skipAble)
                }
                else -> {}
            }
        }

        // Each state swaps the fragment shown in fragment_container.
        onStates(activityViewModel) {
            when (it) {
                is RequestPhysicalCardSplashState -> {
                    openFragment<RequestPhysicalCardSplashFragment>(R.id.fragment_container)
                }
                is RequestPhysicalCardSetPinState -> {
                    // The fragment is told whether a PIN is already present. Only this transaction
                    // is added to the back stack, so back returns to the previous screen.
                    val fragment = RequestPhysicalCardPinFragment.create(it.pin != null)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
                is RequestPhysicalCardSuccessState -> {
                    // This state and the RequestPhysicalCardConfirmation event open the same
                    // confirmation fragment.
                    openFragment<RequestPhysicalCardOrderConfirmationFragment>(R.id.fragment_container)
                }
            }
        }

        binding.notnowAction.setOnClickListener {
            // Skipping is handed to the view model rather than closing the activity directly.
            activityViewModel.skipFeature()
        }

        // The flow starts only after the event and state observers are in place.
        activityViewModel.initialise(params.skipAble, featureProperty, idempotencyKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up arrow closes the whole activity rather than popping the fragment back stack,
            // and sets no result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
