/*
 * Abstract class with no members, serving only as a common supertype.
 */
package util.cache;

public abstract class CacheLoaderBase {
}
