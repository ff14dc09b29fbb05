/*
 * Plays whole rounds through GameTestBase to check what follows a level: the win and loss screens,
 * the lottery, the upgrade screen's purchases, and what each of these writes to the save. save
 * seeds money and skill counts, then restarts. playToShop enters level 1 and opens the upgrade
 * screen. shop taps a button from MyGameCanvas.SHOP_BUTTON, and saved reads a stored value back as
 * an int. Money and counts are read from GameEngine's static fields, so each check comes after the
 * tap or frame that changes them.
 */
package com.belreno.feichangtegong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AfterLevelTest extends GameTestBase
{
	/** A save past the tutorials with this money and counts of skills 0 and 1. */
	void save(int money, int rockets, int bats)
	{
		startPastTutorial();
		GameEngine.PALY_moneyNUM = money;
		GameEngine.Array_Skill_数量[0] = (byte) rockets;
		GameEngine.Array_Skill_数量[1] = (byte) bats;
		// Restarting gives every test a newly started activity with these values already in place.
		restart();
	}

	/** Taps the centre of the upgrade screen's button i. */
	static void shop(int i)
	{
		// Each row is {x, y, w, h}, and the tap lands on its centre. For example, {100, 50, 40,
		// 20} gives (120, 60).
		int[] r = MyGameCanvas.SHOP_BUTTON[i];
		tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		frames(1);
	}

	/** Into level 1, then the cart button to the upgrade screen. */
	static void playToShop()
	{
		playLevel(1);
		tap(480, 40);
		frames(1);
		assertEquals(78, MyGameCanvas.gameStatus);
	}

	static int saved(String name)
	{
		// fetchData's string is parsed here, so a missing or non-numeric value fails the test with
		// NumberFormatException.
		return Integer.parseInt(MyGameCanvas.mySql.fetchData(1, name));
	}

	static int money()
	{
		return GameEngine.PALY_moneyNUM;
	}

	/** From the win screen through the lottery to the upgrade screen. */
	static void winToShop()
	{
		tap(400, 240);
		assertEquals(83, MyGameCanvas.gameStatus);
		// The lottery pays either money or one of items 9 to 11. Summing them lets the check pass
		// whichever prize comes up.
		int before = money() + GameEngine.Array_Skill_数量[9] + GameEngine.Array_Skill_数量[10] + GameEngine.Array_Skill_数量[11];
		tap(400, 240);
		frames(1);
		assertTrue(MyGameCanvas.luckPrize >= 0);
		assertTrue(money() + GameEngine.Array_Skill_数量[9] + GameEngine.Array_Skill_数量[10] + GameEngine.Array_Skill_数量[11] > before);
		tap(400, 240);
		// Allows up to 30 frames for the screen to change rather than expecting it at once.
		assertTrue(framesUntil(78, 30));
	}

	@Test
	public void aWonLevelShowsStarsAndMoneyAndLeadsThroughTheLotteryAndShopToTheNextLevel()
	{
		save(3000, 30, 10);
		playLevel(1);
		defend(5000);
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals(GameEngine.WallMax_血量, GameEngine.Wall_血量);
		assertEquals(3, GameEngine.winXing);
		assertTrue(GameEngine.EwMoney > 0);
		// Money must be at least the start plus both level payouts, because kills also pay coins
		// during play.
		assertTrue(money() >= 3000 + GameEngine.thisMoney + GameEngine.EwMoney);
		assertEquals(money(), saved("PALY_moneyNUM"));
		assertEquals(3, saved("sX0"));
		// Winning level 1 raises the saved highest open level to 2.
		assertEquals(2, saved("GameGuanKaMax"));
		frames(2);
		winToShop();
		shop(14);
		assertTrue(framesUntil(86, 30));
		// (270, 180) is level 2 in playLevel's grid: 140 + 130 * 1 across, row y 180.
		tap(270, 180);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(2, GameEngine.GuanKa);
	}

	@Test
	public void aLostLevelLeadsToTheUpgradeScreen()
	{
		save(3000, 0, 0);
		playLevel(1);
		defend(20000);
		assertEquals(80, MyGameCanvas.gameStatus);
		frames(2);
		tap(400, 240);
		assertEquals(78, MyGameCanvas.gameStatus);
		shop(14);
		assertTrue(framesUntil(86, 30));
		// A loss leaves the highest open level at 1.
		assertEquals(1, GameEngine.GameGuanKaMax);
	}

	@Test
	public void upgradeRechargeRechargeAllAndWallTakeTheirPriceAndAreSaved()
	{
		save(1000, 5, 3);
		playToShop();
		shop(11);
		assertEquals(1, MyGameCanvas.skillLV_Array[0]);
		// Each purchase takes its own price from the running total: 80, then 15, 20 and 80, so
		// 1000 ends at 805.
		assertEquals(1000 - 80, money());
		shop(12);
		assertEquals(33, GameEngine.Array_Skill_数量[0]);
		assertEquals(1000 - 80 - 15, money());
		shop(13);
		assertEquals(10, GameEngine.Array_Skill_数量[1]);
		assertEquals(1000 - 80 - 15 - 20, money());
		// After button 10, button 11 raises JianZhuLV_Array[0] instead of skillLV_Array[0].
		shop(10);
		shop(11);
		assertEquals(2, MyGameCanvas.JianZhuLV_Array[0]);
		assertEquals(1000 - 80 - 15 - 20 - 80, money());
		assertEquals(805, saved("PALY_moneyNUM"));
		assertEquals(1, saved("skillLV0"));
		assertEquals(33, saved("Skill0"));
		assertEquals(10, saved("Skill1"));
		assertEquals(2, saved("JianZhuLV0"));
		// After the restart the values are reloaded from the save, so the checks below prove they
		// were stored, not only kept in memory.
		restart();
		assertEquals(805, money());
		assertEquals(1, MyGameCanvas.skillLV_Array[0]);
		assertEquals(33, GameEngine.Array_Skill_数量[0]);
		assertEquals(10, GameEngine.Array_Skill_数量[1]);
		assertEquals(2, MyGameCanvas.JianZhuLV_Array[0]);
	}

	@Test
	public void aPurchaseIsRefusedByTheStandInAndLeavesNothing()
	{
		save(1000, 30, 10);
		playToShop();
		int bombs = GameEngine.Array_Skill_数量[9];
		shop(10);
		shop(6);
		shop(11);
		// Buttons 10, 6 and 11 open the question for SMS_超级轰炸. Answering yes must leave item 9,
		// its saved count and money unchanged.
		assertEquals(SMS_dianxing.SMS_超级轰炸, SMS_dianxing.smsIndex);
		answerYes();
		assertEquals(78, MyGameCanvas.gameStatus);
		assertEquals(bombs, GameEngine.Array_Skill_数量[9]);
		assertEquals(bombs, saved("Skill9"));
		assertEquals(1000, money());
		shop(14);
		assertEquals(7, MyGameCanvas.gameStatus);
	}

	@Test
	public void aRefillInPlayPaysOnce()
	{
		save(1000, 0, 10);
		playLevel(1);
		// With no rockets and enough money, slot 0 refills. The refill is charged once at 30 even
		// though five frames run.
		release(0, 400, 253);
		frames(5);
		assertEquals(1000 - 30, money());
		assertEquals(30, GameEngine.Array_Skill_数量[0]);
		assertFalse(GameEngine.b_ShillNO);
		assertEquals(970, saved("PALY_moneyNUM"));
	}

	@Test
	public void aWinThatOpensASkillShowsTheNewWeapon()
	{
		startPastTutorial();
		GameEngine.GameGuanKaMax = 2;
		restart();
		playLevel(2);
		defend(8000);
		assertEquals(92, MyGameCanvas.gameStatus);
		frames(2);
		assertEquals(1, MyGameCanvas.skillOPen_Array[2]);
		assertEquals(2, GameEngine.Array_Skill_数量[2]);
		assertEquals(1, saved("skillOPen2"));
		tap(400, 240);
		assertEquals(79, MyGameCanvas.gameStatus);
		frames(2);
		winToShop();
	}

	@Test
	public void anUpgradeWithoutTheMoneyIsRefused()
	{
		save(50, 30, 10);
		playToShop();
		// tipTime is zeroed so the check below proves that the refusal started a new tip.
		MyGameCanvas.tipTime = 0;
		shop(11);
		assertEquals(0, MyGameCanvas.skillLV_Array[0]);
		assertEquals(50, money());
		assertEquals(151, MyGameCanvas.tipImg);
		assertTrue(MyGameCanvas.tipTime > 0);
	}

	@Test
	public void anUpgradeAtTheTopIsRefused()
	{
		startPastTutorial();
		// Both levels start at 20, and the asserts below expect neither to rise and no money to be
		// taken.
		MyGameCanvas.skillLV_Array[0] = 20;
		MyGameCanvas.JianZhuLV_Array[0] = 20;
		restart();
		playToShop();
		shop(11);
		assertEquals(20, MyGameCanvas.skillLV_Array[0]);
		assertTrue(MyGameCanvas.skill_Max);
		shop(10);
		assertFalse(MyGameCanvas.skill_Max);
		shop(11);
		assertEquals(20, MyGameCanvas.JianZhuLV_Array[0]);
		assertTrue(MyGameCanvas.skill_Max);
		assertEquals(3000, money());
	}

	@Test
	public void aRefillWithoutTheMoneyShowsMoneyShortOnce()
	{
		save(10, 0, 10);
		playLevel(1);
		// Zeroed for the same reason as in anUpgradeWithoutTheMoneyIsRefused. With only 10 money,
		// no refill happens.
		MyGameCanvas.tipTime = 0;
		release(0, 400, 253);
		frames(5);
		assertEquals(0, GameEngine.Array_Skill_数量[0]);
		assertEquals(10, money());
		assertEquals(151, MyGameCanvas.tipImg);
		assertTrue(MyGameCanvas.tipTime > 0);
		assertFalse(GameEngine.b_ShillNO);
	}
}
