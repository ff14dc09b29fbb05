/*
 * Holds the shared constants and mutable state for the game canvas: screen size and scale factors,
 * key codes, game status codes, and per-skill tables for levels, caps, costs and description text.
 * Nearly everything is static, so every subclass and instance reads and writes the same values;
 * only df, isComputer and pps belong to each object. The class has no methods, so it imposes no
 * call order. The status fields start at values that match ST_ constants, and the nine-entry skill
 * arrays line up with the nine skillType constants 0 to 8.
 */
package com.belreno.feichangtegong;

import android.content.Context;
import android.view.SurfaceView;

import com.belreno.kbz.Gift;

/**
 * Being abstract, the class cannot be created directly; since it declares no abstract methods, a
 * subclass only has to extend it to share this state.
 */
public abstract class MyGameCanvasInterface {
	/**
	 * One static slot shared by every instance; it starts null, so any read before something
	 * assigns it yields null.
	 */
	static MyGameCanvas me = null;
	/**
	 * Per-instance fields, unlike the rest of the class, so each object keeps its own copies.
	 */
	DataFast df;
	boolean isComputer;
	PackageTools pps;
	public static byte startRank = 0;
	/**
	 * Fixed layout size in pixels, a landscape frame of 800 by 480.
	 */
	public static final int SCREEN_WIDTH = 800;
	public static final int SCREEN_HEIGHT = 480;
	/**
	 * Left at the byte default of 0, which equals ST_LOGO.
	 */
	static byte nextStatus;
	/**
	 * Public, non-final factors with defaults; any code may reassign them at run time, and because
	 * they are static every reader sees the change.
	 */
	public static float zooming = 0.5f;
	public static float zoomingX = 0.6f;
	public static float zoomingY = 0.67f;
	/**
	 * Starts at -1, the value of ST_CP, while lastStatus starts at -3, the value of ST_M, so the
	 * two differ before the first status change.
	 */
	static byte gameStatus = -1;
	static byte lastStatus = -3;
	static boolean is_pushDown = false;

	/**
	 * Direction and soft keys use negative codes, so they cannot collide with the positive
	 * character codes below.
	 */
	public static final int KEY_UP = -1;
	public static final int KEY_DOWN = -2;
	public static final int KEY_LEFT = -3;
	public static final int KEY_RIGHT = -4;
	public static final int KEY_OK = -5;
	public static final int KEY_LS = -6;
	public static final int KEY_RS = -7;

	/**
	 * Each digit key equals the ASCII code of its character, 48 for '0' through 57 for '9';
	 * KEY_STAR is 42 ('*') and KEY_SHARP is 35 ('#'), so a received character compares directly
	 * against them.
	 */
	public static final byte KEY_0 = 48;
	public static final byte KEY_1 = 49;
	public static final byte KEY_2 = 50;
	public static final byte KEY_3 = 51;
	public static final byte KEY_4 = 52;
	public static final byte KEY_5 = 53;
	public static final byte KEY_6 = 54;
	public static final byte KEY_7 = 55;
	public static final byte KEY_8 = 56;
	public static final byte KEY_9 = 57;
	public static final byte KEY_STAR = 42;
	public static final byte KEY_SHARP = 35;

	public static Context context;
	/**
	 * Static handles to the view, menu, sound, engine and database helpers; all start null,
	 * isSound starts false, and once set each is shared by every instance.
	 */
	static SurfaceView gameView;
	static GameMenuItem menuItem = null;
	static SoundPlayerUtil sound;
	static Gift gift;
	static GameEngine engine;
	static boolean isSound;
	static MySQL mySql;

	/**
	 * Negative status codes sit apart from the screen states numbered from 0 upward.
	 */
	protected static final byte ST_CP = -1;
	protected static final byte ST_SP = -2;
	protected static final byte ST_M = -3;

