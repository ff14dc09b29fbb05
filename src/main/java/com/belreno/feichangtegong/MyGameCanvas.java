/*
 * Drives the game's screens through a status byte: runFrame queues one frame of drawing for the
 * current status, and pointerPressed turns a tap into a screen change, a purchase or a hand-off to
 * GameEngine. Every screen change goes through setST, which remembers the screen being left and
 * restarts the frame counter index. Blinking pictures and one-time setup on a screen's first frame
 * both rely on that counter. Money, skill and level changes made by the shop, lottery and win
 * screens are written to row 1 of MySQL as they happen, while dateWrite and dateRead copy the
 * whole save. MyGameView calls runFrame and pointerPressed under one lock on me, so the two never
 * overlap.
 */
package com.belreno.feichangtegong;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.GameRandom;

/**
 * Runs the screens: one frame of the current screen in runFrame, one touch in pointerPressed.
 * Also keeps the save (row 1 of MySQL) in step with the game's fields.
 */
public class MyGameCanvas extends MyGameCanvasInterface
{
	/**
	 * Flipped by the menu's second button, and read by SoundPlayerUtil before every effect and
	 * song.
	 */
	static boolean b_sound = true;
	/** Frames since the current screen was entered. */
	static int index = 0;
	/** Scale of the enemy intro picture, growing from 0 to 1. */
	static float ScaleX = 0;
	/** Map page (0..3) shown in the level select. */
	static int page = 0;
	/** The lottery's prize: -1 before the draw, 0 money, 1..3 function box 9..11. */
	static int luckPrize = -1;
	/**
	 * Money paid by a prize-0 draw, kept so that drawLuck can show the amount.
	 */
	static int luckMoney = 0;
	/** A picture shown for tipTime frames over the screen, such as "money short". */
	static int tipImg = -1;
	/**
	 * Frames left for tipImg; runFrame counts it down, so 30 shows the tip for 30 frames.
	 */
	static int tipTime = 0;

	/**
	 * Prize picture, indexed by luckPrize.
	 */
	static final int[] LUCK_IMG = { 57, 52, 53, 51 };
	/** Intro pictures of the zombie types 0..7 and the bosses 101, 102. */
	static final int[] INTRO_IMG = { 85, 87, 18, 72, 146, 271, 154, 149, 23, 50 };

	// 主菜单按钮：开始、声音、退出
	static final int[][] MENU_BUTTON = { { 300, 200, 200, 70 }, { 300, 290, 200, 70 }, { 300, 380, 200, 70 } };
	// 选关：10个关卡、左翻、右翻、返回
	static final int[][] CHOSE_BUTTON = { { 90, 130, 100, 100 }, { 220, 130, 100, 100 }, { 350, 130, 100, 100 },
			{ 480, 130, 100, 100 }, { 610, 130, 100, 100 }, { 90, 280, 100, 100 }, { 220, 280, 100, 100 },
			{ 350, 280, 100, 100 }, { 480, 280, 100, 100 }, { 610, 280, 100, 100 }, { 0, 200, 70, 100 },
			{ 730, 200, 70, 100 }, { 20, 400, 120, 60 } };
	// 暂停：继续、返回选关
	static final int[][] PAUSE_BUTTON = { { 300, 200, 200, 70 }, { 300, 300, 200, 70 } };
	// 商店：9个格子、特技页、建筑页、升级(购买)、充电、全部充电、返回
	static final int[][] SHOP_BUTTON = { { 20, 80, 80, 80 }, { 106, 80, 80, 80 }, { 192, 80, 80, 80 },
			{ 278, 80, 80, 80 }, { 364, 80, 80, 80 }, { 450, 80, 80, 80 }, { 536, 80, 80, 80 },
			{ 622, 80, 80, 80 }, { 708, 80, 80, 80 }, { 20, 10, 120, 55 }, { 150, 10, 120, 55 },
			{ 20, 400, 140, 60 }, { 180, 400, 140, 60 }, { 340, 400, 160, 60 }, { 680, 400, 110, 60 } };

	// ---------------------------- 精灵数据 ----------------------------

	// Sprite sheets for GameDraw and GameHit. Every picture is one shape, so a sheet repeats one
	// frame: region (0, 0, w, h) drawn at (x + dx, y + dy), with the same boxes on every frame.
	// Boxes are {attack x, y, w, h, body x, y, w, h} from the role's (sx, sy); a w of 0 is none.
	// Zombies stand on their feet point (sx, sy), the row y, with a 40 x 30 body box around it.
	// Skill attack boxes sit where the skill is on its damage frame, so that a tap on a row hits
	// that row (about 60 px either side of the aim, more to the left for a slow skill, since
	// zombies walk left meanwhile) and no other.

