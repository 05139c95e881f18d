package app.data.store;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalvetec.setup.CurveData;
import com.britenix.curve.content.CurveContract;
import com.britenix.curve.content.converter.UserConverter;
import com.britenix.curve.data.CurveCard;
import com.britenix.curve.data.User;

import app.currency.ReceiptUtils;

/**
 * Reads and writes of the local user record.
 */
public abstract class UserStore {

    /**
     * Save the user.
     *
     * @param user The user.
     * @param contentResolver The content resolver.
     */
    @WorkerThread
    public static void saveUser(@NonNull User user,
                                @NonNull ContentResolver contentResolver) {
        // The stored row is read first so its product type can take precedence.
        final User oldUser = getUser(user.id, contentResolver);
        if (oldUser != null && oldUser.productType != null) {
            if (user.productType != null && !user.productType.equals(oldUser.getDesignId())) {
                oldUser.setDesignId(user.productType);
            }
            // When the stored user has a product type, it overrides the incoming one, so the saved
            // row keeps the stored value.
            user.productType = oldUser.productType;
        }

        final ContentValues cv = UserConverter.toContentValues(user, contentResolver);
        // _id is dropped so an insert lets the provider assign it and an update never rewrites the
        // key.
        cv.remove("_id");
        // An id of 0 marks a new user. The generated id is written back to user after the insert.
        if (0 == user.id) {
            final Uri uri = contentResolver.insert(CurveContract.UserEntry.CONTENT_URI, cv);
            user.id = ContentUris.parseId(uri);
        } else {
            contentResolver.update(CurveContract.UserEntry.CONTENT_URI,
                    cv, "_id = " + user.id, null);
        }
    }

    /**
     * Get a user.
     *
     * @param id The user id.
     * @param contentResolver The content resolver.
     * @return The user.
     */
    @WorkerThread
    public static User getUser(long id, @NonNull ContentResolver contentResolver) {
        User user = null;
        // The id is carried in the item URI, so no selection is given.
        Cursor cursor = contentResolver.query(CurveContract.UserEntry.buildItemUri(id),
                UserConverter.userProjection,
                null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                user = UserConverter.fromCursor(cursor, contentResolver);
            }
            cursor.close();
        }
        return user;
    }

    /**
     * Get the tier of a user.
     *
     * @param id The user id.
     * @param contentResolver The content resolver.
     * @return The user tier, or {@code UNKNOWN} if none is stored.
     */
    public static CurveCard.Tier getUserTier(long id, @NonNull ContentResolver contentResolver) {
        String t = null;
        Cursor cursor = contentResolver.query(CurveContract.UserEntry.buildItemUri(id),
                new String[]{"curve_tier"},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                t = cursor.getString(0);
            }
            cursor.close();
        }
        // valueOf throws IllegalArgumentException if the stored text is not a Tier constant name.
        // Only a missing row or NULL gives UNKNOWN.
        return t != null ? CurveCard.Tier.valueOf(t) : CurveCard.Tier.UNKNOWN;
    }

    @Nullable
    public static String getUserEmail(long id, @NonNull ContentResolver contentResolver) {
        // Stays null when the cursor is null or no row exists, before normalizing.
        String userEmail = null;
        Cursor cursor = contentResolver.query(CurveContract.UserEntry.buildItemUri(id),
                new String[]{"email"},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                userEmail = cursor.getString(0);
            }
            cursor.close();
        }
        return ReceiptUtils.normalize(userEmail);
    }

    /**
     * Obtain the user uid
     *
     * @param userId The user id.
     * @param contentResolver The content resolver.
     * @return user uid. May be null.
     */
    @Nullable
    public static String getUserUid(long userId, @NonNull ContentResolver contentResolver) {
        // Skips the credential check, so the uid is returned whenever the row exists.
        return getUserUidIfAuthorized(userId, contentResolver, false);
    }

    /**
     * Obtain the user uid if the user is authorized or authorization check is skipped
     *
     * @param userId            The user id.
     * @param contentResolver   The content resolver.
     * @param checkAuthorization Boolean field contains true if valid credentials authorized check is required
     * @return user uid if authorized or no check is required. May be null.
     */
    @Nullable
    public static String getUserUidIfAuthorized(long userId,
                                                @NonNull ContentResolver contentResolver,
                                                boolean checkAuthorization) {
        String uid = null;
        Cursor cursor = contentResolver.query(CurveContract.UserEntry.buildItemUri(userId),
                new String[]{"user.uid"},
                null, null, null);
        if (cursor != null) {
            // Credentials are checked only once a row exists. With the check on and invalid
            // credentials, uid stays null.
            if (cursor.moveToFirst() && (!checkAuthorization || CurveData.hasValidCredentials())) {
                uid = cursor.getString(0);
            }
            cursor.close();
        }
        return ReceiptUtils.normalize(uid);
    }
}
