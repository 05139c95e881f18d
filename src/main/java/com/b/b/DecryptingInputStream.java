/*
 * Reads the wrapped stream one byte ahead of each 8-byte block, so fill knows when a block is the
 * last and can trim its padding. fill decrypts through BlockCipher.processBlock with the
 * KeySchedule's subkeys and leaves the plaintext in block. pos and limit mark which bytes read may
 * still hand out, and every read path goes through fill.
 */
package com.b.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts the wrapped stream in 8-byte blocks, chaining each block with the previous one
 * when mode is 2, and cuts the padding that the last block announces in its final byte.
 */
public final class DecryptingInputStream extends FilterInputStream {
    private byte[] block;
    private byte[] chain;
    private KeySchedule cipher;
    private int counter;
    private final int interval;
    private int limit;
    private final int maxCounter;
    private int mode;
    private byte[] outBlock;
    private int peeked;
    private int pos;
    private final int rounds;
    private int[] work;

    /**
     * In mode 2 iv must hold at least 8 bytes, because they seed chain.
     */
    public DecryptingInputStream(InputStream in, int[] keys, byte[] iv, int rounds, boolean flag, int mode) throws IOException {
        this(in, keys, iv, rounds, false, mode, (byte) 0);
    }

    private DecryptingInputStream(InputStream in, int[] keys, byte[] iv, int rounds, boolean flag, int mode, byte marker) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.counter = 1;
        // Integer.MAX_VALUE means that no byte has been read ahead yet
        this.peeked = Integer.MAX_VALUE;
        // rounds is clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.outBlock = new byte[8];
        this.work = new int[2];
        // pos and limit start at 8, which marks an exhausted block, so the first read makes fill
        // load a block.
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 2) {
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }
        this.cipher = new KeySchedule(keys, this.rounds, true, false);
        // interval and maxCounter are both 100, so fill takes the branch that decrypts every
        // block.
        this.interval = 100;
        this.maxCounter = 100;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Copies byte by byte through fill; it returns -1 only if no byte could be copied,
        // otherwise the count so far, and 0 for length 0 without touching the stream.
        int end = offset + length;
        for (int index = offset; index < end; index++) {
            fill();
            int current = this.pos;
            if (current >= this.limit) {
                if (index == offset) {
                    return -1;
                }
                return length - (end - index);
            }
            byte[] source = this.block;
            this.pos = current + 1;
            buffer[index] = source[current];
        }
        return length;
    }

    /**
     * Decrypts block in place. In mode 2 it first saves the ciphertext in outBlock, because the
     * plaintext is then xored with chain (the previous ciphertext or the IV), and chain must
     * afterwards become this block's ciphertext.
     */
    private void transform() {
        if (this.mode == 2) {
            byte[] cipherText = this.block;
            System.arraycopy(cipherText, 0, this.outBlock, 0, cipherText.length);
        }
        byte[] input = this.block;
        // Packs the bytes big-endian into two words; the masked parts do not overlap, so + acts as
        // |.
        int left = ((input[0] << 24) & (-16777216)) + ((input[1] << 16) & 16711680) + ((input[2] << 8) & 65280) + (input[3] & 255);
        int right = (((-16777216) & (input[4] << 24)) + ((input[5] << 16) & 16711680) + ((input[6] << 8) & 65280) + (input[7] & 255));
        int rounds = this.rounds;
        KeySchedule schedule = this.cipher;
        BlockCipher.processBlock(left, right, false, rounds, schedule.subkeys, schedule.sboxes, this.work);
        int[] result = this.work;
        int plainLeft = result[0];
        int plainRight = result[1];
        byte[] output = this.block;
        output[0] = (byte) (plainLeft >> 24);
        output[1] = (byte) (plainLeft >> 16);
        output[2] = (byte) (plainLeft >> 8);
        output[3] = (byte) plainLeft;
        output[4] = (byte) (plainRight >> 24);
        output[5] = (byte) (plainRight >> 16);
        output[6] = (byte) (plainRight >> 8);
        output[7] = (byte) plainRight;
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                byte[] current = this.block;
                current[i] = (byte) (current[i] ^ this.chain[i]);
            }
            byte[] saved = this.outBlock;
            System.arraycopy(saved, 0, this.chain, 0, saved.length);
        }
    }

    private int fill() throws IOException {
        // The first call reads the first byte here; after that, peeked holds the byte following
        // the current block, or -1.
        if (this.peeked == Integer.MAX_VALUE) {
            this.peeked = in.read();
        }
        // A new block is loaded only when pos has reached exactly 8, so a trimmed last block
        // (limit below 8) is never followed by another read of the stream.
        if (this.pos == 8) {
            this.block[0] = (byte) this.peeked;
            // This throws when no byte follows a block boundary: on an empty stream, or on a read
            // after a last block whose padding byte was 0, since that block keeps limit at 8.
            if (this.peeked < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            while (true) {
                // Loops because one read may return fewer bytes than asked; fewer than 8 bytes in
                // total means a truncated block.
                int count = in.read(this.block, filled, 8 - filled);
                if (count <= 0) {
                    break;
                }
                filled += count;
                if (filled >= 8) {
                    break;
                }
            }
            if (filled < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.interval == this.maxCounter) {
                transform();
            } else {
                // Otherwise only the first interval blocks of each cycle of maxCounter blocks are
                // decrypted, with counter running 1..maxCounter and then wrapping to 1.
                if (this.counter <= this.interval) {
                    transform();
                }
                int current = this.counter;
                if (current < this.maxCounter) {
                    this.counter = current + 1;
                } else {
                    this.counter = 1;
                }
            }
            int next = in.read();
            this.peeked = next;
            this.pos = 0;
            this.limit = 8;
            // at the end of the stream the last byte tells how many padding bytes to drop
            if (next < 0) {
                // A padding byte of 3 gives limit 5, so bytes 0 to 4 are returned; 8 drops the
                // whole block, and anything above 8 is rejected.
                int padding = this.block[7] & 255;
                if (padding > 8) {
                    throw new IllegalStateException("unexpected block size");
                }
                this.limit = 8 - padding;
            }
        }
        return this.limit;
    }

    @Override
    public final int available() throws IOException {
        // May block while fill reads the next block, and reports at most 8 bytes, namely those
        // left in the current block.
        fill();
        return this.limit - this.pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skips by reading one byte at a time and stops early at end of stream.
        long skipped = 0;
        for (skipped = 0; skipped < count && read() != -1; skipped++) {
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        fill();
        int current = this.pos;
        if (current >= this.limit) {
            return -1;
        }
        byte[] source = this.block;
        this.pos = current + 1;
        return source[current] & 255;
    }
}
