package setup;

/** Base of the SDK's service interfaces. */
public interface CacheLoaderHost {
}
