package carousel

import androidx.annotation.StringRes
import com.zalvetec.gbit.R

/**
 * What the launch screen tells a user of the legacy wallet: whether the older wallet app is on the device (then with
 * a button that opens it) or not.
 */
enum class SpayDetectionResult(@StringRes val title: Int, @StringRes val body: Int, @StringRes val label: Int?) {
    SPAY_DETECTED(R.string.spay_detected_title, R.string.spay_detected_body, R.string.spay_detected_open),
    SPAY_NOT_DETECTED(R.string.spay_not_detected_title, R.string.spay_not_detected_body, null),
}
