/*
 * Reads the stored card row whose curve id is 1 through a content resolver and returns it as a
 * CurveCard. The first cursor row goes through PaymentMethodConverter, is serialised to JSON with
 * Gson, and is then parsed back by ReceiptUtils into a CurveCard. The query uses the converter's
 * own projection rather than CARD_PROJECTION.
 */
package app.data.store;

import android.content.ContentResolver;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.converter.PaymentMethodConverter;
import com.britenix.curve.data.CurveCard;

import app.currency.ReceiptUtils;

/**
 * Read queries shared by card-related stores.
 */
public abstract class CardQueries {

    public static final String[] CARD_PROJECTION = {
            "status",
            "last4_digits",
            "expiry",
            "image_id"
    };

    public static final String[] ACTIVE_CARD_ARGS = new String[]{
            String.valueOf(1), "curve-card"
    };

    public static final String[] DISPATCHED_CARD_ARGS = new String[]{
            String.valueOf(1), "curve-card", "dispatched"
    };

    /**
     * Read the active Curve card from local storage.
     *
     * @param contentResolver The content resolver.
     * @return The card, or {@code null} if none is stored.
     */
    @WorkerThread
    public static CurveCard getActiveCard(@NonNull ContentResolver contentResolver) {
        CurveCard card = null;

        // Matches card.curve_id against the string "1". The resolver may return no cursor, so the
        // result starts as null.
        Cursor cardCursor = contentResolver.query(CurveContract.CardEntry.CONTENT_URI,
                PaymentMethodConverter.CARD_PROJECTION,
                "card.curve_id = ?",
                new String[]{String.valueOf(1)},
                null);
        if (cardCursor != null) {
            if (cardCursor.moveToFirst()) {
                // Converts only the first row, and the JSON round trip turns the converter's
                // result into a CurveCard instance.
                String json = new Gson().toJson(PaymentMethodConverter.fromCursor(contentResolver, cardCursor));
                card = ReceiptUtils.convert(json, CurveCard.class);
            }
            // Closed whenever it is non-null, whether or not a row was found. With no cursor or no
            // rows the method returns null.
            cardCursor.close();
        }
        return card;
    }
}
