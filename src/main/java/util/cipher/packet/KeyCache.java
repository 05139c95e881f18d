/*
 * Holds process-wide static state that the static block builds once: a key table, a mode value, a
 * SecureRandom, a 48-byte cache, an id list and a SparseArray of int arrays. The SecureRandom's
 * class name comes from decodeLabel reading keyBytes. The three getters each step the shared
 * counters stateC and stateD modulo 128 and, on one parity, throw instead of returning.
 */
package util.cipher.packet;

import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class KeyCache {
   public static byte[] keyBytes;
   public static int defaultMode;
   public static final SecureRandom secureRandom;
   private static byte[] cacheBytes;
   private static List<Integer> idList;
   private static SparseArray<int[]> indexCache;
   // Counters stepped on every call
   private static int stateC;
   private static int stateD;

   static  {
      try {
         stateC = 1;
         defaultMode = 0;
         keyBytes = null;
         // This must run before the reflective lookup below, which indexes keyBytes and hands it
         // to decodeLabel.
         initKeys();
         cacheBytes = new byte[48];
         idList = new ArrayList();
         indexCache = new SparseArray();
         // This equals stateD + 29 split into carry-free and carry parts, so stateD 0 gives 29.
         int a = (stateD ^ 29) + ((stateD & 29) << 1);
         stateC = a % 128;

         SecureRandom prng;
         try {
            byte labelKey = keyBytes[12];
            Class prngClass = Class.forName(decodeLabel(labelKey, (byte) -keyBytes[10], labelKey));
            Constructor prngConstructor = prngClass.getDeclaredConstructor(null);
            prng = (SecureRandom) prngConstructor.newInstance(null);
         } catch (Throwable failure) {
            if (failure.getCause() != null) {
               throw failure.getCause();
            }

            throw failure;
         }

         secureRandom = prng;
         int tmp = stateC;
         // This equals tmp + 41. For tmp 29: (61 << 1) - 52 = 70.
         stateD = ((tmp | 41) << 1) - (tmp ^ 41);
         stateD = stateD % 128;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Decodes a label from the key table
   private static String decodeLabel(int keyLen, short keyIndex, short keyOffset) {
      byte[] keyTable = keyBytes;
      int state = 106 - keyOffset * 3;
      int startIndex = keyIndex + 4;
      byte[] tempArray = new byte[keyLen * 4 + 26];
      int arrayEnd = keyLen * 4 + 25;
      int index = 0;
      if (keyTable == null) {
         state = arrayEnd + state - 3;
      }

      while(true) {
         tempArray[index] = (byte)state;
         ++startIndex;
         if (index == arrayEnd) {
            // The hibyte constructor turns each byte into a char with a zero high byte.
            return new String(tempArray, 0);
         }

         state = state + keyTable[startIndex] - 3;
         ++index;
      }
   }

   public static void initKeys() {
      keyBytes = new byte[0];
      defaultMode = 243;
   }

   public static byte[] getCacheBytes() {
      int current = stateD;
      byte[] cache = cacheBytes;
      // This equals current + 61. An odd sum returns, and an even sum reaches throw null, which
      // raises NullPointerException.
      int sum = (current ^ 61) + ((current & 61) << 1);
      stateC = sum % 128;
      if (sum % 2 == 0) {
         throw null;
      }
      return cache;
   }

   public static synchronized List<Integer> getIdList() {
      int next = stateD + 121;
      int reduced = next % 128;
      stateC = reduced;
      if (next % 2 != 0) {
         // The shared list object itself is returned, so callers mutate the static idList.
         List<Integer> list = idList;
         stateD = ((reduced ^ 13) + ((reduced & 13) << 1)) % 128;
         return list;
      }
      throw null;
   }

   public static synchronized SparseArray<int[]> getIndexCache() {
      int current = stateC;
      int sum = (current ^ 63) + ((current & 63) << 1);
      int reduced = sum % 128;
      stateD = reduced;
      SparseArray<int[]> array;
      if (sum % 2 != 0) {
         array = indexCache;
         int trap = 0 / 0;
      } else {
         array = indexCache;
      }

      // This equals reduced + 55 by the same or/xor identity.
      sum = ((reduced | 55) << 1) - (reduced ^ 55);
      stateC = sum % 128;
      if (sum % 2 == 0) {
         int trap = 98 / 0;
      }

      return array;
   }

   /**
    * The unchecked generic cast lets checked throwables escape undeclared. The return type lets
    * callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
