/*
 * Runnable that saves the captured string through SecureStore, then calls AuthState.finish on
 * success; if InternalComponentException is thrown, it calls AuthState.fail with an
 * SDK_INTERNAL_COMPONENT_ERROR carrying the exception message.
 */
package util.cache;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.internal.core.store.SecureStore;

import wallet.ErrorCode;
import wallet.WalletException;

final class AuthState$3 implements Runnable {
	private static int flowState = 1;
	private static int flowCounter;
	final AuthState this$0;
	final String value;
	
	public AuthState$3(AuthState state, String value) {
		this.this$0 = state;
		this.value = value;
	}
	
	@Override
	public void run() {
		flowState = (flowCounter + 113) % 128;
		
		try {
			AuthState.checkState();
			SecureStore.instance.saveValue(this.value);
			// finish runs only after saveValue returns; the failure branch returns early and skips
			// the closing counter update.
			AuthState.finish(this.this$0);
		} catch (InternalComponentException e) {
			AuthState.checkState();
			e.getMessage();
			AuthState.fail(this.this$0, new WalletException(ErrorCode.SDK_INTERNAL_COMPONENT_ERROR, 0, 0, null, e.getMessage(), null));
			return;
		}
		
		int counter = flowCounter;
		flowState = ((counter ^ 93) + ((counter & 93) << 1)) % 128;
	}
}
