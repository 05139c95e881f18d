/*
 * Gson model of a card payment method, adding status, expiry, tier, masked digits, billing address
 * and colour to the PaymentMethod fields. Raw numeric status codes become the STATE_ strings
 * through transformCurveCardStatus, and canActivateCard compares against those strings. An
 * unmapped status such as "3" therefore reads as not activatable.
 */
package com.britenix.curve.data;

import com.zalvetec.core.logs.LOG;
import com.google.gson.annotations.SerializedName;

public class CurveCard extends PaymentMethod {
    public static final String TYPE = "curve-card";

    public static final String STATE_PENDING_APPROVAL = "pending approval";
    public static final String STATE_NONPERSO_NEEDS_ACTIVATE = "nonperso needs activate";
    /**
     * Unlike every other state value here, this one is upper case, so comparisons must use the
     * constant rather than a typed literal.
     */
    public static final String STATE_ACTIVE = "VERIFIED";
    public static final String STATE_REJECTED = "rejected";
    public static final String STATE_REPLACED = "replaced";
    public static final String STATE_BLOCKED = "blocked";
    public static final String STATE_BLOCKED_REPLACED = "blocked_replaced";
    public static final String STATE_DISPATCHED = "dispatched";
    public static final String STATE_EXPIRING = "expiring";

    public static final String COLOR_BLUE = "blue";
    public static final String COLOR_BLACK = "black";

    public static final String CURVE_POINTS = "CPT";
    public static final String REFERENCE_CURRENCY = "GBP";

    public String status;

    @SerializedName("expiry_date")
    public String expirationDate;

    public Tier tier;

    @SerializedName("last_4_digits")
    public String last4Digits; // e.g. 4242

    @SerializedName("first_6_digits")
    public String first6Digits;

    @SerializedName("billing_address")
    public Address billingAddress;

    public boolean canBeActivated;
    public String cardColor;

    /**
     * Maps a numeric card status code to its state name; any other value is returned unchanged.
     */
    public static String transformCurveCardStatus(String status) {
        // A listed number maps to its state: for example, "1" gives "VERIFIED". An unlisted number
        // such as "5" breaks out of the switch and comes back as "5".
        try {
            final int statusInt = Integer.parseInt(status);
            switch (statusInt) {
                case 0:
                    return STATE_PENDING_APPROVAL;
                case 1:
                    return STATE_ACTIVE;
                case 2:
                    return STATE_BLOCKED;
                case 3:
                    return STATE_DISPATCHED;
                case 4:
                    return STATE_REJECTED;
                case 7:
                    return STATE_REPLACED;
                case 8:
                    return STATE_BLOCKED_REPLACED;
                case 11:
                    return STATE_EXPIRING;
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            LOG.i(String.format("Failed to parse Curve Card status: %s", status));
        }

        return status;
    }

    /**
     * Determines at runtime whether the card can be activated
     */
    public Boolean canActivateCard() {
        // Only "dispatched" gives true. A String switch throws NullPointerException when status is
        // null.
        switch (status) {
            case STATE_DISPATCHED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Gson matches the lower-case JSON names to these constants. UNKNOWN has no serialized name,
     * so it matches only the text "UNKNOWN", and any unlisted value deserializes to null rather
     * than UNKNOWN.
     */
    public static enum Tier {
        @SerializedName("blue") BLUE,
        @SerializedName("black") BLACK,
        @SerializedName("metal") METAL,
        @SerializedName("samsung") SAMSUNG,
        @SerializedName("x") X,
        @SerializedName("legacy") LEGACY,

        UNKNOWN;
    }
}
