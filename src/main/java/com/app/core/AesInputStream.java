/*
 * Decrypts a source stream of 16-byte blocks on the fly and hands out the plaintext through the
 * usual InputStream read calls. Every read goes through fillBuffer. Once the current block is used
 * up, it gathers the next 16 source bytes and runs them through decryptBlock, or copies them when
 * the block counter says so, into outBlock. It then sets pos and limit over that block. One byte
 * is always read ahead, so the final block is recognised and its trailing padding trimmed.
 */
package com.app.core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.b.b.AesTables;

public final class AesInputStream extends FilterInputStream {
  private static final int BLOCK_SIZE = 16;
  private static final int BUFFER_SIZE = 4096;
  /**
   * Cycle length for the block counter; the shown constructor also sets counterLimit to it, so
   * every block is decrypted.
   */
  private static final int COUNTER_MAX = 100;

  /**
   * Four 32-bit words of working state, overwritten by decryptBlock for each block.
   */
  private final int[] state = new int[4];
  private final int rounds;
  private final int[] roundKeys;
  /**
   * Inverted permutation rows built in the constructor; each entry picks which state word, 0 to 3,
   * feeds a table lookup.
   */
  private final byte[][] indexTables;
  private final int counterLimit;
  private final int counterMax;
  private final byte[] inBlock = new byte[BLOCK_SIZE];
  private final byte[] outBlock = new byte[BLOCK_SIZE];
  /**
   * Position of the current block within its counterMax cycle, counting from 1.
   */
  private int blockCount = 1;
  /**
   * Look-ahead byte from the source: Integer.MAX_VALUE marks that nothing has been read yet, and a
   * negative value means the source ended after the current block.
   */
  private int nextByte = Integer.MAX_VALUE;
  /**
   * pos and limit both start at BLOCK_SIZE, so the first fillBuffer call loads a block.
   */
  private int pos = BLOCK_SIZE;
  private int limit = BLOCK_SIZE;
  private final static byte[] invSbox = AesTables.invSbox;
  private final static int[] te0 = AesTables.te0;
  private final static int[] te1 = AesTables.te1;
  private final static int[] te2 = AesTables.te2;
  private final static int[] te3 = AesTables.te3;

  @Override
  public final int read() throws IOException {
    // fillBuffer loads a new block only when pos has reached BLOCK_SIZE; otherwise it leaves the
    // current block in place.
    fillBuffer();
    if (pos >= limit) {
      return -1;
    }
    // Masking yields 0 to 255, keeping -1 free for end of stream.
    return outBlock[pos++] & 0xFF;
  }

  public AesInputStream(InputStream origin, int rounds, byte[] key, byte[][] indexTables) {
    this(origin, rounds, key, indexTables, (byte) 0);
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // On a short stop the returned count equals i - offset: with offset 0, length 10 and data
    // ending at i = 4, it returns 4. A length of 0 returns 0 without touching the source.
    int end = offset + length;
    int i;
    for (i = offset; i < end; i++) {
      fillBuffer();
      if (pos >= limit) {
        if (i == offset) {
          return -1;
        }
        return length - (end - i);
      }
      buffer[i] = outBlock[pos++];
    }
    return length;
  }

