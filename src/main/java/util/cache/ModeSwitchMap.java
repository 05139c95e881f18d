package util.cache;

import util.internal.core.state.Mode;

/**
 * Holds a lookup array for switching on Mode: the PRIMARY ordinal maps to 1, the SECONDARY ordinal
 * to 2, and other entries stay 0.
 */
final class ModeSwitchMap {
	
	private static int flowState = 1;
	static final int[] $SwitchMap$util$internal$core$state$Mode = new int[Mode.values().length];
	private static int flowCounter;
	
	static {
		try {
			$SwitchMap$util$internal$core$state$Mode[Mode.PRIMARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		
		try {
			$SwitchMap$util$internal$core$state$Mode[Mode.SECONDARY.ordinal()] = 2;
			int state = flowState;
			flowCounter = ((state ^ 37) + ((state & 37) << 1)) % 128;
		} catch (NoSuchFieldError e) {
		}
		
		flowCounter = (flowState + 35) % 128;
	}
}
