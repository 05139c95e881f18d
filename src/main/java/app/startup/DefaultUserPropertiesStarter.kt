/*
 * Collects the account id, tier, provider, country, mobile-verification flag and tracking device
 * id, and passes them as one Firebase default user properties set to the add use case. It runs in
 * AppStartup's synchronous phase.
 */
package app.startup

import com.zalvetec.analytics.domain.defaultproperties.AddDefaultUserPropertiesUseCase
import com.zalvetec.analytics.events.DefaultPropertiesEvents
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.logs.TimerName
import com.zalvetec.core.startup.AppStarter
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.User
import com.britenix.curve.v2.properties.AppProperties

class DefaultUserPropertiesStarter(
    private val curveModel: UserSessionStore,
    private val appProperties: AppProperties,
    private val getTrackingDeviceId: GetTrackingDeviceIdUseCase,
    private val addDefaultUserProperties: AddDefaultUserPropertiesUseCase,
) : AppStarter {

    override val timerTag: TimerName = TimerName.FEATURE_FLAG_STARTER

    override fun init() {
        val accountId = appProperties.accountId
        val curveTier = curveModel.getCurveTier().toString()

        val user: User? = curveModel.findUser(1L)
        val provider = user?.provider ?: ""
        // Country comes from the shipping address, else the home address, else the session store's
        // provider name; when no user is found, the provider name is used.
        val country = if (user?.shippingAddress != null) user.shippingAddress.country else if (user?.homeAddress != null) user.homeAddress.country else curveModel.getProviderName()

        // If the chosen country is null, the !! throws, and neither this method nor AppStartup's
        // synchronous loop catches it.
        val firebaseDefaultUserProperties = DefaultPropertiesEvents.getFirebaseDefaultUserProperties(
            country!!,
            curveTier,
            accountId,
            provider,
            true,
            user != null && user.mobileVerified,
            getTrackingDeviceId.invoke(),
        )
        addDefaultUserProperties(firebaseDefaultUserProperties)
    }
}
