/*
 * Runs a two-sided card scan overlay. Scanning starts on the first side. When the metadata
 * callbacks report the first side recognized, the recognizer bundle is rebuilt for the second
 * side. When scanning finishes, the outcome is reported after a configurable delay and the flow
 * resets to the first side. currentSide is the state most methods branch on, and resultAccumulator
 * and resultBuffer are emptied on each return to the first side. Timing uses two handlers:
 * handler, on the main looper, carries only the eight-second inactivity timeout, while the
 * inherited scanHandler carries side prompts, delayed finishes and the second-side retry runnable.
 */
package app.norlaren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.blinkcard.entities.Entity;
import com.microblink.blinkcard.entities.recognizers.Recognizer;
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkcard.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;

import java.util.concurrent.TimeUnit;

import scanflow.BaseScanOverlay;
import scanflow.CardSide;
import scanflow.RecognizerBundleFactory;
import scanflow.ScanStatsCollector;

import scanstate.ScanDelays;

import framedisplay.FrameDisplay;
import framedisplay.FrameDisplays;

import dialogs.DialogStrings;

import recognizerview.OverlaySettings;
import recognizerview.RecognizerView;

import callbacks.FirstSideCallback;
import frames.FrameStatus;
import guidance.ScanGuidance;
import host.ScanHost;
import metadata.ScanCallbacks;
import orientation.DeviceOrientation;
import outcome.ScanOutcome;
import recognition.RecognitionResults;
import results.ResultAccumulator;
import reticle.ReticleController;

public class NorlaRenScanPresenter extends BaseScanOverlay {
    /**
     * Delay after the second-side prompt before scheduleTimeoutCheck runs, taken from
     * ScanDelays.RESUME_DELAY.
     */
    public static final long frameDelayMillis = ScanDelays.RESUME_DELAY;
    /**
     * Inactivity timeout of 8 seconds, that is 8000 ms, armed by armTimeout; scheduleNextFrame's
     * parameter of the same name shadows it.
     */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(8);
    public final PayloadMetadata scanSettings;
    public final ScanSessionConfig sessionConfig;
    /**
     * Starts as FIRST_SIDE; selects which bundle bundleFactory.createBundle builds and which
     * branch scheduleNextFrame takes.
     */
    public CardSide currentSide;
    public final ResultAccumulator resultAccumulator;
    /**
     * Only armTimeout posts here, so removeCallbacksAndMessages(null) on it cancels just the
     * inactivity timeout.
     */
    public final Handler handler;
    /**
     * Null when scanSettings has no reticle container, which is why pauseScanning checks it before
     * resetting.
     */
    public final com.microblink.blinkcard.fragment.overlay.norlaren.reticleui.a_2 reticleView;
    public final RecognizerBundleFactory bundleFactory;
    public final FrameDisplay resultBuffer;
    public final ScanStatsCollector resultCollector;
    public ScanCallbacks metadataListener;

    /**
     * Registered through createMetadataListener; runs when the first side has been recognized.
     */
    public final FirstSideCallback frameCaptureCallback = new FirstSideCallback() {
        @Override
        public void onFirstSideRecognized() {
            // Scanning is paused for the whole side switch and resumed only at its end.
            recognizerView.pauseScanning();
            // With high-res capture the switch waits for the captured frame and continues in
            // onFirstSideResults, which also keeps those results; otherwise nothing is added to
            // resultAccumulator.
            if (sessionConfig.isHighResCaptureEnabled()) {
                recognizerView.captureHighResFrame(recognitionResults -> onFirstSideResults(recognitionResults));
                return;
            }
            statusTracker.onRecognitionDone();
            currentSide = CardSide.SECOND_SIDE;
            recognizerView.reconfigureRecognizers(bundleFactory.createBundle(currentSide));
            resultBuffer.clear();
            // With currentSide now SECOND_SIDE this goes to scheduleFrameCheck, which shows the
            // second-side prompt and may arm the retry runnable; the 0 delay is not used on that
            // path.
            scheduleNextFrame(0L);
            recognizerView.resumeScanning(false);
            // Restarts the eight-second countdown for the second side.
            armTimeout();
        }

        public final void onFirstSideResults(RecognitionResults recognitionResults) {
            // Same steps as the direct branch above, preceded by storing the high-res frame's
            // results.
            resultAccumulator.addResults(recognitionResults);
            statusTracker.onRecognitionDone();
            currentSide = CardSide.SECOND_SIDE;
            recognizerView.reconfigureRecognizers(bundleFactory.createBundle(currentSide));
            resultBuffer.clear();
            scheduleNextFrame(0L);
            recognizerView.resumeScanning(false);
            armTimeout();
        }
    };
    /**
     * A single shared instance, so removeCallbacks(retryRunnable) can cancel exactly the pending
     * second-side timeout.
     */
    public final Runnable retryRunnable = () -> onScanRetry();

