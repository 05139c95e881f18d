package provisioning;

/** The identity-verification methods offered when a card needs extra verification. */
public interface IdvMethod {
}
