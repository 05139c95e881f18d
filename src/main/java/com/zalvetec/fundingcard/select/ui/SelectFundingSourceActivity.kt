/*
 * Hosts the funding source selection screen. onCreate reads the required launch params and shows
 * the fragment. When the fragment reports a choice through onFundingSourceSelected, the result is
 * handed to the contract, which finishes the activity.
 */
package com.zalvetec.fundingcard.select.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

import com.zalvetec.fundingcard.select.R
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceNavigationHandler

class SelectFundingSourceActivity : AppCompatActivity(), SelectFundingSourceNavigationHandler {
    override fun navigateToSelectFundingSource(params: SelectFundingSourceContract.Params) {
        supportFragmentManager.commit {
            // replace drops any fragment already in the container, so a repeated call leaves only
            // one selection fragment.
            replace(
                R.id.fragment_container,
                SelectFundingSourceFragment.newInstance(params),
                "SelectFundingCardFragment"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_funding_source)
        // Launching without params throws IllegalArgumentException here.
        val params = requireNotNull(SelectFundingSourceContract.getParams(this))
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on the first creation.
        if (savedInstanceState == null) {
            navigateToSelectFundingSource(params)
        }
    }

    override fun onFundingSourceSelected(result: SelectFundingSourceContract.Results) {
        SelectFundingSourceContract.finishActivityWithResult(this, result)
    }
}
