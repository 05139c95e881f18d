/*
 * Translates the navigation origin of a funding-source selection into the tracker's feature
 * property, one constant per origin. The mapping lives in a default interface method, so
 * implementers inherit it without overriding anything.
 */
package com.zalvetec.fundingcard.select.mapper

import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin

interface SelectFundingSourceOriginMapper {

    /**
     * There is no else branch, so an added origin constant needs a mapping here.
     */
    fun map(origin: SelectFundingSourceOrigin) = when (origin) {
        SelectFundingSourceOrigin.DIGITAL_FIRST -> FeatureProperty.DIGITAL_FIRST

        SelectFundingSourceOrigin.DIGITAL_FIRST_V2 -> FeatureProperty.DIGITAL_FIRST_V2

        SelectFundingSourceOrigin.CREDIT -> FeatureProperty.CREDIT

        SelectFundingSourceOrigin.MODULAR_ONBOARDING -> FeatureProperty.MODULAR_ONBOARDING

        SelectFundingSourceOrigin.SMART_RULES -> FeatureProperty.SMART_RULES

        SelectFundingSourceOrigin.DIRECT_CREDIT -> FeatureProperty.DIRECT_CREDIT

        SelectFundingSourceOrigin.CARD_REISSUE -> FeatureProperty.CARD_REISSUE

        // The plural origin name maps to the singular VIRTUAL_CARD property.
        SelectFundingSourceOrigin.VIRTUAL_CARDS -> FeatureProperty.VIRTUAL_CARD
    }
}
