/*
 * Declares local storage access in which each call takes a StorageRequest and most also take a
 * table name. Rows go in as ContentValues, readAll returns a map from string to bytes, and work
 * can be bracketed by beginTransaction and endTransaction.
 */
package util.storage;

import android.content.ContentValues;

import java.util.Map;

/**
 * @brief The client that manages the local storage.
 *
 */
public interface Storage {
    void beginTransaction(final StorageRequest request) throws StorageException;
    void endTransaction(final StorageRequest request) throws StorageException;
	void insert(final StorageRequest request, final String table,
	        final ContentValues values) throws StorageException;
	void update(final StorageRequest request, final String table,
	        final ContentValues values) throws StorageException;
    boolean delete(final StorageRequest request, final String table) throws StorageException;
    Map<String, byte[]> readAll(final StorageRequest request, final String table)
			throws StorageException;
	boolean tableExists(final StorageRequest request, final String table) throws StorageException;
}
