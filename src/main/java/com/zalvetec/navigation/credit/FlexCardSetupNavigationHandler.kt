/*
 * Interface for leaving Flex card setup, either to Flex settings or by closing.
 */
package com.zalvetec.navigation.credit

interface FlexCardSetupNavigationHandler {
    fun goToFlexSettings()
    fun close()
}
