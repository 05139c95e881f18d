package com.zalvetec.fundingSource.scancard

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.zalvetec.core.logs.LOG
import com.microblink.blinkcard.activity.result.contract.MbScan
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer
import com.microblink.blinkcard.licence.exception.LicenceKeyException

import g30.b_2
import g30.c_2

import s40.a_2

import u40.f_2
import u40.g_2

private val TAG = MicroblinkScanCardLauncher::class.simpleName

/**
 * Holds either an activity or a fragment; each public constructor sets exactly one of them.
 */
class MicroblinkScanCardLauncher private constructor(
    private val fragment: Fragment? = null,
    private val activity: ComponentActivity? = null,
    private val callback: ScanCardLauncher.Callback,
) : ScanCardLauncher {

    private var recognizer: BlinkCardRecognizer? = null
    /**
     * The lazy bundle captures whatever recognizer holds when first read, so getAvailability must
     * assign it before launch reads the bundle.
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

    /**
     * FINISHED without a result intent is reported as an error, not a success.
     */
    private val scanResultCallback = { scanResult: c_2 ->
        when (scanResult.c()) {
            b_2.FINISHED -> scanResult.b()?.resultSuccess() ?: scanResult.resultError()
            b_2.CANCELLED -> callback(ScanCardLauncher.Result.Cancelled(ScanCardLauncher.CancellationReason.Closed))
            b_2.EXCEPTION -> scanResult.resultError()
            else -> LOG.w("$TAG: ${scanResult.c()} of unrecognized type.")
        }
    }

    /**
     * Registration runs during construction, which AndroidX requires to happen before the host is
     * STARTED. The activity is tried before the fragment.
     */
    private val scanCardLauncher = activity?.registerForActivityResult(MbScan(), scanResultCallback)
        ?: fragment?.registerForActivityResult(MbScan(), scanResultCallback)
        ?: error("$TAG needs to be initialised with an activity or a fragment.")

    override fun getAvailability(): ScanCardLauncher.AvailabilityResult {
        // When the licence check throws, recognizer is not reassigned, so on a first call launch
        // still sees null.
        recognizer = try {
            BlinkCardRecognizer().apply {
                m(false)
            }
        } catch (e: LicenceKeyException) {
            return ScanCardLauncher.AvailabilityResult.Unavailable.InvalidLicense.also { it.logAvailabilityResult() }
        }

        // An activity is itself a Context; this throws if a fragment has no context yet.
        val context = requireNotNull(fragment?.context ?: activity)

        val result = when (f_2.getRecognizerCompatibilityStatus(context)) {
            g_2.RECOGNIZER_SUPPORTED -> ScanCardLauncher.AvailabilityResult.Available
            g_2.PROCESSOR_ARCHITECTURE_NOT_SUPPORTED -> ScanCardLauncher.AvailabilityResult.Unavailable.UnsupportedProcessor
            g_2.NO_CAMERA -> ScanCardLauncher.AvailabilityResult.Unavailable.NoCamera
            g_2.DEVICE_BLACKLISTED -> ScanCardLauncher.AvailabilityResult.Unavailable.BlacklistedDevice
            g_2.UNSUPPORTED_ANDROID_VERSION -> ScanCardLauncher.AvailabilityResult.Unavailable.UnsupportedAndroidVersion
            g_2.RECOGNIZER_NOT_SUPPORTED -> ScanCardLauncher.AvailabilityResult.Unavailable.UnsupportedRecognizer
        }
        result.logAvailabilityResult()
        return result
    }

    override fun launch() {
        // A null recognizer means getAvailability has not yet created one.
        if (recognizer == null) {
            LOG.w("$TAG: launch called without calling getAvailability first, calling it now")
            when (val availability = getAvailability()) {
                ScanCardLauncher.AvailabilityResult.Available -> LOG.w("$TAG: is available, launching card scan")
                else -> {
                    LOG.e("$TAG: cannot launch card scan, unavailable with $availability")
                    return
                }
            }
        }

        val scanOptions = a_2(recognizerBundle).apply {
            w(false)
        }
        scanCardLauncher.launch(scanOptions)
    }

    private fun c_2.resultError() = callback(
        ScanCardLauncher.Result.Error(a() ?: IllegalStateException("Scan failed without exception")),
    )

    private fun Intent.resultSuccess() {
        recognizerBundle.f(this@resultSuccess)
        // Not null here, because launch only reaches the scan once recognizer is set.
        val resultRecognizer = requireNotNull(recognizer)
        val result = resultRecognizer.result as BlinkCardRecognizer.Result
        val scanCard = ScanCardLauncher.ScannedCard(
            number = result.cardNumber.trim().replace(" ", ""),
            expiryDate = result.n().run {
                val valid = a()
                if (valid != null) {
                    ScanCardLauncher.ScannedCard.ExpiryDate(
                        month = valid.b(),
                        year = valid.c(),
                    )
                } else {
                    // The expiry date is null when the scan gives no date.
                    null
                }
            },
            cvv = result.cvv.trim(),
            nameOnCard = result.owner.trim(),
        )
        callback(ScanCardLauncher.Result.Success(scanCard))
    }

    private fun ScanCardLauncher.AvailabilityResult.logAvailabilityResult() {
        // Only unavailable results are logged.
        if (this != ScanCardLauncher.AvailabilityResult.Available) {
            LOG.w("$TAG: unavailable with $this")
        }
    }
}
