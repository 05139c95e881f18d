/*
 * Builds upgrade-flow analytics events from the origin and tier name. Each lambda creates a new
 * event on each call, and every name starts with "upgrade_".
 */
package com.zalvetec.analytics.events.productselector

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object ProductSelectorManualBillingEvents {

    /**
     * Unlike designName, nothing is lowercased here, so origin "home" and tier "Pro" give
     * upgrade_home_Pro_product_view.
     */
    val screenView = { origin: String, tierName: String -> ScreenViewEvent("upgrade_${origin}_${tierName}_product_view") }
    val trackTabTap = { origin: String, tierName: String -> ButtonClickEvent("upgrade_${origin}_${tierName}_product_selector") }

    /**
     * featureName is joined straight after "product" with no separator added.
     */
    val trackOnFeatureUpgradeTap = { origin: String, tierName: String, featureName: String ->
        ButtonClickEvent("upgrade_${origin}_${tierName}_product${featureName}_information_view_upgrade")
    }

    val trackOnFeatureTap =  { origin: String, tierName: String, featureName: String ->
        ButtonClickEvent("upgrade_${origin}_${tierName}_product${featureName}_information_selector")
    }

    val trackOnUpgradeTap = { origin: String, tierName: String -> ButtonClickEvent("upgrade_${origin}_${tierName}_product_upgrade") }
}
