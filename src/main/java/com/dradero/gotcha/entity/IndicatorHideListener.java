/*
 * Listener that hides its PlayerIndicator when called. Player.tryActivate shows the indicator and
 * passes it this listener through hideListener. The class also holds two helpers over the dU()
 * values of an array.
 */
package com.dradero.gotcha.entity;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;
import org.anddev.andengine.f.a.f;

public final class IndicatorHideListener implements b
{
	public static f findLargest(f[] values)
	{
		f largest = null;
		float largestValue  = Float.NEGATIVE_INFINITY;
		// Scans from the end with a strict >, so among equal values the one at the highest index
		// wins. An empty array, or one holding only NaN or negative-infinity values, yields null.
		for (int i = values.length -1; i >= 0; i--)
		{
			final f child = values[i];
			final float currentValue = child.dU();
			if(currentValue > largestValue)
			{
				largestValue = currentValue;
				largest = child;
			}
		}
		return largest;
	}

	public static float sumValues(f[] values)
	{
		// Returns 0 for an empty array.
		float sum = 0;
		for (int i = values.length -1; i >= 0; i--)
			sum += values[i].dU();
		return sum;
	}

	private PlayerIndicator indicator;
	
	@SuppressWarnings("unused")
	public IndicatorHideListener() {}
	
	IndicatorHideListener(PlayerIndicator indicator) { this.indicator = indicator; }
	@Override
	public final void a(a event) { indicator.setVisible(false); }
}
