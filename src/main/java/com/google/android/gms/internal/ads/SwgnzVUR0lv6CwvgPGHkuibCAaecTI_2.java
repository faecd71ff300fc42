/*
 * Holds volume and mute state under the object's lock: one call writes volume and mute together,
 * and one reads volume. Another returns a stored boolean once the atomic flag is set, and the
 * caller's default otherwise.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwgnzVUR0lv6CwvgPGHkuibCAaecTI_2 {

	public final AtomicBoolean d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW = new AtomicBoolean(false);

	public float fP1SCRtQHroQm3EhG1WUFsC68 = 0.0f;

	public boolean uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = false;

	public boolean Dz0zEpdnhhXaF2BQ682Wtw8eLQ = false;

	public final synchronized float Dz0zEpdnhhXaF2BQ682Wtw8eLQ() {
		float f = this.fP1SCRtQHroQm3EhG1WUFsC68;
		return f;
	}

	// Once the flag is set, the stored value wins over the caller's default.
	public final synchronized boolean fP1SCRtQHroQm3EhG1WUFsC68(boolean defaultValue) {
		boolean value;
		// Example: with the flag clear, an argument of true returns true; with the flag set and
		// the field false, the call returns false whatever the argument.
		if (d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW.get()) {
			value = Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
		}
		else {
			value = defaultValue;
		}
		return value;
	}

	public final synchronized void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(float volume, boolean muted) {
		this.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = muted;
		this.fP1SCRtQHroQm3EhG1WUFsC68 = volume;
	}
}
