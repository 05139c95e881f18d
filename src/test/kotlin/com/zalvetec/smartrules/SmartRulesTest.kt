package com.zalvetec.smartrules

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.smartrules.model.AmountLimitType
import com.zalvetec.data.smartrules.model.SmartRuleAmountLimit
import com.zalvetec.data.smartrules.model.Type
import com.zalvetec.data.smartrules.repository.SmartRulesRepositoryImpl
import com.zalvetec.smartrules.usecase.CreateAmountSmartRuleResult
import com.zalvetec.smartrules.usecase.CreateAmountSmartRuleUseCase
import com.zalvetec.smartrules.usecase.GetSmartRulesResult
import com.zalvetec.smartrules.usecase.GetSmartRulesUseCase
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 149 and 150: the customer's rules are listed from the gateway, and a spending-amount rule is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartRulesTest {

    @get:Rule
    val backend = Backend(
        """{"listSmartRulesV2":[
        {"id":"r1","type":"TRANSACTION_CATEGORY","currency":"GBP","fundingSourceID":"fs-1","description":"No takeaways",
         "merchantCategories":[{"id":"7","name":"Eating out","description":"Restaurants"}]},
        {"id":"r2","type":"TRANSACTION_CATEGORY","currency":"GBP","fundingSourceID":"fs-1",
         "merchantCategories":[{"id":"7","name":"Eating out","description":""},{"id":"8","name":"Travel","description":""}]}]}"""
    )

    @Test
    fun listsTheRulesAndCreatesASpendingAmountRule() = runBlocking {
        val repository = SmartRulesRepositoryImpl(
            GraphQLClientWrapper(
                AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
                MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
                object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
            )
        )
        // A rule over several categories is not one the app can show.
        val before = (GetSmartRulesUseCase(repository)() as GetSmartRulesResult.Success).smartRules
        assertEquals(listOf("r1"), before.map { it.id })
        assertEquals("Eating out", before.single().transactionCategory?.name)

        val created = CreateAmountSmartRuleUseCase(repository)(
            listOf(SmartRuleAmountLimit(5000, AmountLimitType.GREATER_THAN_EQUAL)), "GBP", "fs-2"
        )
        assertEquals(CreateAmountSmartRuleResult.Success, created)

        val amountRule = (GetSmartRulesUseCase(repository)() as GetSmartRulesResult.Success).smartRules.single { it.type == Type.AMOUNT }
        assertEquals("fs-2", amountRule.fundingSourceId)
        assertEquals(5000, amountRule.greaterThanAmountLimit?.amount)
        assertEquals(null, amountRule.lessThanAmountLimit)
    }
}
