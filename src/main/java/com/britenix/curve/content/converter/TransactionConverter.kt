/*
 * Maps transactions onto ContentValues rows keyed by column name. fromDomainTransaction builds a
 * short row from a domain transaction and turns its switch time into epoch milliseconds.
 * toContentValues builds the full row from a data-layer Transaction: it resolves localized label,
 * category and outstanding texts through the Context and stores flags as 1 or 0.
 * toContentValuesArray applies toContentValues to each item in a list, and feesToContentValues
 * stores the fee list separately as JSON.
 */
package com.britenix.curve.content.converter

import android.content.ContentValues
import android.content.Context
import com.zalvetec.gbit.R
import com.google.gson.Gson
import com.britenix.curve.data.Transaction
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.data.TransactionLabel
import database.putStringOrNull
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.zalvetec.domain.entity.transaction.Transaction as DomainTransaction

object TransactionConverter {

    @JvmStatic
    fun fromDomainTransaction(transaction: DomainTransaction): ContentValues {
        // The switch time must carry an offset or zone. Without one, ZonedDateTime.parse throws a
        // DateTimeParseException. For example, a switch time of 10:00 at offset +01:00 is stored
        // as the instant 09:00 UTC, in milliseconds.
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        // the zone parsed from the switch time is applied to its local date-time
        val zone = ZonedDateTime.parse(transaction.switchTime, formatter).zone
        val dbDate = LocalDateTime.parse(transaction.switchTime, formatter).atZone(zone)
            .toInstant().toEpochMilli()

        val values = ContentValues().apply {
            put("card_curve_id", transaction.cardId)
            put("gbit_date", dbDate)
            put("gbit_card", transaction.originalCardId)
            put("card_volume", transaction.amount.minorUnits)
            put("card_currency", transaction.amount.currency.value)
            put("transaction_volume", transaction.transactionAmount.minorUnits)
            put("transaction_currency", transaction.transactionAmount.currency.value)
        }
        return values
    }

    @JvmStatic
    fun toContentValuesArray(context: Context, transactions: List<Transaction>?): Array<ContentValues?> {
        // A null list gives an empty array. The index from mapIndexed is ignored, so each element
        // is converted on its own, in order.
        return transactions?.mapIndexed { _, value ->
            toContentValues(context, value)
        }?.toTypedArray() ?: emptyArray()
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @JvmStatic
    fun toContentValues(context: Context, transaction: Transaction?): ContentValues {

        val values = ContentValues()

        transaction?.let {
            values.put("transaction_id", it.id)
            // When the event key is null or empty, the transaction id is used in its place, so
            // this column is never left empty.
            values.put("transaction_event_key",
                if (it.transactionEventKey.isNullOrEmpty()) it.id else it.transactionEventKey)
            values.put("card_curve_id", it.cardId)
            values.put("transaction_date", it.transactionTime.time)
            values.put("transaction_name", it.title)
            values.put("card_volume", it.amountValue)
            values.put("card_currency", it.currencyISO)
            values.put("transaction_volume", it.transactionAmountValue)
            values.put("transaction_currency", it.transactionAmountCurrencyISO)
            values.putStringOrNull("transaction_notes", it.notes)
            values.put("expense_type", it.transactionType)

            // gbit_date holds epoch milliseconds, or an explicit null when there is no date.
            if (it.gbitDate == null) {
                values.putNull("gbit_date")
            } else {
                values.put("gbit_date", it.gbitDate!!.time)
            }

            values.putStringOrNull("gbit_card", it.gbitOriginalCardId)
            if (it.label == null) {
                values.putNull("transaction_type")
                values.putNull("display_label")
            } else {
                // transaction_type keeps the raw label value, and display_label holds the
                // localized text that TransactionLabel looks up for it.
                values.put("transaction_type", it.label.value)
                values.putStringOrNull("display_label", TransactionLabel.getDisplayLabel(context, it.label.value))
            }
            values.put("transaction_credit", if ("credit" == it.direction) 1 else 0)
            values.put("has_receipt", if (it.hasReceiptImage) 1 else 0)
            values.put("needs_settle", if (it.needsToBeSettled) 1 else 0)
            // Only transactions still to be settled get the localized outstanding string as their
            // extra label. All others get null.
            if (it.needsToBeSettled) {
                values.put("extra_label", context.getString(R.string.outstanding))
            } else {
                values.putNull("extra_label")
            }
            if (it.category == null) {
                values.putNull("category")
                values.putNull("category_text")
            } else {
                values.put("category", it.category)
                values.put("category_text", TransactionCategory.getDisplayLabel(context, it.category))
            }
            // status_changing is always written as null for every converted row.
            values.putNull("status_changing")

            values.put("is_p2p", if (it.p2p) 1 else 0)

            // A null decline reason is stored as an empty string rather than as null.
            values.put("decline_reason", it.declineReason ?: "")

            // Because the value is not null, putNullableString writes it as is, so all five credit
            // columns receive the same empty string.
            val legacyEmpty = ""
            values.put("credit_eligible", legacyEmpty)
            ContentValuesUtil.putNullableString(values, "credit_sequence", legacyEmpty)
            ContentValuesUtil.putNullableString(values, "credit_terms", legacyEmpty)
            ContentValuesUtil.putNullableString(values, "credit_merchant_transaction_id", legacyEmpty)
            ContentValuesUtil.putNullableString(values, "credit_aggregation_source", legacyEmpty)

            values.put("credited_amount", it.creditedAmount)
            values.put("credited_amount_currency", it.creditedAmountCurrency)
            values.put("credited_amount_exponent", it.creditedExponent)

            // Without a currency conversion, the rate column is 0.
            if (it.currencyConversion != null) {
                values.put("rate", it.currencyConversion!!.rateUsed)
            } else {
                values.put("rate", 0)
            }

            values.put("crypto_reward_request_id", it.cryptoRewardRequestId)
        }

        return values
    }

    @JvmStatic
    fun feesToContentValues(transaction: Transaction?): ContentValues {
        val feeList = ContentValues()
        transaction?.let {
            // The whole fee list is serialized with a fresh Gson instance into one fees column. A
            // null transaction gives empty values.
            feeList.putStringOrNull("fees", Gson().toJson(it.transactionFeeList))
        }
        return feeList
    }
}
