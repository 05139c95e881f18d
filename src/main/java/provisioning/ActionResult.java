package provisioning;

/** The cardholder's answer to an {@link ActionPrompt}, handed on to the next provisioning step. */
public interface ActionResult {
}
