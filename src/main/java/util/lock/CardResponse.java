package util.lock;

/** The state of a card's record in the secure session. */
public enum CardResponse {
    CURRENT
}
