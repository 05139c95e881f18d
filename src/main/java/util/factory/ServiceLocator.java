package util.factory;

import util.bytes.api.ByteFiller;
import util.random.impl.SecureRandomFiller;

/**
 * Returns the override instance if one is set, otherwise the
 * default instance created on class loading.
 */
public final class ServiceLocator {

	private static ByteFiller defaultInstance = new SecureRandomFiller();
	
	private static ByteFiller override;
	
	public static ByteFiller getInstance() {
		
		return override != null ? override : defaultInstance;
	}
}
