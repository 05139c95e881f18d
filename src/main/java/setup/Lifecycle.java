package setup;

/** Base of the SDK's components that are opened and closed with the wallet (the secure session). */
public interface Lifecycle {
}
