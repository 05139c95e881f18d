/*
 * Runs the card activation flow in one container. It subscribes to the view model's states and
 * events, then calls start(). Each state either swaps in a fragment, opens the passcode activity,
 * shows an error dialog or finishes. Only a RESULT_OK from the passcode activity under
 * REQUEST_PASSCODE_SECURITY triggers activateCurveCard(). Every screen change goes through
 * openFragmentHere, which skips the commit when the requested fragment type is already on top.
 */
package com.zalvetec.activatecard.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalvetec.activatecard.R
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.applifecycle.ProductEvents
import com.zalvetec.common.ui.navigation.EnumParameter
import com.zalvetec.common.ui.navigation.commitNewFragment
import com.zalvetec.common.ui.view.dialog.showDefaultErrorDialog
import com.zalvetec.common.ui.view.loading.LoadingFragment
import com.zalvetec.core.logs.LOG
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curvecard.activatecard.ActivateCardActivityContract
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.Pair
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateCardActivity : AppCompatActivity() {

    private val viewModel: ActivateCardViewModel by viewModel()

    private val trackEvent: TrackCurveEventUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_card)

        // Both observers are registered before viewModel.start() is called at the end of onCreate.
        onStates(viewModel) { state ->
            when (state) {
                UIState.Loading -> openFragmentHere<LoadingFragment>()
                ActivateCardState.DisplayPrompt -> showPrompt()
                ActivateCardState.GoToSecurityChallenge ->
                    PasscodeActivityContract.startActivityForResult(
                        this,
                        REQUEST_PASSCODE_SECURITY,
                        PasscodeActivityContract.Params(
                            taskType = PasscodeActivityContract.TaskType.Unlock)
                    )
                is ActivateCardState.ActivationSuccessful -> {
                    // The analytics event is sent with the activated card id before the success
                    // fragment is opened.
                    trackEvent.invoke(ProductEvents.curveCardActivatedEvent(state.cardId))
                    openFragmentHere<ActivateCardSuccessFragment>()
                }
                ActivateCardState.ActivationFailed -> {
                    // The dialog is raised on the topmost fragment; if no fragment is attached,
                    // lastOrNull yields null and no dialog is shown. Dismissing it asks the view
                    // model to close.
                    supportFragmentManager.fragments.lastOrNull()
                        ?.showDefaultErrorDialog(
                            getString(com.zalvetec.strings.R.string.processing_engine_exception_title),
                            getString(com.zalvetec.strings.R.string.processing_engine_exception)) { viewModel.close() }
                }
                ActivateCardState.NoInternet -> {
                    // The prompt is requested before the dialog so the dialog is raised on the
                    // topmost fragment.
                    showPrompt()
                    supportFragmentManager.fragments.lastOrNull()
                        ?.showDefaultErrorDialog(
                            getString(com.zalvetec.strings.R.string.no_internet),
                            getString(com.zalvetec.strings.R.string.no_internet_body)) { viewModel.close() }
                }
                ActivateCardState.Close -> finish()
            }
        }

        // Only CloseWithSuccess is acted on; DisplayCardImage and HideCardImage do nothing here.
        onEvents(viewModel) { event ->
            when (event) {
                is ActivateCardEvent.CloseWithSuccess ->
                    ActivateCardActivityContract.finishActivityWithResult(this, ActivityContract.Empty)
            }
        }

        viewModel.start()
    }

    /**
     * Back finishes the whole activity rather than popping the fragment back stack, although
     * fragments are committed with addToBackStack true by default.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * A non-OK passcode result, such as a cancel, leaves the current state unchanged. Any other
     * request code is passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PASSCODE_SECURITY -> {
                if (resultCode == RESULT_OK) {
                    viewModel.activateCurveCard()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showPrompt() {
        openFragmentHere<ActivateCardPromptFragment>()
    }

    // Reuses a fragment tagged with the class name, otherwise instantiates one reflectively.
    private inline fun <reified T : Fragment> openFragmentHere(parameters: List<Pair<EnumParameter, Any>> = emptyList(),
                                                               addToBackStack: Boolean = true) {
        // Only the last fragment is checked. For example, a Loading state while LoadingFragment is
        // already on top just logs and commits nothing.
        val fragment = supportFragmentManager.fragments.lastOrNull()
        if (fragment is T) {
            LOG.i("skip openFragment - already open fragment: ${T::class}")
        } else {
            // A fragment already in the manager under the class's simple name is reused. Otherwise
            // the first public constructor is called with no arguments.
            val newFragment = supportFragmentManager.findFragmentByTag(T::class.java.simpleName)
                ?: T::class.java.constructors.firstOrNull()?.newInstance() as? Fragment
                ?: throw IllegalStateException("can't create fragment ${T::class}")
            commitNewFragment(
                newFragment,
                parameters,
                containerId = R.id.activate_card_container,
                addToBackStack = addToBackStack
            )
        }
    }

    companion object {
        /**
         * Pairs the passcode launch with its result in onActivityResult.
         */
        const val REQUEST_PASSCODE_SECURITY = 1001
    }
}
