/*
 * Hosts the upgrade-subscription navigation graph and picks its first screen from where the user
 * came. onCreate reads the launch Params from the activity contract and requires them to be
 * present. setInitialNavDestination then finds the NavHostFragment in the layout, inflates the
 * graph, sets its start destination by Origin and installs the graph with the params as arguments.
 * params must be assigned before setInitialNavDestination runs, because that method reads the
 * lateinit field.
 */
package com.zalvetec.upgradesubscription

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract.Origin
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract.Params
import com.zalvetec.upgradesubscription.ui.product_selector.ui.ProductSelectorFragmentArgs

class UpgradeSubscriptionPlanActivity : AppCompatActivity(R.layout.activity_upgrade_subscription_plan) {

    private lateinit var params: Params

    private fun setInitialNavDestination() {
        val manager = supportFragmentManager
        // The cast throws if the container is missing or holds another fragment type.
        val container = manager.findFragmentById(R.id.upgrade_subscription_plan_container) as NavHostFragment
        val controller = container.findNavController()

        val navInflater = controller.navInflater
        val graph = navInflater.inflate(R.navigation.upgrade_subscription_plan_navigator)

        // This is a when expression with no else, so it must cover every Origin subtype, and a new
        // subtype will not compile until it is routed here. For example, GBITLimit starts on the
        // prompt fragment and Launchpad starts on product_selection.
        val initialDestination = when (params.featureParameter) {
            is Origin.FundingCardLimit,
            is Origin.CommercialCardRestricted,
            is Origin.SmartRulesLimit,
            is Origin.GBITLimit -> R.id.upgradeSubscriptionPromptFragment

            is Origin.Launchpad,
            is Origin.NewCashback,
            is Origin.SourceFundingCardLimit,
            is Origin.CommercialCard,
            is Origin.ForeignCardTransactionDetails,
            is Origin.InternationalFundingCardConsent,
            is Origin.RewardsDetail,
            is Origin.WalletUnlimitedCashback,
            is Origin.ManageYourPlan,
            is Origin.LoungeAccess,
            is Origin.Frontend,
            is Origin.CardSelector,
            is Origin.Account,
            is Origin.KillerFx,
            is Origin.ProTrial -> R.id.product_selection
        }
        graph.setStartDestination(initialDestination)
        // The same ProductSelectorFragmentArgs bundle is passed whichever start destination was
        // chosen.
        controller.setGraph(graph, ProductSelectorFragmentArgs(params).toBundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the contract returns no params, requireNotNull throws IllegalArgumentException and
        // creation stops.
        params = requireNotNull(UpgradeSubscriptionPlanActivityContract.getParams(this))
        // savedInstanceState is not checked, so the graph is rebuilt and set again on every
        // creation, including after recreation.
        setInitialNavDestination()
    }
}
