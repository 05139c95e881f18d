package util.auth.activation;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import provisioning.ProvisioningMarker;
import util.h.xy.wrap.Logger2;
import app.util.codec.BitShuffle;

public final class ContactInfo
   implements ProvisioningMarker
{

   private String email;
   
   private String name;
   
   private String phoneNumber;
   
   private String website;
   
   public ContactInfo()
   {
   }

   /**
    * @return the email
    */
   public String getEmail()
   {
	   this.phaseB = (this.phaseA +85)%128;

	   Logger2.log(decryptString("",
			   Gravity.getAbsoluteGravity(0, 0)+1).intern(), 
			   decryptString("",
					   View.MeasureSpec.getMode(0)+1).intern());

	   String result = email;
	   this.phaseB = (this.phaseA +101)%128;
	   return result;
   }

   /**
    * @return the name
    */
   public String getName()
   {
	   String inst1,inst2;
	   this.phaseB = (this.phaseA +53)%128;
	   
	   if((this.phaseB % 2) != 0) {
		   inst1 = decryptString("", 1-Color.alpha(0)).intern();
		   inst2 = decryptString("", 1-TextUtils.indexOf("",""));
	   } else {
		   inst1 = decryptString("", Color.alpha(1)).intern();
		   inst2 = decryptString("", 1>>>TextUtils.indexOf("",""));
	   }

	   Logger2.log(inst1, inst2.intern());
	   return name;
   }

   /**
    * @return the phoneNumber
    */
   public String getPhoneNumber()
   {
	   String inst1;
	   int inst2;
	   this.phaseA = (this.phaseB +71)%128;
	   
	   if((this.phaseA % 2) != 0) {
		   inst1 = decryptString("", -TextUtils.indexOf("", '\u0004', 1, 1)).intern();
		   inst2 = 1%(ViewConfiguration.getMinimumFlingVelocity()
				   << 14);
	   } else {
		   inst1 = decryptString("", 
				   -TextUtils.indexOf("", '0', 0, 0)).intern();
		   inst2 = 1-(ViewConfiguration.getMinimumFlingVelocity()>>16);
	   }
	   Logger2.log(inst1, decryptString("",inst2).intern());

	   String result = phoneNumber;
	   int phase = this.phaseA +13;
	   this.phaseB = phase%128;
	   if((phase % 2) == 0) {
		   throw null;
	   }
	   return result;
   }

   /**
    * @return the website
    */
   public String getWebsite()
   {
	   this.phaseB = (this.phaseA +63)%128;

	   double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
	   Logger2.log(decryptString("",
			   (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1).intern(), 
			   decryptString("", -(byte) KeyEvent.getModifierMetaStateMask()).intern());

	   String result = website;
	   int phase = this.phaseB +93;
	   this.phaseA = phase%128;
	   if((phase % 2) != 0) {
		   int trap = 57 / 0;
	   }
	   
	   return result;
   }

   /**
    * @param email the email to set
    */
   public void setEmail(String email)
   {
	   int phase = this.phaseB +85;
	   this.phaseA = phase%128;
	   this.email = email;
	   if((phase % 2) != 0) {
		   int trap = 81 / 0;
	   }
	   phase = this.phaseA +99;
	   this.phaseB = phase%128;
	   if((phase % 2) == 0) {
		   throw null;
	   }
   }

   /**
    * @param name the name to set
    */
   public void setName(String name)
   {
	   this.phaseA = (this.phaseB +31)%128;
	   this.name = name;
	   int phase = this.phaseA +21;
	   this.phaseB = phase%128;
	   if((phase % 2) == 0) {
		   throw null;
	   }
   }

   /**
    * @param phoneNumber the phoneNumber to set
    */
   public void setPhoneNumber(String phoneNumber)
   {
	   int phase = this.phaseB;
	   int next = phase +81;
	   this.phaseA = next%128;
	   this.phoneNumber = phoneNumber;
	   if((next % 2) != 0) {
		   throw null;
	   }
	   phase += 123;
	   this.phaseA = phase%128;
	   if((phase % 2) != 0) {
		   int trap = 51 / 0;
	   }
   }

   /**
    * @param website the website to set
    */
   public void setWebsite(String website)
   {
	   int phase = this.phaseB;
	   this.website = website;
	   this.phaseA = (phase +117)%128;
   }
   
   
   
   private static int phaseA = 0;
	private static int phaseB = 1;

	private static long key = 8285332167299535407L;
	private static String decryptString(String data, int length)
	{
		char cD;
		char[] dataBytes = (data != null) ? data.toCharArray() : null;

		synchronized(BitShuffle.lockC)
		{
			char[] charBytes = BitShuffle.permute(key, dataBytes, length);
			for(BitShuffle.indexC = 4; BitShuffle.indexC < charBytes.length; BitShuffle.indexC++)
			{
				BitShuffle.counterC = BitShuffle.indexC - 4;
				cD = (char) (BitShuffle.counterC * key);
				charBytes[BitShuffle.indexC] ^= charBytes[BitShuffle.indexC%4] ^ cD;
			}

			return new String(charBytes, 4, charBytes.length - 4);
		}
	}

}
