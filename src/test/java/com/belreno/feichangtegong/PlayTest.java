/*
 * Plays menus, levels, pausing and skills end to end with GameTestBase's taps and frames. untilGo
 * waits while GameEngine.GameOver is set, and untilZombie waits for a zombie in status 21 left of
 * x 650. Several tests then edit GameEngine state directly, placing GameRole objects, setting
 * counts or setting wallWudi, so that one rule is checked at a time. Results are read from the
 * same static fields after a fixed number of frames.
 */
package com.belreno.feichangtegong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

public class PlayTest extends GameTestBase
{
	/** Runs frames until the level's Ready-Go is over and zombies may come. */
	static void untilGo()
	{
		// Capped at 300 frames; the assertion then fails if GameOver never cleared.
		for (int i = 0; i < 300 && GameEngine.GameOver; i++)
		{
			frames(1);
		}
		assertFalse(GameEngine.GameOver);
	}

	/** Frames until a zombie has walked in. */
	static GameRole untilZombie()
	{
		for (int i = 0; i < 2000; i++)
		{
			for (GameRole js : GameEngine.JiangShi)
			{
				// The same GameRole is returned, so callers can follow that one zombie.
				if (js.Status == 21 && js.sx < 650)
				{
					return js;
				}
			}
			frames(1);
		}
		// Fails after 2000 frames rather than looping forever.
		throw new AssertionError("no zombie came");
	}

	@Test
	public void levelOneIsWonByTappingSkillsOnTheRows()
	{
		startPastTutorial();
		playLevel(1);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(1, GameEngine.GuanKa);
		defend(5000);
		assertEquals(79, MyGameCanvas.gameStatus);
		// When the level is won, JsNum must equal GameData.motion_僵尸[0][0][0].
		assertEquals(GameData.motion_僵尸[0][0][0], GameEngine.JsNum);
		// At least one rocket must have been used.
		assertTrue(GameEngine.Array_Skill_数量[0] < 30);
	}

	@Test
	public void theMenuSwitchesTheSoundAndExits()
	{
		GameMidlet midlet = start();
		// The same button switches the sound off and back on. The button at y 415 finishes the
		// activity.
		tap(400, 325);
		assertFalse(MyGameCanvas.b_sound);
		tap(400, 325);
		assertTrue(MyGameCanvas.b_sound);
		tap(400, 415);
		assertTrue(midlet.isFinishing());
	}

