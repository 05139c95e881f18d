package com.zalvetec.navigation.curve_pay

/**
 * Where Curve Pay was opened from; [prefix] starts the names of the buttons tracked there.
 */
enum class EntryPoint(val prefix: String) {
    Account("account_"),
    CurvePay("curve_pay_"),
    DeepLink("deep_link_"),
    HuaweiDeepLink("huawei_deep_link_"),
    Settings("settings_"),
    Wallet("wallet_")
}
