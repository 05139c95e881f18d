/*
 * Empty abstract class; it only gives subclasses a shared base type.
 */
package util.cache;

public abstract class CacheKeyBase {
}
