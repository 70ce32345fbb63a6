package com.dradero.gotcha.entity;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;
import org.anddev.andengine.f.a.f;

public final class IndicatorHideListener implements b
{
	/**
	 * Scans from the end, so on equal values the highest index wins. An empty array yields null.
	 */
	public static f findLargest(f[] things)
	{
		f largest = null;
		float currentSum  = Float.NEGATIVE_INFINITY;
		for (int i = things.length -1; i >= 0; i--)
		{
			final f child = things[i];
			final float currentValue = child.dU();
			if(currentValue > currentSum)
			{
				currentSum = currentValue;
				largest = child;
			}
		}
		return largest;
	}

	public static float sumValues(f[] things)
	{
		float sum = 0;
		for (int i = things.length -1; i >= 0; i--)
			sum += things[i].dU();
		return sum;
	}

	private PlayerIndicator ind;
	
	@SuppressWarnings("unused")
	public IndicatorHideListener() {}
	
	IndicatorHideListener(PlayerIndicator ind) { this.ind = ind; }
	/**
	 * Hides the indicator; Player.tryActivate attaches this to it.
	 */
	@Override
	public final void a(a event) { ind.setVisible(false); }
}
