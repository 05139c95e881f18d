package util.payment.session2;

/** Device state the SDK refreshes before it tells the app about a transaction. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void prepare() {
    }
}
