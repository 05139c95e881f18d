/*
 * String-keyed store of CacheEntry values: load, store or remove one key, or clear everything.
 */
package net.dralafen;

import java.io.IOException;

import cachedata.CacheEntry;

public interface ResponseCache {

    CacheEntry load(String key) throws IOException, CloneNotSupportedException;

    void clearAll();

    CacheEntry store(CacheEntry entry, String key);

    void remove(String key);
}
