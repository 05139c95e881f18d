/*
 * Maps payment method objects to card table rows and back. toContentValues picks the row type
 * string from the runtime class, checking BankCard, RewardsCard and CurveCard in that order, and
 * writes only the columns that type uses. fromCursor reverses this by reading the type column and
 * the positional columns of CARD_PROJECTION. Bank cards carry a billing address, stored through
 * AddressConverter, and an image option list, stored as a Gson JSON array. resolveStatus can
 * replace a bank card's status while a micro-charge is in progress.
 */
package com.britenix.curve.content.converter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.britenix.curve.data.BankCard;
import com.britenix.curve.data.CurveCard;
import com.britenix.curve.data.PaymentMethod;
import com.britenix.curve.data.RewardsCard;

import java.util.ArrayList;
import java.util.List;

import app.currency.ReceiptUtils;
import app.currency.SelectionArgs;

public abstract class PaymentMethodConverter {

    /**
     * fromCursor reads these columns by index, so inserting or reordering entries here shifts
     * every index it uses; for example, type is index 3 and can_be_activated is index 20.
     */
    public static final String[] CARD_PROJECTION = {
            "card._id",
            "card.user_id",
            "card.curve_id",
            "card.type",
            "card.currency_code",
            "card.card_name",
            "card.name_on_card",
            "card.expiry",
            "card.last4_digits",
            "card.first6_digits",
            "card.billing_address_id",
            "card.status",
            "card.image_id",
            "card.deleted",
            "card.image_options",
            "card.available_balance",
            "card.blocked_balance",
            "card.pending_balance",
            "card.gbp_conversion_rate",
            "card.email_receipt",
            "card.can_be_activated",
    };

    public static ContentValues toContentValues(final PaymentMethod paymentMethod, final ContentResolver resolver) {
        final ContentValues values = new ContentValues();

        if (paymentMethod != null) {
            // Columns shared by all types are set first; the branches below add the type-specific
            // ones.
            values.put("user_id", paymentMethod._userId);
            SelectionArgs.putNullable(values, "curve_id", paymentMethod.id);
            SelectionArgs.putNullable(values, "currency_code", paymentMethod.currency);

            values.put("email_receipt", paymentMethod.emailReceiptsEnabled ? 1 : 0);

            // At most one of these casts is used: the if-chain takes the first non-null in the
            // order bank, rewards, curve.
            final BankCard bankCard = ReceiptUtils.castOrNull(paymentMethod, BankCard.class);
            final RewardsCard rewardsCard = ReceiptUtils.castOrNull(paymentMethod, RewardsCard.class);
            final CurveCard curveCard = ReceiptUtils.castOrNull(paymentMethod, CurveCard.class);

            if (bankCard != null) {
                values.put("type", "bank-card");

                SelectionArgs.putNullable(values, "card_name", bankCard.cardName);
                SelectionArgs.putNullable(values, "name_on_card", bankCard.nameOnCard);
                SelectionArgs.putNullable(values, "expiry", bankCard.expirationDate);
                SelectionArgs.putNullable(values, "last4_digits", bankCard.last4Digits);
                SelectionArgs.putNullable(values, "first6_digits", bankCard.first6Digits);
                // The stored status may differ from the card's own status field; resolveStatus
                // decides which one is written.
                SelectionArgs.putNullable(values, "status", resolveStatus(bankCard.id, bankCard.status, bankCard.microchargeInProgress));
                SelectionArgs.putNullable(values, "image_id", bankCard.imageUrl);
                // A null or empty list becomes NULL in the column, which fromCursor then skips.
                SelectionArgs.putNullable(values, "image_options", serializeImageUrls(bankCard.imageOptionsUrls));

                values.put("deleted", bankCard.deleted ? 1 : 0);

                if (bankCard.billingAddress != null) {
                    // Upserting first gives the address an id, which is then stored as the link.
                    // This writes to the address table before the card row itself is inserted.
                    AddressConverter.upsertAddress(resolver, bankCard.billingAddress);
                    values.put("billing_address_id", bankCard.billingAddress.id);
                } else {
                    values.putNull("billing_address_id");
                }
            } else if (rewardsCard != null) {
                // Rewards rows get a fixed name, status and deleted flag regardless of the
                // object's own fields.
                values.put("type", "rewards-account");
                values.put("card_name", "Curve Cash");
                values.put("deleted", 0);
                values.put("status", "VERIFIED");
                values.put("gbp_conversion_rate", rewardsCard.gbpConversionRate);
                values.put("pending_balance", rewardsCard.pendingBalance);
                values.put("available_balance", rewardsCard.availableBalance);
                SelectionArgs.putNullable(values, "image_id", rewardsCard.imageUrl);
                values.put("blocked_balance", rewardsCard.blockedBalance);
            } else if (curveCard != null) {
                values.put("type", "curve-card");
                SelectionArgs.putNullable(values, "expiry", curveCard.expirationDate);
                SelectionArgs.putNullable(values, "last4_digits", curveCard.last4Digits);
                SelectionArgs.putNullable(values, "first6_digits", curveCard.first6Digits);
                SelectionArgs.putNullable(values, "status", curveCard.status);
                // For this type the image_id column holds the card colour, and fromCursor reads it
                // back into cardColor.
                SelectionArgs.putNullable(values, "image_id", curveCard.cardColor);
                values.put("can_be_activated", curveCard.canBeActivated ? 1 : 0);
            } else {
                // An unknown subclass still returns the shared columns set above, but without a
                // type.
                LOG.w("PaymentMethodConverter: Unknown PaymentMethod " + paymentMethod.getClass().toString());
            }
        }

        return values;
    }

