/*
 * Runs a BlinkCard card scan behind ScanCardLauncher for either an activity or a fragment, and
 * reports the outcome to the caller's callback as Success, Cancelled or Error. During construction
 * it registers an MbScan activity-result launcher, and its callback maps the scan status to one of
 * those results. The availability getter creates and stores the recognizer, then checks the
 * licence and device compatibility and logs any failure. launch needs that stored recognizer and
 * calls the getter itself while it is still null. The bundle is built lazily from the recognizer,
 * so the recognizer must be set before the bundle is first touched.
 */
package com.zalvetec.fundingSource.scancard

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.zalvetec.core.logs.LOG
import com.microblink.blinkcard.activity.result.contract.MbScan
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer
import com.microblink.blinkcard.licence.exception.LicenceKeyException

import com.microblink.blinkcard.activity.result.ResultStatus
import com.microblink.blinkcard.activity.result.OneSideScanResult

import com.microblink.blinkcard.uisettings.BlinkCardUISettings

import com.microblink.blinkcard.recognition.RecognizerCompatibility
import com.microblink.blinkcard.recognition.RecognizerCompatibilityStatus

private val TAG = MicroblinkScanCardLauncher::class.simpleName

class MicroblinkScanCardLauncher private constructor(
    private val fragment: Fragment? = null,
    private val activity: ComponentActivity? = null,
    private val callback: ScanCardLauncher.Callback,
) : ScanCardLauncher {

    /**
     * Stays null until the availability getter succeeds in creating a recognizer. It is null again
     * only if the licence check throws.
     */
    private var recognizer: BlinkCardRecognizer? = null
    /**
     * Built once, on first access, from whatever recognizer is set at that moment. launch and
     * resultSuccess both read this same bundle.
     */
    private val recognizerBundle by lazy { RecognizerBundle(recognizer) }

    constructor(activity: ComponentActivity, callback: ScanCardLauncher.Callback) : this(
        fragment = null,
        activity = activity,
        callback = callback,
    )

    constructor(fragment: Fragment, callback: ScanCardLauncher.Callback) : this(
        fragment = fragment,
        activity = null,
        callback = callback,
    )

    private val scanResultCallback = { scanResult: OneSideScanResult ->
        when (scanResult.resultStatus) {
            // A FINISHED scan with null data still goes to the error path. The callback then gets
            // Error with the result's exception, or an IllegalStateException if there is none.
            ResultStatus.FINISHED -> scanResult.data?.resultSuccess() ?: scanResult.resultError()
            ResultStatus.CANCELLED -> callback(ScanCardLauncher.Result.Cancelled(ScanCardLauncher.CancellationReason.Closed))
            ResultStatus.EXCEPTION -> scanResult.resultError()
            else -> LOG.w("$TAG: ${scanResult.resultStatus} of unrecognized type.")
        }
    }

    /**
     * Registration runs in the initializer, so the AndroidX rule applies: the launcher must be
     * built before its host reaches STARTED. The activity is tried before the fragment.
     */
    private val scanCardLauncher = activity?.registerForActivityResult(MbScan(), scanResultCallback)
        ?: fragment?.registerForActivityResult(MbScan(), scanResultCallback)
        ?: error("$TAG needs to be initialised with an activity or a fragment.")

    override val availability: ScanCardLauncher.AvailabilityResult get() {
        // The licence check happens when the recognizer is constructed. An invalid licence returns
        // InvalidLicense early and leaves the recognizer unchanged.
        recognizer = try {
            BlinkCardRecognizer().apply {
                setExtractIban(false)
            }
        } catch (e: LicenceKeyException) {
            return ScanCardLauncher.AvailabilityResult.Unavailable.InvalidLicense.also { it.logAvailabilityResult() }
        }

        // For a fragment that has no context, for example one that is detached, this throws
        // IllegalArgumentException.
        val context = requireNotNull(fragment?.context ?: activity)

        val result = when (RecognizerCompatibility.getRecognizerCompatibilityStatus(context)) {
            RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED -> ScanCardLauncher.AvailabilityResult.Available
            RecognizerCompatibilityStatus.PROCESSOR_ARCHITECTURE_NOT_SUPPORTED -> ScanCardLauncher.AvailabilityResult.Unavailable.UnsupportedProcessor
            RecognizerCompatibilityStatus.NO_CAMERA -> ScanCardLauncher.AvailabilityResult.Unavailable.NoCamera
            RecognizerCompatibilityStatus.DEVICE_BLACKLISTED -> ScanCardLauncher.AvailabilityResult.Unavailable.BlacklistedDevice
            RecognizerCompatibilityStatus.UNSUPPORTED_ANDROID_VERSION -> ScanCardLauncher.AvailabilityResult.Unavailable.UnsupportedAndroidVersion
            RecognizerCompatibilityStatus.RECOGNIZER_NOT_SUPPORTED -> ScanCardLauncher.AvailabilityResult.Unavailable.UnsupportedRecognizer
        }
        result.logAvailabilityResult()
        return result
    }

    override fun launch() {
        // A null recognizer means availability was never read, or its last read failed the licence
        // check. In that case launch checks availability first and returns without scanning unless
        // the result is Available.
        if (recognizer == null) {
            LOG.w("$TAG: launch called without calling getAvailability first, calling it now")
            when (val availability = availability) {
                ScanCardLauncher.AvailabilityResult.Available -> LOG.w("$TAG: is available, launching card scan")
                else -> {
                    LOG.e("$TAG: cannot launch card scan, unavailable with $availability")
                    return
                }
            }
        }

        val scanOptions = BlinkCardUISettings(recognizerBundle).apply {
            setShowIntroductionDialog(false)
        }
        scanCardLauncher.launch(scanOptions)
    }

    private fun OneSideScanResult.resultError() = callback(
        ScanCardLauncher.Result.Error(exception ?: IllegalStateException("Scan failed without exception")),
    )

    private fun Intent.resultSuccess() {
        // Fills the shared bundle's recognizer from the returned Intent, so the result read on the
        // next lines belongs to that recognizer.
        recognizerBundle.loadFromIntent(this@resultSuccess)
        val resultRecognizer = requireNotNull(recognizer)
        val result = resultRecognizer.result
        // Spaces are stripped from the PAN, so " 1234 5678 " becomes "12345678". The expiry date
        // is null when the scan has no date, and cvv and owner are only trimmed.
        val scanCard = ScanCardLauncher.ScannedCard(
            pan = result.cardNumber.trim().replace(" ", ""),
            expiryDate = result.expiryDate.run {
                val valid = date
                if (valid != null) {
                    ScanCardLauncher.ScannedCard.ExpiryDate(
                        month = valid.month,
                        year = valid.year,
                    )
                } else {
                    null
                }
            },
            cvv = result.cvv.trim(),
            owner = result.owner.trim(),
        )
        callback(ScanCardLauncher.Result.Success(scanCard))
    }

    /**
     * Logs a warning only when the result is something other than Available.
     */
    private fun ScanCardLauncher.AvailabilityResult.logAvailabilityResult() {
        if (this != ScanCardLauncher.AvailabilityResult.Available) {
            LOG.w("$TAG: unavailable with $this")
        }
    }
}
