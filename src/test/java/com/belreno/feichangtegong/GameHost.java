/*
 * Runs the game under Robolectric as an interactive session read from standard input, printing
 * status, level and money after every line. A line is either a yes/no answer, clicked on the
 * latest open AlertDialog, or two numbers, sent to the game view as an ACTION_DOWN. Any other line
 * only leads to a report. After each line the main looper is idled and the thread sleeps, so the
 * game's own frame loop can catch up.
 */
package com.belreno.feichangtegong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's way to play. GameMidlet starts as the system starts it, the game's
 * own frame loop runs, and each line "x y" on standard input is a tap in screen pixels (words
 * after the two numbers are passed over); after
 * each tap a line gives the screen status, GuanKa and money. "yes" or "no" answers a purchase
 * question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameHost
{
	@Test
	public void play() throws Exception
	{
		GameMidlet midlet = Robolectric.buildActivity(GameMidlet.class).setup().get();
		MyGameView view = (MyGameView) MyGameCanvas.gameView;
		// surfaceCreated here and surfaceDestroyed at the end bracket the whole session.
		view.surfaceCreated(view.getHolder());
		report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			String[] xy = line.trim().split("\\s+");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (xy[0].equals("yes") || xy[0].equals("no"))
			{
				if (dialog != null && dialog.isShowing())
				{
					// The click runs while holding MyGameCanvas.me's monitor, so it cannot
					// interleave with other code synchronized on that object.
					synchronized (MyGameCanvas.me)
					{
						dialog.getButton(xy[0].equals("yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
					}
				}
			}
			else if (xy.length >= 2 && xy[0].matches("\\d+") && xy[1].matches("\\d+"))
			{
				// Only a down event is sent, unlike GameTestBase.tap, which also sends an up.
				MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0);
				view.dispatchTouchEvent(down);
			}
			ShadowLooper.idleMainLooper();
			// The 300 ms pause gives the running frame loop time to react before the report.
			Thread.sleep(300);
			report();
			// The dialog is looked up again because the tap may have opened one.
			dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog.isShowing())
			{
				System.out.println("question: yes or no?");
			}
		}
		view.surfaceDestroyed(view.getHolder());
		midlet.finish();
	}

	private static void report()
	{
		System.out.println("status=" + MyGameCanvas.gameStatus + " GuanKa=" + GameEngine.GuanKa + " money=" + GameEngine.PALY_moneyNUM);
	}
}
