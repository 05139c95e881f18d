package com.britenix.curve.data;

import com.zalvetec.core.logs.LOG;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This object represents the user's payment methods.
 */
public class UserPaymentMethods {
    public String current_payment_method;
    public ArrayList<PaymentMethod> payment_methods;

    /**
     * @param json The JSON string to be converted to a <code>UserPaymentMethods</code>.
     * @return A <code>UserPaymentMethods</code> built from the JSON string, null if the JSON isn't valid.
     */
    public static UserPaymentMethods fromJSON(String json) {
        UserPaymentMethods obj = null;

        try {
            // The factory picks the subclass from the JSON "type" field. Its labels must match
            // each subclass's type strings, e.g. RewardsCard.TYPE.
            RuntimeTypeAdapterFactory<PaymentMethod> taf = RuntimeTypeAdapterFactory.of(PaymentMethod.class);
            taf.registerSubtype(BankCard.class, "bank-card");
            taf.registerSubtype(RewardsCard.class, "rewards-account");
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapterFactory(taf)
                    .create();
            // Null or empty json yields null, as does malformed JSON.
            obj = gson.fromJson(json, UserPaymentMethods.class);
        } catch (JsonSyntaxException e) {
            LOG.e("UserPaymentMethods: Failed to parse UserPaymentMethods JSON", e);
        }

        return obj;
    }

    public static UserPaymentMethods fromJSON(JSONObject object) {
        return (object != null) ? UserPaymentMethods.fromJSON(object.toString()) : null;
    }
}
