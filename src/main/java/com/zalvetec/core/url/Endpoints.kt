package com.zalvetec.core.url

/**
 * When using these endpoints, you should always use the `UrlProvider.generateUrl(Endpoints.ENDPOINT_NAME)`
 */
object Endpoints {
    /**
     * The first segment becomes the host label. "v2/user/device-token" maps to host "v2" with path
     * "user/device-token", and a value with no slash, such as "address", becomes the host label
     * only.
     */
    const val USER = "v2/user"
    const val USER_REFERRAL_CHECK = "user/referral-check"
    const val ACCOUNT_USERS = "account-users"
    const val ACCOUNT_CARDS = "account-cards"
    const val ACCOUNT_PASSCODE = "account-code-verification"
    const val ACCOUNT_CURVE_CARDS = "account-curve-cards"
    const val ACCOUNT_CURVE_CARD_ORDERS = "account-curve-card-orders"
    const val ACCOUNT_SUBSCRIPTIONS = "account-subscriptions"
    const val PAYTECH_FUNDING_SOURCE_REGISTRY = "paytech-funding-source-registry"
    const val PAYTECH_CURVE_CARD_PCI = "paytech-curve-card-pci"
    const val ADDRESS = "address"
    const val CLIENT_WALLETVIEW = "client-walletview"
    const val AUTH_USER_EMAIL = "account-user-detector/user/email"
    const val ONBOARDING_ORCHESTRATOR = "account-onboarding-orchestrator"
    const val ACCOUNT_USER_DETECTOR = "account-user-detector"
    const val POSTCODES = "postcodes"
    const val CARD_BIN_INFO = "bin-info"
    const val RATES_HISTORICAL = "rates/historical"
    const val V1_TRANSACTIONS = "v1/transactions"
    const val V2_TRANSACTIONS = "v2/transactions"
    const val V3_TRANSACTIONS = "v3/transactions"
    const val NOTIFICATION_TOKEN = "v2/user/device-token"
    const val OPEN_BANKING_LINK_CURVE_AUTHORIZE = "saltedge-gateway/authorize"
}
