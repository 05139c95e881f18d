/*
 * Gson model of switch options: a list of per-card options plus optional limits on amount and
 * duration. The static fromJSON factories parse text into these types, and the AsJson methods turn
 * nested parts back into JSON strings. Every conversion builds a fresh Gson from GsonProvider, so
 * field naming follows whatever that provider configures. Parse failures are logged and give null
 * instead of an exception.
 */
package com.britenix.curve.data;

import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.currency.GsonProvider;

import org.json.JSONObject;

public class GbitSwitchOptions {

    /**
     * Gson leaves this null when the JSON has no such key, so check it before iterating.
     */
    public ArrayList<CardOption> options;
    public Limits limits;

    /**
     * Returns a GbitSwitchOptions object from a JSON string
     */
    public static GbitSwitchOptions fromJSON(String jsonText) {
        // Null or empty text returns null without calling Gson. Malformed text is logged and also
        // returns null, so callers cannot tell the two cases apart.
        GbitSwitchOptions switchOptions = null;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                Gson gson = GsonProvider.createGson();
                switchOptions = gson.fromJson(jsonText, GbitSwitchOptions.class);
            } catch (JsonSyntaxException e) {
                LOG.e("Failed to parse GbitSwitchOptions JSON", e);
            }
        }

        return switchOptions;
    }

    /**
     * Returns a GbitSwitchOptions object from a JSONObject object
     */
    public static GbitSwitchOptions fromJSON(JSONObject opts) {
        // Goes through toString so both overloads share one parsing path. A null object returns
        // null without logging.
        return (opts != null) ? GbitSwitchOptions.fromJSON(opts.toString()) : null;
    }

    /**
     * Returns the limits as a JSON string.
     */
    public String limitsAsJson() {
        // Returns null when limits is null. The TypeToken hands Gson the declared Limits type for
        // serialization.
        String json = null;
        if (limits != null) {
            try {
                Gson gson = GsonProvider.createGson();
                Type returnType = new TypeToken<Limits>() {}.getType();
                json = gson.toJson(limits, returnType);
            } catch (JsonSyntaxException e) {
                LOG.e("Failed to parse Limits JSON", e);
            }
        }

        return json;
    }

    /**
     * Limits key within GbitSwitchOptions JSON object.
     */
    public static class Limits {
        public Amount amount;
        public Duration duration;

        /**
         * Returns the amount as a JSON string.
         */
        public String amountAsJson() {
            String json = null;
            if (amount != null) {
                try {
                    Gson gson = GsonProvider.createGson();
                    Type returnType = new TypeToken<Amount>() {}.getType();
                    json = gson.toJson(amount, returnType);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse CardOption JSON", e);
                }
            }

            return json;
        }

        /**
         * Returns the duration as a JSON string.
         */
        public String durationAsJson() {
            String json = null;
            if (duration != null) {
                try {
                    Gson gson = GsonProvider.createGson();
                    Type returnType = new TypeToken<Duration>() {}.getType();
                    json = gson.toJson(duration, returnType);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse CardOption JSON", e);
                }
            }

            return json;
        }
    }

    /**
     * Duration key within GbitSwitchOptions.Limits JSON object.
     */
    public static class Duration {
        public String unit;
        public int number;

        /**
         * Same contract as the outer fromJSON: null for empty or malformed text. A JSON object
         * without number leaves it at 0, because it is a primitive int.
         */
        public static Duration fromJSON(String jsonText) {
            Duration duration = null;
            if (!TextUtils.isEmpty(jsonText)) {
                try {
                    Gson gson = GsonProvider.createGson();
                    duration = gson.fromJson(jsonText, Duration.class);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse GbitSwitchOptions.Duration JSON", e);
                }
            }

            return duration;
        }
    }

    /**
     * Amount key within GbitSwitchOptions.Limits JSON object.
     */
    public static class Amount {
        public int amount;
        public int exponent;
        public String currency;

        /**
         * Null for empty or malformed text. A missing amount or exponent stays 0 as a primitive
         * default, so an explicit 0 and an absent value look the same.
         */
        public static Amount fromJSON(String jsonText) {
            Amount amount = null;
            if (!TextUtils.isEmpty(jsonText)) {
                try {
                    Gson gson = GsonProvider.createGson();
                    amount = gson.fromJson(jsonText, Amount.class);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse GbitSwitchOptions.Amount JSON", e);
                }
            }

            return amount;
        }
    }

    /**
     * Fees key within GbitSwitchOptions.CardOption JSON object.
     */
    public static class Fee {
        public String type;
        public Amount amount;

        /**
         * Parses a JSON array, not an object. The anonymous TypeToken keeps the ArrayList<Fee>
         * element type, so the elements come back as Fee and not as Gson's generic maps.
         */
        public static ArrayList<Fee> fromJSON(String jsonText) {
            ArrayList<Fee> fees = null;
            if (!TextUtils.isEmpty(jsonText)) {
                try {
                    Gson gson = GsonProvider.createGson();
                    Type returnType = new TypeToken<ArrayList<Fee>>() {}.getType();
                    fees = gson.fromJson(jsonText, returnType);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse Fee JSON", e);
                }
            }

            return fees;
        }
    }

    /**
     * One card's entry in the options list: an availability flag with reason text, a currency, a
     * list of fees and an amount. Gson fills it while parsing the outer object.
     */
    public static class CardOption {
        public String cardId;
        public boolean available;
        public String reason;
        public String amountCurrency;
        public ArrayList<Fee> fees;
        public Amount amount;

        public String amountAsJson() {
            String json = null;
            if (amount != null) {
                try {
                    Gson gson = GsonProvider.createGson();
                    Type returnType = new TypeToken<Amount>() {}.getType();
                    json = gson.toJson(amount, returnType);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse CardOption JSON", e);
                }
            }

            return json;
        }

        /**
         * The ArrayList<Fee> token makes Gson write each element as a Fee. A null list returns
         * null, while an empty list gives "[]".
         */
        public String feesAsJson() {
            String json = null;
            if (fees != null) {
                try {
                    Gson gson = GsonProvider.createGson();
                    Type returnType = new TypeToken<ArrayList<Fee>>() {}.getType();
                    json = gson.toJson(fees, returnType);
                } catch (JsonSyntaxException e) {
                    LOG.e("Failed to parse CardOption JSON", e);
                }
            }

            return json;
        }
    }
}
