/*
 * Read-only view of app data; getEnabled returns a boxed Boolean, so it can be null.
 */
package telemetry.model;

import kotlin.Lazy;

import config.AppConfig;

public interface AppInfo {
    String getId();

    String getDescription();

    Boolean getEnabled();

    String getLabel();

    int getCount();

    AppConfig getConfig();

    Lazy getLazyInstance();
}
