/*
 * Plays both tutorials frame by frame with taps and a simple auto-fighter, checking the step in
 * XinShouNumber, the game status and what lands in row 1 of the save. The until() and fight()
 * helpers call runFrame directly, and the tests also check that stray taps do not advance a step.
 */
package com.belreno.feichangtegong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;

public class TutorialTest extends GameTestBase
{
	static String saved(String name)
	{
		// Save values come back as strings, so numbers are compared as text.
		return MyGameCanvas.mySql.fetchData(1, name);
	}

	/** Runs frames until done holds, at most max frames; returns whether it does. */
	static boolean until(BooleanSupplier done, int max)
	{
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
		{
			MyGameCanvas.me.runFrame();
		}
		// The condition is checked once more after the loop, so one that turns true on the last
		// frame still counts; with max 0 no frame runs.
		return done.getAsBoolean();
	}

	/**
	 * While the tutorial is on step, each frame the nearest zombie left of x 450 gets the first of
	 * skills 0 to 3 with uses left, once that skill is ready.
	 */
	static void fight(int step, int max)
	{
		for (int i = 0; i < max && MyGameCanvas.gameStatus == 85 && GameEngine.XinShouNumber == step; i++)
		{
			GameRole target = null;
			for (GameRole js : GameEngine.JiangShi)
			{
				// Zombies with status 60 or 62 are skipped; of the rest left of x 450, the one
				// with the smallest sx is taken.
				if (js.Status != 60 && js.Status != 62 && js.sx < 450 && (target == null || js.sx < target.sx))
				{
					target = js;
				}
			}
			int k = 0;
			// Stops at the first of skills 0 to 2 with a nonzero count; if all three are empty, k
			// is 3 without its count being checked.
			while (k < 3 && GameEngine.Array_Skill_数量[k] == 0)
			{
				k++;
			}
			if (target != null && GameEngine.array_skillTime[k] == 0)
			{
				// The target point is clamped, so a zombie at sx 15, sy 400 is hit at 10, 379.
				release(k, Math.max(target.sx - 10, 10), Math.min(target.sy, 379));
			}
			frames(1);
		}
	}

	/** From a save past the first tutorial and level 1 (skill 0 upgraded once) into level 2. */
	void startSecondTutorial()
	{
		start();
		// The statics are set before restart() so the game comes back with the first tutorial
		// done, level 2 open and a known kit; the money of 1234 and the skill-0 count of 30 are
		// checked again after the tutorial.
		GameEngine.b_xinShou = false;
		GameEngine.GameGuanKaMax = 2;
		GameEngine.PALY_moneyNUM = 1234;
		MyGameCanvas.skillOPen_Array[0] = 1;
		MyGameCanvas.skillOPen_Array[1] = 1;
		MyGameCanvas.skillLV_Array[0] = 1;
		GameEngine.Array_Skill_数量[0] = 30;
		GameEngine.Array_Skill_数量[1] = 10;
		restart();
		tap(400, 235);
		framesUntil(86, 50);
		tap(270, 180);
		assertTrue(framesUntil(85, 50));
		assertEquals(3, GameEngine.XinShouNumber);
	}

	@Test
	public void firstTutorialRunsFromStartToTheLevelSelect()
	{
		start();
		tap(400, 235);
		assertTrue(framesUntil(85, 50));
		assertTrue(until(() -> GameEngine.Teach == 0, 400));
		// The first zombie is held at sx 600 until the board and then the field are tapped.
		assertEquals(600, GameEngine.JiangShi.elementAt(0).sx);
		tap(40, 445);
		tap(600, 306);
		assertTrue(until(() -> GameEngine.XinShouNumber == 21, 100));
		fight(21, 3000);
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals("1", saved("xinShou"));
		assertEquals("1", saved("skillOPen0"));
		assertEquals("1", saved("skillOPen1"));
		assertEquals("30", saved("Skill0"));
		assertEquals("10", saved("Skill1"));
		assertEquals("3", saved("sX0"));
		tap(400, 240);
		assertEquals(83, MyGameCanvas.gameStatus);
		tap(400, 240);
		tap(400, 240);
		assertTrue(framesUntil(87, 50));
		tap(90, 430);
		assertTrue(framesUntil(86, 50));
		assertEquals("1", saved("skillLV0"));
		// After the restart, the menu tap reaches status 86 rather than the tutorial's 85, so the
		// finished tutorial is not replayed.
		restart();
		tap(400, 235);
		assertTrue(framesUntil(86, 50));
	}

