/*
 * Declares the upgrade-flow analytics events that the UI can report, each as a method whose
 * arguments fill in the event identifier. The Snowplow-backed class implements it and the Koin
 * module binds that class to this type, so callers depend only on the interface.
 */
package com.zalvetec.upgrade_product_selection_tracking

interface UpgradeProductSelectionTracker {
    fun trackProductView(featureNavigationName: String, tierName: String)
    fun trackButtonUpgrade(featureNavigationName: String, tierName: String)
    fun trackButtonConfirmation(product: String)
    fun trackViewConfirmation(product: String)
    /**
     * This is the only method that also takes a featureName.
     */
    fun trackButtonOnFeatureSelected(
        featureNavigationName: String,
        featureName: String,
        tierName: String
    )

    fun trackOnProductSelectionView()
    fun trackTermsAndConditionView(tierName: String)
    fun trackButtonOnUpgradeSubscriptionSelected(featureNavigationName: String, tierName: String)
    fun trackButtonSubscriptionSelected(tierName: String)
    fun trackButtonSubscriptionUpgrade(tierName: String)
    fun trackButtonAnnualConfirmationPlan()
    fun trackButtonMonthlyConfirmationPlan()
    fun trackMetalPlanPicker()
}
