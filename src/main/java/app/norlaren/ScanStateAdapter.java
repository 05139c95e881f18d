/*
 * Forwards scan-state changes from the status view to the presenter's scanSettings, which it reads
 * directly as a public field, while display-state changes are ignored.
 */
package app.norlaren;

import statelistener.ScanStateListener;

public class ScanStateAdapter implements ScanStateListener {
    public final NorlaRenScanPresenter presenter;

    public ScanStateAdapter(NorlaRenScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScanStateChanged(boolean enabled) {
        this.presenter.scanSettings.updateScanState(enabled);
    }

    @Override
    public void onDisplayStateChanged(boolean enabled) {
        // nothing to do for this overlay
    }
}
