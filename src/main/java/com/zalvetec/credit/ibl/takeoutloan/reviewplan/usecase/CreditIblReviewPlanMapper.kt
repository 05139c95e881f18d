/*
 * Turns a ReviewPlanByTransactionIdQuery response into a SimulatePlanWithRepaymentSchedule, or
 * into null when a required field is missing. It gathers the plan totals, the APR and interest
 * rate, the customer's first account, the repayment card and every simulated instalment. Amounts
 * go through the shared CreditApolloGraphqlMapper and due dates through DateTimeParser. The use
 * case reports a null result as invalid data.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.ProductAgreementType
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.SimulatePlanWithRepaymentSchedule
import com.zalvetec.credit.model.Amount
import com.zalvetec.credit.model.Currency
import com.zalvetec.credit.model.MerchantTransaction
import com.zalvetec.credit.model.RepaymentFundingSource
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.drawables.CategoryIconUtil
import com.zalvetec.graphql.apolloGateway.flex.ReviewPlanByTransactionIdQuery

class CreditIblReviewPlanMapper(
   private val dateTimeParser: DateTimeParser,
   private val commonMapper: CreditApolloGraphqlMapper
) {

   /**
    * Mapping is all-or-nothing, so any required field that is null, or any amount the common
    * mapper cannot convert, returns null and no partial plan is built.
    */
   fun map(data: ReviewPlanByTransactionIdQuery.Data): SimulatePlanWithRepaymentSchedule? {
      val simulatePlan = data.simulatePlan ?: return null
      val transaction = simulatePlan.transaction ?: return null
      val totalAmount = commonMapper.map(simulatePlan.totalAmount?.canonicalAmount) ?: return null
      val interestAmount = commonMapper.map(simulatePlan.interestAmount?.canonicalAmount) ?: return null
      val apr = simulatePlan.apr ?: return null
      val interestRate = simulatePlan.interestRate ?: return null
      val repaymentFundingSource = simulatePlan.customer?.repaymentFundingSource ?: return null
      val repaymentFundingSourceFields = repaymentFundingSource.repaymentFundingSourceFields ?: return null
      val card = repaymentFundingSourceFields.details ?: return null
      val expiry = repaymentFundingSourceFields.details?.expiry ?: return null
      val simulatedInstalments = simulatePlan.simulatedInstalments ?: return null
      // A missing account, product or agreement type falls back to UNKNOWN here and does not fail.
      // With no account at all, though, the accountId line below still returns null.
      val agreementType = simulatePlan.customer?.accounts?.firstOrNull()?.product?.agreementType
               ?.let(commonMapper::map)
               ?: ProductAgreementType.UNKNOWN

      // The first account's id is what fills creditAccountId below. With no account the mapping
      // fails.
      val accountId = simulatePlan.customer?.accounts?.firstOrNull()?.id ?: return null
      // The terms id is optional, so a missing account terms list leaves termsConditionsID null
      // and the plan is still built.
      val termsAndConditionsId = simulatePlan.customer?.accounts?.firstOrNull()?.termsAndConditions?.firstOrNull()?.id
      // The transaction amount value is converted to a Long and its exponent is kept beside it.
      // The raw category is swapped for an icon id.
      val merchantTransaction = MerchantTransaction(
            title = transaction.title,
            category = CategoryIconUtil.getIconId(transaction.category),
            amount = Amount(
               amount = transaction.transactionAmount.amountValue.toLong(),
               exponent = transaction.transactionAmount.amountExponent,
               currency = Currency(transaction.transactionAmount.currencyISO),
            ),
      )
      // A null nickname or imageUrl becomes an empty string. The id and the card's last four
      // digits are copied as they are.
      val repaymentFundingSourceModel = RepaymentFundingSource(
            id = repaymentFundingSourceFields.id,
            nickname = repaymentFundingSourceFields.nickname.orEmpty(),
            imageUrl = repaymentFundingSourceFields.imageUrl.orEmpty(),
            lastFourDigits = card.lastFour,
            expiry = RepaymentFundingSource.Expiry(
                  month = expiry.month,
                  year = expiry.year,
               ),
      )
      // The return null calls inside this lambda leave the whole map function, because List.map is
      // inline. For example, with three instalments where the second lacks a dueDate, the entire
      // plan becomes null and not a two-item schedule.
      val scheduleItems = simulatedInstalments.map { instalment ->
         val dueDate = instalment.dueDate ?: return null
         val instalmentTotalAmount = commonMapper.map(instalment.totalAmount?.canonicalAmount)
                  ?: return null
         SimulatePlanWithRepaymentSchedule.ScheduleItem(
               dueDate = dateTimeParser.parse(dueDate.toString()).toLocalDate(),
               totalAmount = instalmentTotalAmount,
            )
      }


      return SimulatePlanWithRepaymentSchedule(
            creditAccountId = accountId,
            termsConditionsID = termsAndConditionsId,
            totalAmount = totalAmount,
            apr = apr,
            interestRate = interestRate,
            interestAmount = interestAmount,
            merchantTransaction = merchantTransaction,
            repaymentFundingSource = repaymentFundingSourceModel,
            repaymentSchedule = scheduleItems,
         productAgreementType = agreementType,
         productCountry = commonMapper.mapProductCountry(simulatePlan.customer?.accounts?.firstOrNull()?.product?.countryCode)
      )
   }
}
