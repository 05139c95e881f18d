/*
 * Stages up to six NUL-terminated byte strings or raw pointers in native memory and passes them,
 * with an int result slot, to one native function through NativeCallM. Each slot keeps a data
 * buffer, an eight-byte cell holding the buffer's address plus a fixed offset, and a second
 * eight-byte cell holding that cell's address masked by an XOR constant or a byte-wise rolling
 * key; only these masked cells reach the native call. The write, allocate and setPointer methods
 * fill slots, and readInt requires all six to be filled, builds the result slot the same way and
 * reads the int back. The dispose methods free one slot each, and disposeAll, also run from
 * finalize, frees them all.
 */
package util.nativeio;

import android.view.ViewConfiguration;

import app.util.codec.BitShuffle;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

public final class NativeStringBuffer {
    private int firstSize;

    /**
     * firstBuffer holds the data, firstPointer holds the address firstBuffer + firstOffset(), and
     * firstHandle holds the masked address of firstPointer; the second to sixth slots follow the
     * same triple layout.
     */
    private NativeMemory firstBuffer;
    private NativeMemory firstPointer;
    private NativeMemory firstHandle;

    private int secondSize;
    private NativeMemory secondBuffer;
    private NativeMemory secondPointer;
    private NativeMemory secondHandle;

    private int thirdSize;
    private NativeMemory thirdBuffer;
    private NativeMemory thirdPointer;
    private NativeMemory thirdHandle;

    private int fourthSize;
    private NativeMemory fourthBuffer;
    private NativeMemory fourthPointer;
    private NativeMemory fourthHandle;

    private int fifthSize;
    private NativeMemory fifthBuffer;
    private NativeMemory fifthPointer;
    private NativeMemory fifthHandle;

    private int sixthSize;
    private NativeMemory sixthBuffer;
    private NativeMemory sixthPointer;
    private NativeMemory sixthHandle;

    /**
     * Key shared by every instance for decodeText, fed both to BitShuffle.permute and to the
     * per-character XOR there.
     */
    private static long stringKey = 3665767591514247237L;

    /**
     * Result slot, built inside readInt rather than by a public allocate method; the native call
     * writes its int at resultOffset() inside resultBuffer.
     */
    private NativeMemory resultBuffer = null;
    private NativeMemory resultPointer = null;
    private NativeMemory resultHandle = null;

    /**
     * Every slot starts empty, so readInt throws until all six have been filled.
     */
    public NativeStringBuffer() {
        firstSize = 0;
        firstBuffer = null;
        firstPointer = null;
        firstHandle = null;

        secondSize = 0;
        secondBuffer = null;
        secondPointer = null;
        secondHandle = null;

        thirdSize = 0;
        thirdBuffer = null;
        thirdPointer = null;
        thirdHandle = null;

        fourthSize = 0;
        fourthBuffer = null;
        fourthPointer = null;
        fourthHandle = null;

        fifthSize = 0;
        fifthBuffer = null;
        fifthPointer = null;
        fifthHandle = null;

        sixthSize = 0;
        sixthBuffer = null;
        sixthPointer = null;
        sixthHandle = null;
    }

