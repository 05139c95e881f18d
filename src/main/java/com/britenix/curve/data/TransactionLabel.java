/*
 * Transaction labels keyed by integer codes 0 to 10. Gson maps the JSON code to a constant through
 * @SerializedName and gives null for a code it does not list. fromValue converts an int with
 * CrvTransaction_Undefined as the fallback, and getDisplayLabel converts an int to localized text.
 */
package com.britenix.curve.data;

import android.content.Context;

import com.zalvetec.gbit.R;
import com.google.gson.annotations.SerializedName;

public enum TransactionLabel {
    @SerializedName("0")
    CrvTransaction_Undefined(0),
    @SerializedName("1")
    CrvTransaction_ATM(1),
    @SerializedName("2")
    CrvTransaction_Recurring(2),
    @SerializedName("3")
    CrvTransaction_Refund(3),
    @SerializedName("4")
    CrvTransaction_Refunded(4),
    @SerializedName("5")
    CrvTransaction_Pending(5),
    @SerializedName("6")
    CrvTransaction_Cancelled(6),
    @SerializedName("7")
    CrvTransaction_TopUp(7),
    @SerializedName("8")
    CrvTransaction_P2P_Rejected(8),
    @SerializedName("9")
    CrvTransaction_P2P_Expired(9),
    @SerializedName("10")
    CrvTransaction_Declined(10);

    private final int value;

    TransactionLabel(int value) {
        this.value = value;
    }

    /**
     * @return Returns the internal constant value
     */
    public int getValue() {
        return this.value;
    }

    /**
     * @return Returns the relevant label for the integer value passed in, otherwise CrvTransaction_Undefined if the value is unrecognised
     */
    public static TransactionLabel fromValue(int intValue) {
        // Unknown codes such as 11 return CrvTransaction_Undefined, the same result as code 0.
        TransactionLabel returnValue = CrvTransaction_Undefined;

        for (TransactionLabel label : TransactionLabel.values()) {
            if (label.value == intValue) {
                returnValue = label;
                break;
            }
        }

        return returnValue;
    }

    /**
     * context is only used for codes 1 to 10, so it must be non-null for those. Any other code
     * never touches it.
     */
    public static String getDisplayLabel(Context context, int intValue) {
        // Code 0 has no case and the switch has no default, so 0 and any unknown code return this
        // empty string rather than a label.
        String returnValue = "";

        switch (intValue) {
            case 1:
                returnValue = context.getString(R.string.CrvTransaction_ATM);
                break;
            case 2:
                returnValue = context.getString(R.string.CrvTransaction_Recurring);
                break;
            case 3:
                returnValue = context.getString(R.string.CrvTransaction_Refund);
                break;
            case 4:
                returnValue = context.getString(R.string.CrvTransaction_Refunded);
                break;
            case 5:
                returnValue = context.getString(R.string.CrvTransaction_Pending);
                break;
            case 6:
                returnValue = context.getString(R.string.CrvTransaction_Cancelled);
                break;
            case 7:
                // The resource is named CrvTransaction_Topup with a lower-case p, unlike the
                // constant CrvTransaction_TopUp.
                returnValue = context.getString(R.string.CrvTransaction_Topup);
                break;
            case 8:
                returnValue = context.getString(R.string.CrvTransaction_P2P_Rejected);
                break;
            case 9:
                returnValue = context.getString(R.string.CrvTransaction_P2P_Expired);
                break;
            case 10:
                returnValue = context.getString(R.string.CrvTransaction_Declined);
                break;
        }

        return returnValue;
    }
}
