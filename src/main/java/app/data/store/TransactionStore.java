package app.data.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.converter.TransactionConverter;
import com.britenix.curve.data.Transaction;

/**
 * Updates for stored transactions.
 */
public abstract class TransactionStore {

    /**
     * Update fees for an existing transaction.
     *
     * @param context The content resolver holder.
     * @param txn The transaction with fees.
     */
    @WorkerThread
    public static void updateTransaction(@NonNull Context context, @NonNull Transaction txn) {
        // Only fee columns are written. If no row has this id, nothing is inserted.
        final ContentValues cv = TransactionConverter.feesToContentValues(txn);
        final ContentResolver contentResolver = context.getContentResolver();
        contentResolver.update(CurveContract.CardTransactionEntry.CONTENT_URI,
                cv,
                "transaction_id = ? ",
                new String[]{txn.id});
    }

    /**
     * Update an existing transaction from a domain transaction.
     *
     * @param context The content resolver holder.
     * @param txn The domain transaction.
     */
    @WorkerThread
    public static void updateTransactionEntity(@NonNull Context context,
                                               @NonNull com.zalvetec.domain.entity.transaction.Transaction txn) {
        final ContentValues cv = TransactionConverter.fromDomainTransaction(txn);
        final ContentResolver contentResolver = context.getContentResolver();
        contentResolver.update(CurveContract.CardTransactionEntry.CONTENT_URI,
                cv,
                "transaction_id = ? ",
                new String[]{txn.getLegacyId()});
    }

    /**
     * Save a transaction, inserting it if no stored row was updated.
     *
     * @param context The content resolver holder.
     * @param txn The transaction.
     */
    @WorkerThread
    public static void saveTransaction(@NonNull Context context, @NonNull Transaction txn) {
        final ContentResolver contentResolver = context.getContentResolver();
        final ContentValues txnCV = TransactionConverter.toContentValues(context, txn);

        int updated = contentResolver.update(CurveContract.CardTransactionEntry.CONTENT_URI,
                txnCV,
                "transaction_id = ?",
                new String[]{txn.id});

        // An update count of 0 means no row has this id, so the same values are inserted instead.
        if (updated == 0) {
            contentResolver.insert(CurveContract.CardTransactionEntry.CONTENT_URI, txnCV);
        }
    }

    /**
     * Update whether the receipt exists in the database.
     *
     * @param contentResolver the content resolver.
     * @param txnId transaction id.
     * @param hasReceipt {@code true} if receipt exists in the database.
     */
    public static void setHasReceipt(ContentResolver contentResolver, String txnId, boolean hasReceipt) {
        // Capacity 2 fits the two values put. Setting the receipt flag also clears
        // status_changing.
        final ContentValues cv = new ContentValues(2);
        cv.put("has_receipt", hasReceipt ? 1 : 0);
        cv.putNull("status_changing");
        contentResolver.update(CurveContract.CardTransactionEntry.CONTENT_URI,
                cv,
                "transaction_id = ?",
                new String[]{txnId});
    }

    /**
     * Mark a transaction as needing to be settled.
     *
     * @param contentResolver the content resolver.
     * @param txnId transaction id.
     * @param cardCurveId The transaction curve card id, may be {@code null} to leave unchanged.
     */
    public static void markNeedsSettle(ContentResolver contentResolver, String txnId, @Nullable String cardCurveId) {
        // Capacity 4 covers the most values put.
        final ContentValues cv = new ContentValues(4);
        cv.put("needs_settle", 1);
        // A null or empty card id leaves the stored card_curve_id as it was.
        if (!TextUtils.isEmpty(cardCurveId)) {
            cv.put("card_curve_id", cardCurveId);
        }
        // extra_label and status_changing are cleared whenever a settle is marked.
        cv.putNull("extra_label");
        cv.putNull("status_changing");
        contentResolver.update(CurveContract.CardTransactionEntry.CONTENT_URI,
                cv,
                "transaction_id = ?",
                new String[]{txnId});
    }

    /**
     * Stores 1 or 0. Unlike the methods above, false is written as 0, not NULL.
     */
    public static void setStatusChanging(ContentResolver contentResolver, String txnId, boolean statusChanging) {
        final ContentValues cv = new ContentValues(1);
        cv.put("status_changing", statusChanging ? 1 : 0);
        contentResolver.update(CurveContract.CardTransactionEntry.CONTENT_URI,
                cv,
                "transaction_id = ?",
                new String[]{txnId});
    }
}
