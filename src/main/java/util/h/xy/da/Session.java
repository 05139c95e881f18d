package util.h.xy.da;

import java.util.List;

/** An open session on one of the SDK's key-value stores: its keys, the stored value of a key, writes and commit. */
public interface Session {

    /** The keys of every stored entry. */
    List readAll() throws StorageException;

    /** The stored value of the key, in the form another store takes it. */
    byte[] transform(byte[] key) throws StorageException;

    void writePair(byte[] key, byte[] value) throws StorageException;

    void commit() throws StorageException;

    boolean isOpen() throws StorageException;
}
