package com.zalvetec.transactionDetail

import android.os.Looper
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.common.ui.imageloader.CoilImageLoader
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.transactionDetail.di.transaction_detail
import com.zalvetec.transactionDetail.ui.TransactionDetailActivity
import java.nio.file.Files
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 117: the transaction-detail screen opens on the transaction's information. Its use cases are the first
 * commit's placeholders (a short wait, then a fixed transaction paid with the sample card).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionDetailActivityTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun theInformationScreenShowsTheCardThatPaid() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(transaction_detail, module {
                single { graphql }
                single<ImageLoader> { CoilImageLoader(RuntimeEnvironment.getApplication(), OkHttpClient()) }
            })
        }

        val activity = Robolectric.buildActivity(TransactionDetailActivity::class.java).setup().get()
        val card = { activity.findViewById<ListItem>(R.id.transaction_information_card_number)?.title?.text?.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        while (card() != "Sample Cash" && System.currentTimeMillis() < deadline) {
            // The placeholder use case waits a second on the main looper, whose clock moves only when told.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals("Sample Cash", card())
    }
}
