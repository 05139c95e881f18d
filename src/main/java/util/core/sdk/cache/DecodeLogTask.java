/*
 * Logs a warning whose tag and message are built by decodeRotate from the static char table, then
 * reads the helper's session. Before that it advances a shared static counter and calls
 * SessionHelper.verifyKey. The counter's parity decides whether the tag is built with reversal.
 * decodeRotate holds LockStateB.lockRb for the whole build, because its loop index is the shared
 * LockStateB.counterRb.
 */
package util.core.sdk.cache;

import callbacks.StatusCallback;
import app.util.codec.LockStateB;
import util.h.xy.wrap.Logger2;

final class DecodeLogTask implements Runnable
{
   final SessionHelper helper;
   StatusCallback callback;
   
   public DecodeLogTask (SessionHelper helper, StatusCallback callback)
   {
      this.helper = helper;
   }

   public void run ()
   {
      // The counter moves by 73 modulo 128. Starting from 0, 0+73=73 is odd, so the second path
      // runs.
      int state=scratchStateB+73;
      scratchStateA=state%128;
      if(state%2==0) {
         SessionHelper.verifyKey();
         Logger2.w(decodeRotate(new int[]{},"",false).intern(),decodeRotate(new int[]{},"",true).intern());
         SessionHelper.getSession(helper);
         throw null;
      }
      SessionHelper.verifyKey();
      Logger2.w(decodeRotate(new int[]{},"",true).intern(),decodeRotate(new int[]{},"",true).intern());
      SessionHelper.getSession(helper);
      throw null;
   }
   private static int scratchStateA=1;
   private static int scratchStateB;
   private static char[] scratchB=new char[]{};

   // Takes a slice of the char table, then optionally unfolds bits, rotates, reverses and shifts it.
   private static String decodeRotate(int[] F,String J,boolean scratchO) {
      try {
         byte[] B=(J!=null?(J.getBytes("")):(byte[])(null));
         synchronized(LockStateB.lockRb) {
            // F holds, in order: the slice start, the slice length, a value subtracted from every
            // char, and a left-rotation count.
            int scratchG=F[0];
            int scratchF=F[1];
            int scratchN=F[2];
            int scratchK=F[3];
            char[] scratchL=scratchB;
            char[] scratchM=new char[scratchF];
            System.arraycopy(scratchL, scratchG, scratchM, 0, scratchF);
            scratchL=scratchM;
            // With a byte array, each char is doubled, its byte is added as the low bit, and the
            // previous output char is subtracted. For example, chars 3,5 with bytes 1,0 give
            // 1+6-0=7, then 10-7=3.
            if(null!=B) {
               scratchM=new char[scratchF];
               LockStateB.counterRb=0;
               for(char scratchI=0,scratchJ=0;LockStateB.counterRb<scratchF;LockStateB.counterRb++) {
                  if(B[LockStateB.counterRb]==1) {
                     scratchI=(char)(1+(scratchL[LockStateB.counterRb]<<1)-scratchJ);
                     scratchM[LockStateB.counterRb]=scratchI;
                  } else {
                     scratchI=(char)((scratchL[LockStateB.counterRb]<<1)-scratchJ);
                     scratchM[LockStateB.counterRb]=scratchI;
                  }
                  scratchJ=scratchM[LockStateB.counterRb];
                  
               }
               scratchL=scratchM;
            }
            // Left rotation by K. For length 5 and K=2, abcde becomes cdeab, because the first K
            // chars move to index F[1]-K and the rest shift to the front.
            if(scratchK>0) {
               scratchM=new char[scratchF];
               System.arraycopy(scratchL,0,scratchM,0,scratchF);
               int scratchH=scratchF-scratchK;
               System.arraycopy(scratchM,0,scratchL,scratchH,scratchK);
               System.arraycopy(scratchM,scratchK,scratchL,0,scratchH);
            }
            // Reversal happens after rotation, so the two steps do not commute here.
            if(scratchO) {
               scratchM=new char[scratchF];
               for(LockStateB.counterRb=0;LockStateB.counterRb<scratchF;LockStateB.counterRb++) {
                  scratchM[LockStateB.counterRb]=scratchL[(scratchF-LockStateB.counterRb)-1];
               }
               scratchL=scratchM;
            }
            // The subtraction of F[2] runs last, after rotation and reversal.
            if(scratchN>0) {
               for(LockStateB.counterRb=0;LockStateB.counterRb<scratchF;LockStateB.counterRb++) {
                  scratchL[LockStateB.counterRb]=(char)(scratchL[LockStateB.counterRb]-F[2]);
               }
               
            }
            return new String(scratchL);
         }
      } catch(Throwable thrown) {
         // Checked exceptions, such as the one getBytes raises for an unknown charset name, leave
         // through rethrow without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
