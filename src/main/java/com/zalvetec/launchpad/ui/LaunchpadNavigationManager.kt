package com.zalvetec.launchpad.ui

/**
 * Implemented by the activity that hosts LaunchpadFragment, which LaunchpadFragment.onAttach picks
 * up: moves the host to its wallet, or to the wallet's credit (Flex) item.
 */
interface LaunchpadNavigationManager {
    fun navigateToWallet()
    fun navigateToFlexWalletItem()
}