	/**
	 * Every ST_ code in this class is distinct, so each can serve as its own switch label on
	 * gameStatus. The numbering is not contiguous: ST_SAVE is 30 while ST_CLOSE is 42, and
	 * ST_PLAY_FLY jumps to 44.
	 */
	protected static final byte ST_LOGO = 0;
	protected static final byte ST_LOAD = 1;
	protected static final byte ST_MENU = 2;
	protected static final byte ST_MIDMENU = 3;
	protected static final byte ST_SETUP = 4;
	protected static final byte ST_HELP = 5;
	protected static final byte ST_ABOUT = 6;
	protected static final byte ST_PLAY = 7;
	protected static final byte ST_OVER = 8;
	protected static final byte ST_PAUSE = 9;
	protected static final byte ST_TALK = 10;
	protected static final byte ST_IN_DOOR_EFFECT = 11;
	protected static final byte ST_CG_0 = 12;
	protected static final byte ST_START_EFFECT = 14;
	protected static final byte ST_PASS_EFFECT = 15;
	protected static final byte ST_READY = 16;
	protected static final byte ST_OP = 17;
	protected static final byte ST_PASS_GAME = 18;
	protected static final byte ST_PASS = 19;
	protected static final byte ST_DEADMENU = 20;
	protected static final byte ST_QUIT = 21;
	protected static final byte ST_INTRODUCTION = 22;
	protected static final byte ST_MENU_TOTAL = 23;

	protected static final byte ST_SOUND = 33;
	protected static final byte ST_STARTLOAD = 34;

	protected static final byte ST_TASK = 35;
	protected static final byte ST_TASK_INFRO = 36;
	protected static final byte ST_MAPCHOOSE = 37;
	protected static final byte ST_MENU_GOODSCHOOSE_2 = 38;
	protected static final byte ST_MENU_SKILL = 39;
	protected static final byte ST_MENU_STR = 40;
	protected static final byte ST_MENU_HECHENG = 41;

	protected static final byte ST_CLOSE = 42;
	protected static final byte ST_SAVE = 30;

	protected static final byte ST_PLAY_FLY = 44;

	protected static final byte ST_OUT = 60;
	protected static final byte ST_ANSWER = 61;
	protected static final byte ST_UP = 62;
	protected static final byte ST_CLOSE_0 = 70;
	protected static final byte ST_CLOSE_1 = 71;
	protected static final byte ST_CLOSE_2 = 73;

	protected static final byte ST_PROMPT_1 = 75;
	protected static final byte ST_PROMPT_2 = 76;

	protected static final byte ST_MESSAGE = 77;
	protected static final byte ST_SHENGJI = 78;
	protected static final byte ST_WIN = 79;
	protected static final byte ST_LOSE = 80;

	protected static final byte ST_GUANKAUI = 81;
	protected static final byte ST_QIANDAO = 82;
	protected static final byte ST_LUCK = 83;
	protected static final byte ST_SKILLEND = 84;
	protected static final byte ST_TAECH = 85;
	protected static final byte ST_CHOSE = 86;
	protected static final byte ST_SHOPTAECH = 87;
	protected static final byte ST_SHOPNEXTLOAD = 88;
	protected static final byte ST_MONEY = 89;
	protected static final byte ST_ENEMYJIESHAO = 90;
	protected static final byte ST_SHOPJINBI = 91;
	protected static final byte ST_XINWUQI = 92;

	/**
	 * Nine skill type codes, 0 to 8, match the nine entries of skillLV_Array, skillOPen_Array and
	 * skillJiHuo and the nine long rows of skillMax_Num.
	 */
	protected static final byte skillType0 = 0;
	protected static final byte skillType1 = 1;
	protected static final byte skillType2 = 2;
	protected static final byte skillType3 = 3;
	protected static final byte skillType4 = 4;
	protected static final byte skillType5 = 5;
	protected static final byte skillType6 = 6;
	protected static final byte skillType7 = 7;
	protected static final byte skillType8 = 8;

	protected static boolean B_PUT_TRJI = true;
	protected static boolean B_PUT_JIANZHU = false;// 是否已放置建筑
	protected static final byte skillLVNone = 0;
	/**
	 * Each skill level starts at skillLVNone, which is 0.
	 */
	protected static byte skill0_LV = 0;
	protected static byte skill1_LV = 0;
	protected static byte skill2_LV = 0;
	protected static byte skill3_LV = 0;
	protected static byte skill4_LV = 0;
	protected static byte skill5_LV = 0;
	protected static byte skill6_LV = 0;
	protected static byte skill7_LV = 0;
	protected static byte skill8_LV = 0;

