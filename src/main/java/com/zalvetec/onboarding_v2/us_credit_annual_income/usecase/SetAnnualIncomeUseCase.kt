package com.zalvetec.onboarding_v2.us_credit_annual_income.usecase

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.AnnualIncomeRepository
import com.zalvetec.onboarding_data.us_credit_annual_income.repository.model.SetAnnualIncomeResponse

import java.math.BigInteger
import java.text.DecimalFormatSymbols

/**
 * Sends an amount typed in the current locale as minor units plus a decimal exponent, so
 * "1,234.56" is sent as 123456 with exponent 2.
 */
class SetAnnualIncomeUseCase(private val repository: AnnualIncomeRepository) {
    /**
     * We want to extract the exponent and minor units from the annual income amount.
     * The exponent should be the number of digits after the decimal separator and use the decimal separator
     * from the current locale.
     *
     * For example, if the annual income amount is "1,234.56", the exponent would be 2 as we expect
     * '.' to be the separator but if the amount is "1,234,56" the exponent would be 0
     * or if the amount is "1 234.56" the exponent would be 2.
     */
    private fun getExponentFromAnnualIncome(annualIncome: String): Int {
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance()
        val decimalSeparator = decimalFormatSymbols.monetaryDecimalSeparator.toString()

        // A missing or trailing separator gives exponent 0, which matches the minor units, so
        // "12." is sent as 12 with exponent 0.
        return if (annualIncome.contains(decimalSeparator) &&
            !annualIncome.endsWith(decimalSeparator)
        ) {
            // Only the text between the first and second separator is counted.
            annualIncome.split(decimalSeparator).getOrNull(1)?.length ?: 0
        } else {
            0
        }
    }

    /**
     * We want to extract the minor units from the annual income amount.
     * The minor units should be the annual income amount without the decimal separator and
     * grouping separator if any. The decimal separator and grouping separator should be
     * used from the current locale.
     *
     * For example, if the annual income amount is "1,234.56" with ',' grouping separator and
     * '.' decimal separator, the minor units would be 123456
     */
    private fun getMinorUnitsFromAnnualIncome(annualIncome: String): BigInteger {
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance()
        val decimalSeparator = decimalFormatSymbols.monetaryDecimalSeparator.toString()
        val groupingSeparator = decimalFormatSymbols.groupingSeparator.toString()
        // An empty string, or any character other than digits and a leading sign, makes BigInteger
        // throw NumberFormatException, which escapes invoke instead of becoming a result.
        return BigInteger(annualIncome.replace(decimalSeparator, "").replace(groupingSeparator, ""))
    }

    suspend operator fun invoke(
        step: OnboardingStep.UsCreditAnnualIncome,
        currency: String,
        annualIncome: String,
        journey: Journey,
    ): SetAnnualIncomeResult {
        // Both helpers read the default locale on their own, so the input must use that locale's
        // separators.
        val minorUnits = getMinorUnitsFromAnnualIncome(annualIncome)
        val exponent = getExponentFromAnnualIncome(annualIncome)
        val journeyType: JourneyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey)

        return when (val response = repository.updateAnnualIncome(step, currency, minorUnits, exponent, journeyType)) {
            is SetAnnualIncomeResponse.Success -> SetAnnualIncomeResult.Success(response.onboardingState)
            is SetAnnualIncomeResponse.ServerError -> SetAnnualIncomeResult.ServerError(response.fallbackMessage)
            is SetAnnualIncomeResponse.NoInternet -> SetAnnualIncomeResult.NoInternet
        }
    }
}
