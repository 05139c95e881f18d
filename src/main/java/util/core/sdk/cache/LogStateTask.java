/*
 * Drives the helper's session through prepare, apply and commit, in that order, with
 * SessionHelper.verifyKey called before each step. It then logs a warning whose tag and message
 * come from decodeXor, which works under BitShuffle.lockC with BitShuffle's shared index fields.
 */
package util.core.sdk.cache;

import android.os.SystemClock;
import android.widget.ExpandableListView;

import callbacks.StatusCallback;
import app.util.codec.BitShuffle;
import util.h.xy.wrap.Logger2;

final class LogStateTask implements Runnable
{
   final SessionHelper helper;
   StatusCallback callback;
   
   public LogStateTask (SessionHelper helper, StatusCallback callback)
   {
      this.helper = helper;
   }

   public void run ()
   {
      scratchStateB=(scratchStateF+1)%128;
      SessionHelper.verifyKey();
      SessionHelper.verifyKey();
      SessionHelper.getSession(helper).prepare();
      SessionHelper.verifyKey();
      SessionHelper.getSession(helper).apply();
      SessionHelper.verifyKey();
      SessionHelper.getSession(helper).commit();
      Logger2.w(decodeXor("",ExpandableListView.getPackedPositionGroup(0L)).intern(),decodeXor("",1-Long.signum(SystemClock.uptimeMillis())).intern());
      SessionHelper.getSession(helper);
      throw null;
   }
   private static long scratchA=-521962996487328798L;
   private static int scratchStateF;
   private static int scratchStateB=1;

   // XORs each char after the 4-char header with the header and a position key.
   private static String decodeXor(String crypto,int scratchG) {
      char[] E=(crypto!=null?(crypto.toCharArray()):(char[])(null));
      synchronized(BitShuffle.lockC) {
         // BitShuffle.permute yields a char array whose first four chars act as a repeating key.
         // The output keeps only what follows them.
         char[] scratchH=BitShuffle.permute(scratchA, E, scratchG);
         for(BitShuffle.indexC=4;BitShuffle.indexC<scratchH.length;BitShuffle.indexC++) {
            BitShuffle.counterC=BitShuffle.indexC-4;
            // Char i (counting from 4) is XORed with key char i%4 and with (i-4) times scratchA.
            // So the first output char uses key char 0 and no multiple of scratchA.
            scratchH[BitShuffle.indexC]^=scratchH[BitShuffle.indexC%4]^BitShuffle.counterC*scratchA;
         }
         return new String(scratchH,4,scratchH.length-4);
      }
   }
}
