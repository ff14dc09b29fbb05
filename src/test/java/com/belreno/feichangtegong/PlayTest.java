package com.belreno.feichangtegong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends GameTestBase
{
	@Test
	public void levelOneIsWonByTappingSkillsOnTheRows()
	{
		startPastTutorial();
		playLevel(1);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(1, GameEngine.GuanKa);
		defend(5000);
		System.out.println("status " + MyGameCanvas.gameStatus + " wall " + GameEngine.Wall_血量 + " js " + GameEngine.JsNum + " left " + GameEngine.JiangShi.size() + " skills " + GameEngine.Array_Skill_数量[0] + "," + GameEngine.Array_Skill_数量[1]);
		assertTrue(MyGameCanvas.gameStatus == 92 || MyGameCanvas.gameStatus == 79);
	}
}
