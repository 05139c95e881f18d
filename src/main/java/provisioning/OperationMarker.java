package provisioning;

/**
 * Empty interface.
 */
public interface OperationMarker {}
