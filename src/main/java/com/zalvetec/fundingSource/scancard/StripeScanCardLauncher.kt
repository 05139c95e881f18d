/*
 * Adapts the Stripe CardScanSheet to ScanCardLauncher. Construction picks the Fragment or Activity
 * host, creates the sheet with the publishable key from app configuration, and wires the sheet's
 * result callback. Each sheet result is converted by toResult and handed to the caller's Callback;
 * a completed scan keeps only the PAN, leaving expiry, CVV and owner null. launch only presents
 * the sheet.
 */
package com.zalvetec.fundingSource.scancard

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.zalvetec.core.config.AppConfigurations
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.stripecardscan.scanui.CancellationReason

/**
 * Private, so only the two public constructors below call it, and each of them sets exactly one of
 * fragment and activity.
 */
class StripeScanCardLauncher private constructor(
    private val appConfiguration: AppConfigurations,
    private val fragment: Fragment? = null,
    private val activity: ComponentActivity? = null,
    private val callback: ScanCardLauncher.Callback
) : ScanCardLauncher {

    /**
     * Assigned in every non-throwing branch of init, which is what lets it be a non-null val.
     */
    private val cardScanSheet: CardScanSheet

    constructor(
        appConfiguration: AppConfigurations,
        fragment: Fragment,
        callback: ScanCardLauncher.Callback
    ) : this(appConfiguration, fragment, null, callback)

    constructor(
        appConfiguration: AppConfigurations,
        activity: ComponentActivity,
        callback: ScanCardLauncher.Callback
    ) : this(appConfiguration, null, activity, callback)

    init {
        when {
            // Fragment is checked first; activity is used only when fragment is null.
            fragment != null -> {
                cardScanSheet =
                    CardScanSheet.create(
                        fragment,
                        appConfiguration.configs.tools.stripe.publishableKey,
                        { result ->
                            callback.invoke(result.toResult())
                        },
                    )
            }

            activity != null -> {
                cardScanSheet =
                    CardScanSheet.create(
                        activity,
                        appConfiguration.configs.tools.stripe.publishableKey,
                        { result ->
                            callback.invoke(result.toResult())
                        },
                    )
            }

            else ->
                error(
                    "Cannot create ${StripeScanCardLauncher::class.simpleName} without a " +
                        "Fragment or an Activity"
                )
        }
    }

    /**
     * Always reports Available; no device, camera or license check is made here.
     */
    override val availability: ScanCardLauncher.AvailabilityResult.Available
        get() = ScanCardLauncher.AvailabilityResult.Available

    /**
     * The outcome comes back later through the callback given at construction, not from this call.
     */
    override fun launch() {
        cardScanSheet.present()
    }
}

// Mapping to repo-specific types

internal fun CardScanSheetResult.toResult(): ScanCardLauncher.Result =
    when (this) {
        is CardScanSheetResult.Completed ->
            ScanCardLauncher.Result.Success(ScanCardLauncher.ScannedCard(scannedCard.pan))

        is CardScanSheetResult.Canceled -> ScanCardLauncher.Result.Cancelled(reason.toReason())

        is CardScanSheetResult.Failed -> ScanCardLauncher.Result.Error(error)
    }

/**
 * Maps each Stripe cancellation reason to the same-named ScanCardLauncher reason; the when has no
 * else branch, so it must list every case the compiler requires.
 */
private fun CancellationReason.toReason(): ScanCardLauncher.CancellationReason =
    when (this) {
        CancellationReason.Closed -> ScanCardLauncher.CancellationReason.Closed
        CancellationReason.Back -> ScanCardLauncher.CancellationReason.Back
        CancellationReason.UserCannotScan -> ScanCardLauncher.CancellationReason.UserCannotScan
        CancellationReason.CameraPermissionDenied -> ScanCardLauncher.CancellationReason.CameraPermissionDenied
    }
