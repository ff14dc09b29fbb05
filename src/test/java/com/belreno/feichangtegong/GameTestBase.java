package com.belreno.feichangtegong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts GameMidlet as the system does on an 800 x 480 screen and drives the canvas's frames and
 * taps the way MyGameView does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameTestBase
{
	ActivityController<GameMidlet> controller;

	GameMidlet start()
	{
		controller = Robolectric.buildActivity(GameMidlet.class).setup();
		return controller.get();
	}

	/** Pauses and ends the running game, then starts it again from its save. */
	GameMidlet restart()
	{
		controller.pause().stop().destroy();
		return start();
	}

	@After
	public void end()
	{
		if (controller != null)
		{
			controller.pause().stop().destroy();
		}
	}

	static void frames(int n)
	{
		for (int i = 0; i < n; i++)
		{
			MyGameCanvas.me.runFrame();
		}
	}

	/** Runs frames until the screen is status, at most max frames; returns whether it got there. */
	static boolean framesUntil(int status, int max)
	{
		for (int i = 0; i < max && MyGameCanvas.gameStatus != status; i++)
		{
			MyGameCanvas.me.runFrame();
		}
		return MyGameCanvas.gameStatus == status;
	}

	/** A tap at (x, y) in screen pixels, through the view. */
	static void tap(int x, int y)
	{
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
		MyGameCanvas.gameView.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
		MyGameCanvas.gameView.dispatchTouchEvent(up);
		ShadowLooper.idleMainLooper();
	}

	/** Answers the open purchase question with 是 (yes). */
	static void answerYes()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}
}
