package wallet;

/** Whether the device is enrolled with the wallet's provisioning service. */
public enum ServiceConfig {
    ENROLLMENT_NEEDED, ENROLLMENT_IN_PROGRESS, ENROLLMENT_COMPLETE
}
