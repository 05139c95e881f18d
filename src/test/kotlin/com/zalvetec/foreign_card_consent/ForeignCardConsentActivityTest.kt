package com.zalvetec.foreign_card_consent

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.design.text.Callout
import com.zalvetec.foreign_card_consent.di.ForeignCardConsentModule
import com.zalvetec.foreign_card_consent.ui.ForeignCardConsentActivity
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 84: the foreign-card consent screen shows the fee terms the gateway gives for the customer's plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForeignCardConsentActivityTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","foreignCardFeeDetails":{"title":"Using a card from abroad","message":"A fee applies",
        "plans":[],"currentPlan":{"title":"Standard","feeDetails":{"title":"2%","subtitle":"per payment"},
        "preferenceChangeRequired":true},"footer":"Change any time","termsAndConditions":null}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheFeeTermsFromTheGateway() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin { modules(ForeignCardConsentModule.module, module { single { graphql } }) }

        val activity = Robolectric.buildActivity(ForeignCardConsentActivity::class.java).setup().get()
        val title = activity.findViewById<Callout>(R.id.internalCardConsentTitle)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (title.title.text.isNotEmpty()) return@repeat
            Thread.sleep(100)
        }
        assertEquals("Using a card from abroad", title.title.text.toString())
        assertEquals("A fee applies", title.description.text.toString())
    }
}
