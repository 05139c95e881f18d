package com.zalvetec.subscribe

import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import java.nio.file.Files
import okhttp3.OkHttpClient

/** The customer's plan as the stand-in gateway answers it: a manually billed plan with its next payment. */
fun planSeed(billingType: String = "MANUAL") = """{"customer":{"id":"acc-1","subscriptionPlanDetails":{
    "billingType":"$billingType","title":"Curve Black","tier":"BLACK","canDowngrade":true,"canUpgrade":true,"minUpgradeTier":3,
    "subscriptionBenefits":[{"subscriptionBenefit":"FEATURE_AIRPORT_LOUNGES","title":"Airport lounges","subtitle":"Two visits a year"}],
    "paymentDetails":{"image":"","paymentCardID":"card-1","title":"Visa 1234","subtitle":"Charged monthly",
      "paymentState":{"__typename":"PaymentSuccessState","nextPaymentDate":"2027-01-15T00:00:00Z",
        "nextPaymentAmount":{"currency":"GBP","exponent":2,"minorUnits":1499}}}}}}"""

/** The app's GraphQL client, pointed at the stand-in backend by the settings the Backend rule sets. */
fun graphQLClient() = GraphQLClientWrapper(
    AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
    MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
    object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
)
