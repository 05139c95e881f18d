package com.zalvetec.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.usecase.RefreshTransactionsUseCase
import com.zalvetec.navigation.main_activity.MainActivityContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurveNotificationHandlerTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val preferences = ApplicationPreferences(context)
    private var refreshes = 0

    private val handler = CurveNotificationHandler(
        context,
        mapOf(MessageType.FUNDING_SOURCES_ADDED to FundingSourcesAddedNotification),
        object : RefreshTransactionsUseCase {
            override fun invoke(context: Context) {
                refreshes++
            }
        },
        preferences,
    )

    @Before
    fun setUp() {
        // the main screen's activity name, as the main shell registers it
        startKoin { modules(module { single(named(MainActivityContract.ACTIVITY_NAME)) { "com.britenix.curve.MainActivity" } }) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun posted() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun `with notifications switched off only the transactions are refreshed`() {
        preferences.notification = false

        assertFalse(handler.curveMessageReceived(mapOf("type" to "funding-sources-added")))

        assertEquals(1, refreshes)
        assertTrue(posted().isEmpty())
    }

    @Test
    fun `an unknown type that is an app uri is routed as a deep link`() {
        preferences.notification = true

        assertTrue(handler.curveMessageReceived(mapOf("type" to "curve://rewards", "message" to "See your rewards")))

        val intent = shadowOf(posted().single().contentIntent).savedIntent
        assertEquals("curve://rewards", intent.data.toString())
    }
}