	// Sheets shared by several types hold every frame any of them shows (up to 97): a victim is
	// drawn once with its last frame before the swap to a shared sheet takes effect.
	/** Zombie types 0-4 (picture 39): a block of frames per type. */
	static short[][] data_skill_僵尸 = sheet(98, 60, 100, -30, -96, 0, 0, 0, 0, -20, -15, 40, 30);
	/**
	 * Built by a separate sheet call with the walking sheet's values, so editing one array leaves
	 * the other as it is.
	 */
	static short[][] data_skill_僵尸死 = sheet(98, 60, 100, -30, -96, 0, 0, 0, 0, -20, -15, 40, 30);
	/** Ice over a frozen zombie, and a zombie killed by the freeze. */
	static short[][] data_skill_冰冻僵尸 = sheet(98, 70, 104, -35, -98, 0, 0, 0, 0, -20, -15, 40, 30);
	/** The same for the mummy dog; drawn 39 px higher. */
	static short[][] data_skill_冰冻狗僵尸 = sheet(98, 90, 60, -45, -20, 0, 0, 0, 0, -20, -15, 40, 30);
	/** Coffin (status 62), drawn 127 px above the feet. */
	static short[][] data_skill_棺材 = sheet(98, 80, 130, -40, 0);
	/**
	 * Twenty frames of 90 x 60, drawn from 45 px left of the feet and 56 px above them, with the
	 * usual 40 x 30 body box.
	 */
	static short[][] data_skill_蜘蛛 = sheet(20, 90, 60, -45, -56, 0, 0, 0, 0, -20, -15, 40, 30);
	static short[][] data_skill_木乃伊狗 = sheet(20, 90, 64, -45, -60, 0, 0, 0, 0, -20, -15, 40, 30);
	static short[][] data_skill_木乃伊 = sheet(20, 60, 104, -30, -100, 0, 0, 0, 0, -20, -15, 40, 30);
	/** Bosses: a large body, hit by box against box. */
	static short[][] data_skill_虫子 = sheet(20, 160, 150, -80, -134, 0, 0, 0, 0, -50, -50, 100, 80);
	static short[][] data_skill_恶灵骑士 = sheet(20, 150, 160, -75, -144, 0, 0, 0, 0, -50, -50, 100, 80);

	/** Rocket below 10: flight, then the blast, which lands 31 (below 5) or 99 (5-9) above the aim. */
	static short[][] data_skill_小火箭 = sheet(1, 40, 40, -20, -40);
	static short[][] data_skill_火箭 = sheet(1, 50, 50, -25, -50);
	/**
	 * The attack box runs from 125 px left of the aim to 60 px right of it (-125 + 185), and from
	 * 7 px above to 45 px below.
	 */
	static short[][] data_skill_火箭炸 = sheet(5, 130, 110, -75, -60, -125, -7, 185, 52);
	static short[][] data_skill_超级火箭爆炸 = sheet(5, 150, 170, -80, -20, -125, 62, 185, 52);
	static short[][] data_skill_超级火箭 = sheet(1, 50, 60, -25, -60);
	/**
	 * The attack box spans x -125..65 and y -38..14 around the aim.
	 */
	static short[][] data_skill_火箭10 = sheet(7, 150, 130, -75, -100, -125, -38, 190, 52);
	/** Bat: box against the body box, 22 px high around the aim. */
	static short[][] data_skill_棒球棍 = sheet(4, 140, 90, 0, -30, 10, 24, 120, 22);
	/**
	 * The same box as the sheet above, but 5 px lower (y 29..51).
	 */
	static short[][] data_skill_高尔夫 = sheet(4, 140, 90, 0, -30, 10, 29, 120, 22);
	static short[][] data_skill_棒球棍10 = sheet(4, 150, 100, -75, -60, -60, 9, 120, 22);
	static short[][] data_skill_火焰 = sheet(4, 120, 90, -70, -20, -90, 25, 140, 52);
	static short[][] data_skill_双火焰 = sheet(4, 150, 110, -85, -20, -100, 47, 160, 52);
	static short[][] data_skill_火焰10 = sheet(6, 150, 130, -75, -100, -125, -18, 190, 52);
	static short[][] data_skill_冰冻 = sheet(4, 120, 100, -60, -30, -80, 30, 140, 52);
	static short[][] data_skill_双冰冻 = sheet(4, 150, 110, -75, -30, -90, 38, 160, 52);
	static short[][] data_skill_冰冻10 = sheet(6, 150, 130, -75, -100, -125, -38, 190, 52);
	/**
	 * The attack box spans x -105..35 and y 39..91 from the aim.
	 */
	static short[][] data_skill_雷击 = sheet(5, 60, 110, -30, -40, -105, 39, 140, 52);
	static short[][] data_skill_金雷 = sheet(5, 70, 120, -35, -40, -105, 49, 140, 52);
	/** Lightning 10 stands at x 100 and strikes the whole row. */
	static short[][] data_skill_雷击10 = sheet(6, 120, 120, -60, -110, -100, -26, 800, 52);
	/**
	 * The attack box spans x -106..64 and y 68..120.
	 */
	static short[][] data_skill_重物 = sheet(5, 110, 110, -55, 0, -106, 68, 170, 52);
	static short[][] data_skill_千斤重 = sheet(5, 130, 120, -65, -10, -106, 68, 170, 52);
	static short[][] data_skill_重物10 = sheet(11, 140, 130, -70, -10, -146, 80, 210, 52);
	static short[][] data_skill_狗 = sheet(4, 70, 50, -35, -28, -20, -4, 60, 52);
	/** Dog 5-9 starts 44 px above its row and homes in on a zombie's feet, so it bites downwards. */
	static short[][] data_skill_狗10 = sheet(4, 60, 60, -30, -50, -80, -4, 160, 52);
	/** Shot 5 and above: also the volley at y 200, 290 and 400, so it reaches 50 up and 45 down. */
	static short[][] data_skill_射击 = sheet(3, 80, 40, -40, -40, -50, -50, 100, 95);
	/**
	 * Drawn with its top-left corner on the point, and the box runs from 5 to 165 px right of it,
	 * so this sheet only hits to the right.
	 */
	static short[][] data_skill_射击10 = sheet(9, 170, 110, 0, 0, 5, 59, 160, 52);
	static short[][] data_skill_地雷 = sheet(6, 50, 30, -25, 0, -75, -10, 120, 52);
	static short[][] data_skill_地雷群 = sheet(6, 150, 110, -90, 0, -85, 62, 120, 52);
	static short[][] data_skill_地雷10 = sheet(6, 140, 150, -90, 0, -120, 94, 160, 52);

