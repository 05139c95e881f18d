/*
 * Converts an API Retailer into the parcelable model Retailer and rebuilds its info as the
 * matching model variant.
 */
package com.zalvetec.cashback.mapper

import com.zalvetec.cashback.model.Retailer

class RetailerModelMapper {

    operator fun invoke(retailer: com.zalvetec.cashback.api.model.Retailer): Retailer {
        return Retailer(
            id = retailer.id,
            name = retailer.name,
            icon = retailer.icon,
            info = when (val info = retailer.info) {
                is com.zalvetec.cashback.api.model.Retailer.Info.Percentage ->
                    Retailer.Info.Percentage(value = info.value)
                com.zalvetec.cashback.api.model.Retailer.Info.None -> Retailer.Info.None
            }
        )
    }
}
