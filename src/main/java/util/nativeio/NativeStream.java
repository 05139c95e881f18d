/*
 * Wraps one native call made through JNA, giving each of five arguments and a result slot its own
 * native memory. Native code gets an encoded copy of an address, never the raw one. The byte and
 * int-array arguments use three blocks each: padded data, an 8-byte slot holding the data address,
 * and an 8-byte slot holding the encoded address of that slot. The two single-int arguments use
 * two blocks: the padded int and the encoded address of the int. Callers allocate or write all
 * five arguments, call invokeAndReadInt, then copy data back with readBytes or readInts. The
 * release methods, releaseAll and finalize free the blocks and null their fields, so any group can
 * be built again.
 */
package util.nativeio;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.util.codec.LockStateRd;

import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public final class NativeStream {

    // Rolling counters that steer the alternate (trapping) branches below.
    private static int MARK1 = 1;
    /**
     * Second counter; every update of either counter is taken mod 128, so both stay in 0..127.
     */
    private static int MARK2;

    /**
     * Subtracted from each table entry that decodeString looks up.
     */
    private static int decodeShift = 155;

    /**
     * Lookup table for decodeString, indexed by an input code shifted by the offset argument, and
     * read only under LockStateRd.lockRd.
     */
    private static char[] decodeTable = {};

    /**
     * When true, decodeString decodes the byte form of source and returns before reaching either
     * later branch.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Checked only when decodeFromBytes is false; true selects the chars branch, false the codes
     * array.
     */
    private static boolean decodeFromChars = true;

    // Each argument is kept as a buffer, a pointer into it and the encoded pointer passed to native code.
    private BufferCodecG firstIntBuf = null;
    private BufferCodecG firstIntRef = null;
    private int inputLen = 0;
    private BufferCodecG inputBuf = null;
    private BufferCodecG inputPtr = null;
    private BufferCodecG inputRef = null;
    private BufferCodecG secondIntBuf = null;
    private BufferCodecG secondIntRef = null;
    /**
     * Number of bytes readBytes copies back, set by allocateBytesA2, so a read returns as many
     * bytes as were last allocated or written.
     */
    private int outputLen = 0;
    private BufferCodecG outputBuf = null;
    private BufferCodecG outputPtr = null;
    private BufferCodecG outputRef = null;
    /**
     * Number of ints readInts copies back, set by allocateIntsC2.
     */
    private int intArrayLen = 0;
    private BufferCodecG intArrayBuf = null;
    private BufferCodecG intArrayPtr = null;
    private BufferCodecG intArrayRef = null;
    /**
     * The result group is built fresh by each invokeAndReadInt call rather than by an allocate
     * method.
     */
    private BufferCodecG resultBuf = null;
    private BufferCodecG resultPtr = null;
    private BufferCodecG resultRef = null;

    // Encodes a pointer value byte by byte with a rolling key before it is handed to native code.
    private BufferCodecG scramble8(final long n) {
        // The result is an 8-byte block holding the encoded value at offset 0; the caller owns it
        // and frees it through a release method.
        final BufferCodecG bufferCodecG = new BufferCodecG(Native.getNativeSize(Long.TYPE));
        final byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        MARK2 = (MARK1 + 39) % 128;
        // Little-endian split: << binds tighter than &, so the mask is 0xFF moved to byte i; e.g.
        // n = 0x1234, i = 1 gives n & 0xFF00 = 0x1200, then >> 8 gives 0x12.
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++i) {
            bytes[i] = (byte) ((n & 0xFFL << i * 8) >> i * 8);
            MARK1 = (MARK2 + 103) % 128;
        }
        // Each byte is XORed with the key's low byte, then the key is remixed from shifted copies
        // of itself times the complement of the plain byte, so each later byte depends on all
        // earlier plain bytes, and the same address always gives the same encoding.
        int key = 1807877756;
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++i) {
            final byte b = bytes[i];
            bytes[i] ^= (byte) (key & 0xFF);
            key = ((key << i % (Native.getNativeSize(Integer.TYPE) * 8)) | key >>> Native.getNativeSize(Integer.TYPE) * 8 - 1 - i % (Native.getNativeSize(Integer.TYPE) * 8)) * ~(b & 0xFF);
        }
        // Rebuilds the long little-endian; masking with 0xFF stops a negative byte such as -1 from
        // sign-extending and setting all higher bits.
        long n2 = 0L;
        for (int j = 0; j < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++j) {
            MARK2 = (MARK1 + 125) % 128;
            n2 |= ((long) bytes[j] & 0xFFL) << j * 8;
        }
        bufferCodecG.setLong(0L, n2);
        return bufferCodecG;
    }

    public final void releaseIntBuffersB() {
        int i = MARK2 + 23;
        MARK1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Frees the second single-int group: data block, then encoded ref. Each field is nulled in
        // finally, so it never keeps a freed block even if dispose throws, and a second call finds
        // null and does nothing.
        BufferCodecG buffer = secondIntBuf;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                secondIntBuf = null;
            }
        }
        BufferCodecG ref = secondIntRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                secondIntRef = null;
            }
            MARK2 = (MARK1 + 117) % 128;
        }
    }

    public final void releaseByteBuffers() {
        int i = MARK2 + 5;
        MARK1 = i % 128;
        release:
        {
            if (i % 2 == 0) {
                BufferCodecG buffer = inputBuf;
                int trap = 65 / 0;
                if (buffer == null) {
                    break release;
                }
            } else if (inputBuf == null) {
                break release;
            }
            try {
                inputBuf.dispose();
            } finally {
                inputBuf = null;
            }
        }
        // The pointer slot and ref are checked separately from the data block, so a group left
        // partly built by allocateBytesB2 is still fully released.
        BufferCodecG ptr = inputPtr;
        if (ptr != null) {
            MARK1 = (MARK2 + 91) % 128;
            try {
                ptr.dispose();
            } finally {
                inputPtr = null;
            }
        }
        BufferCodecG ref = inputRef;
        if (ref != null) {
            int i1 = MARK1 + 39;
            MARK2 = i1 % 128;
            try {
                ref.dispose();
            } finally {
                inputRef = null;
            }
            if (i1 % 2 != 0) {
                throw null;
            }
        }
    }

    public final void writeBytes(final byte[] array) throws IOException {
        MARK1 = (MARK2 + 65) % 128;
        // Reallocating drops any earlier input data and its encoded address; the bytes then land
        // at offset1 (74), the same offset recorded in inputPtr.
        this.allocateBytesB2(array.length);
        this.inputBuf.write(this.offset1(), array, 0, array.length);
        int i = MARK1 + 123;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void releaseIntBuffersA() {
        MARK1 = (MARK2 + 5) % 128;
        // First single-int group has no pointer slot, because firstIntRef encodes the int's own
        // address; only the data block and ref are freed.
        BufferCodecG buffer = firstIntBuf;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                firstIntBuf = null;
            }
        }
        BufferCodecG ref = firstIntRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                firstIntRef = null;
            }
        }
        MARK2 = (MARK1 + 53) % 128;
    }

    public final int[] readInts() throws IOException {
        int i = MARK1 + 121;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            BufferCodecG buffer = intArrayBuf;
            int trap = 82 / 0;
            if (buffer != null) {
                final int[] array = new int[this.intArrayLen];
                this.intArrayBuf.read(this.offset3(), array, 0, this.intArrayLen);
                MARK1 = (MARK2 + 93) % 128;
                return array;
            }
        } else if (this.intArrayBuf != null) {
            // Copies intArrayLen ints from the offset offset3 returns; the count comes from the
            // last allocateIntsC2.
            final int[] array = new int[this.intArrayLen];
            this.intArrayBuf.read(this.offset3(), array, 0, this.intArrayLen);
            MARK1 = (MARK2 + 93) % 128;
            return array;
        }
        // Reached when no int-array group exists; the message is built by decodeString.
        throw new IOException(decodeString(null, KeyEvent.keyCodeFromString("") + 127, null, "").intern());
    }

    private BufferCodecG scramble0(final long n) {
        final BufferCodecG bufferCodecG = new BufferCodecG(Native.getNativeSize(Long.TYPE));
        final byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        // Splits n into bytes as scramble8 does on the branch that advances i by one.
        int i = 0;
        while (i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)) {
            int step = MARK1 + 67;
            MARK2 = step % 128;
            if (step % 2 != 0) {
                bytes[i] = (byte) ((n ^ (255L >>> i / 109)) >> i + 87);
                i += 3;
                continue;
            }
            bytes[i] = (byte) ((n & 0xFFL << i * 8) >> i * 8);
            i++;
        }
        // Same byte mixing as scramble8 but starting from its own key, so one address encodes
        // differently here than in scramble8.
        int key = 390490424;
        for (int j = 0; j < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++j) {
            MARK2 = (MARK1 + 91) % 128;
            final byte b = bytes[j];
            bytes[j] ^= (byte) (key & 0xFF);
            key = ((key << j % (Native.getNativeSize(Integer.TYPE) * 8)) | key >>> Native.getNativeSize(Integer.TYPE) * 8 - 1 - j % (Native.getNativeSize(Integer.TYPE) * 8)) * ~(b & 0xFF);
            MARK2 = (MARK1 + 19) % 128;
        }
        long n2 = 0L;
        for (int k = 0; k < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++k) {
            n2 |= ((long) bytes[k] & 0xFFL) << k * 8;
        }
        bufferCodecG.setLong(0L, n2);
        return bufferCodecG;
    }

    private BufferCodecG scramble1(final long n) {
        final BufferCodecG bufferCodecG = new BufferCodecG(Native.getNativeSize(Long.TYPE));
        // XORs with a constant below 2^32, so only the low 32 bits of the address change, and
        // XORing again with the same constant restores it.
        bufferCodecG.setLong(0L, n ^ 0x545BCBB8L);
        MARK1 = (MARK2 + 5) % 128;
        return bufferCodecG;
    }

    private BufferCodecG scramble2(final long n) {
        final BufferCodecG bufferCodecG = new BufferCodecG(Native.getNativeSize(Long.TYPE));
        // Same plain XOR as scramble1, with its own constant.
        bufferCodecG.setLong(0L, n ^ 0x2F194C23L);
        MARK2 = (MARK1 + 63) % 128;
        return bufferCodecG;
    }

    public final void allocateBytesA2(final int length) {
        int i1 = MARK2;
        MARK1 = (i1 + 35) % 128;
        // Recorded first so readBytes knows how many bytes to return.
        this.outputLen = length;
        BufferCodecG buffer = this.outputBuf;
        if (buffer != null) {
            i1 += 83;
            MARK1 = i1 % 128;
            try {
                buffer.dispose();
            } finally {
                this.outputBuf = null;
            }
            MARK1 = (MARK2 + 45) % 128;
        }
        // Data block of length + topPad bytes; the pointer slot built next records the address
        // scrambleOffset (80) bytes into it.
        this.outputBuf = new BufferCodecG(Native.getNativeSize(Byte.TYPE) * length + this.topPad());
        BufferCodecG ptr = this.outputPtr;
        if (ptr != null) {
            int i2 = MARK1 + 121;
            MARK2 = i2 % 128;
            try {
                ptr.dispose();
            } finally {
                this.outputPtr = null;
            }
            if (i2 % 2 != 0) {
                throw null;
            }
        }
        (this.outputPtr = new BufferCodecG(Native.getNativeSize(Long.TYPE))).setPointer(0L, new Pointer(Pointer.nativeValue(this.outputBuf) + this.scrambleOffset()));
        // The old ref encodes the old slot's address, so it is freed and must be rebuilt only
        // after outputPtr is reassigned.
        BufferCodecG ref = this.outputRef;
        if (ref != null) {
            int i2 = MARK2 + 111;
            MARK1 = i2 % 128;
            try {
                ref.dispose();
            } finally {
                this.outputRef = null;
            }
            if (i2 % 2 == 0) {
                int trap = 48 / 0;
            }
        }
        // outputRef encodes the address of the pointer slot, not of the data, so native code must
        // decode it and then follow the slot to the data.
        this.outputRef = this.scramble0(Pointer.nativeValue(this.outputPtr));
    }

    public final void allocateBytesB2(final int length) {
        this.inputLen = length;
        BufferCodecG buffer = this.inputBuf;
        if (buffer != null) {
            int i1 = MARK1 + 7;
            MARK2 = i1 % 128;
            try {
                buffer.dispose();
            } finally {
                this.inputBuf = null;
            }
            if (i1 % 2 != 0) {
                int trap = 91 / 0;
            }
        }
        // length + tailPad (103) bytes with data starting at offset1 (74), leaving 29 spare bytes
        // after the data for any length.
        this.inputBuf = new BufferCodecG(Native.getNativeSize(Byte.TYPE) * length + this.tailPad());
        BufferCodecG ptr = this.inputPtr;
        if (ptr != null) {
            try {
                ptr.dispose();
            } finally {
                this.inputPtr = null;
            }
        }
        (this.inputPtr = new BufferCodecG(Native.getNativeSize(Long.TYPE))).setPointer(0L, new Pointer(Pointer.nativeValue(this.inputBuf) + this.offset1()));
        BufferCodecG ref = this.inputRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                this.inputRef = null;
            }
        }
        // The input group's ref uses scramble1, a plain XOR, unlike the output group's byte mixing
        // in scramble0.
        this.inputRef = this.scramble1(Pointer.nativeValue(this.inputPtr));
        MARK1 = (MARK2 + 111) % 128;
    }

    public final void allocateIntsB2(final int value) {
        int i1 = MARK2;
        int i2 = i1 + 101;
        MARK1 = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Freeing before reallocating keeps at most one live block per field.
        BufferCodecG buffer = this.secondIntBuf;
        if (buffer != null) {
            i1 += 109;
            MARK1 = i1 % 128;
            try {
                buffer.dispose();
            } finally {
                this.secondIntBuf = null;
            }
            MARK1 = (MARK2 + 5) % 128;
        }
        (this.secondIntBuf = new BufferCodecG(Native.getNativeSize(Integer.TYPE) + this.lowerPad())).setInt(this.pointAt(), value);
        BufferCodecG ref = this.secondIntRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                this.secondIntRef = null;
            }
        }
        // secondIntRef encodes the int's own address, block start plus pointAt, one level of
        // indirection unlike the byte groups.
        this.secondIntRef = this.scramble3(Pointer.nativeValue(this.secondIntBuf) + this.pointAt());
    }

    private BufferCodecG scramble3(final long n) {
        final BufferCodecG bufferCodecG = new BufferCodecG(Native.getNativeSize(Long.TYPE));
        final byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
        MARK2 = (MARK1 + 73) % 128;
        for (int i = 0; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++i) {
            bytes[i] = (byte) ((n & 0xFFL << i * 8) >> i * 8);
        }
        MARK2 = (MARK1 + 75) % 128;
        // Same split, key mixing and little-endian rebuild as scramble8, with its own starting
        // key.
        int key = 285509138;
        for (int j = 0; j < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++j) {
            final byte b = bytes[j];
            bytes[j] ^= (byte) (key & 0xFF);
            key = ((key << j % (Native.getNativeSize(Integer.TYPE) * 8)) | key >>> Native.getNativeSize(Integer.TYPE) * 8 - 1 - j % (Native.getNativeSize(Integer.TYPE) * 8)) * ~(b & 0xFF);
        }
        long n2 = 0L;
        for (int k = 0; k < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); ++k) {
            n2 |= ((long) bytes[k] & 0xFFL) << k * 8;
        }
        bufferCodecG.setLong(0L, n2);
        return bufferCodecG;
    }

    public final void allocateIntsA2(final int n) {
        MARK1 = (MARK2 + 83) % 128;
        // The block is 4 + bottomPad (121) = 125 bytes with the int at dataStart3 (80), filling
        // bytes 80..83; firstIntRef then encodes that int's address with scramble8.
        BufferCodecG buffer = this.firstIntBuf;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                this.firstIntBuf = null;
            }
            MARK2 = (MARK1 + 15) % 128;
        }
        (this.firstIntBuf = new BufferCodecG(Native.getNativeSize(Integer.TYPE) + this.bottomPad())).setInt(this.dataStart3(), n);
        BufferCodecG ref = this.firstIntRef;
        if (ref != null) {
            int i1 = MARK2 + 37;
            MARK1 = i1 % 128;
            try {
                ref.dispose();
            } finally {
                this.firstIntRef = null;
            }
            if (i1 % 2 == 0) {
                throw null;
            }
        }
        this.firstIntRef = this.scramble8(Pointer.nativeValue(this.firstIntBuf) + this.dataStart3());
    }

    public final byte[] readBytes() throws IOException {
        int i = MARK2 + 107;
        MARK1 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Copies outputLen bytes from scrambleOffset (80), the offset recorded in outputPtr, so
        // native changes to the output data are seen here.
        com.sun.jna.Memory buffer = this.outputBuf;
        if (buffer == null) {
            // Reached when no output group exists; the message is built by decodeString.
            throw new IOException(decodeString(null, 126 - TextUtils.indexOf("", '0', 0, 0), null, "").intern());
        }
        final byte[] array = new byte[this.outputLen];
        buffer.read(this.scrambleOffset(), array, 0, this.outputLen);
        MARK2 = (MARK1 + 49) % 128;
        return array;
    }

    private BufferCodecG scramble4(final long n) {
        final BufferCodecG bufferCodecG = new BufferCodecG(Native.getNativeSize(Long.TYPE));
        // Plain XOR with its own constant, used for the int-array pointer slot.
        bufferCodecG.setLong(0L, n ^ 0x53EF2391L);
        int i = MARK2 + 29;
        MARK1 = i % 128;
        if (i % 2 == 0) {
            int trap = 93 / 0;
        }
        return bufferCodecG;
    }

    public final void allocateIntsC2(final int count) {
        int i1 = MARK1 + 81;
        MARK2 = i1 % 128;
        if (i1 % 2 != 0) {
            this.intArrayLen = count;
            throw null;
        }
        // count is stored before allocating so readInts later copies the same number of ints.
        this.intArrayLen = count;
        BufferCodecG buffer = this.intArrayBuf;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                this.intArrayBuf = null;
            }
        }
        // 4 * count + intPad bytes; e.g. count 10 with intPad 133 gives 173 bytes, and data at
        // offset3 (94 or 98) ends by byte 138.
        this.intArrayBuf = new BufferCodecG(Native.getNativeSize(Integer.TYPE) * count + this.intPad());
        BufferCodecG ptr = this.intArrayPtr;
        if (ptr != null) {
            MARK1 = (MARK2 + 23) % 128;
            try {
                ptr.dispose();
            } finally {
                this.intArrayPtr = null;
            }
        }
        (this.intArrayPtr = new BufferCodecG(Native.getNativeSize(Long.TYPE))).setPointer(0L, new Pointer(Pointer.nativeValue(this.intArrayBuf) + this.offset3()));
        BufferCodecG ref = this.intArrayRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                this.intArrayRef = null;
            }
        }
        // The int-array ref encodes the pointer slot's address, two levels of indirection like the
        // byte groups.
        this.intArrayRef = this.scramble4(Pointer.nativeValue(this.intArrayPtr));
    }

    public final void releaseByteBufferA() {
        // Frees the output group in the order data, pointer slot, ref; outputLen is left alone,
        // but readBytes throws once outputBuf is null.
        BufferCodecG buffer = this.outputBuf;
        if (buffer != null) {
            int i = MARK1 + 9;
            MARK2 = i % 128;
            try {
                buffer.dispose();
            } finally {
                this.outputBuf = null;
            }
            if (i % 2 != 0) {
                throw null;
            }
        }
        BufferCodecG ptr = this.outputPtr;
        if (ptr != null) {
            try {
                ptr.dispose();
            } finally {
                this.outputPtr = null;
            }
        }
        BufferCodecG ref = this.outputRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                this.outputRef = null;
            }
        }
        int i = MARK1 + 31;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void writeBytesA(final byte[] array) throws IOException {
        int i = MARK1 + 55;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            this.allocateBytesA2(array.length);
            this.outputBuf.write(this.scrambleOffset() + 1, array, 0, array.length);
        } else {
            // Reallocates the output group to the array's length, then copies at scrambleOffset
            // (80), where readBytes reads, so the bytes come back unless native code changes them.
            this.allocateBytesA2(array.length);
            this.outputBuf.write(this.scrambleOffset(), array, 0, array.length);
        }
    }

    public final void writeInts(final int[] array) throws IOException {
        int i = MARK1 + 71;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            this.allocateIntsC2(array.length);
            this.intArrayBuf.write(1 >> this.offset3(), array, 1, array.length);
        } else {
            // Reallocates the int-array group to the array's length, then copies at offset3, the
            // offset readInts reads from.
            this.allocateIntsC2(array.length);
            this.intArrayBuf.write(this.offset3(), array, 0, array.length);
        }
    }

    // Rebuilds a string in reverse order through the shared lookup table.
    private static String decodeString(final int[] codes, final int offset, final String chars, final String source) {
        try {
            // Both input forms are prepared up front; the flags pick which one the loops use.
            final byte[] bytes = source != null ? source.getBytes("") : null;
            final char[] charArray = chars != null ? chars.toCharArray() : null;
            String decoded;
            // LockStateRd's counter and index are shared static fields, so each loop runs under
            // LockStateRd.lockRd to stop concurrent calls from mixing their positions.
            synchronized (LockStateRd.lockRd) {
                final char[] table = decodeTable;
                final int shift = decodeShift;
                if (decodeFromBytes) {
                    final char[] out = new char[LockStateRd.counterRd = bytes.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int current = LockStateRd.indexRd;
                        // Output position current takes input position counter-1-current,
                        // reversing the order (with three inputs, out[0] comes from input[2]); the
                        // signed byte plus offset indexes the table, and shift is subtracted.
                        out[current] = (char) (table[bytes[LockStateRd.counterRd - 1 - current] + offset] - shift);
                        LockStateRd.indexRd = current + 1;
                    }
                    return new String(out);
                }
                // The chars branch subtracts offset from each code instead of adding it.
                if (decodeFromChars) {
                    final char[] out = new char[LockStateRd.counterRd = charArray.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int current = LockStateRd.indexRd;
                        out[current] = (char) (table[charArray[LockStateRd.counterRd - 1 - current] - offset] - shift);
                        LockStateRd.indexRd = current + 1;
                    }
                    return new String(out);
                }
                // Used only when both flags are false; it reverses and maps the codes array the
                // same way.
                final char[] out = new char[LockStateRd.counterRd = codes.length];
                LockStateRd.indexRd = 0;
                while (LockStateRd.indexRd < LockStateRd.counterRd) {
                    int current = LockStateRd.indexRd;
                    out[current] = (char) (table[codes[LockStateRd.counterRd - 1 - current] - offset] - shift);
                    LockStateRd.indexRd = current + 1;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed data offset in the input block, shared by inputPtr and writeBytes.
     */
    private int offset1() {
        MARK2 = (MARK1 + 91) % 128;
        return 74;
    }

    /**
     * Fixed int offset in the first single-int block, shared by the write and by the address given
     * to scramble8.
     */
    private int dataStart3() {
        MARK2 = (MARK1 + 107) % 128;
        return 80;
    }

    private int lowerPad() {
        int i = MARK2 + 9;
        int i1 = i % 128;
        MARK1 = i1;
        // 119 when MARK2 + 9 is even, 109 when odd; e.g. MARK2 = 1 gives 10, so 119.
        int pad = i % 2 == 0 ? 119 : 109;
        i1 += 73;
        MARK2 = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return pad;
    }

    private int bottomPad() {
        int i = MARK1 + 109;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            int trap = 34 / 0;
        }
        // 121 bytes after the 4-byte int size, giving a 125-byte first-int block.
        return 121;
    }

    private int tailPad() {
        int i = (MARK1 = (MARK2 + 107) % 128) + 115;
        MARK2 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Spare bytes added to the input block after its data length.
        return 103;
    }

    private int scrambleOffset() {
        MARK1 = (MARK2 + 109) % 128;
        // Offset of the output data, used by the output pointer slot, readBytes and writeBytesA.
        return 80;
    }

    private int offset3() {
        int i = MARK2;
        int i1 = i + 107;
        MARK1 = i1 % 128;
        // 94 when MARK2 + 107 is even, 98 otherwise; e.g. MARK2 = 1 gives 108, so 94. MARK1 is
        // then overwritten with (MARK2 + 63) % 128.
        int offset = i1 % 2 == 0 ? 94 : 98;
        i += 63;
        MARK1 = i % 128;
        return offset;
    }

    private int resultOffset() {
        int i = MARK2 + 53;
        MARK1 = i % 128;
        // 76 when MARK2 + 53 is even, 78 otherwise; e.g. MARK2 = 1 gives 54, so 76.
        return i % 2 == 0 ? 76 : 78;
    }

    private int tailStart() {
        MARK2 = (MARK1 + 23) % 128;
        // Result block is 4 + 99 = 103 bytes.
        return 99;
    }

    private int intPad() {
        int i = MARK2 + 63;
        MARK1 = i % 128;
        // e.g. MARK2 = 1 gives 64, which is even, so 16419; an odd sum gives 133.
        return i % 2 == 0 ? 16419 : 133;
    }

    private int pointAt() {
        int i = MARK2 + 21;
        MARK1 = i % 128;
        // e.g. MARK2 = 1 gives 22, which is even, so 29; an odd sum gives 92.
        return i % 2 == 0 ? 29 : 92;
    }

    private int topPad() {
        int i = MARK1 + 75;
        int i1 = i % 128;
        MARK2 = i1;
        // Parity of MARK1 + 75: odd gives 38, even 125; e.g. MARK1 = 1 gives 76, so 125.
        int pad = i % 2 != 0 ? 38 : 125;
        i1 += 39;
        MARK1 = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return pad;
    }

    @Override
    public final void finalize() {
        // Runs when the garbage collector finalizes the object and frees any native blocks still
        // held; after an explicit releaseAll every field is already null.
        MARK1 = (MARK2 + 93) % 128;
        this.releaseAll();
        int i = MARK2 + 111;
        MARK1 = i % 128;
        if (i % 2 == 0) {
            int trap = 73 / 0;
        }
    }

    public final void releaseAll() {
        MARK2 = (MARK1 + 15) % 128;
        // Each release method skips null fields, so groups never allocated are passed over and the
        // order of these calls does not matter.
        this.releaseIntBuffersA();
        this.releaseByteBuffers();
        this.releaseIntBuffersB();
        this.releaseByteBufferA();
        this.releaseIntBuffersC();
        this.releaseTail();
        MARK2 = (MARK1 + 89) % 128;
    }

    public final void releaseTail() {
        // Frees the result group that invokeAndReadInt builds.
        BufferCodecG buffer = this.resultBuf;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                this.resultBuf = null;
            }
        }
        BufferCodecG ptr = this.resultPtr;
        if (ptr != null) {
            MARK2 = (MARK1 + 25) % 128;
            try {
                ptr.dispose();
            } finally {
                this.resultPtr = null;
            }
            MARK2 = (MARK1 + 95) % 128;
        }
        BufferCodecG ref = this.resultRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                this.resultRef = null;
            }
        }
    }

    public final void releaseIntBuffersC() {
        // Frees the int-array group; intArrayLen keeps its last value.
        BufferCodecG buffer = this.intArrayBuf;
        if (buffer != null) {
            MARK2 = (MARK1 + 111) % 128;
            try {
                buffer.dispose();
            } finally {
                this.intArrayBuf = null;
            }
        }
        BufferCodecG ptr = this.intArrayPtr;
        if (ptr != null) {
            int i = MARK1 + 113;
            MARK2 = i % 128;
            try {
                ptr.dispose();
            } finally {
                this.intArrayPtr = null;
            }
            if (i % 2 != 0) {
                throw null;
            }
        }
        BufferCodecG ref = this.intArrayRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                this.intArrayRef = null;
            }
        }
    }

    public final int invokeAndReadInt() throws IOException {
        int i = (MARK1 + 55) % 128;
        MARK2 = i;
        // Together the two checks require firstIntRef, inputRef, secondIntRef, outputRef and
        // intArrayRef; if any is missing the call ends in the IOException at the bottom.
        if (this.firstIntRef != null && this.inputRef != null) {
            i += 85;
            int i1 = i % 128;
            MARK1 = i1;
            if (i % 2 == 0) {
                throw null;
            }
            if (this.secondIntRef != null && this.outputRef != null && this.intArrayRef != null) {
                BufferCodecG buffer = this.resultBuf;
                if (buffer != null) {
                    i1 += 37;
                    MARK2 = i1 % 128;
                    try {
                        buffer.dispose();
                    } finally {
                        this.resultBuf = null;
                    }
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                }
                // A fresh result block of 4 + tailStart (99) bytes is made on every call,
                // replacing one left by a previous call.
                this.resultBuf = new BufferCodecG(Native.getNativeSize(Integer.TYPE) + this.tailStart());
                BufferCodecG ptr = this.resultPtr;
                if (ptr != null) {
                    try {
                        ptr.dispose();
                    } finally {
                        this.resultPtr = null;
                    }
                    MARK1 = (MARK2 + 1) % 128;
                }
                (this.resultPtr = new BufferCodecG(Native.getNativeSize(Long.TYPE))).setPointer(0L, new Pointer(Pointer.nativeValue(this.resultBuf) + this.resultOffset()));
                // resultRef is rebuilt from the new resultPtr so its encoding matches the current
                // slot.
                BufferCodecG oldRef = this.resultRef;
                if (oldRef != null) {
                    try {
                        oldRef.dispose();
                    } finally {
                        this.resultRef = null;
                    }
                }
                BufferCodecG ref = this.resultRef = this.scramble2(Pointer.nativeValue(this.resultPtr));
                // Arguments go in the order result slot, first int, input bytes, second int,
                // output bytes, int array; each is a JNA Memory, so native code gets the address
                // of an 8-byte slot holding an encoded address.
                NativeBindingH.INSTANCE._EFCoEKTUsesSSwpAKUhiws(ref, this.firstIntRef, this.inputRef, this.secondIntRef, this.outputRef, this.intArrayRef);
                // The int is read straight from resultBuf at resultOffset, the place resultPtr
                // points to.
                int result = this.resultBuf.getInt(this.resultOffset());
                int i4 = MARK1 + 29;
                MARK2 = i4 % 128;
                if (i4 % 2 != 0) {
                    int trap = 24 / 0;
                }
                return result;
            }
        }
        // Reached when any argument ref is missing; the message is built by decodeString.
        throw new IOException(decodeString(null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, null, "").intern());
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it
        // is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * JNA Memory block used for every data block, pointer slot and encoded ref here; dispose frees
     * its native memory through Memory.dispose.
     */
    public final class BufferCodecG extends com.sun.jna.Memory {
        /**
         * Own counters, separate from the outer class's MARK1 and MARK2.
         */
        private static int MARK1 = 1;
        private static int MARK2;

        /**
         * Allocates n bytes of native memory.
         */
        public BufferCodecG(final long n) {
            super(n);
        }

        @Override
        public final void dispose() {
            int i = MARK1 + 31;
            MARK2 = i % 128;
            int odd = i % 2;
            // Frees the native block; each caller nulls its field right after, so a freed block is
            // not reached again through that field.
            super.dispose();
            if (odd != 0) {
                throw null;
            }
        }
    }
}