	/**
	 * With no box arguments, both boxes stay 0 on every frame, so these sheets only draw. dx and
	 * dy of 0 put the region's corner on the point.
	 */
	static short[][] data_skill_打击 = sheet(4, 60, 60, 0, 0);
	static short[][] data_skill_加血 = sheet(5, 80, 80, 0, 0);
	static short[][] data_skill_枪击 = sheet(5, 60, 40, 0, 0);
	/**
	 * Centred: 31 x 33 drawn from 15 px left of the point and 16 px above it.
	 */
	static short[][] data_skill_小金币 = sheet(4, 31, 33, -15, -16);
	static short[][] data_汽车 = sheet(3, 200, 100, 0, 0);
	static short[][] data_灯 = sheet(4, 60, 120, 0, 0);

	/** Coin chance out of 20 on a kill, by drop level (JianZhuLV_Array[3]). */
	static byte[] AjbAbout = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	/**
	 * A sheet of n identical frames: region (0, 0, w, h) drawn at (dx, dy), and box = {attack x, y,
	 * w, h[, body x, y, w, h]} on every frame (missing values are 0).
	 */
	private static short[][] sheet(int n, int w, int h, int dx, int dy, int... box) {
		// d[0] holds 6 shorts per frame: region x, y, w, h and draw offset dx, dy. Region x and y
		// stay 0. d[1] holds 8 shorts per frame.
		short[][] d = { new short[n * 6], new short[n * 8] };
		for (int f = 0; f < n; f++) {
			d[0][f * 6 + 2] = (short) w;
			d[0][f * 6 + 3] = (short) h;
			d[0][f * 6 + 4] = (short) dx;
			d[0][f * 6 + 5] = (short) dy;
			// box holds at most 8 values, and any left out stay 0. Example: sheet(1, 40, 40, -20,
			// -40) gives d[0] = {0, 0, 40, 40, -20, -40} and eight zeros in d[1].
			for (int i = 0; i < box.length; i++) {
				d[1][f * 8 + i] = (short) box[i];
			}
		}
		return d;
	}

	public MyGameCanvas(MyGameView view)
	{
		// Set first, because MyGameView locks on me for every frame and every touch.
		me = this;
		gameView = view;
		context = MyGameView.context;
		// Screen-to-game scale; for example, a 1280 px wide screen over 800 game pixels gives 1.6.
		// getPoint and MyGameView divide touches by it.
		zoomingX = GameMidlet.VMWidth / (float) SCREEN_WIDTH;
		zoomingY = GameMidlet.VMHeight / (float) SCREEN_HEIGHT;
		if (GameMidlet.VMWidth >= SCREEN_WIDTH)
		{
			zooming = 1;
		}
		engine = new GameEngine();
		sound = new SoundPlayerUtil(context);
		// Made before dateRead, because its constructor inserts row 1 on first start and every
		// read parses a column of that row.
		mySql = new MySQL(context);
		menuItem = new GameMenuItem(engine);
		pps = new PackageTools();
		df = new DataFast();
		dateRead();
		setST(ST_MENU);
	}

	static void setST(byte status)
	{
		// The screen being left goes to lastStatus. index restarts at 0, so the new screen's first
		// frame sees 0.
		lastStatus = gameStatus;
		gameStatus = status;
		index = 0;
		if (status == ST_CHOSE)
		{
			// The select page opens on the current level: GuanKa 23 gives (23 - 1) / 10 = page 2,
			// which shows levels 21..30.
			page = (GameEngine.GuanKa - 1) / 10;
		}
	}

	/** Changes screen and starts a fresh level. */
	static void setST_2(byte status)
	{
		setST(status);
		GameEngine.BackGuanKaUi();
		if (status == ST_TAECH)
		{
			GameEngine.initTeach();
			// The second tutorial (level 2) runs steps 3 to 7.
			if (GameEngine.GuanKa == 2)
			{
				GameEngine.XinShouNumber = 3;
			}
		}
	}

	/**
	 * Index of the first {x, y, w, h} rect holding the touch, or -1. The touch comes in screen
	 * pixels and the rects in 800 x 480.
	 */
	static int getPoint(int[][] rects, int x, int y)
	{
		// Converts the touch to game coordinates. A rect holds x..x+w-1 and y..y+h-1, and the
		// first match in array order wins. Example: at zoomingX 1.6, a touch at x 560 becomes 350,
		// inside MENU_BUTTON 0 (300..499).
		int gx = (int) (x / zoomingX);
		int gy = (int) (y / zoomingY);
		for (int i = 0; i < rects.length; i++)
		{
			if (gx >= rects[i][0] && gx < rects[i][0] + rects[i][2] && gy >= rects[i][1] && gy < rects[i][1] + rects[i][3])
			{
				return i;
			}
		}
		return -1;
	}

