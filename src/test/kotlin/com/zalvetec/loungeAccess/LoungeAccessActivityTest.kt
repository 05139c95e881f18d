package com.zalvetec.loungeAccess

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.data.lounge.domain.GetLoungeAccessResponse
import com.zalvetec.data.lounge.repository.LoungeAccessRepository
import com.zalvetec.design.text.Callout
import com.zalvetec.loungeAccess.di.lounge_access_module
import com.zalvetec.loungeAccess.ui.LoungeAccessActivity
import com.zalvetec.tracking.clients.lounge_tracking.LoungeTracker
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 147: the lounge access screen loads the lounge information and shows it. The client-orchestrator
 * repository (data/lounge) is not in the build yet, so its interface answers here as the server would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoungeAccessActivityTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun availableLoungesOpenTheInformationScreen() {
        val repository = object : LoungeAccessRepository {
            override suspend fun getLoungeAccessInformation() = GetLoungeAccessResponse.Success(
                airportLoungeEnabled = true, airportLoungeIsAvailable = true, airportLoungeMinimumTier = 2,
                title = "Lounges", description = "Relax before you fly", steps = listOf("Find a lounge" to "Open the list"),
            )
        }
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoungeTracker::class.java)) { _, _, _ -> null } as LoungeTracker
        startKoin { modules(lounge_access_module, module { single<LoungeAccessRepository> { repository }; single { tracker } }) }

        val activity = Robolectric.buildActivity(LoungeAccessActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.lounge_access_container) as NavHostFragment
        // The screen's actions run on the IO dispatcher; their states and events are posted to the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.findViewById<Callout?>(R.id.lounge_access_information_title)?.title?.text?.toString() != "Lounges" &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(R.id.loungeInformationFragment, host.navController.currentDestination?.id)
        val title = activity.findViewById<Callout>(R.id.lounge_access_information_title)
        assertEquals("Lounges", title.title.text.toString())
    }
}
