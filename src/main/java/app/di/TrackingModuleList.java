/*
 * Gathers the analytics and event-tracking dependency-injection modules into one list, built once
 * at class initialisation and handed out through a singleton getter.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import com.zalvetec.analytics.di.Curve_analytics_moduleKt;
import com.zalvetec.core.tracker.TrackKt;
import com.zalvetec.reward_tracking.di.Rewards_tracking_moduleKt;
import com.zalvetec.subscribe.di.Subscribe_moduleKt;
import com.zalvetec.support_tracking.di.Support_tracking_moduleKt;
import com.zalvetec.tracking.clients.di.Curve_pay_tracking_moduleKt;
import com.zalvetec.tracking.clients.di.Lounge_tracking_moduleKt;
import com.zalvetec.tracking.clients.di.Onboarding_checklist_tracking_moduleKt;
import com.zalvetec.tracking.clients.di.Onboarding_tracking_moduleKt;
import com.zalvetec.tracking.clients.di.Settings_tracking_moduleKt;
import com.zalvetec.tracking.di.TrackerModuleKt;
import com.zalvetec.upgrade_product_selection_tracking.di.Upgrade_product_selection_tracking_moduleKt;

import java.util.List;

import org.koin.core.module.Module;

/**
 * The subscribe entry here comes from a different getter on the same holder that AppModuleList
 * reads for its feature module.
 */
public final class TrackingModuleList {
    public static final TrackingModuleList INSTANCE = new TrackingModuleList();

    /**
     * The chain starts by joining the analytics module to the tracker module through the plus
     * method of the object the analytics getter returns. Each enclosing CollectionsKt.plus then
     * appends one more argument, so the tracking singleton module comes third and the lounge
     * tracking module comes last. The getters run top to bottom, each once.
     */
    public static final List<Module> trackingModules = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
            CollectionsKt.plus(Curve_analytics_moduleKt.getCurve_analytics_module()
            .plus(TrackerModuleKt.getTrackerModule()), TrackKt.getTrack_singleton_module()),
            Upgrade_product_selection_tracking_moduleKt.getUpgrade_product_selection_tracking_module()),
            Rewards_tracking_moduleKt.getRewards_tracking_module()),
            Support_tracking_moduleKt.getSupport_tracking_module()),
            Onboarding_checklist_tracking_moduleKt.getOnboarding_checklist_tracking_module()),
            Onboarding_tracking_moduleKt.getOnboarding_tracking_module()),
            Curve_pay_tracking_moduleKt.getCurve_pay_tracking_module()),
            Settings_tracking_moduleKt.getSettings_tracking_module()),
            Subscribe_moduleKt.getSubscribe_tracking_module()), Lounge_tracking_moduleKt.getLounge_tracking_module());

    /**
     * Returns the shared list, not a copy.
     */
    public final List<Module> getTrackingModules() {
        return trackingModules;
    }
}
