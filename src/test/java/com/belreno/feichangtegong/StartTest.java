/*
 * Robolectric tests of the game's start, frame loop, save round trip, record store, link and
 * screen-lock helpers and a billing order; game state sits in statics of MyGameCanvas and
 * GameEngine, so the checks read those fields and row 1 of MySQL.
 */
package com.belreno.feichangtegong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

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

	@Test
	public void theFrameLoopRunsTheScreensWhileTheSurfaceLives() throws Exception
	{
		start();
		tap(400, 235);
		assertEquals(1, MyGameCanvas.gameStatus);
		MyGameView view = (MyGameView) MyGameCanvas.gameView;
		view.surfaceCreated(view.getHolder());
		// Waits at most 100 sleeps of 30 ms, about three seconds, for the frame thread to move the
		// game off status 1, stopping early once it does.
		for (int i = 0; i < 100 && MyGameCanvas.gameStatus == 1; i++)
		{
			Thread.sleep(30);
		}
		view.surfaceDestroyed(view.getHolder());
		assertEquals(85, MyGameCanvas.gameStatus);
	}

	@Test
	public void theSaveIsCreatedOnTheFirstStartWrittenOnPauseAndReadBack()
	{
		start();
		MySQL sql = MyGameCanvas.mySql;
		assertEquals("3000", sql.fetchData(1, "PALY_moneyNUM"));
		assertEquals("1", sql.fetchData(1, "GameGuanKaMax"));
		assertEquals("1", sql.fetchData(1, "JianZhuLV5"));
		assertEquals("0", sql.fetchData(1, "Skill0"));
		assertTrue(GameEngine.b_xinShou);
		GameEngine.PALY_moneyNUM = 1234;
		MyGameCanvas.JianZhuLV_Array[2] = 3;
		MyGameCanvas.saveXing[4] = 2;
		controller.pause().stop().destroy();
		// Wiping the in-memory values before the second start means the asserts below pass only if
		// the values were read back from the save written on pause.
		GameEngine.PALY_moneyNUM = 0;
		MyGameCanvas.JianZhuLV_Array[2] = 1;
		MyGameCanvas.saveXing[4] = 0;
		start();
		assertEquals(1234, GameEngine.PALY_moneyNUM);
		assertEquals(3, MyGameCanvas.JianZhuLV_Array[2]);
		assertEquals(2, MyGameCanvas.saveXing[4]);
	}

	@Test
	public void recordStoresKeepTheirRecords() throws Exception
	{
		RecordStore.init(start());
		RecordStore store = RecordStore.openRecordStore("scores", true);
		// Offset 1 and length 3 store only bytes 1, 2, 3, so the leading 9 is skipped.
		int id = store.addRecord(new byte[] { 9, 1, 2, 3 }, 1, 3);
		assertArrayEquals(new byte[] { 1, 2, 3 }, store.getRecord(id));
		store.setRecord(id, new byte[] { 6, 7, 8 }, 1, 1);
		assertArrayEquals(new byte[] { 7 }, store.getRecord(id));
		int second = store.addRecord(new byte[] { 5 }, 0, 1);
		assertEquals(2, store.getNumRecords());
		store.deleteRecord(id);
		assertNull(store.getRecord(id));
		byte[] buffer = { 4 };
		// A deleted record copies nothing: the count is 0 and the buffer keeps its 4.
		assertEquals(0, store.getRecord(id, buffer, 0));
		assertArrayEquals(new byte[] { 4 }, buffer);
		// The next ID is still second + 1 after the delete, so deleting does not hand IDs back.
		assertEquals(second + 1, store.getNextRecordID());
		store.closeRecordStore();
		// Closing keeps the store listed; only deleteRecordStore removes it, and the list is then
		// null rather than empty.
		assertArrayEquals(new String[] { "scores" }, RecordStore.listRecordStores());
		RecordStore.deleteRecordStore("scores");
		assertNull(RecordStore.listRecordStores());
	}

	@Test
	public void openUrlAndScreenLock()
	{
		GameMidlet midlet = start();
		GameMidlet.openUrl(midlet, "http://localhost/more");
		Intent intent = shadowOf(midlet).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://localhost/more", intent.getDataString());
		KeyguardManager keyguard = (KeyguardManager) midlet.getSystemService(Context.KEYGUARD_SERVICE);
		assertFalse(GameMidlet.isScreenLocked());
		// isScreenLocked follows the keyguard's restricted input mode, switched here on the
		// Robolectric shadow.
		shadowOf(keyguard).setinRestrictedInputMode(true);
		assertTrue(GameMidlet.isScreenLocked());
	}

	@Test
	public void aPurchaseReachesTheStandInAndComesBackUnpaid()
	{
		startPastTutorial();
		playLevel(1);
		byte count = GameEngine.Array_Skill_数量[11];
		MyGameCanvas.setST((byte) 77);
		// Purchase.order always reports ORDER_UNPAID, so after the confirming answer the game is
		// at status 7 and neither the skill-11 count nor its saved Skill11 value changes.
		GameMidlet.cmm.sendBillingMsg(SMS_dianxing.SMS_超级填充);
		answerYes();
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(count, GameEngine.Array_Skill_数量[11]);
		assertEquals(String.valueOf(count), MyGameCanvas.mySql.fetchData(1, "Skill11"));
	}
}
