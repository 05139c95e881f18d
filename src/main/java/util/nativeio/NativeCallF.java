/*
 * JNA library binding loaded once into INSTANCE by Native.load, exposing one int-returning native
 * function of nine Object arguments.
 */
package util.nativeio;

import com.sun.jna.Library;
import com.sun.jna.Native;

interface NativeCallF extends Library  {
	
	public static final NativeCallF INSTANCE = (NativeCallF)Native.load("",NativeCallF.class);

	
	
	int _GAsBZSW9wcr9aMZUp2FTw4(Object param0,Object param1,Object param2,Object param3,Object param4,Object param5,Object param6,Object param7,Object param8);

}
