/*
 * Writes one warning through Logger2, with the tag and message each rebuilt by decodeStringA from
 * the static byte table. The arguments come from arithmetic on Android framework calls with fixed
 * inputs. decodeStringA holds ScratchStateE.lockE for the whole build, because its read index,
 * previous char and count live in shared static fields of ScratchStateE.
 */
package util.core.sdk.cache;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import callbacks.ResultCallback;
import util.core.codec.state.ScratchStateE;
import util.h.xy.wrap.Logger2;

final class ErrorLogTask implements Runnable
{
   final SessionHelper helper;
   ResultCallback callback;
   
   public ErrorLogTask (SessionHelper helper, ResultCallback callback)
   {
      this.helper = helper;
   }

   public void run ()
   {
      scratchStateA=(scratchStateB+19)%128;
      byte tagKey=(byte)(-1-TextUtils.indexOf("",'0'));
      long threadTime=SystemClock.currentThreadTimeMillis();
      String tag=decodeStringA(tagKey,Long.compare(threadTime,-1L)-48502074,(short)(-1-MotionEvent.axisFromString("")),981383786-(ViewConfiguration.getScrollBarSize()>>8),-76-ExpandableListView.getPackedPositionChild(0L)).intern();
      byte messageKey=(byte)Color.green(0);
      int messageIndex=-48502070-(ViewConfiguration.getTouchSlop()>>8);
      float length=PointF.length(0.0F,0.0F);
      long keyTimeout=ViewConfiguration.getGlobalActionKeyTimeout();
      Logger2.w(tag, decodeStringA(messageKey,messageIndex,(short)(length>0.0F?1:(length==0.0F?0:-1)),981383793-Long.signum(keyTimeout),-65-View.combineMeasuredStates(0,0)).intern());
      throw null;
   }
   private static int scratchStateA;
   private static int scratchStateB=1;
   private static short[] scratchB;
   private static byte[] scratchA=new byte[]{};
   private static int lengthBase=79;
   private static int indexBase=48502073;
   private static int charBase=-981383710;

   // Rebuilds a string from the packed table, each char relative to the one before it.
   private static String decodeStringA(byte scratchJ,int scratchG,short scratchI,int scratchH,int scratchF) {
      String result;
      synchronized(ScratchStateE.lockE) {
         StringBuilder B=new StringBuilder();
         // The last argument plus lengthBase gives the output length, for example -76+79=3. A sum
         // of exactly -1 instead marks the length as stored in the table at indexBase plus the
         // second argument.
         int scratchD=scratchF+lengthBase;
         int scratchC=0;
         if(scratchD==-1) {
            scratchC=1;
         }
         // In the stored case, the table entry plus 79 is narrowed to byte or short. The flag C=1
         // also shifts the start index up by one.
         if(scratchC!=0) {
            if(scratchA!=null) {
               scratchD=(byte)(scratchA[indexBase+scratchG]+lengthBase);
            } else {
               scratchD=(short)(scratchB[indexBase+scratchG]+lengthBase);
            }
         }
         // A length of zero or below yields an empty string.
         if(scratchD>0) {
            // Reading starts at the end of the encoded run and moves downward. For length 3, the
            // first read is index G+1+indexBase, then G+indexBase.
            ScratchStateE.indexE=scratchG+scratchD-2+indexBase+scratchC;
            // The first char needs no table read: it is the fourth argument plus charBase.
            B.append(ScratchStateE.charF=(char)(scratchH+charBase));
            ScratchStateE.charE=ScratchStateE.charF;
            ScratchStateE.lengthE=1;
            while(ScratchStateE.lengthE<scratchD) {
               // The byte table is used whenever it is non-null; otherwise the short table is
               // read.
               if(scratchA!=null) {
                  byte value=scratchA[ScratchStateE.indexE--];
                  // Each later char is the previous char plus (entry + I) XOR J. For example,
                  // previous 65, entry 2, I 0 and J 0 give 67.
                  ScratchStateE.charF=(char)(ScratchStateE.charE+((byte)(value+scratchI)^scratchJ));
               } else {
                  short value=scratchB[ScratchStateE.indexE--];
                  ScratchStateE.charF=(char)(ScratchStateE.charE+((short)(value+scratchI)^scratchJ));
               }
               B.append(ScratchStateE.charF);
               ScratchStateE.charE=ScratchStateE.charF;
               ScratchStateE.lengthE++;
            }
         }
         result=B.toString();
      }
      return result;
   }
}
