/*
 * Empty abstract class with no fields or methods; subclasses supply everything.
 */
package util.cache;

public abstract class CacheEntryBase {
}
