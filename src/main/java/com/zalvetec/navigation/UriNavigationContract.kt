/*
 * Turns curve deeplink URIs into explicit intents. The URI host picks an activity class name
 * looked up in Koin under a qualifier equal to the host. The URI becomes the intent data, and its
 * query parameters become String extras. The object also builds such URIs from screen keys,
 * decides whether a deeplink gets a task stack, and holds the host, query and path constants that
 * callers use.
 */
package com.zalvetec.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalvetec.core.logs.LOG
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.qualifier.named

object UriNavigationContract : KoinComponent {
    private const val TAG = "UriNavigationContract"
    /**
     * Only used when building URIs; getIntentForUri never checks the scheme, so a URI with any
     * scheme resolves if its host is registered.
     */
    const val SCHEME = "curve"
    /**
     * Key under which NavigationParameters are bundled and later read back by getNavigationParams.
     */
    const val ACTIVITY_PARAMS_KEY = "activity_params"
    @JvmStatic
    fun shouldBuildTaskStack(uri: Uri?): Boolean =
        when (uri?.host) {
            ScreenKeys.OPEN_BANKING_CONNECTION_SUCCESSFUL,
            ScreenKeys.OPEN_BANKING_RENEW_CONNECTION_SUCCESSFUL,
            -> false

            else -> true
        }
    /**
     * Parses the string and delegates. A null string becomes a null Uri, which the Uri overload
     * logs before returning null.
     */
    @JvmStatic
    fun getIntentForUri(callingContext: Context, uriString: String?): Intent? =
        getIntentForUri(callingContext, uriString?.let { Uri.parse(it) })
    /**
     * Returns null when the URI or its host is missing, or when Koin has no String bean named
     * after the host. Any other exception from building the intent is not caught here.
     */
    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun getIntentForUri(callingContext: Context, uri: Uri?): Intent? {
        val host = uri?.host
        if (uri == null || host == null) {
            LOG.e(
                "$TAG: Deeplink handler for uri = $uri & host = $host is null",
                NullPointerException(),
            )
            return null
        }

        return try {
            LOG.i("$TAG: getIntentForUri ${uri.scheme}://${uri.host}")
            // setClassName with a Context resolves the class name inside the calling context's
            // package.
            Intent().apply {
                // The activity class name is registered in Koin under the deeplink host
                setClassName(
                    callingContext,
                    get<String>(qualifier = named(host)),
                )
                // The full URI stays on the intent, so the target can still read parts not copied
                // into extras, such as path segments.
                data = uri
                putExtras(queryParamBundle(uri))
            }
        } catch (ex: NoBeanDefFoundException) {
            LOG.e("$TAG: Deeplink handler for $uri not found", ex)
            null
        }
    }
    private fun queryParamBundle(uri: Uri): Bundle =
        bundleOf(*uri.queryParameterNames
            .map { queryParam -> queryParam to uri.getQueryParameter(queryParam) }
            .toTypedArray())
    fun getUri(screenKey: String): Uri =
        Uri.Builder()
            .scheme(SCHEME)
            .authority(screenKey)
            .build()
    /**
     * Deeplink hosts. Each needs a matching Koin qualifier for getIntentForUri to return an
     * intent, and shouldBuildTaskStack checks the first two.
     */
    object ScreenKeys {
        const val OPEN_BANKING_CONNECTION_SUCCESSFUL = "openbankingconnection"
        const val OPEN_BANKING_RENEW_CONNECTION_SUCCESSFUL = "openbankingconnectionrenewed"
        const val ONBOARDING_CHECKLIST = "onboardingChecklist"
        const val LAUNCHPAD = "launchpad"
        const val FLEX_ACCOUNT_TERMS_AND_CONDITIONS = "flexAccountTermsAndConditions"
        const val CREDIT = "credit"
        const val CREDIT_IBL_ONBOARDING = "creditIblOnboarding"
        const val CREDIT_IBL_ONBOARDING_APPROVED = "creditIblOnboardingApproved"
        const val CREDIT_IBL_ONBOARDING_UNDER_REVIEW = "creditIblOnboardingUnderReview"
        const val CREDIT_IBL_ONBOARDING_NOT_ENOUGH_DATA = "creditIblOnboardingNotEnoughData"
        const val CREDIT_IBL_ONBOARDING_REJECTED = "creditIblOnboardingRejected"
        const val CREDIT_IBL_FLEX = "flex"
        const val CREDIT_IBL_FLEX_SETTINGS = "flexSettings"
        const val CREDIT_BALANCE_DETAILS = "creditBalanceDetails"
        const val FLEX_LOAN_CALCULATOR = "flexLoanCalculator"
        const val CREDIT_IBL_FLEX_OPEN_BANKING_ACCOUNT_CONNECTIONS = "flexOpenBankingAccountConnections"
        const val CREDIT_APPLICATION_OUTCOME_SUCCESSFUL = "creditLoanApplicationSuccess"
        const val CREDIT_APPLICATION_OUTCOME_FAILURE = "creditLoanApplicationFailure"
        const val DEBIT_TO_CREDIT_ONBOARDING = "debitToCreditOnboarding"
        const val WALLET = "wallet"
        const val WALLET_VIEW = "wallet_view"
        const val ACCOUNT = "account"
        const val REWARDS = "rewards"
        const val SEND = "send"
        const val PROFILE = "profile"
        const val PROFILE_COMMUNITY = "community"
        const val PROFILE_HELP = "help"
        const val PROFILE_FRONTED_SETTINGS = "frontedSettings"
        const val CASHBACK_RETAILERS = "cashbackRetailers"
        const val CREDIT_LIMIT_ADJUSTMENT = "creditLimitAdjustment"
        const val SMART_RULES = "smartRules"
        const val INSIGHTS = "insights"
        const val CARD_PIN = "cardPin"
        const val CARD_LIST = "cardList"
        const val COMMERCIAL_CARD = "commercialCardsConsent"
        const val LOUNGE_ACCESS = "loungeAccess"
        const val ADD_CARD = "addCard"
        const val FUNDING_CARD_DETAILS = "fundingCardDetails"
        const val SUBSCRIPTION = "subscription"
        const val UPGRADE_SUBSCRIPTION = "upgradeSubscription"
        const val OFFLINE_TX_SUPPORT_ARTICLE = "offlineTxSupportArticle"
        const val OPEN_BANKING = "openBanking"
        const val REPLACE_CARD = "replaceCard"
        const val BACKUP_CARD = "backupCard"
        const val FOREIGN_CARD_CONSENT = "foreigncardconsent"
        const val CURVE_PAY = "curvePay"
        const val SHARE_CURVE = "refer"
        const val ACCOUNT_EDUCATION = "accountEducation"
        const val CARD_LIMITS = "limits"
        const val LIVE_CHAT = "liveChat"
        const val TIMELINE = "timeline"
        const val CDD_ADDRESS_CONFIRMATION = "cddAddressConfirmation"
        const val SHARING_INFORMATION = "sharingInformation"
        const val PROVISION_AMAZON = "provisionAmazon"
    }
    /**
     * Query parameter names; getIntentForUri copies them into intent extras under these same
     * names.
     */
    object ParamKeys {
        const val MERCHANT_TRANSACTION_ID = "merchantTransactionId"
        const val WALLET_CARD_ID = "card"
        const val REWARDS_OFFER_ID = "offerId"
        const val ARTICLE_ID = "article"
    }
    /**
     * Path segment values; they are not copied into extras and reach the target only through the
     * intent's data URI.
     */
    object PathKeys {
        const val WALLET_LOYALTY = "loyalty"
        const val REWARDS_DETAILS = "details"
        const val REWARDS_ACTIVE = "active"
        const val REWARDS_PENDING_OFFERS = "pending"
        const val ACCOUNT_CARD_DETAILS = "cardDetails"
    }
}