	@Test
	public void aNewZombieTypeOpensItsIntroAndATapReturnsToTheSameMoment()
	{
		startPastTutorial();
		GameEngine.JSPass[0] = 0;
		GameEngine.JSPass[1] = 0;
		playLevel(1);
		// With JSPass 0 for types 0 and 1, the first zombie of those types opens status 90.
		assertTrue(framesUntil(90, 2000));
		GameRole js = GameEngine.JiangShi.elementAt(0);
		int x = js.sx;
		int time = GameEngine.thisTime;
		// Fifteen frames in status 90 must change neither the zombie's sx nor thisTime, and must
		// keep ScaleX at 1.
		frames(15);
		assertEquals(1f, MyGameCanvas.ScaleX, 0f);
		assertEquals(x, js.sx);
		assertEquals(time, GameEngine.thisTime);
		tap(100, 300);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.skill.size());
		frames(1);
		// After the tap, thisTime grows by exactly one per frame again.
		assertEquals(time + 1, GameEngine.thisTime);
	}

	@Test
	public void anUndefendedLevelIsLost()
	{
		startPastTutorial();
		playLevel(1);
		// Up to 20000 frames run with no defence at all.
		assertTrue(framesUntil(80, 20000));
		assertTrue(GameEngine.Wall_血量 <= 0);
	}

	@Test
	public void pauseStopsPlayAndContinueGoesOnWhereItStopped()
	{
		GameMidlet midlet = startPastTutorial();
		playLevel(1);
		untilGo();
		GameRole js = untilZombie();
		int x = js.sx;
		int time = GameEngine.thisTime;
		// Status 3 must hold through the 100 frames that follow, with both sx and thisTime
		// unchanged.
		tap(40, 35);
		assertEquals(3, MyGameCanvas.gameStatus);
		frames(100);
		assertEquals(x, js.sx);
		assertEquals(time, GameEngine.thisTime);
		tap(400, 235);
		assertEquals(7, MyGameCanvas.gameStatus);
		frames(30);
		// Either the zombie moved further left or its status changed, so play went on.
		assertTrue(js.sx < x || js.Status != 21);
		assertTrue(GameEngine.JiangShi.contains(js));
		// Back during play also leads to status 3.
		midlet.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(3, MyGameCanvas.gameStatus);
	}

	@Test
	public void aLevelLeftForAnotherStartsWithAnEmptyField()
	{
		startPastTutorial();
		GameEngine.GameGuanKaMax = 3;
		restart();
		playLevel(1);
		untilGo();
		untilZombie();
		frames(200);
		// Two coin entries are added by hand, so the checks below cover both vectors being
		// emptied.
		GameEngine.addToVector_3(300, 300, 0, 0, 0, 0, 0, 0, 1f, GameEngine.Vint_JinB, GameEngine.Vfloat_scale);
		GameEngine.addToVector_3(320, 300, 0, 0, 0, 0, 0, 0, 1f, GameEngine.Vint_JinB, GameEngine.Vfloat_scale);
		assertTrue(GameEngine.JiangShi.size() > 1);
		tap(40, 35);
		// From status 3, (400, 335) leads to the level select, and level 2 is chosen there.
		tap(400, 335);
		assertTrue(framesUntil(86, 50));
		tap(270, 180);
		assertTrue(framesUntil(7, 50));
		assertEquals(2, GameEngine.GuanKa);
		// Zombies, coins, their scales and JsNum must all start empty in the new level.
		assertEquals(0, GameEngine.JiangShi.size());
		assertEquals(0, GameEngine.Vint_JinB.size());
		assertEquals(0, GameEngine.Vfloat_scale.size());
		assertEquals(0, GameEngine.JsNum);
	}

	@Test
	public void levelElevenAsksForTheActivationAndStaysLockedOnRefusal()
	{
		startPastTutorial();
		GameEngine.GameGuanKaMax = 12;
		restart();
		tap(400, 235);
		framesUntil(86, 50);
		// After (765, 250), the first grid button at (140, 180) is the one that asks for
		// activation. answerYes still leaves b_JiHuo false and the saved JiHuo at "0".
		tap(765, 250);
		tap(140, 180);
		answerYes();
		frames(20);
		assertEquals(86, MyGameCanvas.gameStatus);
		assertFalse(GameEngine.b_JiHuo);
		assertEquals("0", MyGameCanvas.mySql.fetchData(1, "JiHuo"));
		// A locked level does nothing.
		tap(400, 180);
		frames(20);
		assertEquals(86, MyGameCanvas.gameStatus);
	}

	/** Every skill at each of its three tiers hurts a zombie it is aimed at. */
	@Test
	public void eachSkillAtEachTierHurtsTheZombieOnItsRow()
	{
		startPastTutorial();
		for (int i = 0; i < 9; i++)
		{
			MyGameCanvas.skillOPen_Array[i] = 1;
		}
		playLevel(1);
		untilGo();
		// JsNum takes the value levelOneIsWonByTappingSkillsOnTheRows expects at a win, and
		// wallWudi stays set through the whole loop.
		GameEngine.JsNum = GameData.motion_僵尸[0][0][0];
		GameEngine.wallWudi = true;
		for (int s = 0; s < 9; s++)
		{
			// lv takes 0, 5 and 10, the three tiers.
			for (int lv = 0; lv <= 10; lv += 5)
			{
				GameEngine.JiangShi.clear();
				GameEngine.skill.clear();
				// target stands on the aimed row at y 306 and other on the row at y 200, both at x
				// 500. Each starts with the 10000 that the checks below compare against.
				GameRole target = new GameRole((short) 0, 500, 306, 21, (short) 0, (short) 10000, (short) 0);
				GameRole other = new GameRole((short) 0, 500, 200, 21, (short) 0, (short) 10000, (short) 0);
				GameEngine.JiangShi.add(target);
				GameEngine.JiangShi.add(other);
				// A boss far off outlives every skill, so the level is not won meanwhile.
				GameEngine.JiangShi.add(new GameRole((short) 101, 790, 360, 21, (short) 0, (short) 30000, (short) 0));
				MyGameCanvas.skillLV_Array[s] = (byte) lv;
				GameEngine.Array_Skill_数量[s] = 10;
				// Both are cleared so that nothing left from the previous round carries over into
				// the release.
				GameEngine.skill_cilp[s] = 0;
				GameEngine.array_skillTime[s] = 0;
				release(s, 500, 306);
				frames(150);
				String what = "skill " + s + " level " + lv;
				// Within 150 frames, every skill must bring target below 10000.
				assertTrue(what, target.ENEMY_僵尸_生命 < 10000);
				// The homing dog, the quake and the volley reach every row.
				boolean allRows = (s == 6 && lv >= 5) || (s == 7 && lv >= 10);
				if (!allRows)
				{
					assertEquals(what, 10000f, other.ENEMY_僵尸_生命, 0f);
				}
			}
		}
	}

	@Test
	public void aSkillAtZeroOrStillCoolingIsNotReleased()
	{
		startPastTutorial();
		playLevel(1);
		untilGo();
		// The first release uses one of the ten bats and adds one skill. The second comes while it
		// is still cooling and changes nothing.
		release(1, 400, 306);
		assertEquals(9, GameEngine.Array_Skill_数量[1]);
		assertEquals(1, GameEngine.skill.size());
		release(1, 400, 306);
		assertEquals(9, GameEngine.Array_Skill_数量[1]);
		assertEquals(1, GameEngine.skill.size());
		GameEngine.Array_Skill_数量[0] = 0;
		GameEngine.PALY_moneyNUM = 0;
		// With no rockets and no money there is neither a release nor a refill.
		release(0, 400, 306);
		assertEquals(1, GameEngine.skill.size());
		assertEquals(0, GameEngine.Array_Skill_数量[0]);
	}

	@Test
	public void theFunctionBoxesFire()
	{
		startPastTutorial();
		playLevel(1);
		untilGo();
		GameEngine.Array_Skill_数量[9] = 1;
		GameEngine.Array_Skill_数量[10] = 1;
		GameEngine.Array_Skill_数量[11] = 1;
		GameEngine.Array_Skill_数量[0] = 3;
		GameRole js = untilZombie();
		// The taps at (588, 35), (675, 35) and (765, 35) fire items 9, 10 and 11 in turn.
		tap(588, 35);
		frames(60);
		assertEquals(0, GameEngine.Array_Skill_数量[9]);
		assertFalse(GameEngine.JiangShi.contains(js));
		tap(675, 35);
		assertTrue(GameEngine.WallFY);
		int hp = GameEngine.Wall_血量;
		// A zombie placed at x 100 on the wall's row checks that, with WallFY set, Wall_血量 stays
		// unchanged for 60 frames.
		GameEngine.JiangShi.add(new GameRole((short) 0, 100, 306, 21, (short) 50, (short) 10000, (short) 0));
		frames(60);
		assertEquals(hp, GameEngine.Wall_血量);
		int count = GameEngine.Array_Skill_数量[0];
		tap(765, 35);
		frames(1);
		assertEquals(0, GameEngine.Array_Skill_数量[11]);
		// Item 11 adds 15 rockets, capped at skillMax_Num[0][0].
		assertEquals(Math.min(count + 15, MyGameCanvas.skillMax_Num[0][0]), GameEngine.Array_Skill_数量[0]);
	}

	@Test
	public void aKillDropsACoinThatFliesToTheBarAndPays()
	{
		startPastTutorial();
		MyGameCanvas.JianZhuLV_Array[3] = 20;
		restart();
		playLevel(1);
		untilGo();
		GameRole js = untilZombie();
		int money = GameEngine.PALY_moneyNUM;
		js.ENEMY_僵尸_生命 = 1;
		// With ENEMY_僵尸_生命 at 1, one bat aimed 10 px in front of the zombie is enough.
		release(1, js.sx - 10, js.sy);
		for (int i = 0; i < 60 && GameEngine.Vint_JinB.isEmpty(); i++)
		{
			frames(1);
		}
		// Money_Jinb2[1] is paid when the coin appears. Money_Jinb[1] is paid when it leaves
		// Vint_JinB.
		assertEquals(money + GameEngine.Money_Jinb2[1], GameEngine.PALY_moneyNUM);
		assertEquals(1, GameEngine.Vint_JinB.size());
		frames(120);
		assertEquals(0, GameEngine.Vint_JinB.size());
		assertEquals(money + GameEngine.Money_Jinb2[1] + GameEngine.Money_Jinb[1], GameEngine.PALY_moneyNUM);
	}

	@Test
	public void theGiftBoxFallsAndOpensToItsReward()
	{
		startPastTutorial();
		playLevel(1);
		// timeDown is set to 6 so the box falls within the 600 frames allowed.
		GameEngine.timeDown = 6;
		for (int i = 0; i < 600 && !GameEngine.b_DownUp; i++)
		{
			frames(1);
		}
		assertTrue(GameEngine.b_DownUp);
		int money = GameEngine.PALY_moneyNUM;
		int items = GameEngine.Array_Skill_数量[9] + GameEngine.Array_Skill_数量[10] + GameEngine.Array_Skill_数量[11];
		GameEngine.JiangShi.clear();
		// The tap lands 20 px right of DownX and 100 px below DownSY.
		tap(GameEngine.DownX + 20, GameEngine.DownSY + 100);
		assertTrue(GameEngine.b_DownJp);
		frames(20);
		assertFalse(GameEngine.b_DownJp);
		// DownNum 3 pays MoneyNum; any other prize adds one of items 9 to 11.
		if (GameEngine.DownNum == 3)
		{
			assertEquals(money + GameEngine.MoneyNum, GameEngine.PALY_moneyNUM);
		}
		else
		{
			assertEquals(items + 1, GameEngine.Array_Skill_数量[9] + GameEngine.Array_Skill_数量[10] + GameEngine.Array_Skill_数量[11]);
		}
	}

	@Test
	public void theWallLosesHpToAttacksAndHeals()
	{
		startPastTutorial();
		MyGameCanvas.JianZhuLV_Array[0] = 10;
		restart();
		playLevel(1);
		untilGo();
		GameEngine.JsNum = GameData.motion_僵尸[0][0][0];
		GameEngine.JiangShi.clear();
		// One zombie stands far off, so the level is not won meanwhile.
		GameEngine.JiangShi.add(new GameRole((short) 0, 700, 200, 21, (short) 0, (short) 10000, (short) 0));
		// This zombie at x 110 is built with 5 as its fifth argument, the amount the wall must
		// lose.
		GameRole js = new GameRole((short) 0, 110, 306, 21, (short) 5, (short) 10000, (short) 1);
		GameEngine.JiangShi.add(js);
		int max = GameEngine.WallMax_血量;
		for (int i = 0; i < 200 && GameEngine.Wall_血量 == max; i++)
		{
			frames(1);
		}
		assertEquals(max - 5, GameEngine.Wall_血量);
		GameEngine.JiangShi.remove(js);
		frames(200);
		// Over 200 frames the wall heals by JianZhuLV_Array[1] * 2 + 4, never above max. At level
		// 0, for example, it heals 4 and ends at max - 1.
		assertEquals(Math.min(max, max - 5 + MyGameCanvas.JianZhuLV_Array[1] * 2 + 4), GameEngine.Wall_血量);
		assertNotEquals(80, MyGameCanvas.gameStatus);
		// The heal that filled the wall ends its display.
		frames(120);
		assertFalse(GameEngine.b_AddHp);
		// The warning counts below four tenths of this wall's own HP.
		GameEngine.HP_index = 0;
		// Three tenths of max is below the four-tenths line, so one frame raises HP_index from 0
		// to 1.
		GameEngine.Wall_血量 = max * 3 / 10;
		frames(1);
		assertEquals(1, GameEngine.HP_index);
	}

	@Test
	public void openSkillsGainAUseOverTime()
	{
		startPastTutorial();
		MyGameCanvas.skillOPen_Array[6] = 1;
		playLevel(1);
		untilGo();
		GameEngine.wallWudi = true;
		GameEngine.Array_Skill_数量[6] = 0;
		// 1250 frames must give skill 6 exactly one new use.
		frames(1250);
		assertEquals(1, GameEngine.Array_Skill_数量[6]);
	}
}
