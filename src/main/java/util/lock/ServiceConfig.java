package util.lock;

import sdk.payment.token.CardStatus;

/**
 * The state of a secure-session channel as a command left it: status code, length and flags of the
 * answer (its bottom, top and left bounds), the card record's state and the card's status.
 */
public final class ServiceConfig {

    private final int bottomBound;
    private final int topBound;
    private final int leftBound;
    private final CardResponse handler;
    private final CardStatus request;

    public ServiceConfig(int statusCode, int length, int flags, CardResponse recordState, CardStatus cardStatus) {
        this.bottomBound = statusCode;
        this.topBound = length;
        this.leftBound = flags;
        this.handler = recordState;
        this.request = cardStatus;
    }

    public int getBottomBound() {
        return bottomBound;
    }

    public int getTopBound() {
        return topBound;
    }

    public int getLeftBound() {
        return leftBound;
    }

    public CardResponse getHandler() {
        return handler;
    }

    public CardStatus getRequest() {
        return request;
    }
}
