package app.data.store;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import com.britenix.curve.content.CurveContract;

/**
 * Factories for card-related content loaders.
 */
public abstract class CardLoaders {

    public static final String[] CARD_ID_COLUMN = {"card.curve_id"};
    /**
     * The user id is passed as the string "1", the form selection arguments take.
     */
    public static final String USER_ID_ARG = String.valueOf(1);

    public static final String[] REWARDS_CARD_ARGS = new String[]{
            USER_ID_ARG, "curve-card",
            "rewards-account"};

    public static final String[] VERIFIED_REWARDS_ARGS = new String[]{
            USER_ID_ARG, "curve-card",
            "rewards-account", "VERIFIED"};

    /**
     * Same array instance as VERIFIED_REWARDS_ARGS, so changing an element of one changes both.
     */
    public static final String[] VERIFIED_REWARDS_ALIAS_ARGS = VERIFIED_REWARDS_ARGS;

    /**
     * Create a verified Curve card id loader.
     *
     * @param context The context.
     * @return The loader.
     */
    public static CursorLoader createCardLoader(Context context) {
        // The four placeholders bind in order to "1" for user._id, then "curve-card" and
        // "rewards-account" for the excluded types, then "VERIFIED" for card.status.
        // mobile_verified is matched as a literal.
        return new CursorLoader(
                context,
                CurveContract.UserCardEntry.buildItemUri(1L),
                CARD_ID_COLUMN,
                "user._id = ? AND card.type != ? AND card.type != ? AND card.status = ? AND user.mobile_verified = 1",
                VERIFIED_REWARDS_ALIAS_ARGS,
                null);
    }

    /**
     * Determine whether a Curve card is stored locally.
     *
     * @param context The context.
     * @return {@code true} if a Curve card is stored.
     */
    public static boolean hasCurveCard(Context context) {
        boolean hasCurveCard = false;

        // The three placeholders bind to "1", "curve-card" and "rewards-account". Any matching row
        // gives true; a null cursor gives false.
        Cursor cursor = context.getContentResolver().query(
                CurveContract.UserCardEntry.buildItemUri(1L),
                CARD_ID_COLUMN,
                "user._id = ? AND card.type != ? AND card.type != ?",
                REWARDS_CARD_ARGS,
                null);

        if (cursor != null) {
            hasCurveCard = cursor.moveToFirst();
            cursor.close();
        }
        return hasCurveCard;
    }
}
