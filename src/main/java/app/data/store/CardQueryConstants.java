/*
 * Mutable public selection strings, projections and argument arrays used for card queries through
 * a content resolver.
 */
package app.data.store;

import com.britenix.curve.v2.wallet.entities.VerificationStatus;

/**
 * SQL queries and projections for contentResolver calls related to card details.
 */
public abstract class CardQueryConstants {

    /**
     * Four placeholders: two excluded card types, then two excluded statuses. VERIFIED_STATUS_ARGS
     * has four entries in that same order.
     */
    public static String NON_FAILED_CARD_SELECTION =
            "card.deleted != 1 AND card.type != ? AND card.type != ? AND card.status != ? AND card.status != ?";
    public static String[] VERIFIED_STATUS_ARGS = new String[]{
            "curve-card", "rewards-account",
            VerificationStatus.VERIFIED.toString(), "VERIFIED"
    };

    public static String[] CURVE_ID_COLUMNS = new String[]{
            "curve_id"
    };

    public static String[] VERIFIED_REWARDS_ARGS = new String[]{
            "1", "curve-card", "rewards-account",
            "VERIFIED"
    };

    /**
     * Four placeholders in order: the user id, two excluded types and the required status.
     * VERIFIED_CARD_ARGS matches this order.
     */
    public static String ACTIVE_CARD_SELECTION =
            "card.user_id = ? AND card.deleted != 1 AND card.type != ? AND card.type != ? AND card.status = ?";

    public static String[] CURVE_ID_PROJECTION = new String[]{"curve_id"};

    public static String[] VERIFIED_CARD_ARGS = new String[]{"1",
            "curve-card", "rewards-account",
            "VERIFIED"
    };
}
