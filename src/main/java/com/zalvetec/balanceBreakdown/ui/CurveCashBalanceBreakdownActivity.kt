package com.zalvetec.balanceBreakdown.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.zalvetec.balanceBreakdown.R
import com.zalvetec.balanceBreakdown.databinding.ActivityCurveCashBalanceBreakdownBinding

/**
 * Hosts the cash-balance breakdown and its error screen; the toolbar's Up closes the screen.
 */
class CurveCashBalanceBreakdownActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCurveCashBalanceBreakdownBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurveCashBalanceBreakdownBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.balance_breakdown_container) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.nav_curve_cash_balance_breakdown)
        binding.balanceBreakdownToolbar.setNavigationOnClickListener { finish() }
    }
}
