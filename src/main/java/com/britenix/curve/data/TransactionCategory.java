/*
 * Spending categories keyed by integer codes, which Gson reads as strings through @SerializedName.
 * fromValue and fromValueStr turn a number into a constant. getDisplayLabelId and getTextColourId
 * map the raw int straight to a string or colour resource. The int-based mappings treat any
 * unknown code like 5.
 */
package com.britenix.curve.data;

import android.content.Context;

import com.zalvetec.gbit.R;
import com.google.gson.annotations.SerializedName;

public enum TransactionCategory {
    /**
     * Declaration order puts codes 6 and 5 last, so ordinal() and values() order do not follow the
     * codes.
     */
    @SerializedName("0")
    CrvFoodAndDrink(0),
    @SerializedName("1")
    CrvTravel(1),
    @SerializedName("2")
    CrvTransport(2),
    @SerializedName("3")
    CrvEntertainment(3),
    @SerializedName("4")
    CrvHealth(4),
    @SerializedName("7")
    CrvShopping(7),
    @SerializedName("8")
    CrvBusinessServices(8),
    @SerializedName("9")
    CrvBills(9),
    @SerializedName("10")
    CrvGroceries(10),
    @SerializedName("6")
    CrvCash(6),
    @SerializedName("5")
    CrvGeneral(5);

    private final int value;

    TransactionCategory(int value) {
        this.value = value;
    }

    /**
     * @return Returns the internal constant value
     */
    public int getValue() {
        return this.value;
    }

    /**
     * @return Returns the relevant Category for the integer value passed in, otherwise CrvGeneral if the value is unrecognised
     */
    public static TransactionCategory fromValue(int value) {
        // A linear scan over the eleven constants. For example, 7 returns CrvShopping, while 11 or
        // -1 finds no match and keeps the CrvGeneral default.
        TransactionCategory result = CrvGeneral; // default value

        for (TransactionCategory category : TransactionCategory.values()) {
            if (category.value == value) {
                result = category;
                break;
            }
        }

        return result;
    }

    public static TransactionCategory fromValueStr(String value) {
        // Null or non-numeric text returns null, because parseInt throws NumberFormatException. A
        // numeric but unknown code such as "42" returns CrvGeneral.
        TransactionCategory returnValue = null;
        try {
            int intValue = Integer.parseInt(value);
            returnValue = TransactionCategory.fromValue(intValue);
        } catch (NumberFormatException e) {
            // Not a number: leave returnValue null.
        }
        return returnValue;
    }

    public static String getDisplayLabel(Context context, int intValue) {
        int labelResId = getDisplayLabelId(intValue);
        // context must be non-null. The resource comes from getDisplayLabelId, so an unknown int
        // shows the general label.
        return context.getString(labelResId);
    }

    public static int getDisplayLabelId(int intValue) {
        // Resource keys do not always match the constant names: 0 (CrvFoodAndDrink) uses
        // category_eating_out and 6 (CrvCash) uses category_finance. default sits above case 5, so
        // any unknown int falls through to the general label.
        switch (intValue) {
            case 0:
                return R.string.category_eating_out;
            case 1:
                return R.string.category_travel;
            case 2:
                return R.string.category_transport;
            case 3:
                return R.string.category_entertainment;
            case 10:
                return R.string.category_groceries;
            case 4:
                return R.string.category_health;
            case 7:
                return R.string.category_shopping;
            case 9:
                return R.string.category_bills;
            case 6:
                return R.string.category_finance;
            case 8:
                return R.string.category_services;
            default:
            case 5:
                return R.string.category_general;
        }
    }

    public static int getTextColourId(int intValue) {
        // Colours come from com.zalvetec.R, while labels come from com.zalvetec.gbit.R. Unknown ints
        // share the grey of 5.
        switch (intValue) {
            case 0:
                return com.zalvetec.R.color.category_purple;
            case 1:
                return com.zalvetec.R.color.category_violet;
            case 2:
                return com.zalvetec.R.color.category_teal;
            case 3:
                return com.zalvetec.R.color.category_amber;
            case 4:
                return com.zalvetec.R.color.category_green;
            case 7:
                return com.zalvetec.R.color.category_pink;
            case 8:
                return com.zalvetec.R.color.category_marine;
            case 9:
                return com.zalvetec.R.color.category_blue;
            case 10:
                return com.zalvetec.R.color.category_coral;
            case 6:
                return com.zalvetec.R.color.category_lime;
            default:
            case 5:
                return com.zalvetec.R.color.category_grey;
        }
    }
}
