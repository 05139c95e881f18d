/*
 * Hosts the country picker's navigation graph and gives its first screen the start arguments. In
 * onCreate, the activity reads the contract params attached to it, converts them into the module's
 * own Params, and passes them as graph arguments. The start fragment then receives them through
 * CountryPickerFragmentArgs.
 */
package com.zalvetec.modularonboarding.countrypicker.ui.countrypicker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.modularonboarding.countrypicker.R
import com.zalvetec.modularonboarding.countrypicker.model.FilteringType
import com.zalvetec.modularonboarding.countrypicker.model.Params
import com.zalvetec.navigation.onboarding_country_picker.CountryPickerActivityContract

internal class CountryPickerActivity : AppCompatActivity(R.layout.activity_country_picker) {
    /**
     * The value is resolved on first access, which happens inside setupNavigation during onCreate.
     * If no params are attached, the activity fails there with IllegalStateException.
     */
    private val paramsDelegate = lazy {
        CountryPickerActivityContract.getParams(this)
            ?: throw IllegalStateException("Activity $this has no params")
    }
    private val params by paramsDelegate

    private fun getParams(contractParams: CountryPickerActivityContract.Params) = Params(
        iso2Code = contractParams.iso2Code,
        analytics = contractParams.analytics,
        header = contractParams.header.toHeader(),
        filtering = getFilterType(contractParams.filtering),
        currentCountryHeader = contractParams.currentCountryHeader,
        isDialingCodeVisible = contractParams.isDialingCodeVisible
    )

    /**
     * This when has no else branch, so any new value in the contract's Filtering needs a matching
     * case here before the code compiles.
     */
    private fun getFilterType(value: CountryPickerActivityContract.Filtering) = when (value) {
        CountryPickerActivityContract.Filtering.None -> FilteringType.None
        CountryPickerActivityContract.Filtering.OnlyEnabled -> FilteringType.OnlyEnabled
    }

    private fun setupNavigation() {
        // The cast throws if the container view does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.country_picker_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.country_picker_navigator)
        // The start destination is set in code, which overrides whatever the graph resource
        // declares.
        graph.setStartDestination(R.id.countryPickerFragment)
        // setGraph delivers this bundle as the start destination's arguments, under the key
        // "params".
        navController.setGraph(
            graph,
            CountryPickerFragmentArgs(getParams(params)).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate inflates the layout given to the constructor, so the nav host fragment
        // can only be found after that call.
        setupNavigation()
    }
}
