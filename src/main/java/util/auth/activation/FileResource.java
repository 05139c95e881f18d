/*
 * Holds a binary resource together with a type string and a size object, and copies the byte array
 * both when it is stored and when it is read. Each accessor advances two static counters that
 * every instance shares. The getters log two strings built by the private decoder before they
 * return. The decoder turns its input into text by working through the characters two at a time
 * against a key table, then XOR-masking the result.
 */
package util.auth.activation;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import provisioning.SizeInfo;
import provisioning.SizedItem;
import util.h.xy.wrap.Logger2;
import app.util.codec.ScratchStateD;

/**
 * The size is fixed at construction, while the type and the bytes are filled in later through the
 * setters, as the response listener does after it parses a downloaded blob.
 */
public final class FileResource
   implements SizedItem
{

   private String fileType;

   /**
    * Final and created in the constructor as a DisplaySize, so callers that cast it back to
    * DisplaySize to set width and height rely on this concrete type.
    */
   private final SizeInfo size;

   private byte[] resource;

   /**
    * @return the size
    */
   @Override
   public SizeInfo getSize()
   {
	   phaseB = (phaseA + 59) % 128;
	   Logger2.log(decodeString("", TextUtils.indexOf("", "", 0) + 4,
			   (byte) (TextUtils.lastIndexOf("", '0') + 50)).intern(), 
			   decodeString("", android.os.Process.getGidForName("") + 7,
					   (byte) (AndroidCharacter.getMirror('0') + 45)).intern());
	   SizeInfo result = size;
	   phaseA = (phaseB + 35) % 128;
	   return result;
   }

   /**
    * @return the fileType
    */
   public String getFileType()
   {
	   phaseB = (phaseA + 39) % 128;
	   Logger2.log(decodeString("", 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
			   (byte) (49 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), 
			   decodeString("", 7 - ExpandableListView.getPackedPositionType(0L),
					   (byte) (99 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern());
	   String result = fileType;
	   phaseA = (phaseB + 35) % 128;
	   return result;
   }

   /**
    * @return the resource
    */
   public byte[] getResource()
   {
	   phaseB = (phaseA + 47) % 128;
	   Logger2.log(decodeString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
			   (byte) (49 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), 
			   decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 6,
					   (byte) (TextUtils.indexOf("", '0', 0, 0) + 126)).intern());
	   // Returns a copy so a caller that changes the array cannot alter the stored bytes; if no
	   // resource was ever set, resource.length throws a NullPointerException.
	   byte[] copy = Arrays.copyOf(resource, resource.length);
	   int phase = phaseB + 59;
	   phaseA = phase % 128;
	   if (phase % 2 != 0) {
		   throw null;
	   }
	   return copy;
   }

   /**
    * create an object which can contain a binary resource, and its type
    */
   public FileResource() {
	   size = new DisplaySize();
   }

   /**
    * @param fileType the fileType to set
    */
   public void setFileType(String fileType)
   {
      int phase = phaseA;
      int next = phase + 23;
      phaseB = next % 128;
      this.fileType = fileType;
      if (next % 2 == 0) {
         throw null;
      }
      phase += 17;
      phaseB = phase % 128;
      if (phase % 2 == 0) {
         throw null;
      }
   }

   /**
    * @param resource the resource to set
    */
   public void setResource(byte[] resource)
   {
	   phaseB = (phaseA + 99) % 128;
      // Stores a copy of the caller's array, so later writes by the caller do not reach this
      // object; passing null throws at resource.length.
      this.resource = Arrays.copyOf(resource, resource.length);
      phaseB = (phaseA + 47) % 128;
   }

   /**
    * Counters shared by every instance and stepped forward modulo 128 on each access, so their
    * values depend on the order of calls across all objects.
    */
   private static int phaseA = 0;
	private static int phaseB = 1;

	private static char[] decodeKey = new char[] {};
	/**
	 * Divisor that splits a character into a row (quotient) and a column (remainder) of the key
	 * table; with 4, character 9 lies at row 2, column 1.
	 */
	private static char keyChar = 4;

	private static String decodeString(String data, int valueLen, byte offset)
	{
		char[] dataBytes = (data != null) ? data.toCharArray() : null;
		// Locks the shared scratch fields of ScratchStateD, which hold the pair being processed,
		// so two threads cannot interleave their work.
		synchronized (ScratchStateD.lockD)
		{
			char[] key = decodeKey;
			char charKey = keyChar;
			char[] charBytes = new char[valueLen];
			// An odd final character has no partner, so it is only shifted down by the offset.
			if((valueLen % 2) != 0)
				charBytes[valueLen-1] = (char) (dataBytes[valueLen-1] - offset);
			int runs = ((valueLen % 2) == 0) ? valueLen : valueLen-1;
			if(runs > 1)
			{
				ScratchStateD.scratchC = 0;
				while(ScratchStateD.scratchC < runs)
				{
					ScratchStateD.scratchChar = dataBytes[ScratchStateD.scratchC];
					ScratchStateD.scratchF = dataBytes[ScratchStateD.scratchC+1];
					// A pair of equal characters is not looked up in the table; both are shifted
					// down by the offset instead.
					if(ScratchStateD.scratchChar == ScratchStateD.scratchF) {
						charBytes[ScratchStateD.scratchC] = 
								(char) (ScratchStateD.scratchChar - offset);
						charBytes[ScratchStateD.scratchC+1] = 
								(char) (ScratchStateD.scratchF - offset);
					}
					else
					{
						// split both chars into row and column of the key table
						ScratchStateD.scratchB = ScratchStateD.scratchChar / charKey;
						ScratchStateD.scratchA = ScratchStateD.scratchChar % charKey;
						ScratchStateD.scratchD = ScratchStateD.scratchF / charKey;
						ScratchStateD.scratchE = ScratchStateD.scratchF % charKey;
						// Same column: each row steps back by one with wrap-around, so row 0
						// becomes (0 + 4 - 1) % 4 = 3 when keyChar is 4.
						if(ScratchStateD.scratchA == ScratchStateD.scratchE)
						{
							ScratchStateD.scratchB = (ScratchStateD.scratchB + charKey - 1) % charKey;
							ScratchStateD.scratchD = (ScratchStateD.scratchD + charKey - 1) % charKey;
							int first = ScratchStateD.scratchB * charKey + ScratchStateD.scratchA;
							int second = ScratchStateD.scratchD * charKey + ScratchStateD.scratchE;
							charBytes[ScratchStateD.scratchC] = key[first];
							charBytes[ScratchStateD.scratchC+1] = key[second];
						} else if(ScratchStateD.scratchB == ScratchStateD.scratchD)
						{
							// Same row: each column steps back by one with the same wrap-around.
							ScratchStateD.scratchA = (ScratchStateD.scratchA + charKey - 1) % charKey;
							ScratchStateD.scratchE = (ScratchStateD.scratchE + charKey - 1) % charKey;
							int first = ScratchStateD.scratchB * charKey + ScratchStateD.scratchA;
							int second = ScratchStateD.scratchD * charKey + ScratchStateD.scratchE;
							charBytes[ScratchStateD.scratchC] = key[first];
							charBytes[ScratchStateD.scratchC+1] = key[second];
						} else
						{
							// Different row and column: each character takes the other's column
							// and keeps its own row.
							int first = ScratchStateD.scratchB * charKey + ScratchStateD.scratchE;
							int second = ScratchStateD.scratchD * charKey + ScratchStateD.scratchA;
							charBytes[ScratchStateD.scratchC] = key[first];
							charBytes[ScratchStateD.scratchC+1] = key[second];
						}
					}
					ScratchStateD.scratchC = ScratchStateD.scratchC + 2;
				}
			}
			// Every output character, whether table-mapped or offset-shifted, is finally
			// XOR-masked with 13722.
			for(int i = 0; i < valueLen; i++)
				charBytes[i] ^= 13722;
			return new String(charBytes);
		}

	}
}
