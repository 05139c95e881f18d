package app.tracking

import com.zalvetec.analytics.domain.ActivateAnalyticsPlatformUseCase
import com.zalvetec.analytics.domain.AnalyticsPlatform
import com.zalvetec.data.repository.tracking.UserPreferencesTracking
import com.zalvetec.domain.entity.user.UserPreferencesTrackingResult
import com.zalvetec.setup.CurveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manages whether the Branch IO platform is enabled or opted out based on user preferences.
 *
 */
class BranchIoOptOutManager(
    private val userPreferencesTracking: UserPreferencesTracking,
    private val activateAnalytics: ActivateAnalyticsPlatformUseCase,
) {
    /**
     * Fetches the user's Branch IO opt-out preference and updates
     * the analytics platform state accordingly.
     *
     * If the user has NOT opted out -> Branch IO is enabled.
     * If the user HAS opted out -> Branch IO is disabled.
     *
     * @return  whether the launched job was started by this call
     */
    fun updateBranchIoOptOut(): Boolean {
        // Each call creates a new scope on the IO dispatcher. The job is tied to no lifecycle and
        // this class never cancels it.
        return CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            val isOptedOut = isBranchIoOptedOut()

            // Any failure to learn the preference counts as not opted out, so Branch IO ends up
            // enabled.
            if (isOptedOut) {
                activateAnalytics(AnalyticsPlatform.BranchIO, false)
            } else {
                activateAnalytics(AnalyticsPlatform.BranchIO, true)
            }
        }.start()
    }

    /**
     * Alias for refreshing Branch IO opt-out status.
     *
     * Triggers `updateBranchIoOptOut()` without needing to reference its return value.
     */
    fun refreshBranchIoOptOut() {
        updateBranchIoOptOut()
    }

    /**
     * Checks with the tracking backend whether the user has opted out OF Branch IO.
     *
     * @return  `true`  if the user HAS opted out of Branch IO
     *          `false` if the user has NOT opted out
     */
    private suspend fun isBranchIoOptedOut(): Boolean {
        // Without valid credentials no request is made, and Branch IO stays enabled.
        if (!CurveData.hasValidCredentials()) return false
        // No internet and server errors both give false, the same as a successful "not opted out"
        // reply.
        return when (val response = userPreferencesTracking.isBranchIODisabled()) {
            is UserPreferencesTrackingResult.NoInternet -> false

            is UserPreferencesTrackingResult.ServerError -> false

            is UserPreferencesTrackingResult.Success -> response.optOutBranchIO
        }
    }
}
