/*
 * Unchecked exception that carries an int code, 100 unless the two-argument constructor sets it,
 * and a detail string. The no-argument constructor builds its detail by running a fixed int array
 * through decrypt and then decode. Both depend on the subkey table and the 64-bit key that the
 * static initializer sets first. The two-argument constructor runs the same steps but keeps only
 * the code and detail it was given.
 */
package util.h.xy.loader;

import android.graphics.Color;
import android.view.ViewConfiguration;
import util.crypto.bits.BitShuffler;
import app.util.codec.XteaRounds;

public final class CodedException extends RuntimeException {
  private static int seed;
  private static long key;
  private static int index;
  private static int position;
  private static int state;
  private static int[] table;

  private String detail;
  private int code = 100;

  /**
   * Color.green(0) is 0, so len is 17: ten ints decrypt to 20 chars, the first 17 are kept, and
   * decode drops a 4-char header, leaving 13.
   */
  public CodedException() {
    detail =
        decode(
                (decrypt(
                        new int[] {
                          996212263, 327316237, -439439008, 498267403, -214585636, 872284515,
                          1433438266, 1459818826, 451169318, 1388115640
                        },
                        (17 - Color.green(0))))
                    .intern())
            .intern();
  }

  // Descrambles the decrypted text; the first four chars are a header and are dropped.
  private static String decode(String s) {
    Object decode = s;

    // position stays 0 in the shown code, so state is 109 here and 93 in the loop, both odd. The
    // even branches are therefore skipped, and every char from index 4 on goes through the XOR at
    // the loop end.
    state = (position + 109) % 128;

    if (((state % 2) == 0)) {
      index = ((seed + (106 + 11)) % 128);
      throw null;
    }

    index = ((seed + 55) - -42) % 128;

    char[] chars = (char[]) ((s != null) ? s.toCharArray() : decode);

    char[] unscrambled = BitShuffler.shuffleBits((key), chars);

    state = ((position + 16) + 11) % 128;

    int i = 4;

    while (i < unscrambled.length) {
      seed = ((index + 70) + 7) % 128;

      state = (position + 93) % 128;

      if (((state % 2) == 0)) {
        index = ((seed + 117) - 52) % 128;

        if (((index % 2) == 0)) {
          unscrambled[i] =
              (char) ((unscrambled[i] ^ unscrambled[(i >>> 2)]) & ((i << 5) ^ (key)));

          i += 14;

          continue;
        }
      } else {
        index = (seed + 51) % 128;
      }

      // Each char is mixed with one of the four header chars, chosen by i % 4, and with (i - 4) *
      // key, of which only the low 16 bits survive the char cast.
      unscrambled[i] = (char) (((int) unscrambled[i]) ^ unscrambled[i % 4] ^ ((i - 4) * key));

      i++;
    }

    return (new String(unscrambled, 4, unscrambled.length - 4));
  }

  public CodedException(int code, String detail) {
    decode(
            (decrypt(
                    new int[] {
                      996212263, 327316237, -439439008, 498267403, -214585636, 872284515,
                      1433438266, 1459818826, 451169318, 1388115640
                    },
                    (17 - (ViewConfiguration.getEdgeSlop() >> 16))))
                .intern())
        .intern();
    this.code = code;
    this.detail = detail;
  }

  public String getDetail() {
    int next = (seed + (37 * 2) + 3) % 128;
    index = next;

    int mixed = position + 15;
    state = mixed % 128;
    if ((mixed % 2) == 0) {
      seed = (next + 121) % 128;
    }

    return detail;
  }

  // Decrypts two packed words per step with a 16-round Feistel network over the table.
  private static String decrypt(int[] input, int len) {
    // The working halves and block counter are static fields of XteaRounds, so the whole loop runs
    // under its lockB monitor.
    synchronized (XteaRounds.lockB) {
      char[] buf = new char[4];
      char[] out = new char[input.length << 1];
      // reverseWords acts on this clone, so the static table is left untouched.
      int[] keys = table.clone();

      XteaRounds.counterB = 0;

      while (true) {
        int i = XteaRounds.counterB;

        if (i >= input.length) {
          break;
        }

        int v = input[i];

        buf[0] = (char) (v >> 16);
        buf[1] = (char) v;

        v = input[i + 1];

        buf[2] = (char) (v >> 16);
        buf[3] = (char) v;

        // Each pair of ints is one 64-bit block; splitting it into chars and rejoining gives back
        // the same two 32-bit halves.
        XteaRounds.lengthB = (buf[0] << 16) + buf[1];
        XteaRounds.indexB = (buf[2] << 16) + buf[3];

        XteaRounds.reverseWords(keys);

        int j = 0;

        while ((j < 16)) {
          XteaRounds.lengthB ^= keys[j];

          XteaRounds.indexB =
              (XteaRounds.roundFunction(XteaRounds.lengthB) ^ XteaRounds.indexB);

          int tmp = XteaRounds.lengthB;

          XteaRounds.lengthB = XteaRounds.indexB;
          XteaRounds.indexB = tmp;

          j++;
        }

        // The last swap is undone, and subkeys 16 and 17 are XORed into the halves before they are
        // split back into four chars.
        int tmp = XteaRounds.lengthB;

        XteaRounds.lengthB = XteaRounds.indexB;
        XteaRounds.indexB = tmp ^ keys[16];
        XteaRounds.lengthB ^= keys[17];

        buf[0] = (char) (XteaRounds.lengthB >>> 16);
        buf[1] = (char) XteaRounds.lengthB;
        buf[2] = (char) (XteaRounds.indexB >>> 16);
        buf[3] = (char) XteaRounds.indexB;

        XteaRounds.reverseWords(keys);

        System.arraycopy(buf, 0, out, XteaRounds.counterB << 1, 4);

        XteaRounds.counterB = XteaRounds.counterB + 2;
      }

      return new String(out, 0, len);
    }
  }

  public static void initTable() {
    // subkey table (placeholder values)
    table =
        new int[] {
          0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };
  }

  static {
    seed = 1;

    initTable();

    position = 0;
    state = 1;
    // With seed 1, start is 1 + 48 + 1 = 50, so index is 50 and the odd branch is not taken.
    int start = seed + 24 * 2 + 1;
    index = start % 128;
    key = 2500450181784712692L;

    if (((start % 2) != 0)) {
      throw null;
    }
  }
  }
