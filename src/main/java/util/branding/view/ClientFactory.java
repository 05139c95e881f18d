package util.branding.view;

/**
 * Factory for creating instances of various service.* components.
 */
public final class ClientFactory {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    public static service.CardProvider createPrimary() {
        // Creates the primary service.CardProvider instance.
        CardLoader loadCard = new CardLoader();

        int next = primaryCounter + 115;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return loadCard;
    }

    public static service.Session createSecondary() {
        // Creates the secondary service.Session instance.
        ActivationManager startActivation = new ActivationManager();

        primaryCounter = (secondaryCounter + 115) % 128;
        return startActivation;
    }

    public static service.Channel createTertiary() {
        // Creates the tertiary service.Channel instance.
        TransportC teardownTransport = new TransportC();

        primaryCounter = (secondaryCounter + 65) % 128;
        return teardownTransport;
    }
}
