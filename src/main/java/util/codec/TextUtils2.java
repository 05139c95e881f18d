package util.codec;

 public final class TextUtils2 {

	/**
	 * Checks if a string is null or blank.
	 * @param str The String to operate on.
	 * @return <tt>true</tt> If the String is null
	 * or contains nothing but whitespace. <br>
	 * Otherwise returns <tt>false</tt>.
	 */
	 public static boolean isNullOrBlank(String str) {
		       
		 return str == null 
		        ? true 
		    		: isBlank(str) ? true : false
		    		;
     }

	/**
	 * Checks each String in turn from the array passed.
	 * @param str The Strings to check.
	 * @return If any of the Strings pass the {@link #isNullOrBlank(String)}
	 * test, this method will return <tt>true</tt>.<br>
	 * Otherwise will return <tt>false</tt>.
	 */
	 public static boolean anyNullOrBlank(String... str) {
		        
		 for (String st : str) {
			 		
				 if (isNullOrBlank(st)) {
					 
					    return true; 
				 }
		     }
		    return false;
    }
	
	/**
	 * Determines whether the passed String contains nothing but whitespace.
	 * @param str The String to check; must not be null.
	 * @return <tt>true</tt> if the String is empty or all whitespace.
	 */
	 public static boolean isBlank(String str) {
		        
		     boolean isBlank = true;
		        
		     for (char c : str.toCharArray()) {
		            
		    	 if (!Character.isWhitespace(c)) {
		    		 
		    		 isBlank = false; 
		            
		    		 break;
		    	 }
		     }
		     return isBlank;
     }

}
