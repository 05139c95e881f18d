/*
 * View state holding the added funding source's id, which is null by default.
 */
package com.zalvetec.fundingSource.add.root.ui

import com.zalvetec.presenter.ViewState

data class AddFundingSourceState(val addedFundingSourceId: String? = null) : ViewState()
