package com.belreno.feichangtegong;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTestBase
{
	@Test
	public void startShowsTheMainMenu()
	{
		start();
		frames(3);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertEquals(1f, MyGameCanvas.zooming, 0f);
	}
}
