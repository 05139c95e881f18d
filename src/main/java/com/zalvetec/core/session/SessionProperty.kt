package com.zalvetec.core.session

/**
 * Keys of [SessionProperties]; their values are wiped at app restart.
 */
enum class SessionProperty {
    /**
     * Values are stored by constant name.
     */
    THIRD_PARTY_APP_NAME,
    SESSION_SECRET,
    STARTED_FROM_HUAWEI_WALLET,
    HUAWEI_WALLET_ONLY_SUPPORT_CURVE,
    CALLBACK_ADDRESS_FOR_HUAWEI_WALLET,
}
