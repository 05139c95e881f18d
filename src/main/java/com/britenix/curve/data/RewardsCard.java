/*
 * Payment method that adds four long balance and rate values, parsed from a JSONObject with
 * GsonProvider's Gson. equals and hashCode work by value over currency, the receipt flag and those
 * four longs. Two cards with different ids or names therefore compare equal when these match.
 */
package com.britenix.curve.data;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.currency.GsonProvider;
import app.currency.ReceiptUtils;

import org.json.JSONObject;

/**
 * Model for Rewards 'card'
 */
public class RewardsCard extends PaymentMethod {

    public static final String NAME = "Curve Cash";
    public static final String TYPE = "rewards-account";

    public long availableBalance;
    public long blockedBalance;
    public long pendingBalance;
    public long gbpConversionRate;

    /**
     * A null object returns null without logging. Malformed JSON is logged and also returns null.
     */
    public static RewardsCard fromJSON(JSONObject o) {
        RewardsCard card = null;
        if (o != null) {
            try {
                Gson gson = GsonProvider.createGson();
                card = gson.fromJson(o.toString(), RewardsCard.class);
            } catch (JsonSyntaxException e) {
                LOG.e("RewardsCard: Failed to parse RewardsCard JSON", e);
            }
        }
        return card;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RewardsCard)) {
            return false;
        }

        RewardsCard card = (RewardsCard) o;
        return ReceiptUtils.areEqual(card.currency, currency) &&
                (card.emailReceiptsEnabled == emailReceiptsEnabled) &&
                (card.availableBalance == availableBalance) &&
                (card.blockedBalance == blockedBalance) &&
                (card.pendingBalance == pendingBalance) &&
                (card.gbpConversionRate == gbpConversionRate);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (emailReceiptsEnabled ? 1 : 0);
        // Each long is folded into an int the same way Long.hashCode does it. For example, a
        // balance of 4294967296 (2^32) XORs to 0x100000001 and the cast leaves 1.
        result = 31 * result + (int) (availableBalance ^ (availableBalance >>> 32));
        result = 31 * result + (int) (blockedBalance ^ (blockedBalance >>> 32));
        result = 31 * result + (int) (pendingBalance ^ (pendingBalance >>> 32));
        result = 31 * result + (int) (gbpConversionRate ^ (gbpConversionRate >>> 32));
        return result;
    }
}