    // The native call receives the address of each pointer cell in masked form.
    private NativeMemory encodeSecond(long c) {
        // Stores the cell address XORed with a fixed constant in a new eight-byte block; the
        // positive int constant widens to long with a zero upper half, so only the low 32 bits of
        // the address change.
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0, c ^ 0x7be8f1a);
        return memory;
    }
    /**
     * First-slot counterpart of encodeSecond, using its own constant and likewise changing only
     * the low 32 bits.
     */
    private NativeMemory encodeFirst(long c) {
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0, c ^ 0x67216477);
        return memory;
    }
    // Masks the address byte by byte with a rolling key.
    private NativeMemory encodeResult(long a) {
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        // Splits a into eight bytes, least significant first: longBuf[i] gets bits 8i to 8i+7, and
        // the cast to byte drops the sign bits that the arithmetic shift brings in for i = 7.
        byte[] longBuf = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            longBuf[i] = (byte) ((a & (0xffL << (i * 8))) >> (i * 8));
        }
        // Each byte is XORed with the low byte of salt, then salt is changed for the next byte:
        // shifted left by i and ORed with itself shifted right by 31 - i, then multiplied by
        // ~(original & 0xff), which equals -(original + 1).
        int salt = 235237133;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte original = longBuf[i];
            longBuf[i] = (byte) (original ^ (byte) (salt & 0xff));
            salt = (salt << i % (Native.getNativeSize(int.class) * 8)) | (salt >>> ((Native.getNativeSize(int.class) * 8 - 1 - i) % (Native.getNativeSize(int.class) * 8)));
            // The next key depends on the unmasked byte, so changing one address byte changes
            // every mask after it; an original byte 0x10, for example, multiplies salt by -17.
            salt = salt * ~(original & 0xff);
        }
        // Reassembles the masked bytes in the same little-endian order; the & 0xff keeps a
        // negative byte from sign-extending over the higher bytes.
        long result = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            result |= (long) (longBuf[i] & 0xff) << (i * 8);
        }
        memory.setLong(0, result);
        return memory;

    }

    /**
     * Allocates a pointer-sized sixth slot, then overwrites its address cell with lookup, so the
     * masked sixth handle leads to lookup instead of the new buffer; that buffer stays allocated
     * until the slot is disposed or replaced.
     */
    public void setLookupPointer(Pointer lookup) {
        allocateCapacityC(Native.POINTER_SIZE);
        sixthPointer.setPointer(0, lookup);
    }

    /**
     * Extra bytes added beyond the requested size; each slot's padding must be at least its
     * offset, here 113 against thirdOffset() 100, or a write of the full requested size at the
     * offset would run past the buffer.
     */
    private int thirdPadding() {
        return 113;
    }

    private int firstPadding() {
        return 125;
    }

    /**
     * Disposes the old buffer before allocating size + 125 bytes, rebuilds the address cell
     * because it held the old buffer's address, and rebuilds the handle because the new cell sits
     * at a new address. For size 5 the buffer is 130 bytes and the cell holds base + 70.
     */
    public void allocateCapacity(int size) {
        firstSize = size;
        if (firstBuffer != null) {
            try {
                firstBuffer.dispose();
            } finally {
                firstBuffer = null;
            }
        }
        firstBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + firstPadding());
        if (firstPointer != null) {
            try {
                firstPointer.dispose();
            } finally {
                firstPointer = null;
            }
        }

        firstPointer = new NativeMemory(Native.getNativeSize(long.class));
        firstPointer.setPointer(0, new Pointer(Pointer.nativeValue(firstBuffer) + firstOffset()));
        if (firstHandle != null) {
            try {
                firstHandle.dispose();
            } finally {
                firstHandle = null;
            }
        }

        firstHandle = encodeFirst(Pointer.nativeValue(firstPointer));
    }

    /**
     * Writes text's bytes into the second slot followed by a NUL; for "abc" in UTF-8 the slot size
     * is 4, the buffer 91 bytes, the bytes land at 74 to 76 and the NUL at 77. An empty string
     * leaves only the NUL at 74, and each call replaces any earlier content.
     */
    public void writeEncodedString(String text, Charset charset) throws IOException {
        byte[] b = text.getBytes(charset);
        allocateCapacityB(b.length + 1);
        secondBuffer.write(secondOffset(), b, 0, b.length);
        secondBuffer.setByte(b.length + secondOffset(), (byte) 0);
    }

    /**
     * Frees the first slot; each finally nulls its field even if dispose throws, so a later call
     * never disposes the same block twice.
     */
    public void disposeDataBuffers() {
        if (firstBuffer != null) {
            try {
                firstBuffer.dispose();
            } finally {
                firstBuffer = null;
            }
        }
        if (firstPointer != null) {
            try {
                firstPointer.dispose();
            } finally {
                firstPointer = null;
            }
        }
        if (firstHandle != null) {
            try {
                firstHandle.dispose();
            } finally {
                firstHandle = null;
            }
        }
    }

    /**
     * Frees the sixth slot, the one filled by allocateCapacityC, writeStringF, writeString and
     * setLookupPointer.
     */
    public void disposeBuffersB() {
        if (sixthBuffer != null) {
            try {
                sixthBuffer.dispose();
            } finally {
                sixthBuffer = null;
            }
        }
        if (sixthPointer != null) {
            try {
                sixthPointer.dispose();
            } finally {
                sixthPointer = null;
            }
        }
        if (sixthHandle != null) {
            try {
                sixthHandle.dispose();
            } finally {
                sixthHandle = null;
            }
        }
    }

    /**
     * Same byte-wise rolling mask as encodeResult, started from a different salt and applied to
     * the sixth slot's cell address.
     */
    private NativeMemory encodeSixth(long b) {
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        byte[] longBuf = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            longBuf[i] = (byte) ((b & (0xffL << (i * 8))) >> (i * 8));
        }

        int salt = 529625605;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte original = longBuf[i];
            longBuf[i] = (byte) (original ^ (byte) (salt & 0xff));
            salt = (salt << i % (Native.getNativeSize(int.class) * 8)) | (salt >>> ((Native.getNativeSize(int.class) * 8 - 1 - i) % (Native.getNativeSize(int.class) * 8)));
            salt = salt * ~(original & 0xff);
        }

        long result = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            result |= (long) (longBuf[i] & 0xff) << (i * 8);
        }

        memory.setLong(0, result);
        return memory;
    }

    /**
     * Writes text in the platform default charset into the fourth slot.
     */
    public void writeStringB(
            String text
    ) throws IOException {
        writeStringD(text, Charset.defaultCharset());
    }

    // Hands the six masked string cells and the result cell to the native call.
    public int readInt() throws IOException {
        // One empty slot is enough to skip the native call and fall through to the IOException
        // below.
        if (firstHandle != null && secondHandle != null && thirdHandle != null && fourthHandle != null
                && fifthHandle != null && sixthHandle != null) {
            if (resultBuffer != null) {
                try {
                    resultBuffer.dispose();
                } finally {
                    resultBuffer = null;
                }
            }

            // The result slot is rebuilt on every call, so no value from an earlier call survives;
            // the native side writes four bytes at offset 70 of a 107-byte block.
            resultBuffer = new NativeMemory(Native.getNativeSize(int.class) + resultPadding());
            if (resultPointer != null) {
                try {
                    resultPointer.dispose();
                } finally {
                    resultPointer = null;
                }
            }

            resultPointer = new NativeMemory(Native.getNativeSize(long.class));
            resultPointer.setPointer(0, new Pointer(Pointer.nativeValue(resultBuffer) + resultOffset()));
            if (resultHandle != null) {
                try {
                    resultHandle.dispose();
                } finally {
                    resultHandle = null;
                }
            }

            resultHandle = encodeResult(Pointer.nativeValue(resultPointer));
            // All seven arguments are masked addresses of pointer cells rather than the buffers
            // themselves, so every slot must stay allocated until this returns.
            NativeCallM.INSTANCE._L5Yns3Zsrmo1zo4pbrjsSX1g9fSgXUYef(resultHandle, firstHandle, secondHandle, thirdHandle, fourthHandle, fifthHandle, sixthHandle);
            // Reads the int from the same offset the result cell points at.
            return resultBuffer.getInt(resultOffset());
        }
        // The message text comes from decodeText, keyed by a value derived from the platform's
        // jump-tap timeout; intern() returns the pooled copy of that string.
        throw new IOException(decodeText("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern());
    }

    public void writeString(
            String text
    ) throws IOException {
        // Writes text in the platform default charset into the sixth slot.
        writeStringF(text, Charset.defaultCharset());
    }

    private int resultOffset() {
        return 70;
    }

    /**
     * First-slot version of setLookupPointer: the first handle then leads to lookup instead of the
     * freshly allocated buffer.
     */
    public void setPointerB(Pointer lookup) {
        allocateCapacity(Native.POINTER_SIZE);
        firstPointer.setPointer(0, lookup);
    }

    /**
     * Second-slot counterpart of allocateCapacity, with padding 87, offset 74 and the address cell
     * masked by encodeSecond.
     */
    public void allocateCapacityB(int size) {
        secondSize = size;
        if (secondBuffer != null) {
            try {
                secondBuffer.dispose();
            } finally {
                secondBuffer = null;
            }
        }

        secondBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + secondPadding());
        if (secondPointer != null) {
            try {
                secondPointer.dispose();
            } finally {
                secondPointer = null;
            }
        }

        secondPointer = new NativeMemory(Native.getNativeSize(long.class));
        secondPointer.setPointer(0, new Pointer(Pointer.nativeValue(secondBuffer) + secondOffset()));
        if (secondHandle != null) {
            try {
                secondHandle.dispose();
            } finally {
                secondHandle = null;
            }
        }

        secondHandle = encodeSecond(Pointer.nativeValue(secondPointer));
    }

    /**
     * Third-slot write: for "abc" the buffer is 4 + 113 = 117 bytes, the bytes land at 100 to 102
     * and the NUL at 103.
     */
    public void writeStringC(
            String text,
            Charset charset
    ) throws IOException {
        byte[] b = text.getBytes(charset);
        allocateCapacityE(b.length + 1);
        thirdBuffer.write(thirdOffset(), b, 0, b.length);
        thirdBuffer.setByte(b.length + thirdOffset(), (byte) 0);
    }

    /**
     * Frees the third slot, the one filled by allocateCapacityE, writeStringC, writeStringG and
     * setPointerD.
     */
    public void disposeBuffersC() {
        if (thirdBuffer != null) {
            try {
                thirdBuffer.dispose();
            } finally {
                thirdBuffer = null;
            }
        }
        if (thirdPointer != null) {
            try {
                thirdPointer.dispose();
            } finally {
                thirdPointer = null;
            }
        }
        if (thirdHandle != null) {
            try {
                thirdHandle.dispose();
            } finally {
                thirdHandle = null;
            }
        }
    }

    /**
     * Second-slot version of setLookupPointer.
     */
    public void setPointerC(Pointer lookup) {
        allocateCapacityB(Native.POINTER_SIZE);
        secondPointer.setPointer(0, lookup);
    }

    /**
     * Sixth-slot counterpart of allocateCapacity, with padding 115, offset 96 and the rolling mask
     * of encodeSixth.
     */
    public void allocateCapacityC(int size) {
        sixthSize = size;
        if (sixthBuffer != null) {
            try {
                sixthBuffer.dispose();
            } finally {
                sixthBuffer = null;
            }
        }

        sixthBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + sixthPadding());
        if (sixthPointer != null) {
            try {
                sixthPointer.dispose();
            } finally {
                sixthPointer = null;
            }
        }

        sixthPointer = new NativeMemory(Native.getNativeSize(long.class));
        sixthPointer.setPointer(0, new Pointer(Pointer.nativeValue(sixthBuffer) + sixthOffset()));
        if (sixthHandle != null) {
            try {
                sixthHandle.dispose();
            } finally {
                sixthHandle = null;
            }
        }

        sixthHandle = encodeSixth(Pointer.nativeValue(sixthPointer));
    }

    /**
     * Fourth-slot counterpart of allocateCapacity, with padding 83, offset 66 and the address cell
     * masked by encodeFourth.
     */
    public void allocateCapacityD(int size) {
        fourthSize = size;
        if (fourthBuffer != null) {
            try {
                fourthBuffer.dispose();
            } finally {
                fourthBuffer = null;
            }
        }

        fourthBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + fourthPadding());
        if (fourthPointer != null) {
            try {
                fourthPointer.dispose();
            } finally {
                fourthPointer = null;
            }
        }

        fourthPointer = new NativeMemory(Native.getNativeSize(long.class));
        fourthPointer.setPointer(0, new Pointer(Pointer.nativeValue(fourthBuffer) + fourthOffset()));
        if (fourthHandle != null) {
            try {
                fourthHandle.dispose();
            } finally {
                fourthHandle = null;
            }
        }

        fourthHandle = encodeFourth(Pointer.nativeValue(fourthPointer));
    }

    /**
     * Third-slot version of setLookupPointer.
     */
    public void setPointerD(Pointer lookup) {
        allocateCapacityE(Native.POINTER_SIZE);
        thirdPointer.setPointer(0, lookup);
    }

    private int sixthOffset() {
        return 96;
    }

    /**
     * Same rolling mask as encodeResult with the third slot's own starting salt.
     */
    private NativeMemory encodeThird(long a) {
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        byte[] longBuf = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            longBuf[i] = (byte) ((a & (0xffL << (i * 8))) >> (i * 8));
        }

        int salt = 1624933508;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte original = longBuf[i];
            longBuf[i] = (byte) (original ^ (byte) (salt & 0xff));
            salt = (salt << i % (Native.getNativeSize(int.class) * 8)) | (salt >>> ((Native.getNativeSize(int.class) * 8 - 1 - i) % (Native.getNativeSize(int.class) * 8)));
            salt = salt * ~(original & 0xff);
        }

        long result = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            result |= (long) (longBuf[i] & 0xff) << (i * 8);
        }

        memory.setLong(0, result);
        return memory;
    }

    /**
     * Third-slot counterpart of allocateCapacity, with padding 113, offset 100 and the rolling
     * mask of encodeThird.
     */
    public void allocateCapacityE(int size) {
        thirdSize = size;
        if (thirdBuffer != null) {
            try {
                thirdBuffer.dispose();
            } finally {
                thirdBuffer = null;
            }
        }

        thirdBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + thirdPadding());
        if (thirdPointer != null) {
            try {
                thirdPointer.dispose();
            } finally {
                thirdPointer = null;
            }
        }

        thirdPointer = new NativeMemory(Native.getNativeSize(long.class));
        thirdPointer.setPointer(0, new Pointer(Pointer.nativeValue(thirdBuffer) + thirdOffset()));
        if (thirdHandle != null) {
            try {
                thirdHandle.dispose();
            } finally {
                thirdHandle = null;
            }
        }

        thirdHandle = encodeThird(Pointer.nativeValue(thirdPointer));
    }

    /**
     * Fourth-slot version of setLookupPointer.
     */
    public void setPointerE(Pointer lookup) {
        allocateCapacityD(Native.POINTER_SIZE);
        fourthPointer.setPointer(0, lookup);
    }

    /**
     * Fifth-slot version of setLookupPointer.
     */
    public void setPointerF(Pointer lookup) {
        allocateCapacityF(Native.POINTER_SIZE);
        fifthPointer.setPointer(0, lookup);
    }

    /**
     * Frees the second slot, the one filled by allocateCapacityB, writeEncodedString, writeStringI
     * and setPointerC.
     */
    public void disposeBuffersD() {
        if (secondBuffer != null) {
            try {
                secondBuffer.dispose();
            } finally {
                secondBuffer = null;
            }
        }
        if (secondPointer != null) {
            try {
                secondPointer.dispose();
            } finally {
                secondPointer = null;
            }
        }

        if (secondHandle != null) {
            try {
                secondHandle.dispose();
            } finally {
                secondHandle = null;
            }
        }
    }

    /**
     * Frees the fourth slot, the one filled by allocateCapacityD, writeStringD, writeStringB and
     * setPointerE.
     */
    public void disposeBuffersE() {
        if (fourthBuffer != null) {
            try {
                fourthBuffer.dispose();
            } finally {
                fourthBuffer = null;
            }
        }

        if (fourthPointer != null) {
            try {
                fourthPointer.dispose();
            } finally {
                fourthPointer = null;
            }
        }
        if (fourthHandle != null) {
            try {
                fourthHandle.dispose();
            } finally {
                fourthHandle = null;
            }
        }
    }

    /**
     * Fifth-slot counterpart of allocateCapacity, with padding 109, offset 92 and the rolling mask
     * of encodeFifth.
     */
    public void allocateCapacityF(int size) {
        fifthSize = size;
        if (fifthBuffer != null) {
            try {
                fifthBuffer.dispose();
            } finally {
                fifthBuffer = null;
            }
        }

        fifthBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + fifthPadding());
        if (fifthPointer != null) {
            try {
                fifthPointer.dispose();
            } finally {
                fifthPointer = null;
            }
        }

        fifthPointer = new NativeMemory(Native.getNativeSize(long.class));
        fifthPointer.setPointer(0, new Pointer(Pointer.nativeValue(fifthBuffer) + fifthOffset()));
        if (fifthHandle != null) {
            try {
                fifthHandle.dispose();
            } finally {
                fifthHandle = null;
            }
        }

        fifthHandle = encodeFifth(Pointer.nativeValue(fifthPointer));
    }

    /**
     * Fourth-slot write: for "abc" the buffer is 4 + 83 = 87 bytes, the bytes land at 66 to 68 and
     * the NUL at 69.
     */
    public void writeStringD(
            String text,
            Charset charset
    ) throws IOException {
        byte[] b = text.getBytes(charset);
        allocateCapacityD(b.length + 1);
        fourthBuffer.write(fourthOffset(), b, 0, b.length);
        fourthBuffer.setByte(b.length + fourthOffset(), (byte) 0);
    }

    private int fifthPadding() {
        return 109;
    }

    private int fourthOffset() {
        return 66;
    }

    /**
     * Same rolling mask as encodeResult under other names: the parameter salt is the address being
     * masked, and key plays the part salt plays elsewhere.
     */
    private NativeMemory encodeFifth(long salt) {
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        byte[] data = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            data[i] = (byte) ((salt & (0xffL << (i * 8))) >> (i * 8));
        }

        int key = 2129938274;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte original = data[i];
            // The XOR here is done at int width before the cast, which gives the same low byte as
            // XORing with (byte) (key & 0xff).
            data[i] = (byte) (original ^ (key & 0xff));
            key = (key << (i % (Native.getNativeSize(int.class) * 8))) | (key >>> (((Native.getNativeSize(int.class) * 8) - 1 - i) % (Native.getNativeSize(int.class) * 8)));
            key = key * ~(original & 0xff);
        }

        long shuffled = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            shuffled |= (long) ((data[i] & 0xff)) << (i * 8);
        }

        memory.setLong(0, shuffled);
        return memory;
    }

    /**
     * Writes text in the platform default charset into the fifth slot.
     */
    public void writeStringE(
            String text
    ) throws IOException {
        writeStringH(text, Charset.defaultCharset());
    }

    /**
     * Sixth-slot write: for "abc" the buffer is 4 + 115 = 119 bytes, the bytes land at 96 to 98
     * and the NUL at 99.
     */
    public void writeStringF(
            String text,
            Charset charset
    ) throws IOException {
        byte[] b = text.getBytes(charset);
        allocateCapacityC(b.length + 1);
        sixthBuffer.write(sixthOffset(), b, 0, b.length);
        sixthBuffer.setByte(b.length + sixthOffset(), (byte) 0);
    }

    /**
     * Writes text in the platform default charset into the third slot.
     */
    public void writeStringG(
            String text
    ) throws IOException {
        writeStringC(text, Charset.defaultCharset());
    }

    /**
     * Fifth-slot write: for "abc" the buffer is 4 + 109 = 113 bytes, the bytes land at 92 to 94
     * and the NUL at 95.
     */
    public void writeStringH(
            String text,
            Charset charset
    ) throws IOException {
        byte[] b = text.getBytes(charset);
        allocateCapacityF(b.length + 1);
        fifthBuffer.write(fifthOffset(), b, 0, b.length);
        fifthBuffer.setByte(b.length + fifthOffset(), (byte) 0);
    }

    /**
     * Writes text in the platform default charset into the second slot.
     */
    public void writeStringI(
            String text
    ) throws IOException {
        writeEncodedString(text, Charset.defaultCharset());
    }

    /**
     * Data starts 70 bytes into firstBuffer, where the address cell points; firstPadding() 125
     * leaves room for that offset.
     */
    private int firstOffset() {
        return 70;
    }

    private int secondOffset() {
        return 74;
    }

    private int secondPadding() {
        return 87;
    }

    private int thirdOffset() {
        return 100;
    }

    private int fourthPadding() {
        return 83;
    }

    /**
     * Fourth-slot mask, a plain XOR like encodeSecond that changes only the low 32 bits of the
     * cell address.
     */
    private NativeMemory encodeFourth(long validation) {
        NativeMemory memory = new NativeMemory(Native.getNativeSize(long.class));
        memory.setLong(0, validation ^ 0x25d851f8);
        return memory;
    }

    private int fifthOffset() {
        return 92;
    }

    private int sixthPadding() {
        return 115;
    }

    private int resultPadding() {
        return 103;
    }

    /**
     * Frees the fifth slot, the one filled by allocateCapacityF, writeStringH, writeStringE and
     * setPointerF.
     */
    public void disposeBuffersF() {
        if (fifthBuffer != null) {
            try {
                fifthBuffer.dispose();
            } finally {
                fifthBuffer = null;
            }
        }
        if (fifthPointer != null) {
            try {
                fifthPointer.dispose();
            } finally {
                fifthPointer = null;
            }
        }
        if (fifthHandle != null) {
            try {
                fifthHandle.dispose();
            } finally {
                fifthHandle = null;
            }
        }
    }

    /**
     * Frees the result slot that readInt builds; any int read earlier is already held by the
     * caller.
     */
    public void disposeBuffersG() {
        if (resultBuffer != null) {
            try {
                resultBuffer.dispose();
            } finally {
                resultBuffer = null;
            }
        }
        if (resultPointer != null) {
            try {
                resultPointer.dispose();
            } finally {
                resultPointer = null;
            }
        }
        if (resultHandle != null) {
            try {
                resultHandle.dispose();
            } finally {
                resultHandle = null;
            }
        }
    }

    /**
     * Frees all six slots and the result slot; each step skips fields that are already null, so
     * calling it twice or after single disposes does nothing more.
     */
    public void disposeAll() {
        disposeDataBuffers();
        disposeBuffersD();
        disposeBuffersC();
        disposeBuffersE();
        disposeBuffersF();
        disposeBuffersB();
        disposeBuffersG();
    }

    /**
     * Runs disposeAll when the collector finalizes this object, releasing blocks that were not
     * freed explicitly.
     */
    @Override
    public void finalize() {
        disposeAll();
    }

    /**
     * BitShuffle.permute first rearranges the characters using stringKey and key; then each
     * character from index 4 on is XORed with one of the first four characters and with the low 16
     * bits of (index - 4) * stringKey, and those first four are dropped.
     */
    private static String decodeText(final String text, final int key) {
        char[] ca = text != null ? text.toCharArray() : null;
        // indexC and counterC are static fields of BitShuffle shared by every caller, so the loop
        // runs under BitShuffle.lockC to keep another thread from moving them mid-loop.
        synchronized (BitShuffle.lockC) {
            ca = BitShuffle.permute(stringKey, ca, key);
            BitShuffle.indexC = 4;
            while (BitShuffle.indexC < ca.length) {
                BitShuffle.counterC = BitShuffle.indexC - 4;
                ca[BitShuffle.indexC] ^= ca[BitShuffle.indexC % 4] ^ (char) (BitShuffle.counterC * stringKey);
                BitShuffle.indexC++;
            }
        }
        // The result has ca.length - 4 characters, so the permuted array needs at least four.
        return new String(ca, 4, ca.length - 4);
    }

    /**
     * Native memory block whose dispose() is public.
     */
    public final class NativeMemory extends Memory {

        /**
         * Allocates size bytes of native memory through JNA; being a non-static inner class, each
         * block also holds a reference to its enclosing NativeStringBuffer.
         */
        public NativeMemory(long size) {
            super(size);
        }

        /**
         * Only passes through to Memory.dispose, so the slot methods above can free a block before
         * the collector does.
         */
        @Override
        public void dispose() {
            super.dispose();
        }
    }

}
