package provisioning;

/**
 * Callback interface without members.
 */
public interface ActivationCallback {
}