	@Test
	public void secondTutorialRunsToTheNewWeapon()
	{
		startSecondTutorial();
		assertTrue(until(() -> GameEngine.b_stop, 2000));
		assertEquals(GameEngine.WallMax_血量 / 2, GameEngine.Wall_血量);
		tap(588, 35);
		assertTrue(until(() -> GameEngine.b_stop1, 2000));
		assertEquals(4, GameEngine.XinShouNumber);
		// The division runs first: with a maximum of 1005, the wall stands at 502 and then at 200.
		assertEquals(GameEngine.WallMax_血量 / 10 * 2, GameEngine.Wall_血量);
		tap(675, 35);
		assertTrue(until(() -> GameEngine.b_stop2, 2000));
		assertEquals(5, GameEngine.XinShouNumber);
		tap(765, 35);
		frames(1);
		assertEquals(6, GameEngine.XinShouNumber);
		fight(6, 3000);
		assertEquals(7, GameEngine.XinShouNumber);
		fight(7, 3000);
		assertEquals(92, MyGameCanvas.gameStatus);
		assertEquals("1", saved("twoteach"));
		assertEquals("1", saved("skillOPen2"));
		assertEquals(String.valueOf(MyGameCanvas.skillMax_Num[2][0]), saved("Skill2"));
		assertEquals("3", saved("sX1"));
		// fight() releases skill 0 whenever it is ready, yet its level, its count and the money
		// are as before.
		assertEquals(1, MyGameCanvas.skillLV_Array[0]);
		assertEquals(30, GameEngine.Array_Skill_数量[0]);
		assertEquals(1234, GameEngine.PALY_moneyNUM);
	}

	@Test
	public void theBoardTakesSlotZeroAndThenTheField()
	{
		start();
		tap(400, 235);
		framesUntil(85, 50);
		// The field does nothing while the zombie walks in, before the board.
		assertTrue(until(() -> GameEngine.XinShouNumber == 1, 400));
		tap(600, 306);
		assertEquals(1, GameEngine.XinShouNumber);
		assertTrue(until(() -> GameEngine.Teach == 0, 400));
		tap(600, 306);
		tap(128, 445);
		tap(40, 445);
		tap(300, 306);
		frames(5);
		// None of these taps took: the step is still 1, no skill exists and the zombie is still
		// held at 600.
		assertEquals(1, GameEngine.XinShouNumber);
		assertEquals(0, GameEngine.skill.size());
		assertEquals(600, GameEngine.JiangShi.elementAt(0).sx);
		tap(600, 306);
		assertEquals(2, GameEngine.XinShouNumber);
	}

	@Test
	public void theMissilePromptTakesOnlyTheMissile()
	{
		startSecondTutorial();
		frames(100);
		tap(588, 35);
		// Tapping the missile before its prompt leaves its count at 2.
		assertEquals(2, GameEngine.Array_Skill_数量[9]);
		// A rocket before the wall falls leaves skill 0 picked.
		release(0, 400, 306);
		assertTrue(until(() -> GameEngine.b_stop, 2000));
		int rockets = GameEngine.Array_Skill_数量[0];
		tap(400, 306);
		tap(40, 445);
		tap(675, 35);
		tap(765, 35);
		frames(5);
		assertEquals(3, GameEngine.XinShouNumber);
		// While the prompt waits, field, slot and other button taps change nothing.
		assertEquals(rockets, GameEngine.Array_Skill_数量[0]);
		assertFalse(GameEngine.WallFY);
		assertFalse(GameEngine.superTime);
		tap(588, 35);
		assertTrue(until(() -> GameEngine.XinShouNumber == 4, 5));
		// Only the missile tap moves on to step 4, and it uses one missile.
		assertEquals(1, GameEngine.Array_Skill_数量[9]);
	}

	@Test
	public void pauseInTheTutorialDoesNotSaveItsKit()
	{
		start();
		tap(400, 235);
		framesUntil(85, 50);
		frames(10);
		controller.pause();
		// Pausing mid-tutorial leaves the skill-0 level and the skill-2 count at 0 in the save.
		assertEquals("0", saved("skillLV0"));
		assertEquals("0", saved("Skill2"));
		controller.resume();
	}
}
