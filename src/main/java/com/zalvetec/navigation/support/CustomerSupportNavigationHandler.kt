package com.zalvetec.navigation.support

/**
 * Opens customer support: a new chat when [isNewChat], else the existing conversations.
 */
interface CustomerSupportNavigationHandler {
    fun openCustomerSupport(isNewChat: Boolean = false)
}
