/*
 * Outcome of loading merchant categories: the category list on success, or a server or
 * connectivity failure.
 */
package com.zalvetec.smartrules.usecase

import com.zalvetec.data.smartrules.model.MerchantCategory

sealed class GetMerchantCategoriesResult {
	data class Success(val merchantCategories: List<MerchantCategory>) : GetMerchantCategoriesResult()
	object ServerError : GetMerchantCategoriesResult()
	object NoInternet : GetMerchantCategoriesResult()
}
