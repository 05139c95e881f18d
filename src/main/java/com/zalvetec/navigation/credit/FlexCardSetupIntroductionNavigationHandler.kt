/*
 * Interface for opening the Flex card setup introduction and reporting that it was seen.
 */
package com.zalvetec.navigation.credit

interface FlexCardSetupIntroductionNavigationHandler {
    fun goToFlexCardSetupIntroduction()
    fun onFlexCardSetupIntroductionSeen()
}
