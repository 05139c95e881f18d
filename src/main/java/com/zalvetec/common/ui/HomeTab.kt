/*
 * Lists the home screen tabs, plus one fixed string key kept in the companion object.
 */
package com.zalvetec.common.ui

enum class HomeTab {
    ACCOUNT,
    WALLET,
    MY_MONEY,
    OFFERS,
    LAUNCHPAD,
    ;

    companion object {
        val key = "home_navigation_destination"
    }
}
