/*
 * Provides the shared harness for the game tests. It starts and restarts the activity through an
 * ActivityController, runs frames by calling MyGameCanvas.me.runFrame directly, and sends taps to
 * MyGameCanvas.gameView. Game state lives in static fields of GameEngine and MyGameCanvas, so
 * tests set those before a restart to seed a save and read them after frames to check results. The
 * helpers build on one another: startPastTutorial on start and restart, playLevel on tap and
 * framesUntil, and defend on release and frames.
 */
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
		// A new process would start on level 1. The enemy intros are left out unless a test
		// asks for one.
		GameEngine.GuanKa = 1;
		// Filling JSPass with 1 skips every enemy intro. Tests set single entries back to 0 to see
		// one.
		java.util.Arrays.fill(GameEngine.JSPass, (short) 1);
		controller = Robolectric.buildActivity(GameMidlet.class).setup();
		return controller.get();
	}

	/** Pauses and ends the running game, then starts it again from its save. */
	GameMidlet restart()
	{
		// The old activity runs down to destroy before the new one starts.
		controller.pause().stop().destroy();
		return start();
	}

	@After
	public void end()
	{
		// controller is null when a test never called start.
		if (controller != null)
		{
			controller.pause().stop().destroy();
		}
	}

	static void frames(int n)
	{
		for (int i = 0; i < n; i++)
		{
			// Frames run on the test thread, so checks made after frames(n) see exactly n frames'
			// changes.
			MyGameCanvas.me.runFrame();
		}
	}

	/** Runs frames until the screen is status, at most max frames; returns whether it got there. */
	static boolean framesUntil(int status, int max)
	{
		// The status is checked before each frame, so the loop returns true without running a
		// frame if the screen is already there.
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
		// Both events are sent before the looper is idled, so anything they post to the main
		// thread has run by the time tap returns.
		MyGameCanvas.gameView.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
		MyGameCanvas.gameView.dispatchTouchEvent(up);
		ShadowLooper.idleMainLooper();
	}

	/** Answers the open purchase question with 是 (yes). */
	static void answerYes()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Throws NullPointerException when no dialog has been shown.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** A save past both tutorials with skills 0 and 1 open, as the first tutorial leaves them. */
	GameMidlet startPastTutorial()
	{
		start();
		// These are set between start and restart, so the restarted game begins from them.
		GameEngine.b_xinShou = false;
		GameEngine.twoTeach = 1;
		MyGameCanvas.skillOPen_Array[0] = 1;
		MyGameCanvas.skillOPen_Array[1] = 1;
		GameEngine.Array_Skill_数量[0] = 30;
		GameEngine.Array_Skill_数量[1] = 10;
		return restart();
	}

	/** From the main menu through the level select into level n (1..10). */
	static void playLevel(int n)
	{
		tap(400, 235);
		framesUntil(86, 50);
		// The level buttons form a grid of five per row, 130 px apart across and 150 px down.
		// Level 7, for example, is at (270, 330).
		tap(140 + 130 * ((n - 1) % 5), 180 + 150 * ((n - 1) / 5));
		framesUntil(7, 50);
	}

	/** Taps skill slot i, then the field at (x, y). */
	static void release(int i, int x, int y)
	{
		// Slots are 88 px apart along y 445, so slot 2 is at x 216.
		tap(40 + 88 * i, 445);
		tap(x, y);
	}

	/**
	 * Defends with skills 0 and 1: each frame the nearest zombie that has walked in gets a rocket
	 * on its row, or the bat when the rockets are out. Stops on another screen or after max
	 * frames.
	 */
	static void defend(int max)
	{
		for (int i = 0; i < max && MyGameCanvas.gameStatus == 7; i++)
		{
			GameRole target = null;
			for (GameRole js : GameEngine.JiangShi)
			{
				// Zombies in status 60 or 62, or at sx 700 or beyond, are passed over. Of the
				// rest, the one with the smallest sx is chosen.
				if (js.Status != 60 && js.Status != 62 && js.sx < 700 && (target == null || js.sx < target.sx))
				{
					target = js;
				}
			}
			// Rockets in slot 0 are used while any remain, then slot 1.
			int s = GameEngine.Array_Skill_数量[0] > 0 ? 0 : 1;
			// Releases only when array_skillTime is 0 and the slot has uses left, so no tap is
			// spent on a refused skill.
			if (target != null && GameEngine.array_skillTime[s] == 0 && GameEngine.Array_Skill_数量[s] > 0)
			{
				// Aims 10 px in front of the zombie, kept at least 10 from the left edge and at
				// most at y 379.
				release(s, Math.max(target.sx - 10, 10), Math.min(target.sy, 379));
			}
			frames(1);
		}
	}
}
