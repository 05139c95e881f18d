package app.data.store;

import android.content.ContentResolver;
import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.zalvetec.gbit.model.Limits;
import com.zalvetec.gbit.model.SwitchOptions;
import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.converter.CardOptionConverter;
import com.britenix.curve.content.converter.LimitsConverter;

/**
 * Write operations for switch options and card limits.
 */
public abstract class CardWriter {

    /**
     * Delete the switch options stored for a transaction.
     *
     * @param contentResolver The content resolver.
     * @param cardTransactionCurveId The transaction id.
     */
    public static void deleteByTransactionId(@NonNull ContentResolver contentResolver,
                                             @NonNull String cardTransactionCurveId) {
        // Removes every switch-option row for this transaction id. No matching rows leaves the
        // table unchanged.
        contentResolver.delete(
                CurveContract.SwitchOptionEntry.CONTENT_URI,
                "transaction_curve_id = ?",
                new String[]{cardTransactionCurveId});
    }

    /**
     * Insert card limits.
     *
     * @param contentResolver The content resolver.
     * @param limits The limits to insert.
     */
    public static void insertLimits(@NonNull ContentResolver contentResolver, @NonNull Limits limits) {
        // Each call inserts a new row. Existing limit rows are not removed here.
        ContentValues cv = LimitsConverter.toContentValues(limits);
        contentResolver.insert(CurveContract.GbitLimitEntry.CONTENT_URI, cv);
    }

    /**
     * Insert switch options.
     *
     * @param contentResolver The content resolver.
     * @param cardTransactionCurveId The transaction id.
     * @param switchOptions The switch options.
     */
    public static void insertSwitchOptions(@NonNull ContentResolver contentResolver,
                                           @NonNull String cardTransactionCurveId,
                                           @NonNull SwitchOptions switchOptions) {
        // bulkInsert writes all converted rows in one call. Nothing here removes earlier rows for
        // the transaction, so replacing options takes deleteByTransactionId first.
        ContentValues[] cvs = CardOptionConverter.toContentValuesArray(cardTransactionCurveId, switchOptions);
        contentResolver.bulkInsert(CurveContract.SwitchOptionEntry.CONTENT_URI, cvs);
    }
}
