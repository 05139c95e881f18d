package util.factory;

import android.widget.ExpandableListView;
import util.session.AuthState;
import util.h.xy.da.Session;
import util.session.SessionException;
import app.util.codec.LockStateC;

/**
 * Simple factory for {@link Session} implementations.
 */
public final class TypeFactory {

	/**
	 * @return The session for the given type, or <tt>null</tt> for an unhandled type.
	 * @throws SessionException If the passphrase is null or empty, or the type is null.
	 */
	public Session create(AuthState type, String passphrase) throws SessionException {

		Session session = null;

		        if (passphrase != null
		                && passphrase.length() != 0
		                && type != null) {

		            
                    switch (type) {
                    
		                case MANAGED:
		                
		                    session = new  ManagedCore(passphrase);
		                    break;
			    
	                    case NATIVE:
	            	
		                    session = new  NativeCore(passphrase);
		                    break;
			    		    		
                        case BASIC:
		                
		      			session = new  BasicCore(passphrase);
		      			break;
		            
		                default:
		                    break;
	                    }			
			
		        } else {
		        		        
		            throw new SessionException(               
		                      getInterfaceASCII("", 50411 - ExpandableListView.getPackedPositionType(0l)).intern(),
		                      10310
                              );
		        }
	    return session;
	}
	
	private static long k = -3598084820296270678l;

	  /**
	   * Decodes an obfuscated string by XOR-ing each char with its index times the seed and the key.
	   */
	  private static String getInterfaceASCII(final String string, int i) {
			
				final char[] chars = string != null ? string.toCharArray() : null ;
		
				char[] newChars = null;
				int j = 0;
		
				synchronized (LockStateC.lockM) {
		
					LockStateC.counterM = i;
										
					newChars = new char[chars.length];
					
					while ((LockStateC.indexM = j) < chars.length) {
							
						newChars[j] = (char) ((int) (chars[j] ^ (LockStateC.counterM * j) ^ k));
						
						j = ++LockStateC.indexM;
					}
				}
				
				return new String(newChars);
		}
}
