/*
 * Wraps another y0_2 lookup of camcorder profiles by id and hides any quality that a device quirk
 * marks as problematic and that has no workaround. Each check asks the delegate first, then
 * isNotExcluded, which maps the id to a Quality and tests it against deviceInfo.
 */
package app.camera.quality;

import android.media.CamcorderProfile;

import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.c2_2;
import androidx.camera.core.impl.y0_2;
import androidx.camera.core.impl.z0_2;
import androidx.camera.video.Quality;

import androidx.camera.core.impl.Quirk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityFilter implements y0_2 {
	/**
	 * An id missing from this map is never excluded, because isNotExcluded has no Quality to test
	 * quirks against.
	 */
	public static final Map<Integer, Quality> qualityById = new HashMap<>();

	static {
		qualityById.put(CamcorderProfile.QUALITY_HIGH, Quality.f);
		qualityById.put(CamcorderProfile.QUALITY_2160P, Quality.d);
		qualityById.put(CamcorderProfile.QUALITY_1080P, Quality.c);
		qualityById.put(CamcorderProfile.QUALITY_720P, Quality.b);
		qualityById.put(CamcorderProfile.QUALITY_480P, Quality.a);
		qualityById.put(CamcorderProfile.QUALITY_LOW, Quality.e);
	}

	public final y0_2 delegate;
	public final c0_2 deviceInfo;
	public final c2_2 quirks;

	public QualityFilter(y0_2 delegate, c0_2 deviceInfo, c2_2 quirks) {
		this.delegate = delegate;
		this.deviceInfo = deviceInfo;
		this.quirks = quirks;
	}

	@Override
	public boolean a(int quality) {
		return delegate.a(quality) && isNotExcluded(quality);
	}

	@Override
	public z0_2 b(int quality) {
		// Going through a applies both checks, so an excluded id gives null even when the delegate
		// has a profile for it.
		if (!a(quality)) {
			return null;
		}
		return delegate.b(quality);
	}

	public final boolean isNotExcluded(int profile) {
		boolean included = true;
		Quality quality = qualityById.get(profile);
		if (quality != null) {
			// The first quirk that is problematic for this device and quality and has no
			// workaround excludes the id; null entries are skipped.
			for (Quirk quirk : (List<Quirk>) quirks.c(Quirk.class)) {
				if (quirk != null && quirk.isProblematic(deviceInfo, quality) && !quirk.hasWorkaround()) {
					included = false;
					break;
				}
			}
		}
		return included;
	}
}