  private int fillBuffer() throws IOException {
    if (nextByte == Integer.MAX_VALUE) {
      nextByte = in.read();
    }
    // Once the final block's limit is below 16, pos stops there, so no further block is fetched
    // and read reports -1.
    if (pos == BLOCK_SIZE) {
      inBlock[0] = (byte) nextByte;
      // The look-ahead byte becomes the block's first byte; if the source has no byte where a
      // block should begin, IllegalStateException is thrown.
      if (nextByte < 0) {
        throw new IllegalStateException("unexpected block size");
      }
      int count = 1;
      int read;
      // Reads may return fewer bytes than asked, so reading repeats until 16 bytes are collected
      // or the source ends; a partial block is an error.
      while ((read = in.read(inBlock, count, BLOCK_SIZE - count)) > 0) {
        count += read;
        if (count >= BLOCK_SIZE) {
          break;
        }
      }
      if (count < BLOCK_SIZE) {
        throw new IllegalStateException("unexpected block size");
      }
      if (counterLimit == counterMax) {
        decryptBlock(inBlock, outBlock);
      } else {
        // only the first counterLimit blocks of every counterMax blocks are encrypted
        if (blockCount <= counterLimit) {
          decryptBlock(inBlock, outBlock);
        } else {
          System.arraycopy(inBlock, 0, outBlock, 0, inBlock.length);
        }
        // blockCount runs 1 to counterMax and then restarts at 1; with counterLimit 30 and
        // counterMax 100, blocks 1 to 30 of each hundred are decrypted and 31 to 100 are copied.
        if (blockCount < counterMax) {
          blockCount++;
        } else {
          blockCount = 1;
        }
      }
      // Reading one byte past the block shows whether it is the last one. If the source ends and
      // the block's last byte is 5, limit becomes 11 and only 11 bytes are delivered.
      nextByte = in.read();
      pos = 0;
      // the last byte of the final block holds the padding length
      limit = nextByte < 0 ? BLOCK_SIZE - (outBlock[BLOCK_SIZE - 1] & 0xFF) : BLOCK_SIZE;
    }
    return limit;
  }

  private void decryptBlock(byte[] inBlock, byte[] outBlock) {
    int[] s = state;
    // Packs each four input bytes big-endian into one word and XORs it with the first four
    // round-key words; shifting the unmasked byte by 24 keeps only its own 8 bits.
    s[0] = (inBlock[0] << 24 | (inBlock[1] & 0xFF) << 16 | (inBlock[2] & 0xFF) << 8 | inBlock[3] & 0xFF) ^ roundKeys[0];
    s[1] = (inBlock[4] << 24 | (inBlock[5] & 0xFF) << 16 | (inBlock[6] & 0xFF) << 8 | inBlock[7] & 0xFF) ^ roundKeys[1];
    s[2] = (inBlock[8] << 24 | (inBlock[9] & 0xFF) << 16 | (inBlock[10] & 0xFF) << 8 | inBlock[11] & 0xFF) ^ roundKeys[2];
    s[3] = (inBlock[12] << 24 | (inBlock[13] & 0xFF) << 16 | (inBlock[14] & 0xFF) << 8 | inBlock[15] & 0xFF) ^ roundKeys[3];

    // Round keys are consumed four words per round from word 4. After rounds - 1 passes, offset is
    // 4 * rounds, so roundKeys needs 4 * rounds + 4 words: 44 when rounds is 10.
    int offset = 4;
    int rounds = this.rounds;
    for (int round = 1; round < rounds; round++) {
      // Each new word combines the top byte of one state word, the next byte of another and so on,
      // with the words chosen by the inverted tables; s and state are one array, so all four
      // results are computed before any is stored.
      int n0 = te0[state[indexTables[0][0]] >>> 24]
              ^ te1[state[indexTables[1][0]] >>> 16 & 0xFF]
              ^ te2[state[indexTables[2][0]] >>> 8 & 0xFF]
              ^ te3[state[indexTables[3][0]] & 0xFF]
              ^ roundKeys[offset];
      int n1 = te0[state[indexTables[0][1]] >>> 24]
              ^ te1[state[indexTables[1][1]] >>> 16 & 0xFF]
              ^ te2[state[indexTables[2][1]] >>> 8 & 0xFF]
              ^ te3[state[indexTables[3][1]] & 0xFF]
              ^ roundKeys[offset + 1];
      int n2 = te0[state[indexTables[0][2]] >>> 24]
              ^ te1[state[indexTables[1][2]] >>> 16 & 0xFF]
              ^ te2[state[indexTables[2][2]] >>> 8 & 0xFF]
              ^ te3[state[indexTables[3][2]] & 0xFF]
              ^ roundKeys[offset + 2];
      int n3 = te0[state[indexTables[0][3]] >>> 24]
              ^ te1[state[indexTables[1][3]] >>> 16 & 0xFF]
              ^ te2[state[indexTables[2][3]] >>> 8 & 0xFF]
              ^ te3[state[indexTables[3][3]] & 0xFF]
              ^ roundKeys[offset + 3];
      s[0] = n0;
      s[1] = n1;
      s[2] = n2;
      s[3] = n3;
      offset += 4;
    }

    // The last round uses the final four key words and invSbox byte lookups, XORing each result
    // with the matching byte of its key word; the byte cast drops higher bits.
    int k0 = roundKeys[offset];
    int k1 = roundKeys[offset + 1];
    int k2 = roundKeys[offset + 2];
    int k3 = roundKeys[offset + 3];
    outBlock[0] = (byte) ((invSbox[state[indexTables[0][0]] >>> 24] ^ k0 >>> 24));
    outBlock[1] = (byte) ((invSbox[state[indexTables[1][0]] >>> 16 & 0xFF] ^ k0 >>> 16));
    outBlock[2] = (byte) ((invSbox[state[indexTables[2][0]] >>> 8 & 0xFF] ^ k0 >>> 8));
    outBlock[3] = (byte) ((invSbox[state[indexTables[3][0]] & 0xFF] ^ k0));
    outBlock[4] = (byte) ((invSbox[state[indexTables[0][1]] >>> 24] ^ k1 >>> 24));
    outBlock[5] = (byte) ((invSbox[state[indexTables[1][1]] >>> 16 & 0xFF] ^ k1 >>> 16));
    outBlock[6] = (byte) ((invSbox[state[indexTables[2][1]] >>> 8 & 0xFF] ^ k1 >>> 8));
    outBlock[7] = (byte) ((k1 ^ invSbox[state[indexTables[3][1]] & 0xFF]));
    outBlock[8] = (byte) ((invSbox[state[indexTables[0][2]] >>> 24] ^ k2 >>> 24));
    outBlock[9] = (byte) ((invSbox[state[indexTables[1][2]] >>> 16 & 0xFF] ^ k2 >>> 16));
    outBlock[10] = (byte) ((invSbox[state[indexTables[2][2]] >>> 8 & 0xFF] ^ k2 >>> 8));
    outBlock[11] = (byte) ((k2 ^ invSbox[state[indexTables[3][2]] & 0xFF]));
    outBlock[12] = (byte) ((invSbox[state[indexTables[0][3]] >>> 24] ^ k3 >>> 24));
    outBlock[13] = (byte) ((invSbox[state[indexTables[1][3]] >>> 16 & 0xFF] ^ k3 >>> 16));
    outBlock[14] = (byte) ((invSbox[state[indexTables[2][3]] >>> 8 & 0xFF] ^ k3 >>> 8));
    outBlock[15] = (byte) ((k3 ^ invSbox[state[indexTables[3][3]] & 0xFF]));
  }

