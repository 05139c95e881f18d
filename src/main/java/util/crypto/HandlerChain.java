/*
 * Asks each RequestHandler in list order to handle a payload and returns the first non-null
 * result, or null when all return null or the list is empty.
 */
package util.crypto;

import java.util.Iterator;
import java.util.List;

public final class HandlerChain {
    private final List<RequestHandler> handlers;

    public HandlerChain(List<RequestHandler> handlers) {
        this.handlers = handlers;
    }

    public RequestHandler resolve(BytePayload data) {
        Iterator<RequestHandler> iterator = this.handlers.iterator();

        RequestHandler current;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            RequestHandler handler = iterator.next();
            current = handler.handle(data);
        } while (current == null);

        return current;
    }
}
