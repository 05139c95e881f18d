/*
 * Brings up the SDK's components in a fixed order inside one synchronized call. It installs the
 * registry, database, activation and context holder, then starts the cipher, entropy and storage
 * singletons, most in their own try block so one failure does not stop the rest. Next it loads
 * keys, app id and key seed, prepares a secure store, applies security config, optionally reloads
 * stored data, and loads policy, auth, config, properties and session before starting the log
 * sink. The static counter and state fields are rewritten as it runs, and the parity of a value
 * derived from state picks the secure-store branch.
 */
package util.setup;

import android.content.Context;
import android.os.Build;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import app.util.codec.LockStateB;
import util.payment.auth.AuthManager;
import util.core.sdk.activation.ActivationController;
import util.collect.RuntimeMethodMarker;
import util.core.sdk.auth.AuthLevelProvider;
import util.core.sdk.branding.Registry;
import util.core.sdk.cipher.CipherKeys;
import util.core.sdk.cipher.CipherProvider;
import util.core.sdk.cipher.CipherTransfer;
import util.cipher.transfer.LogSink;
import util.core.sdk.cipher.PkiSeedStore;
import util.core.sdk.config.ConfigLoader;
import util.h.xy.observable.AppContext;
import util.codec5.SdkInitializer;
import util.core.sdk.entropy.EntropyCollector;
import util.core.sdk.entropy.EntropyMixer;
import util.core.sdk.entropy.EntropyPool;
import util.core.sdk.entropy.EntropyStore;
import util.core.sdk.identity.AppIdStore;
import util.core.sdk.identity.KeySeedStore;
import util.h.xy.dispatch.KeyStore2;
import util.h.xy.da.AppContextHolder;
import util.h.xy.da.StorageException;
import util.codec3.AuthPolicy;
import util.codec3.PaymentModeChecker;
import util.core.sdk.properties.PropertyMigration;
import util.core.sdk.properties.SdkProperties;
import util.core.sdk.secure.SecureCache;
import util.h.xy.entropy.SecureStore;
import util.core.sdk.security.SecurityConfig;
import util.storage2.SessionInitializer;
import util.core.sdk.storage.StorageCache;
import util.core.sdk.storage.StorageIndex;
import util.core.sdk.storage.StorageState;

public class AppInitializer {
	/**
	 * Source characters for decode; resetBuffer leaves it empty, and decode copies vals[1]
	 * characters starting at offset vals[0].
	 */
	private static char buffer[];
	private static int counter = 1;

	private static final String className =AppInitializer.class.getName();
	/**
	 * Kept in 0..127 by the % 128 updates; initialize branches on the parity of state + 47.
	 */
	private static int state;

	static{
		resetBuffer();
		// With counter at 1 this gives state 88.
		state = (counter + 87) % 128;
	}

	
	public static void resetBuffer() {
		buffer = new char[ 0];
	}

	/**
	 * Builds a string from a slice of buffer: vals holds offset, length, a per-char subtraction
	 * and a rotation count. If val is given, each char becomes twice the source char plus the
	 * matching val byte when it is 1, minus the previous output char; then the slice is rotated by
	 * l, reversed if ua, and reduced by vals[2] when positive.
	 */
	private static String decode(int vals[], String val, boolean ua) {
		try {
			String w;
			byte[] b = null;
			if(val != null)
				b =val.getBytes( "");
			// LockStateB.counterRb is a shared static loop index, so every pass must run under
			// this lock.
			synchronized (LockStateB.lockRb) {
				int arg = vals[0];
				int len = vals[1];
				int k = vals[2];
				int l = vals[3];
				char[] battr = new char[len];
				System.arraycopy(buffer, arg, battr, 0, len);
	            if(b != null) {
	                char[] wt = new char[len];
	                LockStateB.counterRb = 0;
	                char lw = 0;
	                while (LockStateB.counterRb < len) {
	                    // Example: source {3, 4} with bytes {1, 0} gives 6 + 1 - 0 = 7, then 8 - 7
	                    // = 1.
	                    if (b[LockStateB.counterRb] == 1)
	                        wt[LockStateB.counterRb] = (char) ((battr[LockStateB.counterRb] << 1) + 1 - lw);
	                    else
	                        wt[LockStateB.counterRb] = (char) ((battr[LockStateB.counterRb] << 1) - lw);
	                    lw = wt[LockStateB.counterRb];
	                    ++LockStateB.counterRb;
	                }
	                battr = wt;
	            }
	            // Moves the first l chars to the end: len 5, l 2 turns "abcde" into "cdeab".
	            if(l > 0){
	                char[] wt = new char[len];
	                System.arraycopy(battr, 0, wt, 0, len);
	                System.arraycopy(wt, 0,battr, len - l, l);
	                System.arraycopy(wt, l,battr, 0, len - l);
	            }
	            if(ua){
	                char[] wt = new char[len];
	                LockStateB.counterRb = 0;
	                while(LockStateB.counterRb < len){
	                    wt[LockStateB.counterRb] = battr[len -LockStateB.counterRb -1];
	                    ++LockStateB.counterRb;
	                }
	                battr = wt;
	            }
	            if(k > 0){
	                LockStateB.counterRb = 0;
	                while(LockStateB.counterRb < len){
	                    battr[LockStateB.counterRb] = (char)(battr[LockStateB.counterRb]-vals[2]);
	                    ++LockStateB.counterRb;
	                }
	            }
	            w = new String(battr);
	        }
	        return w;
		} catch (Throwable t) {
			// Passes the original throwable on unchecked, so checked failures reach the caller
			// unchanged.
			throw rethrow(t);
		}
    }

