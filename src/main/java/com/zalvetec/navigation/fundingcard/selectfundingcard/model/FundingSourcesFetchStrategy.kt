/*
 * Two fetch sources; LoadFundingSourcesStrategy parcels the chosen constant by its name.
 */
package com.zalvetec.navigation.fundingcard.selectfundingcard.model

enum class FundingSourcesFetchStrategy {
    CACHE,
    SERVER,
}