    public NorlaRenScanPresenter(ScanSessionConfig sessionConfig, OverlaySettings overlaySettings, PayloadMetadata scanSettings) {
        super(overlaySettings);
        this.currentSide = CardSide.FIRST_SIDE;
        this.resultAccumulator = new ResultAccumulator();
        this.bundleFactory = new RecognizerBundleFactory();
        this.handler = new Handler(Looper.getMainLooper());
        this.scanSettings = scanSettings;
        this.sessionConfig = sessionConfig;
        com.microblink.blinkcard.entities.recognizers.a_2 recognitionSettings = sessionConfig.getRecognitionSettings();
        sessionConfig.getExtraSettings();
        // Recognition settings go to bundleFactory before any bundle is created in onAttached.
        this.bundleFactory.configure(recognitionSettings, null);
        this.resultBuffer = FrameDisplays.create(sessionConfig.getFrameDisplayType());
        if (scanSettings.getReticleContainer() != null) {
            this.reticleView = new com.microblink.blinkcard.fragment.overlay.norlaren.reticleui.a_2(this, scanSettings.getReticleContainer(), sessionConfig.getReticleSettings());
        } else {
            this.reticleView = null;
        }
        this.resultCollector = new ScanStatsCollector();
    }

    /**
     * Reports the outcome, restarts the timeout check unless in single-scan mode, and, when the
     * activity is not finishing, resets to the first side and shows its prompt after 100 ms.
     */
    public final void onScanComplete(ScanOutcome scanResultCode) {
        scanResultListener.onScanFinished(scanResultCode);
        ScanSessionConfig config = this.sessionConfig;
        if (!config.isSingleScanMode()) {
            scheduleTimeoutCheck();
        }
        // No reset happens when the host activity is finishing.
        if (!this.scanHost.getActivity().isFinishing()) {
            this.currentSide = CardSide.FIRST_SIDE;
            this.resultAccumulator.reset();
            this.resultBuffer.clear();
            this.recognizerView.reconfigureRecognizers(this.bundleFactory.createBundle(this.currentSide));
            scheduleNextFrame(100L);
        }
    }

    /**
     * Fired by retryRunnable when the second side is not finished in time; the blocking dialog it
     * opens leads to onErrorDismissed.
     */
    public final void onScanRetry() {
        cancelPendingCallbacks();
        this.scanSettings.onSecondSideTimeout();
        showErrorDialog(this.scanSettings.getTimeoutDialogStrings());
    }

    public final void scheduleFrameCheck() {
        cancelPendingCallbacks();
        this.scanSettings.showSecondSide();
        // The timeout check runs frameDelayMillis later, independent of the retry below.
        this.scanHandler.postDelayed(this::scheduleTimeoutCheck, frameDelayMillis);
        if (this.currentSide == CardSide.SECOND_SIDE) {
            ScanSessionConfig config = this.sessionConfig;
            // A second-side timeout of 0 disables the retry; for example, 5000 posts onScanRetry 5
            // s from now unless cancelPendingCallbacks or finishWithResult removes it.
            if (config.getSecondSideTimeout() != 0) {
                this.scanHandler.postDelayed(this.retryRunnable, config.getSecondSideTimeout());
            }
        }
    }