	/**
	 * Max_LV is 20 and each long row of skillMax_Num holds 21 values, so indices 0 through Max_LV
	 * are all in range.
	 */
	protected static final byte Max_LV = 20;

	protected static final byte Skill_5 = 5;
	protected static final byte Skill_10 = 10;
	protected static final byte SHOP_SKILL_NUM = 1;
	/**
	 * Filled once from the skillN_LV values when the class loads; because bytes are copied by
	 * value, later changes to skill0_LV and its siblings do not reach this array, and writes to
	 * the array do not reach those fields.
	 */
	protected static byte[] skillLV_Array = { skill0_LV, skill1_LV, skill2_LV,
			skill3_LV, skill4_LV, skill5_LV, skill6_LV, skill7_LV, skill8_LV };// 技能等级数组
	/**
	 * Six building levels, each starting at 1 rather than 0.
	 */
	protected static byte[] JianZhuLV_Array = { 1, 1, 1, 1, 1, 1 };// 建筑等级数组
	/**
	 * Nine-entry flag arrays: the open state starts at 0 and the activation state at 1 for every
	 * skill.
	 */
	protected static byte[] skillOPen_Array = { 0, 0, 0, 0, 0, 0, 0, 0, 0 };// 技能开启状态数组
	protected static byte[] skillJiHuo = { 1, 1, 1, 1, 1, 1, 1, 1, 1 };// 技能激活状态数组
	/**
	 * Every slot starts at 0; the length is fixed by the initializer, so an index past the last
	 * zero throws ArrayIndexOutOfBoundsException.
	 */
	protected static byte[] saveXing = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0 };
	// 技能类型
	protected static byte skillType = 0;

	/**
	 * Twelve rows: nine rows of 21 values, then three single-value rows holding 2. For example,
	 * skillMax_Num[0][5] is 45, the sixth entry of row 0. In each long row the last two entries
	 * are equal, so levels 19 and 20 read the same number. Reading a short row at any index above
	 * 0 throws ArrayIndexOutOfBoundsException. The array is public and not final, so outside code
	 * can replace whole rows.
	 */
	public static byte[][] skillMax_Num = {
			{ 30, 33, 36, 39, 42, 45, 48, 51, 54, 57, 60, 63, 66, 69, 72, 78,
					80, 88, 90, 99, 99 },
			{ 10, 12, 15, 18, 20, 23, 26, 28, 29, 32, 35, 40, 45, 50, 55, 58,
					60, 65, 70, 78, 78 },
			{ 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20,
					21, 22, 22 },
			{ 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20,
					21, 22, 22 },
			{ 1, 2, 3, 4, 4, 4, 4, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 14, 14, 14 },
			{ 3, 5, 7, 9, 10, 13, 16, 19, 21, 24, 27, 29, 31, 36, 38, 45, 45,
					45, 45, 45, 45 },
			{ 1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4 },
			{ 6, 8, 10, 12, 15, 19, 21, 24, 27, 30, 36, 38, 40, 43, 46, 49, 52,
					55, 58, 58, 58 },
			{ 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 22, 24, 26,
					28, 30, 30 },
			{ 2 }, { 2 }, { 2 }, };

	/**
	 * 技能升级、充电钱数：每种技能一组
	 * */
	protected static final int skill_升级充电_Money[][][] = {

			{
					{ 80, 160, 320, 400, 480, 520, 600, 680, 780, 890, 1000,
							1100, 1300, 1500, 2500, 3000, 4000, 4500, 5000,
							5500, 0 },
					{ 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15, 15,
							15, 15, 15, 15, 15, 15, 15 },
					{ 10, 80, 130, 200, 300, 430, 580, 630, 700, 800, 900,
							1000, 1200, 1500, 2000, 2500, 3000, 3500, 4000,
							4000, 0 }, { 100 } },
			{
					{ 100, 200, 350, 480, 580, 660, 780, 870, 980, 1000, 1200,
							1300, 1800, 2500, 3000, 3500, 4000, 4500, 5000,
							6000, 0 },
					{ 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
							20, 20, 20, 20, 20, 20, 20 },
					{ 40, 70, 90, 120, 140, 160, 180, 230, 300, 500, 700, 900,
							1100, 1500, 2000, 2500, 3000, 3500, 4000, 4000, 0 },
					{ 400 } },
			{
					{ 150, 350, 500, 750, 850, 900, 1000, 1500, 2000, 2500,
							3000, 3500, 4000, 4500, 5000, 5500, 6000, 6500,
							7000, 7500, 0 },
					{ 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
							30, 30, 30, 30, 30, 30, 30 },
					{ 10, 20, 40, 80, 100, 130, 180, 230, 300, 500, 700, 900,
							1100, 1500, 2000, 2500, 3000, 3500, 4000, 4000, 0 },
					{ 600 } },
			{
					{ 300, 500, 700, 900, 1200, 1500, 2000, 3000, 4000, 5000,
							6000, 7000, 8000, 8000, 8000, 8000, 8000, 8000,
							8000, 8000, 0 },
					{ 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40,
							40, 40, 40, 40, 40, 40, 40 },
					{ 20, 40, 60, 80, 100, 130, 180, 230, 300, 500, 700, 900,
							1100, 1500, 2000, 2500, 3000, 3500, 4000, 4000, 0 },
					{ 750 } },
			{
					{ 350, 550, 700, 800, 1000, 1500, 2000, 3000, 4000, 5000,
							6000, 7000, 8000, 8000, 8000, 8000, 8000, 8000,
							8000, 8000, 0 },
					{ 50, 50, 60, 60, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70,
							70, 70, 70, 70, 70, 70, 70 },
					{ 10, 20, 40, 80, 100, 130, 180, 230, 300, 500, 700, 900,
							1100, 1500, 2000, 2500, 3000, 3500, 4000, 4000, 0 },
					{ 650 } },
			{
					{ 80, 150, 250, 350, 400, 450, 500, 700, 1000, 1500, 1800,
							2100, 2400, 3000, 4000, 5000, 6000, 7000, 8000,
							8000, 0 },
					{ 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40,
							40, 40, 40, 40, 40, 40, 40 },
					{ 10, 20, 40, 80, 100, 130, 180, 230, 300, 500, 700, 900,
							1100, 1500, 2000, 2500, 3000, 3500, 4000, 4000, 0 },
					{ 900 } },
			{
					{ 700, 900, 1200, 1400, 1600, 2000, 2800, 3200, 3800, 4200,
							5000, 6200, 7200, 8000, 8500, 8800, 9000, 9400,
							9800, 9800, 0 },
					{ 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50,
							50, 50, 50, 50, 50, 50, 50 },
					{ 0 }, { 4000 } },
			{
					{ 90, 150, 200, 300, 500, 700, 1000, 1200, 1500, 2000,
							2500, 3000, 3500, 4000, 5000, 6000, 7000, 8000,
							8000, 8000, 0 },
					{ 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40,
							40, 40, 40, 40, 40, 40, 40 },
					{ 0 }, { 1200 } },
			{
					{ 300, 500, 700, 900, 1100, 1300, 1500, 2000, 2000, 3000,
							3500, 4000, 5000, 6000, 7000, 8000, 8000, 8000,
							8000, 8000, 0 },
					{ 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50,
							50, 50, 50, 50, 50, 50, 50 },
					{ 0 }, { 3000 } }, };
	/** 是否有技能升级 */
	protected static Boolean skill_shengJi = false;
	/** 个别技能充电 */
	protected static Boolean skill_chongDian = false;

	/** 所有技能充电 */
	protected static Boolean AllSkill_chongDian = false;
	protected static byte button_Change_Num = 0;
	/** 到达上限 */
	protected static boolean skill_Max = false;
	/** 个别技能充电 完成 */
	protected static boolean skill_ChongDian_完成 = false;
	/** 所有技能充电 完成 */
	protected static boolean Allskill_ChongDian_完成 = false;
	/** 个别按钮不可用 */
	protected static boolean UI_Stop = false;
	protected static boolean UI_BACK = false;
	/** 所有技能充电钱数 */
	protected static int ALL_chongDian_Money = 0;
	/** 该页面进入商店 */
	protected static boolean b_palytoshop = false;
	
	/**
	 * Four rows of nine shorts, the same four-by-nine shape as SKILL_ShouMingZi, so one row and
	 * skill index pair is valid for both.
	 */
	protected static short[][] SKILL_ShouMing = { { 228, 210, 222, 211, 227, 214,
		220, 155, 216 }, { 213, 210, 223, 212, 224, 215, 142, 225, 217 },
		{ 143, 140, 144, 139, 147, 157, 221, 226, 141 },
		{ 118, 115, 114, 112, 117, 110, 111, 113, 116 }, };
	/**
	 * Description text for the nine skills in four rows. The first three rows describe weapon
	 * forms, each row stronger than the one before. The last row holds six passive-skill entries
	 * followed by three special-item entries, each beginning with its label and a run of
	 * full-width spaces.
	 */
	protected static String[][] SKILL_ShouMingZi = {
		{ "引发导弹，攻击僵尸随着等级提升，会变成另一种武器。",
				"挥动棒球棍，攻击僵尸随着等级提升，会变成另一种武器。",
				"持续燃烧将僵尸烧成灰烬，随着等级提升，会变成另一种武器。",
				"吹出寒风可以将僵尸冻住等级提升，会变成另一种武器。",
				"高空落下闪电劈死僵尸，随着等级提升，会变成另一种武器。",
				"高空落下电视剧砸死僵尸，随着等级提升，会变成另一种武器。",
				"放出凶狠恶狗咬死僵尸，随着等级提升，会变成另一种武器。",
				"召唤一把步枪，对单个僵尸进行攻击，等级提升，会变成另一种武器。",
				"埋入地雷，当僵尸接近时爆炸等级提升，会变成另一种武器。" },
		{ "发射多个导弹攻击僵尸，威力要强于单个导弹。",
				"挥动高尔夫，攻击僵尸威力要强于棒球棍。",
				"持续攻击，吹出的火焰攻击多个僵尸，威力要强于单个。",
				"吹出的寒气，可以将多个僵尸冰冻住，威力要强于单个。",
				"高空连续劈下多个闪电劈死多个僵尸，威力要强于单个。",
				"高空丢下千斤坠砸扁僵尸，威力要强于电视机。",
				"召唤一个龙卷风，龙卷风会自动跟踪僵尸进行攻击。",
				"召唤大兵攻击僵尸，随着等级提升，会变成另一种武器。",
				"埋入多个地雷，当僵尸接近时爆炸，威力要强于单个导弹。" },
		{ "召唤一个燃烧的天外陨石，威力强大。", "挥动巨型金属锤子，威力强大绝伦。",
				"投掷燃烧弹，持续燃烧的火焰威力强大。",
				"投掷冰冻弹，可以将多个僵尸冰冻住，威力强大。",
				"放射闪电核子炮，攻击直线上的敌人，威力强大。",
				"高空丢下金属保险箱，砸扁僵尸，威力强大。", "持续全屏地震攻击，将僵尸震死，威力要强于恶狗。",
				"召唤多个大兵攻击僵尸，威力要强于单个。", "地面冒出竖线火焰，威力强大持续时间长。" },
		{ "被动技能：　　　　　　此处是城门的血量，随着等级提高，城门血量会越来越高。",
				"被动技能：　　　　　　此处是城门的血量恢复的速度，随着等级提高，城门血量会越来越快。",
				"被动技能：　　　　　　此处是城门的反震，僵尸攻击城门时，会受到部分反震伤害，随着等级提高，伤害越高。",
				"被动技能：　　　　　　此处是金币掉率，随着等级的提高，僵尸掉出的金币也会越来越多。",
				"被动技能：　　　　　　此处武器攻击力，随着等级的提高，所有武器的攻击都会得到提升。",
				"被动技能：　　　　　　此处是技能CD时间，随着等级的提高，技能的CD时间会越来越少。",

				"特殊道具：　　　　　　此处是全屏秒杀道具，手动使用后可以全屏秒杀所有的僵尸保命利器。",
				"特殊道具：　　　　　　此处是防御道具，手动使用后可以在5秒之内无视所有僵尸的攻击。",
				"特殊道具：　　　　　　此处是填充道具，手动使用后可以将全部武器填充15个，让你马上可以使用武器。" }, };
}
