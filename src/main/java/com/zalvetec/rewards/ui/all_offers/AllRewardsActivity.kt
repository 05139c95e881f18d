/*
 * Hosts the all-rewards navigation graph in code. It reads the category from the launch contract,
 * inflates the graph with allRewards as its start destination, and passes the category to that
 * fragment as its arguments. The toolbar's up arrow triggers the back action.
 */
package com.zalvetec.rewards.ui.all_offers

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.navigation.rewards.AllRewardsActivityContract
import com.zalvetec.rewards.R

class AllRewardsActivity : AppCompatActivity() {

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.allRewardsToolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            title = getString(R.string.rewards_all_offer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_rewards)
        setupToolbar()
        // requireNotNull throws IllegalArgumentException when the activity starts without contract
        // params.
        val category = requireNotNull(AllRewardsActivityContract.getParams(this)).category
        val navHost = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHost.findNavController()

        val graphInflater = navController.navInflater
        val navGraph = graphInflater.inflate(R.navigation.reward_all_nav_graph)
        navGraph.setStartDestination(R.id.allRewards)

        // Because these args go into setGraph, the category reaches the allRewards start
        // destination on first display.
        val args = AllRewardsFragmentArgs(category).toBundle()
        navController.setGraph(navGraph, args)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so other menu items are consumed with no action.
        return true
    }
}
