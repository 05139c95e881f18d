package app.data.store;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.converter.PaymentMethodConverter;
import com.britenix.curve.data.CurveCard;
import com.britenix.curve.data.PaymentMethod;

/**
 * Helpers for persisting payment methods and tracking the user's selected method.
 */
public abstract class PaymentMethodStore {

    /** Resolve a display name; bank cards take the name derived from their card number. */
    public static String resolveDisplayName(@NonNull String paymentMethodType, @Nullable String cardNumber) {
        // Only the exact type "bank-card" goes through AuthState. Every other type is returned
        // unchanged as the name.
        return "bank-card".equals(paymentMethodType) ?
                AuthState.fromCardNumber(cardNumber).toString() : paymentMethodType;
    }

    /**
     * Returns 0 when pm is null or converts to no values. An _id of 0 marks a new row: the
     * generated id is written back to pm so a later save updates that row.
     */
    @WorkerThread
    public static long savePaymentMethod(@Nullable PaymentMethod pm, ContentResolver contentResolver) {
        long id = 0;
        if (pm != null) {
            final ContentValues cv = PaymentMethodConverter.toContentValues(pm, contentResolver);
            if (cv != null && cv.size() != 0) {
                if (0 == pm._id) {
                    final Uri uri = contentResolver.insert(CurveContract.CardEntry.CONTENT_URI, cv);
                    id = ContentUris.parseId(uri);
                    pm._id = id;
                } else {
                    id = pm._id;
                    // _id is a long, so concatenating it needs no quoting.
                    contentResolver.update(CurveContract.CardEntry.CONTENT_URI,
                            cv, "_id = " + pm._id, null);
                }
            }
        }
        return id;
    }

    /**
     * Save a Curve card, or remove the current one when {@code card} is {@code null}.
     *
     * @param card The card to save, or {@code null} to clear.
     * @param convertHappyPathStates Whether a dispatched card should be stored as needing activation.
     * @param contentResolver The content resolver.
     * @return The card row id, or 0 if removed/not saved.
     */
    @WorkerThread
    public static long saveCurveCard(@Nullable CurveCard card, boolean convertHappyPathStates,
                                     ContentResolver contentResolver) {
        long id;
        if (card == null) {
            id = 0;
            contentResolver.delete(CurveContract.CardEntry.CONTENT_URI,
                    "curve_id = ? AND user_id = ?",
                    new String[]{String.valueOf(1), String.valueOf(1)});
        } else {
            // Every saved card is pinned to user 1 and curve id "1". That is the same pair the
            // null branch deletes and getActiveCard reads.
            card._userId = 1L;
            card.id = String.valueOf(1);
            // Rewriting status changes the caller's card object, not only the stored row.
            if (convertHappyPathStates && "dispatched".equals(card.status)) {
                card.status = "nonperso needs activate";
            }
            id = savePaymentMethod(card, contentResolver);
        }
        return id;
    }

    /**
     * Record the user's selected payment method type.
     *
     * @param contentResolver The content resolver.
     * @param currentPaymentMethod The selected payment method type, or {@code null}.
     */
    @WorkerThread
    public static void setCurrentPaymentMethod(@NonNull ContentResolver contentResolver,
                                               @Nullable String currentPaymentMethod) {
        final ContentValues cv = new ContentValues();
        // Both null and "" are stored as SQL NULL.
        if (TextUtils.isEmpty(currentPaymentMethod)) {
            cv.putNull("current_payment_method");
        } else {
            cv.put("current_payment_method", currentPaymentMethod);
        }
        contentResolver.update(CurveContract.UserEntry.CONTENT_URI,
                cv, "user._id = 1", null);
    }
}
