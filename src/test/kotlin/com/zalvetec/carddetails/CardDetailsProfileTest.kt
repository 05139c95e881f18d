package com.zalvetec.carddetails

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.carddetails.domain.mapper.GetUserProfileMapper
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.domain.model.UserProfileResult
import com.zalvetec.carddetails.usecase.GetUserProfile
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.credit.model.mapper.CreditProfileMapper
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.user.CurveCardImageMapper
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository
import com.zalvetec.user_profile_data.mappers.UserProfileMapper
import com.zalvetec.user_profile_data.repository.UserGraphQLDataSourceImpl
import com.zalvetec.user_profile_data.repository.UserRepositoryImpl
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 87: the account tab reads the customer's card (last four digits, expiry, status, name) and plan design from the
 * client orchestrator's user profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardDetailsProfileTest {

    @get:Rule
    val backend = Backend(
        """{"user":{"accountID":"acc-1","userID":7,"firstName":"Ada","lastName":"Lovelace","emailVerified":true,
        "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],
        "curveCard":{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","tier":"1","cardType":"VIRTUAL",
        "expiryDate":"12/29","status":1,"lastFourDigits":"1234","digitalCards":[]}},
        "currentSubscription":{"__typename":"UserSubscription","id":"s1","status":1,"paymentCardID":"c1",
        "product":{"__typename":"SubscriptionProduct","tier":1,"design":{"__typename":"Design","id":"d1",
        "imageURL":"https://example.invalid/card.png"}},"features":{"__typename":"SubscriptionFeatures"}}}"""
    )

    @Test
    fun theCardDetailsComeFromTheUserProfile() = runBlocking {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val getUserProfile = GetUserProfile(
            UserRepositoryImpl(UserGraphQLDataSourceImpl(graphql.clientOrchestratorClient), UserProfileMapper()),
            GetUserProfileMapper(CreditProfileMapper(), CurveCardImageMapper()),
            object : CreditProductProfileRepository {
                override suspend fun getCreditProfile(cache: Boolean) =
                    com.zalvetec.data.user_product_profile.credit.domain.GetCreditProfileResponse.NoCreditProfileSuccess
            },
        )

        val profile = getUserProfile(fromCache = false) as UserProfileResult.Success

        assertEquals("1234", profile.last4Digits)
        assertEquals("12/29", profile.expireDate)
        assertEquals(CurveCardStatusResult.ACTIVE, profile.status)
        assertEquals(42, profile.globalCardId)
    }
}
