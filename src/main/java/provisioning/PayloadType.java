package provisioning;

/** What the bytes of a {@link CardPayload} hold. */
public enum PayloadType {
    CARDDATA
}
