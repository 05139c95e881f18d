package util.cache;

public abstract class CacheStoreBase {
}
