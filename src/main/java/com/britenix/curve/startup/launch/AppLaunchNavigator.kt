/*
 * Turns each startup decision, delivered as an AppLaunchEvent, into a screen change from the
 * launching activity. navigate is the single entry point: it logs the event and dispatches it to
 * one private handler, and navigateToApp is also public. Most handlers start another activity and
 * then finish the launcher. The passcode and due-diligence handlers leave it open so it can
 * receive their results. The Kiss event takes a separate path: it checks whether the package in
 * SPAY_PACKAGE is installed and shows a dialog that finishes the launcher however it is closed.
 */
package com.britenix.curve.startup.launch

import carousel.SpayDetectionResult
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import app.tracking.AppAnalyticsTracker
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.domain.entity.onboarding.OnboardingStep
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.due_diligence.CustomerDueDiligenceStatus
import com.zalvetec.due_diligence.CustomerDueDiligenceType
import com.zalvetec.gbit.R
import com.zalvetec.navigation.UriNavigationContract
import com.zalvetec.navigation.authentication.AuthFlowActivityContract
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.setup.CurveData
import com.britenix.curve.common.MainNavigator
import com.britenix.curve.startup.carousel.CarouselActivity
import com.britenix.curve.v2.onboarding.views.OrchestratorActivity
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.verifysub.views.VerifySubscriptionActivity
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Holds only constructor dependencies and keeps no mutable state, so the order of navigate calls
 * is the only order that matters.
 */