	@RuntimeMethodMarker
	public static synchronized void initialize(boolean loadData) throws InternalComponentException {
		Context appContext = AppContext.getInstance().getAppContext().getApplicationContext();

		Registry.getInstance().install(null, false, appContext);

		SdkInitializer.initDatabase(appContext);

		ActivationController.getInstance().initialize();
		try {
			// A StorageException here is dropped and the sequence continues.
			AppContextHolder.init(appContext);
		} catch (StorageException e0) {
		}


		try {
			CipherTransfer.INSTANCE.initialize();
		} catch (Exception e) {

		}
		try {
			StorageState.INSTANCE.check();
			counter = (state + 113) % 128;
		} catch (Exception e0) {
		}
		try {
			EntropyPool.INSTANCE.initialize();
		} catch (Exception e) {

		}
		try {
			CipherKeys.INSTANCE.initialize();
		} catch (Exception e) {

        }
		try {
			StorageCache.INSTANCE.initialize();
		} catch (Exception e) {

		}
		try {
			EntropyCollector.INSTANCE.initialize();
		} catch (Exception e) {

        }
		try {
			CipherProvider.INSTANCE.initialize();
		} catch (Exception e) {
        }

		try {
			EntropyMixer.INSTANCE.initialize();
		} catch (Exception e) {

		}
		try {
			StorageIndex.INSTANCE.initialize();
		} catch (Exception e) {

		}
		try {
			// Both calls share this block, so a failed seed-store init skips the auth-level
			// update; exceptions other than InternalComponentException propagate.
			PkiSeedStore.INSTANCE.initialize();
			AuthLevelProvider.INSTANCE.update(null);
		} catch (InternalComponentException e1) {

		}
		{
			// Not wrapped in a try, so any failure here aborts initialize.
			KeyStore2.INSTANCE.loadKeys();
			try {
				// Store the app id only if none is stored yet.
				if (AppIdStore.getInstance().getAppId() == null) {
					AppIdStore.getInstance().storeAppId(appContext);
				}
				{
					KeySeedStore.getInstance().load();
				}
            } catch (Exception iae0) {
                // Any failure storing the app id or loading the key seed is wrapped, with the
                // cause kept.
                throw new InternalComponentException(decode(new int[]{}, "", false).intern(), iae0);
            }

			// On the first call state is 88, so next is 135, which is odd and takes the else
			// branch.
			int next = state + 47;
			counter = next % 128;

			if (next % 2 == 0) {
				EntropyStore.INSTANCE.generate();
				try {
					// Chooses between SecureStore and SecureCache by platform version; only the
					// SecureCache path recomputes state.
					if (Build.VERSION.SDK_INT >= 117) {
						SecureStore.getInstance( AppContext.getInstance().getAppContext()).initialize();
					}
					else {
						SecureCache.getInstance( AppContext.getInstance().getAppContext()).initialize();
						state = (counter + 41) % 128;
					}
				} catch (Exception ise0) {
				}
			}
			else {
				EntropyStore.INSTANCE.generate();
				try {
					SecureStore.getInstance( AppContext.getInstance().getAppContext()).initialize();
				} catch (Exception ise0) {
				}
			}
		}

		// The install runs only when SecurityConfig reports it is needed, but refresh runs on
		// every call.
		if( SecurityConfig.isInstallNeeded(appContext)){
			SecurityConfig.install(appContext, decode(new int[]{}, null, true).intern());
		}
		SecurityConfig.refresh(appContext);
		if(loadData){
			Context context = AppContext.getInstance().getAppContext();
			KeyStore2.INSTANCE.load(context);
			EntropyStore.INSTANCE.load(context);
			PkiSeedStore.INSTANCE.load(context);
		}

		AuthPolicy.INSTANCE.load();
		PaymentModeChecker.canProcessPayment();
		CacheLoaderHost.INSTANCE.load();

        AuthManager.initialize();


		// Config loading, like the policy and auth steps above, is outside any try, so its
		// exceptions escape initialize.
		ConfigLoader.load(AppContext.getInstance().getAppContext());

		try {
			PropertyMigration.run();
		} catch (Exception e) {

		}

		try {
			SessionInitializer.initialize();
		} catch (Exception e) {

		}
		
		// Properties are loaded before register and apply so those calls act on the loaded set.
		SdkProperties.load();

		SdkProperties.register(decode(new int[]{}, "", false).intern());
		SdkProperties.apply(decode(new int[]{}, "", false).intern());




		// Started last, after every other component has been initialized.
		LogSink.INSTANCE.start();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
