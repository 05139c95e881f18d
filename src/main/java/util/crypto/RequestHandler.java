package util.crypto;

/** One link of a {@link HandlerChain}: answers the handler that takes the payload, or null to pass it on. */
public interface RequestHandler {
    RequestHandler handle(BytePayload data);
}
