/*
 * Runs the card verification flow inside a single fragment container. It reads the launch
 * parameters, builds the view model from the card id and a Verification, and then watches two
 * streams. States swap the fragment shown in the container or open error screens, and events
 * either call back into the view model or finish the activity with a result. The microcharge
 * education screen is started for a result and answered in onActivityResult. Back presses depend
 * on which fragment is on top, and taps outside a focused EditText clear its focus and hide the
 * keyboard.
 */
package com.zalvetec.addcard.presentation.verification

import android.graphics.Rect
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zalvetec.addcard.R
import com.zalvetec.addcard.model.VerificationEvent
import com.zalvetec.addcard.model.VerificationParameter
import com.zalvetec.addcard.model.VerificationState
import com.zalvetec.common.ui.CommonNavigation
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.common.ui.navigation.commitNewFragment
import com.zalvetec.common.ui.view.loading.LoadingFragment
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.navigation.fundingcard.VerificationActivityContract
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract
import com.zalvetec.strings.R as StringsR

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIState

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerificationActivity : AppCompatActivity(), KeyboardVisibilityExt {

    companion object {
        /**
         * Request code used both to launch the education screen and to recognise its answer in
         * onActivityResult.
         */
        const val REQUEST_EDUCATION_MICROCHARGE = 1003
    }

    /**
     * The factory lambda runs on first access and reads both lateinit fields. Any access before
     * they are assigned in onCreate would throw UninitializedPropertyAccessException, which is why
     * onStates comes after the assignments.
     */
    private val verificationViewModel: VerificationViewModel by viewModel { parametersOf(cardId, cardVerification) }

    private lateinit var cardId: String
    private lateinit var cardVerification: Verification

    private var fromWallet = false
    private var isDigitalFirstUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)

        // A missing parameter bundle makes requireNotNull throw IllegalArgumentException, so the
        // activity cannot start without its launch parameters.
        val params = requireNotNull(VerificationActivityContract.getParams(this))
        cardVerification = Verification(params.verificationStatus, params.verificationMethod)
        cardId = params.cardId
        fromWallet = params.fromWallet
        isDigitalFirstUser = params.isDigitalFirstUser

        // Every visual state targets R.id.verification_container, so each new state replaces what
        // the previous one showed.
        onStates(verificationViewModel) {
            when (it) {
                is VerificationState.Start -> {
                    // The plain start screen is opened with IS_START_MICROCHARGE false, while the
                    // microcharge branch below opens the same fragment with true.
                    val parameters = listOf(
                        VerificationParameter.IS_START_MICROCHARGE to false,
                        VerificationParameter.FROM_WALLET to fromWallet,
                        VerificationParameter.ALLOW_SKIP_VERIFICATION to params.allowSkipVerification,
                    )
                    openFragmentIfNecessary(
                        StartVerificationFragment::class,
                        StartVerificationFragment::class.java.simpleName,
                        parameters,
                        R.id.verification_container
                    )
                }

                is VerificationState.StartMicrocharge -> {
                    // The education screen is skipped when the flow comes from the wallet or
                    // skipping is allowed. For example, fromWallet=false with
                    // allowSkipVerification=false launches education, and fromWallet=true shows
                    // the start fragment directly.
                    if (fromWallet || params.allowSkipVerification) {
                        val parameters = listOf(
                            VerificationParameter.IS_START_MICROCHARGE to true,
                            VerificationParameter.FROM_WALLET to fromWallet,
                            VerificationParameter.ALLOW_SKIP_VERIFICATION to params.allowSkipVerification
                        )
                        openFragmentIfNecessary(
                            StartVerificationFragment::class,
                            StartVerificationFragment::class.java.simpleName,
                            parameters,
                            R.id.verification_container
                        )
                    } else {
                        EducationContract.startActivityForResult(
                            this,
                            REQUEST_EDUCATION_MICROCHARGE,
                            EducationContract.Params(EducationContract.EducationFlow.VerifyCardMicrocharge)
                        )
                        // Passing 0, 0 turns off the enter and exit animations for the education
                        // launch.
                        overridePendingTransition(0, 0)
                    }
                }

                is VerificationState.ShowMicrocharge -> {
                    // An explicit element type is needed because an empty listOf() has nothing to
                    // infer from. A List of String pairs is accepted where pairs of Any are
                    // expected because List is covariant.
                    val parameters = listOf<Pair<VerificationParameter, String>>()
                    openFragmentIfNecessary(
                        MicrochargeVerificationFragment::class,
                        MicrochargeVerificationFragment::class.java.simpleName,
                        parameters,
                        R.id.verification_container
                    )
                }

                is VerificationState.VerificationSuccess -> {
                    val parameters = listOf(
                        VerificationParameter.FROM_WALLET to fromWallet
                    )
                    openFragmentIfNecessary(
                        VerificationSuccessFragment::class,
                        VerificationSuccessFragment::class.java.simpleName,
                        parameters,
                        R.id.verification_container
                    )
                }

                is UIState.Loading -> {
                    val parameters = listOf<Pair<VerificationParameter, String>>()
                    openFragmentIfNecessary(
                        LoadingFragment::class,
                        LoadingFragment::class.java.simpleName,
                        parameters,
                        R.id.verification_container
                    )
                }

                is VerificationState.Show3DsPage -> {
                    val parameters = listOf<Pair<VerificationParameter, String>>()
                    openFragmentIfNecessary(
                        ThreeDsVerificationFragment::class,
                        ThreeDsVerificationFragment::class.java.simpleName,
                        parameters,
                        R.id.verification_container
                    )
                }

                is VerificationState.Failed3DsVerification -> {
                    // This state only forwards to the view model and shows nothing itself, so the
                    // container keeps its current fragment.
                    verificationViewModel.failed3Ds()
                }

                is VerificationState.FailedMicrocharge -> {
                    // The retry button restarts the microcharge through the view model.
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.verification_container,
                        getString(StringsR.string.microcharge_error_title),
                        getString(StringsR.string.microcharge_error_body),
                        getString(StringsR.string.try_again)
                    ) {
                        verificationViewModel.microcharge()
                    }
                }

                is VerificationState.DNHFailedMicrocharge -> {
                    // The screen view is tracked before the error screen is shown, and its button
                    // offers verifying later instead of a retry.
                    Track.screenView(ScreenProperty.VERIFY_FUNDING_CARD_DNH_ERROR, FeatureProperty.DIGITAL_FIRST)
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.verification_container,
                        getString(StringsR.string.dnh_title),
                        getString(StringsR.string.dnh_message),
                        getString(StringsR.string.microcharge_verify_later_button)
                    ) {
                        verificationViewModel.clickVerifyLater()
                    }
                }

                is VerificationState.InsufficientFoundsFailedMicrocharge -> {
                    // Insufficient funds is tracked separately, but its retry button runs the same
                    // microcharge call as the generic failure.
                    Track.screenView(ScreenProperty.VERIFY_FUNDING_CARD_INSUFFICIENT_FOUND_ERROR, FeatureProperty.DIGITAL_FIRST)
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.verification_container,
                        getString(StringsR.string.verify_insufficient_funds_title),
                        getString(StringsR.string.verify_insufficient_funds_message),
                        getString(StringsR.string.try_again)
                    ) {
                        verificationViewModel.microcharge()
                    }
                }

                is VerificationState.MaximumMicrochargeVerification -> {
                    // Once the attempt limit is reached, the button asks for a new code, which
                    // also goes through microcharge().
                    Track.screenView(ScreenProperty.VERIFY_FUNDING_CARD_ATTEMPT_LIMIT_REACHED, FeatureProperty.DIGITAL_FIRST)
                    CommonNavigation.openErrorFragment(
                        this,
                        R.id.verification_container,
                        getString(StringsR.string.maximum_attempts_error_title),
                        getString(StringsR.string.maximum_attempts_error_message),
                        getString(StringsR.string.microcharge_get_new_code)
                    ) {
                        verificationViewModel.microcharge()
                    }
                }
            }
        }

        // Events handle one-off actions rather than what is on screen. Two of them end the
        // activity: verifying later returns verifyLater = true, and success returns the card id.
        onEvents(verificationViewModel) {
            when (it) {
                is VerificationEvent.Show3Ds -> verificationViewModel.process3DsVerification()
                is VerificationEvent.VerifyNowEvent -> verificationViewModel.loadVerifyNow()
                is VerificationEvent.VerifyLaterEvent -> VerificationActivityContract.finishActivityWithResult(this, VerificationActivityContract.VerificationResult(verifyLater = true))
                is VerificationEvent.Microcharge -> verificationViewModel.microcharge()
                is VerificationEvent.HelpEvent -> CustomerSupportLauncher.openHelpCenter()
                is VerificationEvent.VerificationSuccess -> VerificationActivityContract.finishActivityWithResult(this, VerificationActivityContract.VerificationResult(cardId = cardId))
            }
        }
    }

    // Shows the fragment unless it is already on top; reuses a tagged instance or creates a new one
    private fun openFragmentIfNecessary(
        fragmentClass: KClass<out Fragment>,
        tag: String,
        parameters: List<Pair<VerificationParameter, Any>>,
        containerId: Int
    ) {
        // On an empty back stack lastOrNull() is null, isInstance(null) is false, and a fragment
        // is opened. If ShowMicrocharge arrives twice, the second one is skipped because
        // MicrochargeVerificationFragment is already on top.
        if (!fragmentClass.isInstance(supportFragmentManager.fragments.lastOrNull())) {
            // An existing instance with the same tag is reused before creating a new one.
            // Otherwise the first public constructor is invoked with no arguments, and if that
            // yields nothing usable, error() throws IllegalStateException.
            val fragment = supportFragmentManager.findFragmentByTag(tag)
                ?: fragmentClass.java.constructors.firstOrNull()?.newInstance() as? Fragment
                ?: error("can't create fragment $fragmentClass")
            commitNewFragment(fragment, parameters, containerId, false)
        } else {
            LOG.i("skip openFragment - already open fragment: $fragmentClass")
        }
    }

    /**
     * Focus handling runs before super, so the keyboard is already hidden by the time the touched
     * view receives the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        removeFocusAndKeyboard(currentFocus, ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun removeFocusAndKeyboard(focus: View?, event: MotionEvent?) {
        // Only the initial press is checked, and only when the focused view is an EditText, so
        // moves and lifts never clear focus.
        if (event != null && event.action == MotionEvent.ACTION_DOWN && focus is EditText) {
            val outRect = Rect()
            focus.getGlobalVisibleRect(outRect)
            // Raw coordinates are screen-based, matching getGlobalVisibleRect. For example, a tap
            // at (100, 900) with the field at (0,200)-(1080,340) falls outside, so focus is
            // cleared and the keyboard hidden.
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                focus.clearFocus()
                hideKeyboard(focus)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        overridePendingTransition(0, 0)
        // Results for any other request code pass through untouched.
        if (requestCode == REQUEST_EDUCATION_MICROCHARGE) {
            // RESULT_OK continues into verification. Any other result, including cancel, closes
            // this activity.
            if (resultCode == RESULT_OK) {
                verificationViewModel.clickVerifyNow()
            } else {
                finish()
            }
        }
    }

    /**
     * Back is ignored with no fragment or while loading, and it closes the flow from the start
     * screen. On the 3DS page it closes only when opened from the wallet, and everything else is
     * delegated to the view model.
     */
    override fun onBackPressed(): Unit = when (supportFragmentManager.fragments.lastOrNull()) {
        null -> {
            //Do nothing
        }

        is StartVerificationFragment -> finish()

        is LoadingFragment -> {
            //Do nothing
        }

        is ThreeDsVerificationFragment -> if (fromWallet) finish() else verificationViewModel.clickBackButton()
        else -> verificationViewModel.clickBackButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button reuses the back logic, then still returns super's result.
        if (item.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }
}
