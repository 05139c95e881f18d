package util.core.sdk.cache;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import app.util.codec.ScratchStateD;
import util.codec5.ErrorReport;
import util.h.xy.wrap.Logger2;
import wallet.SignResult;

final class PostedTask implements Runnable
{
   final CheckAndPostTask owner;
   
   public PostedTask(CheckAndPostTask owner)
   {
      this.owner = owner;
   }
   
   public void run()
   {
      new ErrorReport<>(SignResult.NEEDS_AUTHENTICATION, decodeWithKey("",(ViewConfiguration.getKeyRepeatDelay()>>16)+18,(byte)(42-(ViewConfiguration.getKeyRepeatDelay()>>16))).intern());
      Logger2.w(decodeWithKey("",TextUtils.lastIndexOf("",'0',0)+5,(byte)(Gravity.getAbsoluteGravity(0,0)+78)).intern(),decodeWithKey("",TextUtils.indexOf("","")+11,(byte)(View.MeasureSpec.getSize(0)+123)).intern());
      throw null;
   }
   private static int scratchStateB=1;
   private static int scratchStateA;
   private static char[] scratchA=new char[]{};
   private static char scratchB='\u0005';

   // Decodes char pairs through a square lookup table, then XORs every char with a fixed mask.
   private static String decodeWithKey(String scratchD,int scratchF,byte scratchH) {
      char[] B=(scratchD!=null?(scratchD.toCharArray()):(char[])(null));
      String result;
      synchronized(ScratchStateD.lockD) {
         char[] scratchI=scratchA;
         char scratchG=scratchB;
         char[] scratchJ=new char[scratchF];
         int scratchE;
         if(scratchF%2!=0) {
            scratchE=scratchF-1;
            scratchJ[scratchE]=(char)(B[scratchE]-scratchH);
         } else {
            scratchE=scratchF;
         }
         int position=0;
         if(scratchE>1) {
            ScratchStateD.scratchC=0;
            while(ScratchStateD.scratchC<scratchE) {
               ScratchStateD.scratchChar=B[ScratchStateD.scratchC];
               ScratchStateD.scratchF=B[ScratchStateD.scratchC+1];
               if(ScratchStateD.scratchChar==ScratchStateD.scratchF) {
                  scratchJ[ScratchStateD.scratchC]=(char)(ScratchStateD.scratchChar-scratchH);
                  scratchJ[ScratchStateD.scratchC+1]=(char)(ScratchStateD.scratchF-scratchH);
               } else {
                  ScratchStateD.scratchB=ScratchStateD.scratchChar/scratchG;
                  ScratchStateD.scratchA=ScratchStateD.scratchChar%scratchG;
                  ScratchStateD.scratchD=ScratchStateD.scratchF/scratchG;
                  ScratchStateD.scratchE=ScratchStateD.scratchF%scratchG;
                  if(ScratchStateD.scratchA==ScratchStateD.scratchE) {
                     ScratchStateD.scratchB=(ScratchStateD.scratchB+scratchG-1)%scratchG;
                     ScratchStateD.scratchD=(ScratchStateD.scratchD+scratchG-1)%scratchG;
                     int first=ScratchStateD.scratchB*scratchG+ScratchStateD.scratchA;
                     int second=ScratchStateD.scratchD*scratchG+ScratchStateD.scratchE;
                     int at=ScratchStateD.scratchC;
                     scratchJ[at]=scratchI[first];
                     scratchJ[at+1]=scratchI[second];
                  } else {
                     if(ScratchStateD.scratchB==ScratchStateD.scratchD) {
                        ScratchStateD.scratchA=(ScratchStateD.scratchA+scratchG-1)%scratchG;
                        ScratchStateD.scratchE=(ScratchStateD.scratchE+scratchG-1)%scratchG;
                        int first=ScratchStateD.scratchB*scratchG+ScratchStateD.scratchA;
                        int second=ScratchStateD.scratchD*scratchG+ScratchStateD.scratchE;
                        int at=ScratchStateD.scratchC;
                        scratchJ[at]=scratchI[first];
                        scratchJ[at+1]=scratchI[second];
                     } else {
                        int first=ScratchStateD.scratchB*scratchG+ScratchStateD.scratchE;
                        int second=ScratchStateD.scratchD*scratchG+ScratchStateD.scratchA;
                        int at=ScratchStateD.scratchC;
                        scratchJ[at]=scratchI[first];
                        scratchJ[at+1]=scratchI[second];
                     }
                  }
               }
               ScratchStateD.scratchC+=2;
            }
         }
         for(;position<scratchF;position++) {
            scratchJ[position]^=0x359a;
         }
         result=new String(scratchJ);
      }
      return result;
   }
}
