package util.codec5;

import sdk.setup.InitState;

/** The SDK's stored settings: how far its initialisation has got. */
public final class SettingsStore {

    private static SettingsStore instance;

    private InitState state = InitState.STATE_NOT_INITIALIZED;

    private SettingsStore() {
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public synchronized InitState getState() {
        return state;
    }

    public synchronized void setState(InitState state) {
        this.state = state;
    }

    public synchronized void clear() {
        state = InitState.STATE_NOT_INITIALIZED;
    }
}