    public static ContentValues[] toContentValuesArray(final List<PaymentMethod> cards, final ContentResolver resolver) {
        // A null list gives an empty array; otherwise there is one ContentValues per card, in list
        // order.
        ContentValues[] returnValues = new ContentValues[0];

        if (cards != null) {
            returnValues = new ContentValues[cards.size()];
            int index = 0;

            for (final PaymentMethod card : cards) {
                returnValues[index] = toContentValues(card, resolver);
                index++;
            }
        }
        return returnValues;
    }

    public static ArrayList<String> parseImageUrls(final String imageUrlsJson) {
        ArrayList<String> imageUrls = null;
        // Returns null for null or empty input and for malformed JSON; a parse failure is logged
        // rather than thrown.
        try {
            if (!TextUtils.isEmpty(imageUrlsJson)) {
                final Gson gson = new Gson();
                imageUrls = gson.fromJson(imageUrlsJson, new TypeToken<ArrayList<String>>() {
                }.getType());
            }
        } catch (JsonSyntaxException jse) {
            LOG.e("PaymentMethodConverter: Failed to parse JSON", jse);
        }
        return imageUrls;
    }

    public static String serializeImageUrls(final List<String> imageUrls) {
        String json = null;
        // An empty list serialises to null rather than "[]", so the column holds NULL for both a
        // null and an empty list.
        if (imageUrls != null && imageUrls.size() > 0) {
            final Gson gson = new Gson();
            json = gson.toJson(imageUrls);
        }
        return json;
    }

    public static PaymentMethod fromCursor(ContentResolver resolver, final Cursor cursor) {
        PaymentMethod card = null;

        if (cursor != null) {
            // Reads the current row without moving the cursor; a row id of 0 or less yields null.
            if (cursor.getLong(0) > 0) {
                final String type = cursor.getString(3);

                // Any type other than rewards-account or curve-card, including unknown ones, is
                // read back as a bank card.
                if ("rewards-account".equals(type)) {
                    final RewardsCard rewardsCard = new RewardsCard();
                    rewardsCard.availableBalance = cursor.getLong(15);
                    rewardsCard.blockedBalance = cursor.getLong(16);
                    rewardsCard.pendingBalance = cursor.getLong(17);
                    rewardsCard.gbpConversionRate = cursor.getLong(18);
                    card = rewardsCard;
                } else if ("curve-card".equals(type)) {
                    final CurveCard curveCard = new CurveCard();
                    curveCard.expirationDate = cursor.getString(7);
                    curveCard.last4Digits = cursor.getString(8);
                    curveCard.first6Digits = cursor.getString(9);
                    curveCard.status = cursor.getString(11);
                    curveCard.cardColor = cursor.getString(12);
                    curveCard.canBeActivated = 1 == cursor.getInt(20);
                    card = curveCard;
                } else {
                    final BankCard bankCard = new BankCard();
                    bankCard.nameOnCard = cursor.getString(6);
                    bankCard.expirationDate = cursor.getString(7);
                    bankCard.last4Digits = cursor.getString(8);
                    bankCard.first6Digits = cursor.getString(9);
                    bankCard.status = cursor.getString(11);
                    bankCard.imageUrl = cursor.getString(12);
                    bankCard.deleted = 1 == cursor.getInt(13);

                    if (!cursor.isNull(10)) {
                        // Each billing address costs one extra query by its stored id.
                        bankCard.billingAddress = AddressConverter.getAddressById(resolver, cursor.getLong(10));
                    }

                    if (!cursor.isNull(14)) {
                        bankCard.imageOptionsUrls = parseImageUrls(cursor.getString(14));
                    }

                    card = bankCard;
                }

                // Shared fields are filled after the type branch, whichever subclass was created.
                card._userId = cursor.getLong(1);
                card.id = cursor.getString(2);
                card.currency = cursor.getString(4);
                card.cardName = cursor.getString(5);
                card.emailReceiptsEnabled = 1 == cursor.getInt(19);
            }
        }

        return card;
    }

    public static String resolveStatus(final String cardId, final String status, boolean microChargeInProgress) {
        // Changes the status only when a micro-charge is in progress and the status is not
        // VERIFIED. For example, (PENDING, true) returns "microcharge in progress", while
        // (VERIFIED, true) and (PENDING, false) return the status unchanged.
        String result = status;

        if (microChargeInProgress) {
            if ("VERIFIED".equals(status)) {
                LOG.i(String.format("Card: %s status ACTIVE but has microchargeInProgress; leaving status unchanged", cardId));
            } else {
                LOG.i(String.format("Card: %s had status: %s changing to: %s", cardId, status, "microcharge in progress"));
                result = "microcharge in progress";
            }
        }

        return result;
    }
}
