/*
 * Converts data-layer merchant transactions and funding sources into credit UI models through
 * extension functions that implementing classes can call, with amount conversion coming from the
 * inherited AmountExt mapping.
 */
package com.zalvetec.credit.model.mapper

import com.zalvetec.credit.model.AmountExt
import com.zalvetec.credit.model.MerchantTransaction
import com.zalvetec.credit.model.RepaymentFundingSource
import com.zalvetec.data.credit.domain.model.MerchantTransactionData
import com.zalvetec.data.credit.domain.model.RepaymentFundingSourceData
import com.zalvetec.drawables.CategoryIconUtil

interface CreditCommonMapper : AmountExt {

    /**
     * The category becomes the icon id returned by CategoryIconUtil, so the model holds an icon
     * rather than the raw category.
     */
    fun MerchantTransactionData.map(): MerchantTransaction {
        return MerchantTransaction(
            title = title,
            category = CategoryIconUtil.getIconId(category),

            amount = amount.map(),
        )
    }

    /**
     * A missing expiry stays null in the model, which later makes its digits-and-expiry label
     * empty.
     */
    fun RepaymentFundingSourceData.map(): RepaymentFundingSource {
        return RepaymentFundingSource(
            id = id,
            nickname = nickname,
            imageUrl = imageUrl,
            lastFourDigits = lastFourDigits,
            expiry = expiry?.let {
                RepaymentFundingSource.Expiry(
                    month = it.month,
                    year = it.year,
                )
            },
        )
    }
}
