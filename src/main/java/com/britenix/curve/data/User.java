/*
 * User profile model parsed with GsonProvider's Gson. After parsing, fromJSON runs
 * transformDataRetrievedFromServer, which maps the card's numeric status, fills uidHashed from uid
 * when it is blank, and builds the private productDefinition from productType. The design, plan
 * and product getters read productDefinition, so it must be rebuilt whenever productType changes,
 * as the full constructor, setProductType and setDesignId do. The no-argument constructor leaves
 * productDefinition null, so those getters throw NullPointerException until one of these paths has
 * run.
 */
package com.britenix.curve.data;

import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.britenix.curve.v2.models.ProductDefinition;

import app.currency.GsonProvider;

import org.json.JSONObject;

/**
 * Represents the Curve user.
 */
public class User {
    public static final String PERSO = "perso";
    public static final String NONPERSO = "non_perso";

    //--------------------------------------------------------
    //  Properties for serialization
    //--------------------------------------------------------
    public long id;
    public String uid;
    public String uidHashed;
    public String referralCode;
    public String referredByCode;
    public String provider;
    public String productType;
    public String accountType; //['perso', 'non_perso',... ]
    public String accountNumber;

    public String email;
    public String firstName;
    public String lastName;

    public String mobileNumber;
    public String country;
    public String countryCode;
    public boolean mobileVerified;

    public String created;

    public CurveCard curve;

    //--------------------------------------------------------
    //  Additional
    //--------------------------------------------------------
    public Address homeAddress;
    public Address shippingAddress;
    public String rewardsProductGroup;
    //--------------------------------------------------------
    //  Internal
    //--------------------------------------------------------
    private ProductDefinition productDefinition;

    /**
     * @param jsonText Parses JSON to `User` object.
     * @return A `User` object.
     */
    public static User fromJSON(String jsonText) {
        // Null or empty text returns null, and malformed JSON is logged and returns null. The
        // transform step runs only on an object that parsed.
        User user = null;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                Gson gson = GsonProvider.createGson();
                user = gson.fromJson(jsonText, User.class);
                if (user != null) {
                    user.transformDataRetrievedFromServer();
                }
            } catch (JsonSyntaxException e) {
                LOG.e("User: Failed to parse User JSON", e);
            }
        }

        return user;
    }

    public static User fromJSON(JSONObject object) {
        return (object != null) ? User.fromJSON(object.toString()) : null;
    }

    /**
     * Repeating this call changes nothing. Status "1" becomes "VERIFIED" on the first call; the
     * second call only logs a parse message and keeps "VERIFIED". uidHashed is already filled by
     * then, and productDefinition is rebuilt from the same productType.
     */
    public void transformDataRetrievedFromServer() {
        if (null != curve) {
            curve.status = CurveCard.transformCurveCardStatus(curve.status);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one triggers the fallback.
        // uidHashed then takes uid's value even when that value is null.
        if (TextUtils.isEmpty(uidHashed)) {
            // Fallback to using uid instead.
            uidHashed = uid;
            LOG.i(String.format("User: Fallback to using uid %s for Zendesk since uid_hashed blank", uidHashed));
        }

        // Built from the parsed productType so the design, plan and product getters work.
        productDefinition = new ProductDefinition(productType);
    }

    /**
     * Convenience constructor to create an object with all fields.
     */
    public User(long id, String uid, String firstName, String lastName,
                String email, String country, String countryCode, String mobileNumber, boolean mobileVerified,
                String uidHashed, String productType, String accountNumber, String accountType, String referralCode, String referredByCode,
                String provider, Address homeAddress, Address shippingAddress, CurveCard curve,
                String rewardsProductGroup) {
        // Unlike fromJSON, this runs no status mapping and no uidHashed fallback, so curve.status
        // and uidHashed are stored exactly as passed.
        this.id = id;
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.country = country;
        this.email = email;
        this.countryCode = countryCode;
        this.mobileNumber = mobileNumber;
        this.mobileVerified = mobileVerified;
        this.homeAddress = homeAddress;
        this.uidHashed = uidHashed;
        this.productType = productType;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.referralCode = referralCode;
        this.referredByCode = referredByCode;
        this.provider = provider;
        this.shippingAddress = shippingAddress;
        this.curve = curve;
        this.rewardsProductGroup = rewardsProductGroup;
        this.productDefinition = new ProductDefinition(productType);
    }

    public User() {

    }

    /**
     * createProductType composes the three ids into productType. productDefinition is then rebuilt
     * from it so the getters return the new ids.
     */
    public void setProductType(String designId, String planId, String productId) {
        this.productType = ProductDefinition.Companion.createProductType(designId, planId, productId);
        this.productDefinition = new ProductDefinition(this.productType);
    }

    public String getDesignId() {
        return this.productDefinition.getDesignId();
    }

    public void setDesignId(String value) {
        // String.replace swaps every occurrence of the current design id within productType. It
        // throws NullPointerException if productType, the current design id or value is null.
        this.productType = this.productType.replace(this.getDesignId(), value);
        this.productDefinition = new ProductDefinition(this.productType);
    }

    public String getPlanId() {
        return this.productDefinition.getPlanId();
    }

    public String getProductId() {
        return this.productDefinition.getProductId();
    }

    /**
     * Returns the user's shipping address. If they haven't entered one yet, uses their home (Standard Address) as fallback.
     */
    public Address getShippingAddress() {
        // The fallback is written into the field. After one call, shippingAddress keeps that home
        // address even if homeAddress later changes. If both are null, the result is null.
        if (shippingAddress == null) {
            shippingAddress = homeAddress;
        }
        return shippingAddress;
    }

    /**
     * Returns the user's primary address. If they haven't entered one yet, uses their shipping address as fallback.
     */
    public Address getPrimaryAddress() {
        // Reads the field directly, without the getter's write-back. Returns null only when both
        // addresses are null.
        return (homeAddress == null) ? shippingAddress : homeAddress;
    }

    /**
     * User hasn't verified their mobile number yet
     */
    public boolean isNew() {
        // Gson leaves mobileVerified false when the JSON lacks it, so such a user counts as new.
        return !mobileVerified;
    }

    /**
     * Non-Perso user with an account number
     */
    public boolean isNonPerso() {
        // Both conditions must hold: accountType "non_perso" with a null or empty accountNumber
        // gives false. Calling equals on the constant handles a null accountType.
        return NONPERSO.equals(accountType) && (!TextUtils.isEmpty(accountNumber));
    }

}
