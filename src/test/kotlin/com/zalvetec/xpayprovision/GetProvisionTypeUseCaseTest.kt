package com.zalvetec.xpayprovision

import org.robolectric.RuntimeEnvironment
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.domain.entity.card.ProvisionType
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.xpayprovision.domain.usecase.GetProvisionTypeUseCase
import com.zalvetec.xpayprovision.presentation.entity.XPayPushProvisioningState.Provision
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Which wallet the push-provisioning screen offers when the device allows both.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetProvisionTypeUseCaseTest {
    private val preferences =
        ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "test"))

    private fun provision(type: ProvisionType) = runBlocking {
        GetProvisionTypeUseCase(object : GetProvisionType {
            override suspend fun invoke() = type
        }, preferences)()
    }

    @Test
    fun bothWalletsPickSamsungOnlyForUsersOnboardedThroughSamsung() {
        assertEquals(Provision.GOOGLE, provision(ProvisionType.BOTH))
        preferences.provider = "samsung"
        assertEquals(Provision.SAMSUNG, provision(ProvisionType.BOTH))
        assertEquals(Provision.NONE, provision(ProvisionType.NONE))
    }
}
