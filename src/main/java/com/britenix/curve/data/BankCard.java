/*
 * Describes a bank card payment method deserialised from JSON by Gson. fromJSON returns null for a
 * null or malformed object, logging the parse error. getNeedsActivation treats every status other
 * than the verified one as needing activation.
 */
package com.britenix.curve.data;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import app.currency.GsonProvider;

import org.json.JSONObject;

public class BankCard extends PaymentMethod {

	public static final String TYPE = "bank-card";
	public static final String STATE_ACTIVE = "VERIFIED";
	public static final String STATE_VERIFICATION_IN_PROGRESS = "microcharge in progress";

	public Address billingAddress;
	public String last4Digits;
	public String status;
	public String nameOnCard;
	public String expirationDate;
	public boolean deleted;
	public ArrayList<String> imageOptionsUrls;
	public boolean microchargeInProgress;
	public boolean verifiedBy3ds;
	public boolean verifiedByMicrocharge;
	public CardBinData binData;

	public static BankCard fromJSON(JSONObject jsonObject) {
		BankCard bankCard = null;
		if (null != jsonObject) {
			try {
				Gson gson = GsonProvider.createGson();
				bankCard = gson.fromJson(jsonObject.toString(), BankCard.class);
			}
			catch (JsonSyntaxException e) {
				LOG.e("BankCard: Failed to parse BankCard JSON", e);
			}
		}
		return bankCard;
	}

	public static boolean getNeedsActivation(String status) {
		// The comparison is case-sensitive. Null, "microcharge in progress" or any unknown status
		// all return true.
		return !STATE_ACTIVE.equals(status);
	}
}
