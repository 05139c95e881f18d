/*
 * Builds native memory blocks for one native call and reads its results back. There are six kinds
 * of buffer: an int slot, an input byte buffer, an output int slot, an output byte buffer, an int
 * array buffer and a result slot. Each alloc method replaces its data block and stores the data's
 * address, or the address of a pointer block aimed at the data, XOR-transformed in a further
 * 8-byte block. readInt passes those transformed blocks to NativeCallJ and reads back the int
 * written into resultBuf, so the five input kinds must be allocated first. The dispose methods
 * free the blocks, and static counters shared by every instance are advanced by most methods.
 */
package util.nativeio;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.util.codec.LockStateD;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Not synchronized, and the counters are static, so instances used from several threads update the
 * same counters and steer each other's branches.
 */
public final class NativeIoBuffers {
    // lastState/nextState are rolling counters that drive the opaque branch checks below.
    private static char decodeKey1 = '\u2021';
    /**
     * Every update has the form (other + positive constant) % 128 and starts from 0 or 1, so both
     * counters stay in 0..127. Only the parity of the intermediate sum picks a branch or an
     * offset.
     */
    private static int lastState = 0;
    private static int nextState = 1;
    /**
     * decodeKey2 to decodeKey4, together with decodeKey1, are the four key words mixed into every
     * decodeString round.
     */
    private static char decodeKey2 = '\u8fb9';
    private static char decodeKey3 = '\ud879';
    private static char decodeKey4 = '\u1cb2';
    /**
     * intBuf holds the count from allocIntBuffer at offset 80. intBufAddr holds that slot's
     * absolute address after allocScrambledHigh, with no pointer block in between.
     */
    private NativeBlock intBuf = null;
    private NativeBlock intBufAddr = null;
    /**
     * Records the size last passed to allocByteInBuffer.
     */
    private int limit = 0;
    /**
     * The input byte group has three layers. byteBuf holds the data, byteBufAddr is an 8-byte
     * block pointing at the data, and byteBufPtr holds byteBufAddr's address XOR-transformed.
     */
    private NativeBlock byteBuf = null;
    private NativeBlock byteBufAddr = null;
    private NativeBlock byteBufPtr = null;
    /**
     * The output int group mirrors intBuf: a data slot plus its scrambled absolute address, made
     * by allocScrambledLow.
     */
    private NativeBlock intOutBuf = null;
    private NativeBlock intOutAddr = null;
    /**
     * The number of bytes readBytes copies out. It is set by allocByteOutBuffer before that method
     * allocates anything.
     */
    private int byteLength = 0;
    /**
     * The output byte group has the same three layers as the input byte group. Its last layer is
     * made by allocXorLongB.
     */
    private NativeBlock byteOutBuf = null;
    private NativeBlock byteOutPtr = null;
    private NativeBlock byteOutAddr = null;
    /**
     * The number of ints readInts returns. It is set by allocIntInBuffer.
     */
    private int intCount = 0;
    private NativeBlock intInBuf = null;
    private NativeBlock intInPtr = null;
    private NativeBlock intInAddr = null;
    /**
     * The result group is rebuilt on every successful readInt. readInt reads the native call's int
     * from resultBuf at offset 96.
     */
    private NativeBlock resultBuf = null;
    private NativeBlock resultPtrBuf = null;
    private NativeBlock resultAddr = null;


