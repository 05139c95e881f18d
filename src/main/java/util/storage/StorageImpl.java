package util.storage;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's local storage, kept in memory: each request's name names a store of tables, each table
 * maps a column to its bytes. A transaction is opened and closed per store.
 */
final class StorageImpl implements Storage {

    private final Map<String, Map<String, Map<String, byte[]>>> stores = new HashMap<>();
    private final Set<String> openTransactions = new HashSet<>();

    @Override
    public synchronized void beginTransaction(StorageRequest request) throws StorageException {
        if (!openTransactions.add(request.getName())) {
            throw new StorageException(request.getName());
        }
    }

    @Override
    public synchronized void endTransaction(StorageRequest request) throws StorageException {
        if (!openTransactions.remove(request.getName())) {
            throw new StorageException(request.getName());
        }
    }

    @Override
    public synchronized void insert(StorageRequest request, String table, ContentValues values) throws StorageException {
        Map<String, byte[]> rows = store(request).get(table);
        if (rows == null) {
            rows = new HashMap<>();
            store(request).put(table, rows);
        }
        put(rows, values);
    }

    @Override
    public synchronized void update(StorageRequest request, String table, ContentValues values) throws StorageException {
        Map<String, byte[]> rows = store(request).get(table);
        if (rows == null) {
            throw new StorageException(table);
        }
        put(rows, values);
    }

    @Override
    public synchronized boolean delete(StorageRequest request, String table) {
        return store(request).remove(table) != null;
    }

    @Override
    public synchronized Map<String, byte[]> readAll(StorageRequest request, String table) throws StorageException {
        Map<String, byte[]> rows = store(request).get(table);
        if (rows == null) {
            throw new StorageException(table);
        }
        Map<String, byte[]> copy = new HashMap<>();
        for (Map.Entry<String, byte[]> row : rows.entrySet()) {
            copy.put(row.getKey(), row.getValue().clone());
        }
        return copy;
    }

    @Override
    public synchronized boolean tableExists(StorageRequest request, String table) {
        return store(request).containsKey(table);
    }

    private Map<String, Map<String, byte[]>> store(StorageRequest request) {
        Map<String, Map<String, byte[]>> store = stores.get(request.getName());
        if (store == null) {
            store = new HashMap<>();
            stores.put(request.getName(), store);
        }
        return store;
    }

    private static void put(Map<String, byte[]> rows, ContentValues values) {
        for (String column : values.keySet()) {
            byte[] value = values.getAsByteArray(column);
            rows.put(column, value == null ? new byte[0] : value.clone());
        }
    }
}
