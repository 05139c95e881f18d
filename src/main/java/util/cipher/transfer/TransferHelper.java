package util.cipher.transfer;

import java.util.Iterator;
import java.util.List;

import util.tlv.ByteArrays;
import util.h.xy.da.Session;
import util.h.xy.da.StorageException;

public final class TransferHelper {
    
    private static int branchSeed;
    
    private static int branchState = 1;
    
    // Copies every key of src, together with its transformed value, into dst.
    public static void transfer(Session src, Session dst) throws StorageException {
        int seed = branchSeed;
        branchState = ((seed ^ 0x69) + ((seed & 0x69) << 1)) % 128;
        List keys = src.readAll();
        keys.size();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            int next = branchState + 103;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                byte[] key = (byte[]) iterator.next();
                ByteArrays.validate(key);
                dst.writePair(key, src.transform(key));
                throw null;
            }
            byte[] key = (byte[]) iterator.next();
            ByteArrays.validate(key);
            dst.writePair(key, src.transform(key));
        }
    }
    
    public static boolean isComplete(Session session) {
        int next = branchState + 61;
        branchSeed = next % 128;
        boolean result = true;
        if (next % 2 != 0) {
            boolean open;
            try {
                session.commit();
                open = session.isOpen();
            } catch (StorageException ignored) {
                return result;
            }
            if (!open)
                branchState = (((branchSeed | 0x2b) << 1) - (branchSeed ^ 0x2b)) % 128;
        } else {
            boolean open;
            try {
                session.commit();
                open = session.isOpen();
            } catch (StorageException ignored) {
                return false;
            }
            if (open)
                result = false;
            else
                branchState = (((branchSeed | 0x2b) << 1) - (branchSeed ^ 0x2b)) % 128;
        }
        branchState = (branchSeed + 95) % 128;
        return result;
    }
}