    /**
     * Shows the first-side prompt and resets the reticle when one exists; the recognizer view
     * itself is not touched here.
     */
    public final void pauseScanning() {
        this.scanSettings.showFirstSide();
        ReticleController reticleView = this.reticleView;
        if (reticleView != null) {
            reticleView.reset();
        }
    }

    public ResultAccumulator getResultAccumulator() {
        return this.resultAccumulator;
    }

    public final void armTimeout() {
        // When enabled, earlier posts are cleared first, so every call restarts the full 8000 ms
        // instead of adding a second timer.
        if (this.sessionConfig.isTimeoutEnabled()) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(() -> onTimeoutExpired(), timeoutMillis);
        } else {
            this.scanSettings.hideTimeoutMessage();
        }
    }

    public final void clearResults() {
        this.resultBuffer.clear();
    }

    /**
     * The delay applies only on the first side; on the second side scheduleFrameCheck runs at once
     * and ignores it.
     */
    public final void scheduleNextFrame(long timeoutMillis) {
        if (this.currentSide == CardSide.FIRST_SIDE) {
            this.scanHandler.postDelayed(this::pauseScanning, timeoutMillis);
        } else {
            scheduleFrameCheck();
        }
    }

    /**
     * Resets to the first side like onScanComplete, but prompts immediately and always restarts
     * the timeout check.
     */
    public final void onErrorDismissed(DialogInterface dialog, int which) {
        this.currentSide = CardSide.FIRST_SIDE;
        this.resultAccumulator.reset();
        this.resultBuffer.clear();
        this.recognizerView.reconfigureRecognizers(this.bundleFactory.createBundle(this.currentSide));
        scheduleNextFrame(0L);
        scheduleTimeoutCheck();
    }

    /**
     * Cancelling is reported as UNSUCCESSFUL through the same delayed finish as a real result.
     */
    public final void onCancelClicked(View view) {
        cancelPendingCallbacks();
        finishWithResult(ScanOutcome.UNSUCCESSFUL);
    }

    /**
     * Receives the high-res frame after scanning is done, stores its results, then finishes with
     * the outcome bundleFactory reports.
     */
    public final void onRecognitionResult(RecognitionResults recognitionResults) {
        this.resultAccumulator.addResults(recognitionResults);
        finishWithResult(this.bundleFactory.getScanResult());
    }

    public final void onFrameData(FrameStatus frameData) {
        // Each frame status is both counted for statistics and shown to the user.
        this.resultCollector.recordFrameStatus(frameData.getStatus());
        this.scanSettings.showFrameStatus(frameData.getStatus());
    }

    public final void finishWithResult(ScanOutcome scanResultCode) {
        long delay = scanSettings.getResultDelay();
        // The retry is removed first, so the second-side timeout cannot fire while the result
        // delay is pending.
        this.scanHandler.removeCallbacks(this.retryRunnable);
        this.scanHandler.postDelayed(() -> this.onScanComplete(scanResultCode), delay);
    }

    public final void showErrorDialog(DialogStrings errorParams) {
        // The dialog is not cancelable, so its button, which calls onErrorDismissed, is the only
        // way to close it.
        new AlertDialog.Builder(getContext())
                .setTitle(errorParams.title)
                .setMessage(errorParams.message)
                .setPositiveButton(errorParams.buttonText, (dialog, which) -> onErrorDismissed(dialog, which))
                .setCancelable(false)
                .create()
                .show();
    }

    public final boolean isOrientationAllowed(boolean inMultiWindowMode, DeviceOrientation orientation2) {
        // True in multi-window mode or when portrait-only is off; otherwise only the two portrait
        // orientations pass, so a landscape device with portrait-only set and no multi-window gets
        // false.
        return inMultiWindowMode || !this.sessionConfig.isPortraitOnly() || orientation2 == DeviceOrientation.ORIENTATION_PORTRAIT || orientation2 == DeviceOrientation.ORIENTATION_PORTRAIT_UPSIDE;
    }


    @Override
    public void collectResults(ScanOutcome scanResultCode) {
        // Walks every recognizer in the current bundle, replacing a SuccessFrameGrabberRecognizer
        // with the recognizer returned by its m() before inspecting it.
        Recognizer[] recognizers = this.recognizerView.getRecognizerBundle().l();
        for (Entity entity : recognizers) {
            if (entity instanceof SuccessFrameGrabberRecognizer) {
                entity = ((SuccessFrameGrabberRecognizer) entity).m();
            }

            com.microblink.blinkcard.entities.recognizers.blinkcard.a_2 orientation2 = null;
            // Only BlinkCardRecognizer entries record a processing status; for any other
            // recognizer orientation2 stays null and null is passed to onRecognitionStatus.
            if (entity instanceof BlinkCardRecognizer) {
                orientation2 = ((BlinkCardRecognizer.Result) ((BlinkCardRecognizer) entity).d()).q();
                this.resultCollector.recordProcessingStatus(orientation2.ordinal());
            }

            Recognizer.Result r = (Recognizer.Result) entity.d();
            this.resultCollector.recordResultState(r.i());
            this.scanSettings.onRecognitionStatus(orientation2);
        }
    }

    /**
     * Wires clearing, debug frames, frame status and the first-side switch to this presenter; the
     * debug callback is always set to null.
     */
    public final ScanCallbacks createMetadataListener() {
        ScanCallbacks callbacks = new ScanCallbacks();
        callbacks.setClearCallback(() -> this.clearResults());
        callbacks.setFrameCallback(this.resultBuffer::onDebugFrame);
        callbacks.setFrameStatusCallback((FrameStatus frameStatus) -> this.onFrameData(frameStatus));
        callbacks.setFirstSideCallback(this.frameCaptureCallback);
        ScanSessionConfig config = this.sessionConfig;
        config.getDebugCallback();
        callbacks.setDebugCallback(null);


        return callbacks;
    }

    @Override
    public void onAttached(ScanHost host) {
        super.onAttached(host);

        // On first attach currentSide is FIRST_SIDE, so the first-side bundle is installed.
        this.recognizerView.setRecognizerBundle(this.bundleFactory.createBundle(this.currentSide));
        this.recognizerView.setHighResFrameCaptureEnabled(this.sessionConfig.isHighResCaptureEnabled());
        this.sessionConfig.getCameraSettings().applyTo(this.recognizerView);

        this.metadataListener = createMetadataListener();
        this.recognizerView.setMetadataCallbacks(this.metadataListener);

        // The display view is added only when resultBuffer returns one.
        View dataView = this.resultBuffer.createView(this.recognizerView, this.metadataListener);
        if (dataView != null) {
            this.recognizerView.addChildView(dataView, false);
        }

        // Multi-window state is read once here; the orientation listener keeps using this
        // snapshot.
        final boolean inMultiWindowMode = host.getActivity().isInMultiWindowMode();
        this.recognizerView.setMetadataCallbacks(this.metadataListener);
        RecognizerView view = this.recognizerView;
        view.setOrientationAllowedListener(screenOrientation -> this.isOrientationAllowed(inMultiWindowMode, screenOrientation));

        PayloadMetadata settings = this.scanSettings;
        ViewGroup reticleViewGroup = settings.inflateOverlay(this.scanHost.getActivity(), this.recognizerView);

        // Guidance is attached to the inflated overlay unless the recognition mode is RECOGNITION.
        if (this.bundleFactory.getRecognitionMode() != com.microblink.blinkcard.entities.recognizers.a_2.c_2.RECOGNITION) {
            new ScanGuidance().attach(this.scanHost.getActivity(), reticleViewGroup, this.metadataListener);
        }

        this.statusView = this.scanSettings.createStatusView(this.recognizerView);
        // Scan-state changes from the status view reach scanSettings through ScanStateAdapter.
        this.statusView.setStateListener(new ScanStateAdapter(this));
        // Arms the first inactivity timeout once the overlay is fully set up.
        armTimeout();
    }

    @Override
    public void onScanningDone(ScanOutcome scanResultCode) {
        // UNSUCCESSFUL outcomes are ignored here; others stop pending callbacks and finish either
        // after a high-res capture or directly.
        if (scanResultCode != ScanOutcome.UNSUCCESSFUL) {
            cancelPendingCallbacks();
            this.statusTracker.onRecognitionDone();
            if (this.sessionConfig.isHighResCaptureEnabled()) {
                RecognizerView frameView = this.recognizerView;
                frameView.captureHighResFrame(this::onRecognitionResult);
            } else {
                finishWithResult(this.bundleFactory.getScanResult());
            }
        }
    }

    public final void onTimeoutExpired() {
        PayloadMetadata settings = this.scanSettings;
        // The timeout message's cancel action ends the scan as UNSUCCESSFUL through
        // onCancelClicked.
        settings.showTimeoutMessage(view -> this.onCancelClicked(view));
    }

    @Override
    public final boolean isScanningFirstSide() {
        return this.currentSide == CardSide.FIRST_SIDE;
    }

    @Override
    public final int getOverlayStyle() {
        return this.sessionConfig.getStyle();
    }

    @Override
    public final void onStop() {
        this.scanSettings.hideTimeoutMessage();
        this.handler.removeCallbacksAndMessages(null);
        this.scanHandler.removeCallbacks(this.retryRunnable);
    }

    @Override
    public final void onOrientationChanged() {
        int orientationDegrees = this.recognizerView.getHostScreenOrientation();
        this.resultBuffer.setOrientation(orientationDegrees);
        this.scanSettings.onOrientationChanged(orientationDegrees);
        // Each orientation change forwards the degrees to the display and the settings and sets
        // the status view inactive.
        this.statusView.setActive(false);
    }

    @Override
    public final void onRestart() {
        this.bundleFactory.reset();
        this.resultAccumulator.clear();
        this.resultBuffer.clear();

        if (this.currentSide == CardSide.SECOND_SIDE) {
            this.currentSide = CardSide.FIRST_SIDE;
            this.resultAccumulator.reset();
            this.resultBuffer.clear();
            this.recognizerView.reconfigureRecognizers(this.bundleFactory.createBundle(this.currentSide));
            scheduleNextFrame(0L);
        } else {
            scheduleNextFrame(0L);
        }
        armTimeout();
    }

    @Override
    public final void onDestroy() {
        // Removes the pending inactivity timeout before scanSettings is cleaned up.
        this.handler.removeCallbacksAndMessages(null);
        this.scanSettings.cleanup();
    }

    @Override
    public final void onRelease() {
        this.bundleFactory.release();
        this.resultAccumulator.release();
    }

    @Override
    public final int getOverlayLayout() {
        return this.sessionConfig.getLayout();
    }

    @Override
    public void cancelPendingCallbacks() {
        // Extends the base cancellation by also removing the second-side retry.
        super.cancelPendingCallbacks();
        this.scanHandler.removeCallbacks(this.retryRunnable);
    }

    @Override
    public void scheduleTimeoutCheck() {
        super.scheduleTimeoutCheck();
        RecognizerView frameView = this.recognizerView;
        // The retry is re-armed only while a recognizer view exists, is not paused, is on the
        // second side and has a non-zero second-side timeout.
        if (frameView != null && !frameView.isPaused() && this.currentSide == CardSide.SECOND_SIDE
                && this.sessionConfig.getSecondSideTimeout() != 0L) {
            this.scanHandler.postDelayed(this.retryRunnable, this.sessionConfig
                    .getSecondSideTimeout());
        }
    }
}
