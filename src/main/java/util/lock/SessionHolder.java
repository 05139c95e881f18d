/*
 * Pairs a ServiceConfig with a SecureEnvelope. Its int and object getters read straight from the
 * config on every call, with nothing cached.
 */
package util.lock;

import sdk.payment.token.CardStatus;
import util.collect.RuntimeMethodMarker;

public final class SessionHolder {

    private final ServiceConfig channel;
    private final SecureEnvelope envelope;

    public SessionHolder(final ServiceConfig channel, final SecureEnvelope envelope) {
        this.channel = channel;
        this.envelope = envelope;
    }

    /**
     * Returns the config's bottom bound. A null channel makes this and the other config-backed
     * getters throw NullPointerException.
     */
    public int getStatusCode() {
        return channel.getBottomBound();
    }

    public int getLength() {
        return channel.getTopBound();
    }

    public int getFlags() {
        return channel.getLeftBound();
    }

    @RuntimeMethodMarker
    public SecureEnvelope getEnvelope() {
        // Returns the stored reference itself, not a copy.
        return envelope;
    }

    public ServiceConfig getChannel() {
        return channel;
    }

    public CardResponse getResponse() {
        return channel.getHandler();
    }

    public CardStatus getKeyInfo() {
        return channel.getRequest();
    }
}