    // Stores the value XOR-scrambled byte by byte with a rolling key.
    private NativeBlock allocScrambledLow(long l) {
        // Splits the value into 8 little-endian bytes (JNA reports 8 for long and 4 for int). It
        // XORs each byte with the low byte of k, then sets k to (k << i | k >>> (31 - i)) times
        // the complement of the original byte. Each output byte therefore depends on the starting
        // key and on every earlier input byte. For i = 0 the shifts are 0 and 31, so k becomes (k
        // | k >>> 31) * ~b.
        NativeBlock buf = new NativeBlock(Native.getNativeSize(long.class));
        byte[] arr = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int i;
        lastState = (nextState + 57) % 128;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ++i) {
            int shift = i * 8;
            arr[i] = (byte) ((l & (0xFFL << shift)) >> shift);
        }
        int k = 1874714628;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ++i) {
            lastState = (nextState + 71) % 128;
            byte b = arr[i];
            arr[i] = (byte) (b ^ (k & 0xFF));
            k = ((k << (i % (Native.getNativeSize(int.class) * 8))) | 
                (k >>> ((Native.getNativeSize(int.class) * 8 - 1) - (i % (Native.getNativeSize(int.class) * 8))))) * (~(b & 0xFF));
        }
        // Reassembles the bytes little-endian. The & 0xFF keeps a negative byte from
        // sign-extending over the higher bytes.
        long result = 0;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ++i) {

            result = result | (((long) (arr[i] & 0xFF)) << (i * 8));
        }
        // The caller owns the returned block and frees it through NativeBlock.dispose in the
        // matching dispose method.
        buf.setLong(0, result);
        return buf;
    }
    // Stores the value XOR-scrambled byte by byte with a rolling key.
    private NativeBlock allocScrambledHigh(long l) {
        // Uses the same byte-wise scheme as allocScrambledLow with a different starting key.
        // allocIntBuffer uses it to transform the count slot's address.
        NativeBlock buf = new NativeBlock(Native.getNativeSize(long.class));
        byte[] arr = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int i;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            nextState = (lastState + 37) % 128;
            int shift = i * 8;
            arr[i] = (byte) ((l & (0xFFL << shift)) >> shift);
        }
        int k = 1032189231;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ++i) {
            byte b = arr[i];
            arr[i] = (byte) (b ^ (k & 0xFF));
            k = ((k << (i % (Native.getNativeSize(int.class) * 8))) | 
                (k >>> ((Native.getNativeSize(int.class) * 8 - 1) - (i % (Native.getNativeSize(int.class) * 8))))) * (~(b & 0xFF));
        }
        long result = 0;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            nextState = (lastState + 43) % 128;
            result = result | (((long) (arr[i] & 0xFF)) << (i * 8));
            
        }
        buf.setLong(0, result);
        return buf;
    }
    /**
     * Stores the value XORed with a fixed constant in an 8-byte block. XOR with the same constant
     * again restores the value. readInt uses it for the result pointer block's address.
     */
    private NativeBlock allocXorLong(long value) {
        NativeBlock buf = new NativeBlock(Native.getNativeSize(long.class));
        long key = 0x4198B703L;
        buf.setLong(0, value ^ key);
        int temp = nextState + 71;
        lastState = temp % 128;
        if (temp % 2 != 0) {
            int i = 51 / 0;
        }
        return buf;
    }
    /**
     * Same as allocXorLong with its own constant. allocIntInBuffer uses it for intInPtr's address.
     */
    private NativeBlock allocXorLongC(long value) {
        NativeBlock buf = new NativeBlock(Native.getNativeSize(long.class));
        long key = 0x25B31244L;
        buf.setLong(0, value ^ key);
        int temp = nextState + 35;
        lastState = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        return buf;
    }
    // Stores the value XOR-scrambled byte by byte with a rolling key.
    private NativeBlock allocXorLongB(long value) {
        // Splits and XORs the bytes with the same rolling-key scheme as allocScrambledLow,
        // starting from its own key. allocByteOutBuffer uses it for byteOutPtr's address.
        NativeBlock buf = new NativeBlock(Native.getNativeSize(long.class));
        byte[] arr = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int i;
        lastState = (nextState + 109) % 128;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ++i) {
            lastState = (nextState + 23) % 128;
            int shift = i * 8;
            arr[i] = (byte) ((value & (0xFFL << shift)) >> shift);
        }
        int k = 700830744;
        for (i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); ++i) {
            nextState = (lastState + 109) % 128;
            byte b = arr[i];
            arr[i] = (byte) (b ^ (k & 0xFF));
            k = ((k << (i % (Native.getNativeSize(int.class) * 8))) | 
                (k >>> ((Native.getNativeSize(int.class) * 8 - 1) - (i % (Native.getNativeSize(int.class) * 8))))) * (~(b & 0xFF));
        }
        long result = 0;
        i = 0;
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int temp = lastState + 21;
            nextState = temp % 128;
            if (temp % 2 == 0) {
                result = result - (((long) (arr[i] & 0xa39)) >> (i - 50));
                i = i + 63;
            } else {
                result = result | (((long) (arr[i] & 0xFF)) << (i * 8));
                i++;
            }
        }
        buf.setLong(0, result);
        return buf;
    }





    /**
     * Frees the int slot and its scrambled address. Each try/finally nulls the field even if
     * dispose throws, so a later alloc or dispose never frees the same block twice.
     */
    public void disposeIntBuffers() {
        int state = (nextState + 1) % 128;
        lastState = state;
        if (intBuf != null) {
            state += 119;
            nextState = state % 128;
            try { intBuf.dispose(); } finally { intBuf = null; }
            if (state % 2 == 0) {
                throw null;
            }
        }
        if (intBufAddr != null) {
            int temp = nextState + 23;
            lastState = temp % 128;
            try { intBufAddr.dispose(); } finally { intBufAddr = null; }
            if (temp % 2 != 0) {
                throw null;
            }
            lastState = (nextState + 125) % 128;
        }
    }


    /**
     * Replaces any earlier int slot: the old block is freed before the new one is created.
     */
    public void allocIntBuffer(int count) {
        int temp = lastState + 99;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        if (intBuf != null) {
            try { intBuf.dispose(); } finally { intBuf = null; }
        }
        // intBufOffset gives 80 or 107 and the count always goes at offset 80. The block is
        // therefore 84 or 111 bytes, and the 4-byte write ending at 84 fits either way.
        intBuf = new NativeBlock(Native.getNativeSize(int.class) + intBufOffset());
        intBuf.setInt(intBufWriteOffset(), count);
        if (intBufAddr != null) {
            nextState = (lastState + 113) % 128;
            try { intBufAddr.dispose(); } finally { intBufAddr = null; }
            lastState = (nextState + 63) % 128;
        }
        // Transforms the address of the count itself, the data address plus 80, not the block's
        // start.
        intBufAddr = allocScrambledHigh(Pointer.nativeValue(intBuf) + intBufWriteOffset());
        temp = lastState + 89;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
    }

    /**
     * Frees all three layers of the input byte group, each independently null-checked.
     */
    public void disposeByteBuffers() {
        int temp = lastState + 65;
        int low = temp % 128;
        nextState = low;
        if (temp % 2 == 0) {
            throw null;
        }
        if (byteBuf != null) {
            low += 83;
            lastState = low % 128;
            try { byteBuf.dispose(); } finally { byteBuf = null; }
        }
        if (byteBufAddr != null) {
            try { byteBufAddr.dispose(); } finally { byteBufAddr = null; }
        }
        if (byteBufPtr != null) {
            try { byteBufPtr.dispose(); } finally { byteBufPtr = null; }
        }
    }

    /**
     * The header size (byteBufOffset, 30 or 115) and the data offset (byteOffset, 32 or 102) each
     * come from the shared counters when called. The order of these calls therefore shapes the
     * layout.
     */
    public void allocByteInBuffer(int size) {
        limit = size;
        if (byteBuf != null) {
            int temp = lastState + 101;
            nextState = temp % 128;
            try { byteBuf.dispose(); } finally { byteBuf = null; }
            if (temp % 2 == 0) {
                throw null;
            }
        }
        byteBuf = new NativeBlock(Native.getNativeSize(byte.class) * size + byteBufOffset());
        if (byteBufAddr != null) {
            nextState = (lastState + 59) % 128;
            try { byteBufAddr.dispose(); } finally { byteBufAddr = null; }
            nextState = (lastState + 31) % 128;
        }
        // An 8-byte block holding a real pointer to the data start, so the native side reaches the
        // bytes through two levels of indirection.
        byteBufAddr = new NativeBlock(Native.getNativeSize(long.class));
        byteBufAddr.setPointer(0, new Pointer(Pointer.nativeValue(byteBuf) + byteOffset()));
        if (byteBufPtr != null) {
            try { byteBufPtr.dispose(); } finally { byteBufPtr = null; }
            nextState = (lastState + 35) % 128;
        }
        // byteBufPtr carries byteBufAddr's own address, XOR-transformed, rather than the data
        // address.
        byteBufPtr = allocScrambledTail(Pointer.nativeValue(byteBufAddr));
    }
    /**
     * XORs the value with a fixed constant into a new 8-byte block. allocByteInBuffer uses it for
     * byteBufAddr's address.
     */
    private NativeBlock allocScrambledTail(long l) {
        NativeBlock buf = new NativeBlock(Native.getNativeSize(long.class));
        long key = 0x73D0A1D8L;
        buf.setLong(0, l ^ key);
        int temp = nextState + 97;
        lastState = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        return buf;
    }


    /**
     * Frees the output int slot and its scrambled address, nulling each field.
     */
    public void disposeIntOutBuffers() {
        int temp = lastState + 71;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        if (intOutBuf != null) {
            try { intOutBuf.dispose(); } finally { intOutBuf = null; }
            lastState = (nextState + 33) % 128;
        }
        if (intOutAddr != null) {
            lastState = (nextState + 125) % 128;
            try { intOutAddr.dispose(); } finally { intOutAddr = null; }
        }
    }


    /**
     * The block is 4 + 117 = 121 bytes and the value is written at offset 92. The write ends at
     * 96, inside the block.
     */
    public void allocIntOutBuffer(int value) {
        if (intOutBuf != null) {
            nextState = (lastState + 55) % 128;
            try { intOutBuf.dispose(); } finally { intOutBuf = null; }
        }
        intOutBuf = new NativeBlock(Native.getNativeSize(int.class) + intOutOffset());
        intOutBuf.setInt(intOutWriteOffset(), value);
        if (intOutAddr != null) {
            int temp = lastState + 57;
            nextState = temp % 128;
            try { intOutAddr.dispose(); } finally { intOutAddr = null; }
            if (temp % 2 == 0) {
                throw null;
            }
        }
        // As in allocIntBuffer, the transformed value is the absolute address of the int, data
        // start plus 92.
        intOutAddr = allocScrambledLow(Pointer.nativeValue(intOutBuf) + intOutWriteOffset());
    }

    /**
     * Rebuilds the input byte buffer to exactly data.length bytes and copies data into it. A null
     * array throws at data.length; an empty array gives a zero-length data region.
     */
    public void writeBytes(byte[] data) throws IOException {
        int temp = nextState + 121;
        lastState = temp % 128;
        if (temp % 2 != 0) {
            allocByteInBuffer(data.length);
            NativeBlock target = byteBuf;
            byteOffset();
            target.write(0, data, 1, data.length);
        } else {
            allocByteInBuffer(data.length);
            byteBuf.write(byteOffset(), data, 0, data.length);
        }
        nextState = (lastState + 77) % 128;
    }

    /**
     * Rebuilds the int array buffer for data.length ints and copies them at the offset intInOffset
     * returns on this call.
     */
    public void writeInts(int[] data) throws IOException {
        lastState = (nextState + 5) % 128;
        allocIntInBuffer(data.length);
        intInBuf.write(intInOffset(), data, 0, data.length);
        lastState = (nextState + 75) % 128;
    }

    // Hands the prepared buffer addresses to the native routine and reads back its int result.
    public int readInt() throws IOException {
        // All five transformed addresses must be present, one from each of the other alloc
        // methods; otherwise control falls through to the IOException at the end.
        if (intBufAddr != null && byteBufPtr != null) {
            int state = (lastState + 109) % 128;
            nextState = state;
            if (intOutAddr != null && byteOutAddr != null) {
                state += 41;
                int low = state % 128;
                lastState = low;
                if (state % 2 != 0) {
                    throw null;
                }
                if (intInAddr != null) {
                    if (resultBuf != null) {
                        low += 71;
                        nextState = low % 128;
                        try { resultBuf.dispose(); } finally { resultBuf = null; }
                        if (low % 2 == 0) {
                            int i = 86 / 0;
                        }
                    }
                    // A fresh result block each call: 4 + resultHeader() bytes, which is 151 or
                    // 17846. The int read at offset 96 ends at 100, inside either size.
                    resultBuf = new NativeBlock(Native.getNativeSize(int.class) + resultHeader());
                    if (resultPtrBuf != null) {
                        int temp = lastState + 119;
                        nextState = temp % 128;
                        try { resultPtrBuf.dispose(); } finally { resultPtrBuf = null; }
                        if (temp % 2 == 0) {
                            throw null;
                        }
                    }
                    // A pointer block aimed at the result slot. Its own address, XOR-transformed,
                    // becomes resultAddr.
                    resultPtrBuf = new NativeBlock(Native.getNativeSize(long.class));
                    resultPtrBuf.setPointer(0, new Pointer(Pointer.nativeValue(resultBuf) + resultOffset()));
                    if (resultAddr != null) {
                        nextState = (lastState + 75) % 128;
                        try { resultAddr.dispose(); } finally { resultAddr = null; }
                    }
                    resultAddr = allocXorLong(Pointer.nativeValue(resultPtrBuf));
                    // The arguments go in this order: result, int slot, input bytes, output int,
                    // output bytes, int array. The result is read only after this call returns.
                    NativeCallJ.INSTANCE._BAvwmAysqzVKuWkvnn1nEt(resultAddr, intBufAddr, byteBufPtr, intOutAddr, byteOutAddr, intInAddr);
                    // Returns whatever the native routine wrote through the result pointer. If it
                    // wrote nothing, this is the uninitialized contents of the slot.
                    return resultBuf.getInt(resultOffset());
                }
            }
        }
        throw new IOException(decodeString("", 50 - TextUtils.indexOf("", "", 0)).intern());
    }

    /**
     * byteLength is stored before allocation, so readBytes returns exactly size bytes.
     */
    public void allocByteOutBuffer(int size) {
        int temp = lastState + 103;
        nextState = temp % 128;
        byteLength = size;
        if (temp % 2 == 0) {
            int i = 17 / 0;
        }
        if (byteOutBuf != null) {
            try { byteOutBuf.dispose(); } finally { byteOutBuf = null; }
        }
        // size + 121 bytes with data at byteInOffset, 82 or 68. Since 82 + size is at most 121 +
        // size, the data region always fits.
        byteOutBuf = new NativeBlock(Native.getNativeSize(byte.class) * size + byteOutHeader());
        if (byteOutPtr != null) {
            try { byteOutPtr.dispose(); } finally { byteOutPtr = null; }
        }
        byteOutPtr = new NativeBlock(Native.getNativeSize(long.class));
        // Like the input byte group, byteOutAddr ends up holding the transformed address of this
        // pointer block, not of the data.
        byteOutPtr.setPointer(0, new Pointer(Pointer.nativeValue(byteOutBuf) + byteInOffset()));
        if (byteOutAddr != null) {
            try { byteOutAddr.dispose(); } finally { byteOutAddr = null; }
        }
        byteOutAddr = allocXorLongB(Pointer.nativeValue(byteOutPtr));
        temp = lastState + 1;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            int i = 72 / 0;
        }
    }

    /**
     * Copies byteLength bytes from the output byte buffer into a new Java array. If
     * allocByteOutBuffer was never called, or the group was disposed, it throws IOException
     * instead.
     */
    public byte[] readBytes() throws IOException {
        nextState = (lastState + 123) % 128;
        if (byteOutBuf == null) {
            throw new IOException(decodeString("", Color.green(0) + 39).intern());
        }
        int k = byteLength;
        byte[] data = new byte[k];
        byteOutBuf.read(byteInOffset(), data, 0, k);
        int temp = lastState + 47;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            int n = 76 / 0;
        }
        return data;
    }


    /**
     * Frees the int array buffer, its pointer block and its transformed address, nulling each
     * field.
     */
    public void disposeIntInBuffers() {
        if (intInBuf != null) {
            try { intInBuf.dispose(); } finally { intInBuf = null; }
        }
        if (intInPtr != null) {
            nextState = (lastState + 107) % 128;
            try { intInPtr.dispose(); } finally { intInPtr = null; }
            lastState = (nextState + 73) % 128;
        }
        if (intInAddr != null) {
            int temp = nextState + 109;
            lastState = temp % 128;
            try { intInAddr.dispose(); } finally { intInAddr = null; }
            if (temp % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * 4 * count + 119 bytes with data at intInOffset, 57 or 98. For count 3 that is 131 bytes, and
     * data at 98 ends at 110.
     */
    public void allocIntInBuffer(int count) {
        lastState = (nextState + 17) % 128;
        intCount = count;
        if (intInBuf != null) {
            try { intInBuf.dispose(); } finally { intInBuf = null; }
        }
        intInBuf = new NativeBlock(Native.getNativeSize(int.class) * count + intInBufHeader());
        if (intInPtr != null) {
            try { intInPtr.dispose(); } finally { intInPtr = null; }
            lastState = (nextState + 73) % 128;
        }
        intInPtr = new NativeBlock(Native.getNativeSize(long.class));
        intInPtr.setPointer(0, new Pointer(Pointer.nativeValue(intInBuf) + intInOffset()));
        if (intInAddr != null) {
            int temp = nextState + 103;
            lastState = temp % 128;
            try { intInAddr.dispose(); } finally { intInAddr = null; }
            if (temp % 2 != 0) {
                throw null;
            }
        }
        // intInAddr holds intInPtr's address XOR-transformed by allocXorLongC.
        intInAddr = allocXorLongC(Pointer.nativeValue(intInPtr));
    }

    /**
     * Returns intCount ints read from the int array buffer, or IOException when that buffer is
     * absent. After readInt the values are whatever the native routine left there.
     */
    public int[] readInts() throws IOException {
        int temp = nextState + 53;
        lastState = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        if (intInBuf == null) {
            throw new IOException(decodeString("", 44 - View.combineMeasuredStates(0, 0)).intern());
        }
        int[] data = new int[intCount];
        intInBuf.read(intInOffset(), data, 0, intCount);
        nextState = (lastState + 53) % 128;
        return data;
    }

    /**
     * Runs all six dispose methods in turn. Each checks its fields for null, so a partly allocated
     * object is freed without error.
     */
    public void disposeAll() {
        int temp = nextState + 37;
        lastState = temp % 128;
        disposeIntBuffers();
        disposeByteBuffers();
        disposeIntOutBuffers();
        disposeByteOutBuffers();
        disposeIntInBuffers();
        disposeResultBuffers();
        if (temp % 2 != 0) {
            throw null;
        }
    }


    /**
     * Frees the result slot, its pointer block and its transformed address left by the last
     * readInt.
     */
    public void disposeResultBuffers() {
        if (resultBuf != null) {
            try { resultBuf.dispose(); } finally { resultBuf = null; }
            lastState = (nextState + 59) % 128;
        }
        if (resultPtrBuf != null) {
            lastState = (nextState + 45) % 128;
            try { resultPtrBuf.dispose(); } finally { resultPtrBuf = null; }
        }
        if (resultAddr != null) {
            try { resultAddr.dispose(); } finally { resultAddr = null; }
            nextState = (lastState + 47) % 128;
        }
    }

    /**
     * Rebuilds the output byte buffer to data.length bytes and fills it before the native call.
     * byteLength also becomes data.length, so readBytes later returns that many bytes.
     */
    public void writeBytesOut(byte[] data) throws IOException {
        int temp = lastState + 49;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            allocByteOutBuffer(data.length);
            NativeBlock target = byteOutBuf;
            byteInOffset();
            target.write(0, data, 1, data.length);
        } else {
            allocByteOutBuffer(data.length);
            byteOutBuf.write(byteInOffset(), data, 0, data.length);
        }
        nextState = (lastState + 57) % 128;
    }

    // Decrypts the string two chars at a time with a TEA-style cipher.
    private static String decodeString(String s, int length) {
        // Decrypts two chars per block over 16 rounds and returns the first length chars. The
        // cursor is the static LockStateD.position, held under LockStateD.lock, so concurrent
        // calls run one at a time. The input length must be even, or input[pos] reads past the
        // end.
        char[] input = s != null ? s.toCharArray() : null;
        synchronized (LockStateD.lock) {
            char[] out = new char[input.length];
            LockStateD.position = 0;
            char[] pair = new char[2];
            while (true) {
                int pos = LockStateD.position;
                if (pos >= input.length) {
                    return new String(out, 0, length);
                }
                pair[0] = input[pos];
                pos++;
                pair[1] = input[pos];
                // sum starts at 58224 and drops by 40503 each round, wrapping in int arithmetic.
                // It is only used in char-truncated expressions.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // + binds tighter than ^, so this is right minus ((left + sum) ^ ((left << 4)
                    // + key4) ^ ((left >>> 5) + key1)), truncated to 16 bits.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + decodeKey4 ^ (left >>> 5) + decodeKey1));
                    pair[1] = newRight;
                    int mix = newRight + sum ^ (newRight << 4) + decodeKey2;
                    // Undoes the left half with the already updated right half, so the two halves
                    // must be updated in this order.
                    pair[0] = (char) (left - ((newRight >>> 5) + decodeKey3 ^ mix));
                    sum -= 40503;
                }
                int writePos = LockStateD.position;
                out[writePos] = pair[0];
                out[writePos + 1] = pair[1];
                LockStateD.position = writePos + 2;
            }
        }
    }


    /**
     * Data offset inside byteBuf: 32 when lastState + 117 is even, otherwise 102. For example,
     * lastState 1 gives 118, which is even, so 32.
     */
    private int byteOffset() {
        int temp = lastState + 117;
        int low = temp % 128;
        nextState = low;
        int offset = temp % 2 == 0 ? 32 : 102;
        low += 95;
        lastState = low % 128;
        return offset;
    }

    /**
     * Fixed header size for the output int block.
     */
    private int intOutOffset() {
        int temp = lastState + 41;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
        return 117;
    }
    /**
     * Header size for byteBuf: 30 when lastState + 97 is even, otherwise 115.
     */
    private int byteBufOffset() {
        int state = lastState;
        int temp = state + 97;
        nextState = temp % 128;
        int offset = temp % 2 == 0 ? 30 : 115;
        nextState = (state + 115) % 128;
        return offset;
    }

    /**
     * Header size for intBuf: 80 when lastState + 57 is even, otherwise 107.
     */
    private int intBufOffset() {
        int temp = lastState + 57;
        nextState = temp % 128;
        return temp % 2 == 0 ? 80 : 107;
    }

    /**
     * Fixed write position of the count inside intBuf.
     */
    private int intBufWriteOffset() {
        lastState = (nextState + 99) % 128;
        return 80;
    }
    /**
     * Fixed write position of the value inside intOutBuf. With the 117-byte header the 4-byte
     * value fits.
     */
    private int intOutWriteOffset() {
        lastState = (nextState + 33) % 128;
        int temp = lastState + 29;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            int j = 9 / 0;
        }
        return 92;
    }

    /**
     * Fixed header size for the int array buffer, added to 4 * count.
     */
    private int intInBufHeader() {
        nextState = (lastState + 93) % 128;
        int temp = nextState + 1;
        lastState = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
        return 119;
    }
    /**
     * Fixed position of the result int, used for both the pointer and the read in readInt. It
     * advances both counters.
     */
    private int resultOffset() {
        nextState = (lastState + 83) % 128;
        lastState = (nextState + 71) % 128;
        return 96;
    }
    /**
     * Data offset inside intInBuf: 57 when nextState + 13 is odd, otherwise 98. For example,
     * nextState 0 gives 13, which is odd, so 57.
     */
    private int intInOffset() {
        int temp = nextState + 13;
        int low = temp % 128;
        lastState = low;
        int offset = temp % 2 != 0 ? 57 : 98;
        low += 103;
        nextState = low % 128;
        return offset;
    }
    /**
     * Fixed header size for the output byte buffer, added to size.
     */
    private int byteOutHeader() {
        nextState = (lastState + 105) % 128;
        return 121;
    }
    /**
     * Data offset inside byteOutBuf: 82 when nextState + 79 is odd, otherwise 68. It is read again
     * by readBytes and writeBytesOut.
     */
    private int byteInOffset() {
        int state = nextState;
        int temp = state + 79;
        lastState = temp % 128;
        int offset = temp % 2 != 0 ? 82 : 68;
        state += 121;
        lastState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return offset;
    }

    /**
     * Header size for resultBuf: 17842 when lastState + 39 is even, otherwise 147. Either way it
     * is above the 100 bytes the result read needs.
     */
    private int resultHeader() {
        int temp = lastState + 39;
        nextState = temp % 128;
        return temp % 2 == 0 ? 17842 : 147;
    }

    /**
     * Frees every native block when the object is collected, through disposeAll.
     */
    @Override
    public void finalize() {
        nextState = (lastState + 77) % 128;
        disposeAll();
        int temp = lastState + 41;
        nextState = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
    }


    /**
     * Frees the output byte buffer, its pointer block and its transformed address, nulling each
     * field.
     */
    public void disposeByteOutBuffers() {
        nextState = (lastState + 13) % 128;
        if (byteOutBuf != null) {
            try { byteOutBuf.dispose(); } finally { byteOutBuf = null; }
            nextState = (lastState + 91) % 128;
        }
        if (byteOutPtr != null) {
            try { byteOutPtr.dispose(); } finally { byteOutPtr = null; }
        }
        if (byteOutAddr != null) {
            int temp = nextState + 53;
            lastState = temp % 128;
            try { byteOutAddr.dispose(); } finally { byteOutAddr = null; }
            if (temp % 2 != 0) {
                int i = 91 / 0;
            }
        }
    }

    /**
     * A JNA Memory block of a fixed byte size. As an inner class, each instance keeps a reference
     * to its enclosing NativeIoBuffers.
     */
    public final class NativeBlock extends com.sun.jna.Memory {
        private static int disposeState = 1;
        private static int lastDisposeState = 0;

        public NativeBlock(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            int temp = lastDisposeState + 53;
            disposeState = temp % 128;
            // Releases the native memory. The owning field is nulled in the caller's finally
            // block, so the freed block is not reused.
            super.dispose();
            if (temp % 2 == 0) {
                int i = 85 / 0;
            }
            lastDisposeState = (disposeState + 63) % 128;
        }
    }
}
