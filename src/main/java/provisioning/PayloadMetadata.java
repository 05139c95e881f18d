package provisioning;

/** Metadata that may come with a {@link CardPayload}. */
public interface PayloadMetadata {
}
