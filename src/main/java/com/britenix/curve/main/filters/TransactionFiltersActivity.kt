/*
 * Hosts a transaction-filter flow inside one container view. On a fresh start it adds the root
 * filters fragment. The presenter is resolved lazily from Koin with this activity as its view, and
 * it drives the screen by calling the FiltersView methods below. Each sub-screen replaces the
 * container's content and is pushed on the back stack, so Up or back returns to the previous
 * screen. The presenter is also bound as the layout's view model and follows the activity's pause
 * and resume.
 */
package com.britenix.curve.main.filters

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.zalvetec.R
import com.britenix.curve.common.BaseActivity
import app.filters.TransactionFiltersCurrencyFragment
import app.ui.binding.TransactionFiltersActivityBinding
import datefilter.DateFilterFragment
import app.filters.FiltersPresenter
import app.filters.FiltersView
import filtersearch.FilterSearchFragment
import app.filters2.TransactionFiltersFragment
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class TransactionFiltersActivity : BaseActivity(), FiltersView {

    // Resolved from the dependency container with this activity as its parameter
    val presenter: FiltersPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The synchronized lazy creates one presenter on first access, which is normally the
        // setViewModel call in onCreate; every later access reuses that instance.
        getKoin().get(FiltersPresenter::class, null) { parametersOf(this) }
    }

    override fun showTitle(@StringRes titleResId: Int) {
        presenter.setTitle(titleResId)
    }

    override fun showCategoryScreen() {
        // The four animations are the enter and exit for the push, then the pop-enter and pop-exit
        // used when the back stack is popped. The unnamed back stack entry lets back or Up restore
        // the screen that was replaced. The other three screen methods follow the same pattern.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            )
            .replace(R.id.container, FilterSearchFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun showAmountScreen() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            )
            .replace(R.id.container, app.cards.TransactionFiltersFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun showMerchantScreen() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            )
            .replace(R.id.container, DateFilterFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun showTypeScreen() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            )
            .replace(R.id.container, TransactionFiltersCurrencyFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun refreshFilters() {
        presenter.refreshFilterApplied()
        // The options menu is rebuilt only after the presenter has refreshed its applied-filter
        // state, so the menu reflects the new state.
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TransactionFiltersActivityBinding =
            DataBindingUtil.setContentView(
                this,
                com.britenix.curve.prd.R.layout.transaction_filters_activity,
            )
        // Layout binding expressions read from the presenter, so it must be set before the layout
        // needs its values.
        binding.setViewModel(presenter)
        setupToolbar()

        // After recreation the fragment manager restores the existing fragments itself, so adding
        // here as well would stack a second root fragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, TransactionFiltersFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        return when (item.itemId) {
            android.R.id.home -> {
                // When a sub-screen is showing, Up pops one level. With an empty back stack,
                // meaning the root screen, it falls back to the normal back handling. Returning
                // true marks the item as consumed.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    onBackPressed()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The presenter is paused before the superclass and resumed after it, so its work only
        // runs while the activity is fully resumed.
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
