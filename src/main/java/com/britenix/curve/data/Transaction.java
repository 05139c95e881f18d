/*
 * Gson model of one transaction, with amounts, currencies, dates, fees, label and conversion data.
 * All parsing goes through getGson, which registers adapters for Date and AggregationSource but
 * sets no naming policy, so JSON keys must equal the Java field names. arrayFromJSON unwraps a
 * response holding transactions and total_items and always returns a list. fromJSON returns null
 * on empty or bad input.
 */
package com.britenix.curve.data;

import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.typeadapters.TransactionAggregationSourceAdapter;
import com.google.gson.typeadapters.UtcDateFromCurveTransactionDateAdapter;
import com.britenix.curve.v2.wallet.models.AggregationSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * This is data container class for the Transaction. It can be converted from/to JSON.
 */
public class Transaction {
    /**
     * transient makes Gson skip this field both when reading and when writing, so a parsed
     * transaction has 0 here.
     */
    public transient long _id;

    public static final String TRANSACTION_CREDIT = "credit";
    public static final String TRANSACTION_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public String id; // API transaction ID

    public String title;

    public String direction;
    public long amountValue;
    public String currencyISO;
    public String notes;
    public boolean hasReceiptImage;
    public boolean needsToBeSettled;
    public boolean p2p;
    public Integer category;
    public String transactionAmountCurrencyISO;
    public TransactionLabel label;
    public long transactionAmountValue;
    public long creditedAmount;

    public Date gbitDate;
    public Date transactionTime;

    public String cryptoRewardRequestId;
    public int transactionType;
    public String gbitOriginalCardId;

    public String cardId;

    public List<TransactionFee> transactionFeeList;

    public String transactionEventKey;

    public CurrencyConversion currencyConversion;

    public String creditedAmountCurrency;

    public int creditedExponent;

    public String declineReason;

    /**
     * @param json The JSON string to be converted to a <code>ArrayList<Transaction></code>.
     * @return A <code>ArrayList<Transaction></code> built from the JSON string.
     */
    public static ArrayList<Transaction> arrayFromJSON(String json) {
        ArrayList<Transaction> transactions = null;
        try {
            // The response wraps the transactions together with a total item count.
            Gson gson = getGson();
            // Gson returns null for null or empty json, and that leads to the empty list below.
            TransactionList wrappedData = gson.fromJson(json, TransactionList.class);
            if (wrappedData != null) {
                transactions = wrappedData.transactions;
                if (transactions != null) {
                    int totalItems = wrappedData.total_items;
                    int receivedActualItems = transactions.size();
                    // A mismatch is only logged. For example, total_items of 50 with 20 entries
                    // logs a message and still returns the 20.
                    if (totalItems != receivedActualItems) {
                        LOG.i(String.format("Transaction: Received %d transactions but supposed to be %d", receivedActualItems, totalItems));
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            LOG.e("Transaction: Failed to parse TransactionList JSON", e);
        }

        // Reached with null after a parse failure, after null input, or when the transactions key
        // is missing or null.
        if (transactions == null) {
            transactions = new ArrayList<Transaction>(0); // return a non-null empty list so we don't have to check later
        }

        return transactions;
    }

    /**
     * @return A <code>Transaction</code> built from the JSON string.
     */
    public static Transaction fromJSON(String jsonText) {
        Transaction transaction = null;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                Gson gson = getGson();
                transaction = gson.fromJson(jsonText, Transaction.class);
            } catch (JsonSyntaxException e) {
                LOG.e("Transaction: Failed to parse Transaction", e);
            }
        }

        return transaction;
    }

    public static Transaction fromJSON(JSONObject object) {
        // A null object becomes null text, which the String overload turns into a null result.
        return Transaction.fromJSON(object != null ? object.toString() : null);
    }

    public static ArrayList<Transaction> arrayFromJSON(JSONObject object) {
        // A null object becomes null text, which the String overload turns into an empty list.
        return Transaction.arrayFromJSON(object != null ? object.toString() : null);
    }

    /**
     * This class represents a list of JSON {@link Transaction}
     */
    public static class TransactionList {
        /**
         * These package-private fields are filled by reflection. total_items keeps its underscore
         * because getGson applies no naming policy.
         */
        ArrayList<Transaction> transactions;
        int total_items;

        /**
         * Gson still builds instances through this private constructor by reflection.
         */
        private TransactionList() {}
    }

    /**
     * Builds a new Gson with both adapters on every call, so each parse in this class pays that
     * setup cost.
     */
    public static Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new UtcDateFromCurveTransactionDateAdapter());
        builder.registerTypeAdapter(AggregationSource.class, new TransactionAggregationSourceAdapter());

        return builder.create();
    }
}
