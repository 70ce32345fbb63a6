/*
 * Callback that LaunchTask passes to animateTo. When called, it reports the balloon and the launch
 * point stored in that task to the screen's onEntityTouched.
 */
package com.dradero.gotcha.entity;

final class LaunchCallback implements org.anddev.andengine.f.a.g
{
	private LaunchTask parent;
	
	LaunchCallback(LaunchTask parent)
	{
		this.parent = parent;
	}

	@Override
	public final void a(Object value)
	{
		parent.board.screen.onEntityTouched(parent.balloon, parent.startX, parent.startY);
	}
}