  private AesInputStream(InputStream origin, int rounds, byte[] key, byte[][] indexTables,
                         byte unused) {
    // The 4096-byte buffer keeps fillBuffer's single-byte reads from each reaching the origin
    // stream.
    super(new BufferedInputStream(origin, BUFFER_SIZE));
    this.rounds = rounds;
    this.roundKeys = AesTables.expandKey(key, rounds);
    // store the inverse of each permutation table
    byte[][] inverseTables = new byte[indexTables.length][];
    // Each row must be a permutation of 0 to its length - 1: row {1, 2, 3, 0} becomes {3, 0, 1,
    // 2}. Any other value throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < indexTables.length; i++) {
      inverseTables[i] = new byte[indexTables[i].length];
      for (int j = 0; j < indexTables[i].length; j++) {
        inverseTables[i][indexTables[i][j]] = (byte) j;
      }
    }
    this.indexTables = inverseTables;
    this.counterLimit = COUNTER_MAX;
    this.counterMax = COUNTER_MAX;
  }

  @Override
  public final int available() throws IOException {
    // Forces a block to load, so this can block or throw, and counts only bytes left in the
    // current block.
    fillBuffer();
    return limit - pos;
  }

  @Override
  public final void close() throws IOException {
    super.close();
  }

  /**
   * mark and reset do nothing, in line with markSupported returning false.
   */
  @Override
  public final synchronized void mark(int readlimit) {
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final synchronized void reset() throws IOException {
  }

  @Override
  public final long skip(long n) throws IOException {
    long skipped = 0L;
    // Skips by reading and decrypting byte by byte; returns fewer than n at end of stream, and 0
    // when n is zero or negative.
    while (skipped < n) {
      int value = read();
      if (value == -1) {
        return skipped;
      }
      skipped++;
    }
    return skipped;
  }
}
