/*
 * Abstract base type declaring no members; all behavior comes from subclasses.
 */
package util.cache;

public abstract class CacheEvictionBase {
}