	/** One frame of the current screen. */
	public void runFrame()
	{
		// Taken before the switch, so the step at the end can tell whether this frame changed
		// screens.
		byte status = gameStatus;
		GameDraw.clear();
		switch (gameStatus)
		{
			case ST_MENU:
				GameDraw.add_Image(156, 0, 0, 0, 0, 0);
				GameDraw.add_Image(129, 400, 100, 3, 0, 1);
				// The start button swaps pictures every 10 frames: index 0..9 shows 120 and 10..19
				// shows 121.
				GameDraw.add_Image((index / 10) % 2 == 0 ? 120 : 121, 300, 200, 0, 0, 2);
				GameDraw.add_Image(b_sound ? 177 : 178, 300, 290, 0, 0, 2);
				GameDraw.add_Image(230, 300, 380, 0, 0, 2);
				break;
			case ST_LOAD:
				GameDraw.add_Image(128, 0, 0, 0, 0, 0);
				GameDraw.add_Rect(200, 400, 400, 20, false, 2, 0xffffffff, 1);
				// The bar grows 40 px per frame and is full (400 px) at index 10, the frame on
				// which initGame is called.
				GameDraw.add_Rect(200, 400, 40 * index, 20, true, 0, 0xff40c040, 1);
				if (index >= 10)
				{
					engine.initGame(1);
				}
				break;
			case ST_CHOSE:
				drawChose();
				break;
			case ST_PLAY:
				engine.runGame();
				engine.drawGame(true);
				break;
			case ST_TAECH:
				engine.runGameXS();
				engine.drawGameXS(true);
				break;
			case ST_MIDMENU:
				// While paused, the game is drawn but runGame is not called, so nothing moves. The
				// dimming rect and the buttons are added at 3000 and above.
				engine.drawGame(false);
				GameDraw.add_Rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, true, 0, 0x88000000, 3000);
				GameDraw.add_Image(198, 250, 120, 0, 0, 3001);
				GameDraw.add_Image(158, 300, 200, 0, 0, 3002);
				GameDraw.add_Image(61, 300, 300, 0, 0, 3002);
				break;
			case ST_ENEMYJIESHAO:
				engine.drawGame(false);
				if (ScaleX < 1)
				{
					// The picture grows by 0.1 each frame and is full size after ten frames. The
					// min keeps float sums from passing 1.
					ScaleX = Math.min(1, ScaleX + 0.1f);
				}
				GameDraw.add_Rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, true, 0, 0x88000000, 3000);
				GameDraw.add_ImageScale(INTRO_IMG[GameEngine.type], 400, 240, 0, 0, 400, 300, 3, 0, 3001, ScaleX, ScaleX);
				break;
			case ST_WIN:
				engine.drawGame(false);
				GameEngine.drawWin();
				break;
			case ST_LOSE:
				engine.drawGame(false);
				GameEngine.drawLose();
				break;
			case ST_XINWUQI:
				drawXinWuQi();
				break;
			case ST_LUCK:
				drawLuck();
				break;
			case ST_SHENGJI:
			case ST_SHOPTAECH:
			case ST_MESSAGE:
				drawShop();
				break;
		}
		if (tipTime > 0)
		{
			tipTime--;
			// Added at 7000, above every value the screens use, so the tip shows over any status.
			GameDraw.add_Image(tipImg, 400, 240, 3, 0, 7000);
		}
		// A screen entered during this frame starts counting on its own first frame.
		if (gameStatus == status)
		{
			index++;
		}
	}

	/** One touch, in screen pixels. */
	public void pointerPressed(int x, int y)
	{
		int point;
		switch (gameStatus)
		{
			case ST_MENU:
				point = getPoint(MENU_BUTTON, x, y);
				if (point != -1)
				{
					// Only a hit button clicks; a miss is silent.
					sound.play_soundPool(0);
				}
				if (point == 0)
				{
					// While the tutorial is pending, start leads to tutorial level 1 instead of
					// level select. Both paths go through the loading screen.
					if (GameEngine.b_xinShou)
					{
						GameEngine.GuanKa = 1;
						nextStatus = ST_TAECH;
					}
					else
					{
						nextStatus = ST_CHOSE;
					}
					setST(ST_LOAD);
				}
				else if (point == 1)
				{
					// Flipped before playmusic, which returns without playing when b_sound is off.
					b_sound = !b_sound;
					if (b_sound)
					{
						sound.playmusic(0);
					}
					else
					{
						sound.stopAllMusic();
					}
				}
				else if (point == 2)
				{
					// Everything is saved before the activity finishes.
					dateWrite();
					GameMidlet.instance.finish();
				}
				break;
			case ST_CHOSE:
				pointerChose(getPoint(CHOSE_BUTTON, x, y));
				break;
			case ST_PLAY:
				// The role gets the raw screen touch. getTouchPoint gets the game coordinates that
				// MyGameView stored just before this call.
				GameEngine.role.pointerPressed_Role(x, y);
				GameEngine.getTouchPoint(MyGameView.TouchX, MyGameView.TouchY);
				break;
			case ST_TAECH:
				GameEngine.role.pointerPressed_TAECH(x, y);
				GameEngine.getTouchPoint(MyGameView.TouchX, MyGameView.TouchY);
				break;
			case ST_MIDMENU:
				point = getPoint(PAUSE_BUTTON, x, y);
				if (point == 0)
				{
					// Resume goes straight back to play, without loading, so the level carries on.
					setST(ST_PLAY);
				}
				else if (point == 1)
				{
					// Leaving a level saves first, then loads the level select.
					dateWrite();
					nextStatus = ST_CHOSE;
					setST(ST_LOAD);
				}
				break;
			case ST_ENEMYJIESHAO:
				setST(ST_PLAY);
				break;
			case ST_WIN:
				// Any tap on a result screen calls initGame with that screen's status.
				engine.initGame(ST_WIN);
				break;
			case ST_LOSE:
				engine.initGame(ST_LOSE);
				break;
			case ST_XINWUQI:
				// A tap after the new-weapon picture returns to the win screen.
				setST(ST_WIN);
				break;
			case ST_LUCK:
				pointerLuck();
				break;
			case ST_SHENGJI:
			case ST_SHOPTAECH:
				// ST_MESSAGE has no case here, so taps are ignored on that screen even though
				// drawShop still draws it.
				pointerShop(getPoint(SHOP_BUTTON, x, y));
				break;
		}
	}

	// ---------------------------- 选关 ----------------------------

	static void drawChose()
	{
		// The background follows the page: pictures 134..137 for pages 0..3.
		GameDraw.add_Image(134 + page, 0, 0, 0, 0, 0);
		for (int i = 0; i < 10; i++)
		{
			// Page 2, slot 3 gives level 24.
			int level = page * 10 + i + 1;
			int[] r = CHOSE_BUTTON[i];
			// Levels past GameGuanKaMax show picture 70, with no number and no stars.
			if (level > GameEngine.GameGuanKaMax)
			{
				GameDraw.add_Image(70, r[0], r[1], 0, 0, 1);
				continue;
			}
			GameDraw.add_Image(68, r[0], r[1], 0, 0, 1);
			GameNumber.drawNumber2(77, level, r[0] + 55, r[1] + 30, 20, 0, 0, 2, 30, 0);
			// One star per saved star, 32 px apart. saveXing counts from 0, so level 24 reads
			// saveXing[23].
			for (int s = 0; s < saveXing[level - 1]; s++)
			{
				GameDraw.add_Image(79, r[0] + 5 + s * 32, r[1] + 70, 0, 0, 2);
			}
		}
		GameDraw.add_Image(276, 0, 200, 0, 0, 1);
		GameDraw.add_Image(277, 730, 200, 0, 0, 1);
		GameDraw.add_Image(61, 20, 400, 0, 0, 1);
		GameNumber.drawNumber2(150, GameEngine.PALY_moneyNUM, 760, 20, 12, 0, 0, 2, 16, 0);
	}

	static void pointerChose(int point)
	{
		// A miss does nothing and plays no click.
		if (point == -1)
		{
			return;
		}
		sound.play_soundPool(0);
		if (point < 10)
		{
			int level = page * 10 + point + 1;
			if (level > GameEngine.GameGuanKaMax)
			{
				return;
			}
			GameEngine.GuanKa = (short) level;
			// Level 2 runs its tutorial until twoTeach is non-zero; otherwise it is a normal
			// level.
			if (level == 2 && GameEngine.twoTeach == 0)
			{
				nextStatus = ST_TAECH;
			}
			else
			{
				nextStatus = ST_PLAY;
				// Levels past the first map need the activation.
				if (level > 10 && !GameEngine.b_JiHuo)
				{
					// Without activation, the message is sent and nothing loads. GuanKa and
					// nextStatus keep their new values.
					GameMidlet.cmm.sendBillingMsg(SMS_dianxing.SMS_正版激活);
					return;
				}
			}
			setST(ST_LOAD);
		}
		else if (point == 10)
		{
			// The page arrows wrap over 4 pages: left from page 0 gives (0 + 3) % 4 = 3, and right
			// from page 3 gives 0.
			page = (page + 3) % 4;
		}
		else if (point == 11)
		{
			page = (page + 1) % 4;
		}
		else
		{
			// Point 12, the back button.
			setST(ST_MENU);
		}
	}

	// ---------------------------- 胜利、新武器、抽奖 ----------------------------

	/** Stars from what is left of the wall, the extra money, the best stars and the next level. */
	static void RunWin()
	{
		int hp = GameEngine.Wall_血量;
		int max = GameEngine.WallMax_血量;
		// Stars come from the wall's remaining share: 70% or more gives 3, 40% or more gives 2,
		// else 1. With max 1000 and hp 650, 6500 < 7000 but 6500 >= 4000, so 2. Integer math
		// avoids fractions.
		GameEngine.winXing = (byte) (hp * 10 >= max * 7 ? 3 : (hp * 10 >= max * 4 ? 2 : 1));
		// The bonus is the level's Money_Jinb2 entry times the stars.
		GameEngine.EwMoney = GameEngine.Money_Jinb2[GameEngine.GuanKa] * GameEngine.winXing;
		int g = GameEngine.GuanKa - 1;
		// Only a better result is saved, so a level's stars never drop.
		if (GameEngine.winXing > saveXing[g])
		{
			saveXing[g] = GameEngine.winXing;
			mySql.updateData(1, "sX" + g, String.valueOf(saveXing[g]));
		}
		// Beating the furthest open level opens the next one, up to 40; replaying an older level
		// opens nothing.
		if (GameEngine.GuanKa >= GameEngine.GameGuanKaMax && GameEngine.GuanKa < 40)
		{
			GameEngine.GameGuanKaMax = (short) (GameEngine.GuanKa + 1);
		}
	}

	/** The new weapon: skill GuanKa opens with a full count. */
	static void drawXinWuQi()
	{
		int s = GameEngine.GuanKa;
		// index is 0 only on the screen's first frame, so the skill is opened and saved once,
		// although this method runs every frame.
		if (index == 0)
		{
			skillOPen_Array[s] = 1;
			skillJiHuo[s] = 1;
			// The count starts at the skill's maximum for its current level.
			GameEngine.Array_Skill_数量[s] = skillMax_Num[s][skillLV_Array[s]];
			mySql.updateData(1, "skillOPen" + s, "1");
			mySql.updateData(1, "Skill" + s, String.valueOf(GameEngine.Array_Skill_数量[s]));
			nextStatus = ST_SHENGJI;
		}
		GameDraw.add_Image(176, 0, 0, 0, 0, 0);
		GameDraw.add_Image(119, 400, 60, 1, 0, 1);
		GameDraw.add_Image(SKILL_ShouMing[0][s], 400, 220, 3, 0, 2);
		drawText(SKILL_ShouMingZi[0][s], 200, 330, 3);
	}

	static void initLuck()
	{
		// Back to the undrawn state: -1 makes drawLuck show the prompt and makes pointerLuck draw.
		luckPrize = -1;
		luckMoney = 0;
	}

	static void drawLuck()
	{
		GameDraw.add_Image(32, 0, 0, 0, 0, 0);
		GameDraw.add_Image(31, 400, 200, 3, 0, 1);
		if (luckPrize == -1)
		{
			GameDraw.add_Image(127, 400, 400, 3, 0, 2);
			return;
		}
		// The gift box's reward pictures: money, super missile, shield, refill.
		GameDraw.add_Image(LUCK_IMG[luckPrize], 400, 380, 3, 0, 2);
		if (luckPrize == 0)
		{
			GameNumber.drawNumber2(150, luckMoney, 420, 440, 12, 0, 0, 3, 16, 0);
		}
	}

	/** The first tap draws and pays one prize, the next goes on to nextStatus. */
	static void pointerLuck()
	{
		// Once a prize is shown, a tap leaves through the loading screen.
		if (luckPrize != -1)
		{
			setST(ST_LOAD);
			return;
		}
		luckPrize = GameRandom.result(4);
		if (luckPrize == 0)
		{
			// The money is added and saved at once.
			luckMoney = GameRandom.result(100, 301);
			GameEngine.PALY_moneyNUM += luckMoney;
			mySql.updateData(1, "PALY_moneyNUM", String.valueOf(GameEngine.PALY_moneyNUM));
		}
		else
		{
			// Prizes 1..3 add one to slots 9..11. For example, luckPrize 2 adds to slot 10, saved
			// as column Skill10.
			GameEngine.Array_Skill_数量[8 + luckPrize]++;
			mySql.updateData(1, "Skill" + (8 + luckPrize), String.valueOf(GameEngine.Array_Skill_数量[8 + luckPrize]));
		}
	}

	// ---------------------------- 商店 ----------------------------

	static int tier(int lv)
	{
		// Picks the art row of SKILL_ShouMing and SKILL_ShouMingZi: levels 0..4 give 0, 5..9 give
		// 1, and 10 and up give 2. For example, lv 7 gives 1.
		return lv < 5 ? 0 : (lv < 10 ? 1 : 2);
	}

	static void drawShop()
	{
		GameDraw.add_Image(176, 0, 0, 0, 0, 0);
		GameDraw.add_Image(B_PUT_TRJI ? 206 : 205, 20, 10, 0, 0, 1);
		GameDraw.add_Image(B_PUT_JIANZHU ? 104 : 103, 150, 10, 0, 0, 1);
		GameNumber.drawNumber2(150, GameEngine.PALY_moneyNUM, 760, 25, 12, 0, 0, 2, 16, 0);
		int s = skillType;
		for (int i = 0; i < 9; i++)
		{
			int[] r = SHOP_BUTTON[i];
			// Skill-tab cells use the skill's tier art; the building tab always uses row 3.
			int img = B_PUT_TRJI ? SKILL_ShouMing[tier(skillLV_Array[i])][i] : SKILL_ShouMing[3][i];
			GameDraw.add_Image(img, r[0], r[1], 0, 0, 80, 80, 0, 0, 1);
			// The closed-skill cover is drawn only on the skill tab.
			if (B_PUT_TRJI && skillOPen_Array[i] == 0)
			{
				GameDraw.add_Image(189, r[0], r[1], 0, 0, 2);
			}
		}
		// The selection frame sits 4 px outside the chosen cell.
		GameDraw.add_Image(263, SHOP_BUTTON[s][0] - 4, SHOP_BUTTON[s][1] - 4, 0, 0, 3);
		if (B_PUT_TRJI)
		{
			int lv = skillLV_Array[s];
			GameDraw.add_Image(SKILL_ShouMing[tier(lv)][s], 20, 180, 0, 0, 1);
			drawText(SKILL_ShouMingZi[tier(lv)][s], 200, 180, 2);
			// Shows the level out of Max_LV, and the current count out of the maximum for that
			// level.
			GameDraw.add_String("LV " + lv + "/" + Max_LV + "   " + GameEngine.Array_Skill_数量[s] + "/" + skillMax_Num[s][lv], 200, 300, 22, 0xffffffff, 2);
			// Prices in button order: upgrade, recharge, recharge all.
			GameDraw.add_String(skill_升级充电_Money[s][0][lv] + "   " + skill_升级充电_Money[s][1][lv] + "   " + allChongDianMoney(), 200, 340, 22, 0xffffff00, 2);
			GameDraw.add_Image(175, 20, 400, 0, 0, 1);
			GameDraw.add_Image(28, 180, 400, 0, 0, 1);
			GameDraw.add_Image(4, 340, 400, 0, 0, 1);
		}
		else
		{
			GameDraw.add_Image(SKILL_ShouMing[3][s], 20, 180, 0, 0, 1);
			drawText(SKILL_ShouMingZi[3][s], 200, 180, 2);
			// Cells 0..5 are buildings with levels, priced from row 2. Cells 6..8 show the counts
			// of item slots 9..11 (s + 3), which the buy button bills.
			if (s < 6)
			{
				int lv = JianZhuLV_Array[s];
				GameDraw.add_String("LV " + lv + "/" + Max_LV + "   " + skill_升级充电_Money[s][2][lv], 200, 340, 22, 0xffffff00, 2);
				GameDraw.add_Image(175, 20, 400, 0, 0, 1);
			}
			else
			{
				GameDraw.add_String(String.valueOf(GameEngine.Array_Skill_数量[s + 3]), 200, 340, 22, 0xffffff00, 2);
				GameDraw.add_Image(82, 20, 400, 0, 0, 1);
			}
		}
		GameDraw.add_Image(61, 680, 400, 0, 0, 1);
		if (gameStatus == ST_SHOPTAECH)
		{
			// 引导：指向第一个技能的升级按钮
			GameDraw.add_Image(184, 60 + (index / 10) % 2 * 6, 380, 0, 0, 5);
		}
		// skill_Max is set when an upgrade is tried at the top level, and cleared by a cell, tab
		// or back tap.
		if (skill_Max)
		{
			GameDraw.add_String("MAX", 40, 360, 30, 0xffff4040, 4);
		}
	}

	/** The text in lines of 20 characters. */
	static void drawText(String s, int x, int y, int layer)
	{
		for (int i = 0; i * 20 < s.length(); i++)
		{
			GameDraw.add_String(s.substring(i * 20, Math.min(s.length(), i * 20 + 20)), x, y + i * 26, 22, 0xffffffff, layer);
		}
	}

	/** What recharging every open skill that is not full costs. */
	static int allChongDianMoney()
	{
		// The total is also stored in ALL_chongDian_Money; the recharge-all button pays that field
		// right after calling this method.
		ALL_chongDian_Money = 0;
		for (int i = 0; i < 9; i++)
		{
			int lv = skillLV_Array[i];
			// Closed skills and full ones add nothing. For example, two open skills that are not
			// full, priced 50 and 80, give 130.
			if (skillOPen_Array[i] != 0 && GameEngine.Array_Skill_数量[i] < skillMax_Num[i][lv])
			{
				ALL_chongDian_Money += skill_升级充电_Money[i][1][lv];
			}
		}
		return ALL_chongDian_Money;
	}

	/** Takes money if there is enough, else shows "money short". */
	static boolean pay(int money)
	{
		// Exactly enough money passes: 100 money and a price of 100 leave 0.
		if (GameEngine.PALY_moneyNUM < money)
		{
			// On failure nothing is taken, and the short-money picture shows for 30 frames.
			tipImg = 151;
			tipTime = 30;
			return false;
		}
		GameEngine.PALY_moneyNUM -= money;
		mySql.updateData(1, "PALY_moneyNUM", String.valueOf(GameEngine.PALY_moneyNUM));
		return true;
	}

	static void pointerShop(int point)
	{
		if (point == -1)
		{
			return;
		}
		sound.play_soundPool(0);
		// In the guided shop, every tap after the click is swallowed, except a successful upgrade
		// of the first skill on the skill tab.
		if (gameStatus == ST_SHOPTAECH)
		{
			// 引导中只能升级第一个技能，升级后去选关
			if (point == 11 && B_PUT_TRJI && skillType == 0 && shopUpgrade())
			{
				nextStatus = ST_CHOSE;
				setST(ST_LOAD);
			}
			return;
		}
		// s is the cell chosen before this tap; a cell tap only changes the choice.
		int s = skillType;
		if (point < 9)
		{
			skillType = (byte) point;
			skill_Max = false;
		}
		else if (point == 9 || point == 10)
		{
			// After a tab tap, exactly one tab flag is true.
			B_PUT_TRJI = point == 9;
			B_PUT_JIANZHU = point == 10;
			skill_Max = false;
		}
		else if (point == 14)
		{
			skill_Max = false;
			// When the shop was opened from a level (b_palytoshop), back returns to play directly;
			// otherwise it goes to level select through the loading screen.
			if (b_palytoshop)
			{
				b_palytoshop = false;
				setST(ST_PLAY);
			}
			else
			{
				nextStatus = ST_CHOSE;
				setST(ST_LOAD);
			}
		}
		else if (B_PUT_TRJI && skillOPen_Array[s] != 0)
		{
			int lv = skillLV_Array[s];
			if (point == 11)
			{
				shopUpgrade();
			}
			else if (point == 12 && GameEngine.Array_Skill_数量[s] < skillMax_Num[s][lv] && pay(skill_升级充电_Money[s][1][lv]))
			{
				GameEngine.Array_Skill_数量[s] = skillMax_Num[s][lv];
				mySql.updateData(1, "Skill" + s, String.valueOf(GameEngine.Array_Skill_数量[s]));
				tipImg = 29;
				tipTime = 30;
			}
			else if (point == 13 && allChongDianMoney() > 0 && pay(ALL_chongDian_Money))
			{
				for (int i = 0; i < 9; i++)
				{
					if (skillOPen_Array[i] != 0)
					{
						// The max keeps a count that is already above the maximum.
						GameEngine.Array_Skill_数量[i] = (byte) Math.max(GameEngine.Array_Skill_数量[i], skillMax_Num[i][skillLV_Array[i]]);
						mySql.updateData(1, "Skill" + i, String.valueOf(GameEngine.Array_Skill_数量[i]));
					}
				}
				tipImg = 29;
				tipTime = 30;
			}
		}
		else if (B_PUT_JIANZHU && point == 11)
		{
			if (s >= 6)
			{
				// 功能箱道具：计费
				setST(ST_MESSAGE);
				// Cells 6..8 send billing messages 1..3 (s - 5) and switch to ST_MESSAGE.
				GameMidlet.cmm.sendBillingMsg(s - 5);
			}
			else if (JianZhuLV_Array[s] >= Max_LV)
			{
				// At the top level nothing is charged, and the MAX text shows.
				skill_Max = true;
			}
			else if (pay(skill_升级充电_Money[s][2][JianZhuLV_Array[s]]))
			{
				JianZhuLV_Array[s]++;
				mySql.updateData(1, "JianZhuLV" + s, String.valueOf(JianZhuLV_Array[s]));
			}
		}
	}

	/** Upgrades the picked skill one level; false at the top or without the money. */
	static boolean shopUpgrade()
	{
		int s = skillType;
		// Checked before paying, so a skill at the top level costs nothing.
		if (skillLV_Array[s] >= Max_LV)
		{
			skill_Max = true;
			return false;
		}
		// The price of the next level is looked up by the current level.
		if (!pay(skill_升级充电_Money[s][0][skillLV_Array[s]]))
		{
			return false;
		}
		skillLV_Array[s]++;
		mySql.updateData(1, "skillLV" + s, String.valueOf(skillLV_Array[s]));
		return true;
	}

	/**
	 * In play, an empty skill was tapped: refill it for twice its recharge price, or show "money
	 * short". Either way the request is done.
	 */
	static void skill_chongDianMoney(int skill)
	{
		// Cleared first, so the request ends even when pay fails.
		GameEngine.b_ShillNO = false;
		int lv = skillLV_Array[skill];
		// Twice the recharge price: a price of 40 costs 80 here.
		if (pay(skill_升级充电_Money[skill][1][lv] * 2))
		{
			GameEngine.Array_Skill_数量[skill] = skillMax_Num[skill][lv];
			mySql.updateData(1, "Skill" + skill, String.valueOf(GameEngine.Array_Skill_数量[skill]));
		}
	}

	// ---------------------------- 存档 ----------------------------

	/** Writes every saved value to row 1. */
	static void dateWrite()
	{
		// Each call is a separate UPDATE of row 1, and the names must match MySQL.NAME.
		mySql.updateData(1, "PALY_moneyNUM", String.valueOf(GameEngine.PALY_moneyNUM));
		mySql.updateData(1, "GameGuanKaMax", String.valueOf(GameEngine.GameGuanKaMax));
		// Stored inverted: "0" while the tutorial is pending, which matches the == 0 test in
		// dateRead.
		mySql.updateData(1, "xinShou", GameEngine.b_xinShou ? "0" : "1");
		mySql.updateData(1, "twoteach", String.valueOf(GameEngine.twoTeach));
		mySql.updateData(1, "JiHuo", GameEngine.b_JiHuo ? "1" : "0");
		mySql.updateData(1, "AllEnemy", String.valueOf(GameEngine.AllEnemy));
		mySql.updateData(1, "GetALLMoney", String.valueOf(GameEngine.GetALLMoney));
		mySql.updateData(1, "TotalTime", String.valueOf(GameEngine.TotalTime));
		for (int i = 0; i < 12; i++)
		{
			mySql.updateData(1, "Skill" + i, String.valueOf(GameEngine.Array_Skill_数量[i]));
		}
		for (int i = 0; i < 9; i++)
		{
			mySql.updateData(1, "skillLV" + i, String.valueOf(skillLV_Array[i]));
			mySql.updateData(1, "skillOPen" + i, String.valueOf(skillOPen_Array[i]));
		}
		for (int i = 0; i < 6; i++)
		{
			mySql.updateData(1, "JianZhuLV" + i, String.valueOf(JianZhuLV_Array[i]));
		}
		// Writes saveXing.length columns from sX0 on. MySQL creates 41 of them, so saveXing must
		// be no longer than that.
		for (int i = 0; i < saveXing.length; i++)
		{
			mySql.updateData(1, "sX" + i, String.valueOf(saveXing[i]));
		}
	}

	static int read(String name)
	{
		// Every column is TEXT. A missing row gives null, and parseInt throws
		// NumberFormatException for that or for any value that is not a number.
		return Integer.parseInt(mySql.fetchData(1, name));
	}

	/** Reads row 1 back into the game's fields. */
	static void dateRead()
	{
		// Uses the same names as dateWrite. The casts to short and byte keep only the low bits of
		// larger values.
		GameEngine.PALY_moneyNUM = read("PALY_moneyNUM");
		GameEngine.GameGuanKaMax = (short) read("GameGuanKaMax");
		GameEngine.b_xinShou = read("xinShou") == 0;
		GameEngine.twoTeach = read("twoteach");
		GameEngine.b_JiHuo = read("JiHuo") == 1;
		GameEngine.AllEnemy = (short) read("AllEnemy");
		GameEngine.GetALLMoney = read("GetALLMoney");
		GameEngine.TotalTime = read("TotalTime");
		for (int i = 0; i < 12; i++)
		{
			GameEngine.Array_Skill_数量[i] = (byte) read("Skill" + i);
		}
		for (int i = 0; i < 9; i++)
		{
			skillLV_Array[i] = (byte) read("skillLV" + i);
			skillOPen_Array[i] = (byte) read("skillOPen" + i);
		}
		for (int i = 0; i < 6; i++)
		{
			JianZhuLV_Array[i] = (byte) read("JianZhuLV" + i);
		}
		for (int i = 0; i < saveXing.length; i++)
		{
			saveXing[i] = (byte) read("sX" + i);
		}
	}
}
