package provisioning;

/**
 * ProvisioningMarker identification interface without members.
 */
public interface ProvisioningMarker {
}
