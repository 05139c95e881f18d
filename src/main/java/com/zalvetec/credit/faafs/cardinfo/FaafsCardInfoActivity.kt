/*
 * Hosts the card-info navigation graph and handles back presses for it. It inflates the layout,
 * reads the launch params it requires through FaafsCardInfoActivityContract, and starts the graph
 * with the card nickname and image URL as start-destination arguments. Back presses pop the
 * navigation stack, and the activity finishes once the stack is empty.
 */
package com.zalvetec.credit.faafs.cardinfo

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ActivityFaafsCardInfoBinding
import com.zalvetec.navigation.credit.FaafsCardInfoActivityContract

class FaafsCardInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaafsCardInfoBinding
    private lateinit var params: FaafsCardInfoActivityContract.Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaafsCardInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requireNotNull throws if the contract yields no params, so the activity fails at launch.
        // This must run before setupNavigation, which reads params.
        params = requireNotNull(FaafsCardInfoActivityContract.getParams(this))

        setupNavigation()
    }

    private fun setupNavigation() {
        // The cast assumes the inflated layout holds a NavHostFragment under this id, so the
        // lookup only succeeds after setContentView.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.faafs_card_info_nav_host) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_faafs_card_info)

        // The bundle's keys are the ones FaafsCardInfoFragmentArgs.fromBundle checks, so the start
        // destination can rebuild its args from it.
        navHostFragment.navController.setGraph(
            graph,
            FaafsCardInfoFragmentArgs(
                cardNickname = params.cardNickname,
                cardImageUrl = params.cardImageUrl
            ).toBundle()
        )

        // The callback is enabled by default, so it replaces the system's default back handling
        // for this activity.
        onBackPressedDispatcher.addCallback {
            popBackStackOrFinish(navHostFragment.navController)
        }
    }

    // Finishes the activity with RESULT_OK once there is nothing left to pop.
    private fun popBackStackOrFinish(navController: NavController): Boolean {
        // popBackStack returns false when nothing was popped, for example when only the start
        // destination is on the stack.
        if (!navController.popBackStack()) {
            setResult(RESULT_OK)
            finish()
        }
        return true
    }
}
