package provisioning;

/**
 * Result of a provisioning request.
 */
public abstract class ProvisioningResult {
}
