/*
 * Opens funding source selection with Params and receives the selected result.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard

interface SelectFundingSourceNavigationHandler {
    fun navigateToSelectFundingSource(params: SelectFundingSourceContract.Params)
    fun onFundingSourceSelected(result: SelectFundingSourceContract.Results)
}