class AppLaunchNavigator constructor(
    private val activity: AppCompatActivity,
    private val appProperties: AppProperties,
    private val getCurrentUser: GetCurrentUser,
    private val applicationPreferences: ApplicationPreferences,
    private val appLaunchAnalyticsSetup: AppAnalyticsTracker
) {

    fun navigate(event: AppLaunchEvent) {
        LOG.i(activity::class.java.simpleName + ": navigating to " + (event::class.java.simpleName))
        // The event cases are matched one by one, and none of the branches returns a value.
        when (event) {
            AppLaunchEvent.NavigateToAddCard -> openAddCard()
            is AppLaunchEvent.NavigateToApp -> navigateToApp(event.deepLink)
            is AppLaunchEvent.NavigateToAuthFlow -> navigateToAuthFlow(event.countryCode)
            is AppLaunchEvent.NavigateToCardVerification -> navigateToCardVerification(event.cardId)
            AppLaunchEvent.NavigateToCarousel -> navigateToCarousel()
            AppLaunchEvent.NavigateToCreateNewPassCode -> navigateToCreatePasscode()
            is AppLaunchEvent.NavigateToCustomerDueDiligence -> navigateToCustomerDueDiligence(event)
            AppLaunchEvent.NavigateToKiss -> navigateToKiss()
            AppLaunchEvent.NavigateToLogout -> navigateToLogout()
            is AppLaunchEvent.NavigateToModularOnboardingOrFlowEnd -> navigateToModularOnboarding(event.step)
            is AppLaunchEvent.NavigateToProductSelector -> navigateToProductSelector(event.country)
            is AppLaunchEvent.NavigateToVerify -> navigateToVerify(event.cardId, event.potId)
            AppLaunchEvent.ExitApp -> activity.finish()

            // HideSplashScreen has no screen to open, so it is logged at info level and nothing
            // else happens.
            AppLaunchEvent.HideSplashScreen ->
                LOG.i(AppLaunchNavigator::class.simpleName +
                        ": Could not find a way to navigate to " +
                        "${event::class.java.superclass.simpleName}." +
                        "${event::class.simpleName}")

            else -> LOG.e(AppLaunchNavigator::class.simpleName +
                        ": Could not find a way to navigate to " +
                        "${event::class.java.superclass.simpleName}." +
                        "${event::class.simpleName}")
        }
    }
    private fun openAddCard() {
        OrchestratorActivity.navigateToAddCard(activity)
        activity.finish()
    }

    /**
     * Does the work asynchronously in the activity's lifecycle coroutine scope, which is cancelled
     * when the activity is destroyed. If the current user cannot be loaded, getOrNull yields null
     * and no navigation happens at all.
     */
    fun navigateToApp(deepLink: String? = null) {
        activity.lifecycle.coroutineScope.launch {
            getCurrentUser(true).getOrNull()?.let { user ->
                appProperties.curveCashAmountData = user.curveCashProfile.amountData
                CurveData.getAppPreferences().eMoneyEnabled = user.curveCashProfile.eMoneyEnabled
                val deepLinkIntent: Intent? = deepLink?.let {
                    UriNavigationContract.getIntentForUri(activity, it)
                }
                // An explicit deep link that resolves to an intent takes priority. In that case
                // the launcher is not finished.
                if (deepLinkIntent != null) {
                    activity.startActivity(deepLinkIntent)
                } else if (!UriNavigationContract.shouldBuildTaskStack(activity.intent.data)) {
                    // Pass the launching intent's data on as the deep link.
                    activity.startActivity(UriNavigationContract.getIntentForUri(activity, activity.intent.data))
                    activity.finish()
                } else {
                    // Otherwise the user goes to the main screen, carrying the launching intent's
                    // URI when one is present.
                    activity.intent.data?.let { uri ->
                        MainNavigator.goToMainWithUri(activity, uri)
                    } ?: run {
                        MainNavigator.goToMain(activity)
                    }
                }
            }
        }
    }

    private fun navigateToAuthFlow(countryCode: String) {
        // The country is saved to preferences before the auth flow starts, so later screens can
        // read the carousel choice.
        applicationPreferences.carouselCountrySelection = countryCode
        // Analytics defaults are sent before the auth screen opens. The launcher is not finished
        // here.
        appLaunchAnalyticsSetup.sendSnowPlowDefaults()
        AuthFlowActivityContract.startActivity(activity, AuthFlowActivityContract.Params(countryCode))
    }

    private fun navigateToCardVerification(cardId: String) {
        OrchestratorActivity.navigateToCardVerification(activity, cardId)
    }

    private fun navigateToCarousel() {
        activity.startActivity(Intent(activity, CarouselActivity::class.java))
        activity.finish()
    }

    private fun navigateToCreatePasscode() {
        val params = PasscodeActivityContract.Params(
            enableBackButton = false,
            taskType = PasscodeActivityContract.TaskType.Login
        )
        // Started for result with request code 1003. The launcher stays open to receive that
        // result.
        PasscodeActivityContract.startActivityForResult(activity, 1003, params)
    }

    private fun navigateToCustomerDueDiligence(diligence: AppLaunchEvent.NavigateToCustomerDueDiligence) {
        // The type decides the screen. An Address check opens address confirmation, and a
        // DocAndSelfie check opens the document-and-selfie onboarding journey.
        when (val type = diligence.type) {
            is CustomerDueDiligenceType.Address -> {
                // Maps the domain status onto the contract's own status type. Because the when is
                // used as a value, it must cover every status, so adding a new status will not
                // compile until it is mapped here.
                val status = when (type.status) {
                    CustomerDueDiligenceStatus.Blocked -> CddAddressConfirmationContract.CustomerDueDiligenceStatus.Blocked
                    CustomerDueDiligenceStatus.Dismissible -> CddAddressConfirmationContract.CustomerDueDiligenceStatus.Dismissible
                    CustomerDueDiligenceStatus.NonDismissible -> CddAddressConfirmationContract.CustomerDueDiligenceStatus.NonDismissible
                }

                // Both due-diligence screens use request code 1004, so a result for that code can
                // come from either one.
                CddAddressConfirmationContract.startActivityForResult(
                    activity,
                    1004,
                    CddAddressConfirmationContract.Params(
                        diligence.address,
                        status
                    )
                )
            }

            is CustomerDueDiligenceType.DocAndSelfie -> {
                val screenType = when (type.status) {
                    CustomerDueDiligenceStatus.Dismissible ->
                        OnboardingActivityContract.KYCScreenType.DISMISSIBLE

                    CustomerDueDiligenceStatus.NonDismissible ->
                        OnboardingActivityContract.KYCScreenType.NON_DISMISSIBLE

                    CustomerDueDiligenceStatus.Blocked ->
                        OnboardingActivityContract.KYCScreenType.BLOCKED
                }

                // The screen type is passed as its string form under the KYC_SCREEN_TYPE key of
                // the initial params map.
                OnboardingActivityContract.startActivityForResult(
                    activity,
                    1004,
                    OnboardingActivityContract.Params(
                        journey = Journey.CDD_DOC_AND_SELFIE,
                        initialParams = mapOf(
                            OnboardingActivityContract.InitialParamsKey.KYC_SCREEN_TYPE to
                                    screenType.toString()
                        )
                    )
                )
            }
        }
    }

    private fun navigateToKiss() {
        showSpayDetectionResult()
    }

    private fun navigateToLogout() {
        // Unlike most other handlers, this one does not call finish on the launcher.
        MainNavigator.goToMainNewTask(activity)
    }

    private fun navigateToModularOnboarding(step: OnboardingStep?) {
        OrchestratorActivity.navigateToModularOnboardingOrFlowEnd(activity, step)
        activity.finish()
    }

    private fun navigateToProductSelector(country: String) {
        OrchestratorActivity.navigateToProductSelector(activity, country)
        activity.finish()
    }

    private fun launchSpay() {
        // When no launch intent is returned, an error is logged with a freshly created exception
        // that supplies a stack trace. Nothing is started in that case.
        getSpayLaunchIntent()?.let { ContextCompat.startActivity(activity, it, null) } ?: run {
            val exception = NullPointerException()
            LOG.e("SPay reported as installed but couldn't get LaunchIntent from Package", exception)
        }
    }

    /**
     * Returns null when the package manager has no launch intent for SPAY_PACKAGE.
     */
    private fun getSpayLaunchIntent() = activity.packageManager.getLaunchIntentForPackage(SPAY_PACKAGE)

    private fun navigateToVerify(cardId: String, potId: String?) {
        // The extras are the card id under "id", the pot id under "pot_id" (which may be null),
        // and false under "data".
        val email = Intent(activity, VerifySubscriptionActivity::class.java)
        email.putExtra("id", cardId)
        email.putExtra("pot_id", potId)
        email.putExtra("data", false)
        activity.startActivity(email)
        activity.finish()
    }

    private fun isSpayInstalled(): Boolean {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed.
        // That exception is the only outcome treated as "not installed".
        return try {
            activity.packageManager.getApplicationInfo(SPAY_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The dialog's title, body and optional button label all come from the detection result.
     */
    private fun showSpayDongleOutDialog(spayResult: SpayDetectionResult) {
        MaterialAlertDialogBuilder(activity).apply {
            setTitle(spayResult.title)
            setMessage(spayResult.body)
            // The positive button appears only when the result has a label. Clicking it launches
            // the app and finishes the launcher.
            spayResult.label?.let {
                val onClick = { _: DialogInterface?, _: Int ->
                    launchSpay()
                    activity.finish()
                }
                setPositiveButton(it, onClick)
            }
            // Opens a chooser for an email send intent addressed to the support address. The
            // chooser title is an empty string.
            setNegativeButton(R.string.contact_support) { _: DialogInterface?, _: Int ->
                val i = Intent(Intent.ACTION_SEND)
                i.type = "message/rfc822"
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                activity.startActivity(Intent.createChooser(i, ""))
            }
            // Clicking any button dismisses the dialog, so this listener also runs after either
            // button. The launcher therefore finishes however the dialog is closed.
            setOnDismissListener {
                activity.finish()
            }
        }.show()
    }

    /**
     * The choice between SPAY_DETECTED and SPAY_NOT_DETECTED rests only on whether the package is
     * installed. It does not depend on whether a launch intent exists, which launchSpay handles
     * separately.
     */
    private fun showSpayDetectionResult() {
        if (isSpayInstalled()) {
            showSpayDongleOutDialog(SpayDetectionResult.SPAY_DETECTED)
        } else {
            showSpayDongleOutDialog(SpayDetectionResult.SPAY_NOT_DETECTED)
        }
    }

    companion object {
        /**
         * The same package name is used both for the install check and for getting the launch
         * intent.
         */
        private const val SPAY_PACKAGE = "com.samsung.android.spay"
    }
}
