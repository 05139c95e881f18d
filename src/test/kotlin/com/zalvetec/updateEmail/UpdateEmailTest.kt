package com.zalvetec.updateEmail

import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.tracker.Track
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.updateEmail.update.ui.EmailAddressEvent
import com.zalvetec.updateEmail.update.ui.EmailAddressState
import com.zalvetec.updateEmail.update.ui.EmailAddressViewModel
import com.zalvetec.updateEmail.update.usecase.UpdateEmailAddress
import com.zalvetec.updateEmail.update.usecase.VerifyEmailAddress
import com.zalvetec.updateEmail.util.PatternProvider
import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.repository.UserGraphQLDataSourceImpl
import com.zalvetec.user_profile_data.repository.UserRepositoryImpl
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 184: a new e-mail address is sent to the client orchestrator and the screen moves on to "check your inbox". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateEmailTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1","email":"old@example.com"}}""")

    @Test
    fun changesTheAddressAndAsksToCheckTheInbox() {
        val orchestrator = ApolloClient.Builder().serverUrl(System.getProperty("server.graphQL.clientOrchestrator")).build()
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = EmailAddressViewModel(
            UpdateEmailAddress(UserRepositoryImpl(UserGraphQLDataSourceImpl(orchestrator), UserProfileMapper())),
            VerifyEmailAddress(graphql), PatternProvider(), Track,
        )
        val events = mutableListOf<ViewEvent>()
        viewModel.addEventListener { events += it }

        viewModel.init("old@example.com", true)
        await { viewModel.getState() is EmailAddressState }
        viewModel.onEmailChanged("new@example.com")
        await { (viewModel.getState() as EmailAddressState).isNewEmailValid }
        viewModel.updateOrVerifyEmail()
        await { EmailAddressEvent.Success in events }

        assertEquals(listOf<ViewEvent>(EmailAddressEvent.Success), events)
        assertEquals("new@example.com", backend.store["customer"].asJsonObject["email"].asString)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
