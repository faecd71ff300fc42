/*
 * An abstract ContextWrapper whose constructor starts it with a null base context; it also exposes
 * a constant set to 0.
 */
package com.google.android.gms.internal.ads;

import android.content.ContextWrapper;

public abstract class SpKjiKsoy5JehRshb22xf9DMN6uIrw12GGtsgiY1dC7H extends ContextWrapper {
	public static final int Dz0zEpdnhhXaF2BQ682Wtw8eLQ;
	static {
		Dz0zEpdnhhXaF2BQ682Wtw8eLQ = 0;
	}
	protected SpKjiKsoy5JehRshb22xf9DMN6uIrw12GGtsgiY1dC7H() {
		super(null);
	}
}
