/*
 * Hosts the promo code flow and turns the shared view model's states and events into screen
 * changes and activity results. onCreate reads the launch params, records a screen view, attaches
 * the state and event observers, and then seeds the view model with the incoming promo code. An
 * Init state puts the form fragment into the container and Loading swaps in a spinner fragment.
 * Verified or SkipPromoCode finishes the activity with an empty result. Error events show a retry
 * dialog. The form fragment shares this view model, so its actions come back here as states.
 */
package com.zalvetec.features.promocode.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.applifecycle.ProductEvents
import com.zalvetec.common.ui.navigation.commitNewFragmentOnStack
import com.zalvetec.common.ui.view.dialog.showInformativeDialog
import com.zalvetec.common.ui.view.loading.LoadingFragment
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.features.R
import com.zalvetec.features.databinding.ActivityPromoCodeBinding
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.promo_code.PromoCodeActivityContract
import com.zalvetec.strings.R as StringsR
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PromoCodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPromoCodeBinding
    private lateinit var params: PromoCodeActivityContract.Params
    private val trackEvent by inject<TrackCurveEventUseCase>()

    /**
     * Closes the whole screen instead of popping the fragments committed to the back stack, and
     * sets no result.
     */
    override fun onBackPressed() {
        finish()
    }

    // region private methods
    private fun onEventListener() {
        // Only error events are handled; any other event type is ignored.
        onEvents(viewModel) { event ->
            when (event) {
                is UIEvent.Error -> {
                    val title = getString(StringsR.string.promo_code_invalid)
                    val validate = getString(StringsR.string.try_again)
                    // An empty negative message is passed, so only the retry button text is given
                    // to the dialog.
                    showInformativeDialog(
                        context = this,
                        message = title,
                        positiveButtonMessage = validate, negativeButtonMessage = ""
                    )
                }
            }
        }
    }

    /**
     * Records the skip click and finishes with the same empty result used after a verified code.
     */
    private fun onSkip() {
        Track.onClick(ClickProperty.PROMO_CODE_SKIP)
        PromoCodeActivityContract.finishActivityWithResult(this, ActivityContract.Empty)
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is PromoCodeState.Init -> {
                    // Init and Loading both push a new fragment onto the back stack, so each pass
                    // through these states adds another entry.
                    commitNewFragmentOnStack<PromoCodeFragment>(
                        frameId = R.id.promo_code_container,
                        addToBackStack = true
                    )
                }
                is UIState.Loading -> {
                    commitNewFragmentOnStack<LoadingFragment>(
                        frameId = R.id.promo_code_container,
                        addToBackStack = true
                    )
                }
                is PromoCodeState.Verified -> {
                    // Reports the applied code from the Verified state before finishing, so the
                    // event is sent while the activity is still alive.
                    trackEvent.invoke(ProductEvents.promoCodeAppliedEvent(state.promoCode))
                    PromoCodeActivityContract.finishActivityWithResult(this, ActivityContract.Empty)
                }
                is PromoCodeState.SkipPromoCode -> onSkip()
            }
        }
    }
    // endregion

    private val viewModel: PromoCodeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPromoCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the activity was started without contract params, so the fields below can
        // assume a non-null value.
        params = requireNotNull(PromoCodeActivityContract.getParams(this))
        // Digital-first users get the extra feature property on the same screen view.
        if (params.isDigitalFirstUser) {
            Track.screenView(ScreenProperty.PROMO_CODE_FORM, FeatureProperty.DIGITAL_FIRST)
        } else {
            Track.screenView(ScreenProperty.PROMO_CODE_FORM)
        }
        // Observers are attached before setInitState, so the first Init state reaches the state
        // listener and commits the form fragment.
        onStateListener()
        onEventListener()

        setSupportActionBar(binding.promoCodeToolbar)
        supportActionBar?.title = ""
        viewModel.setInitState(params.promoCode)
    }
}
