/*
 * Runs both the player's skill effects and the enemies through one class, and also handles the
 * skill bar's taps and cooldown overlays. The short-typed constructor builds an enemy through
 * initJiangShi, and the byte-typed one builds a skill through init and initData. Each picks sprite
 * data, an image index and a motion table from the type, and skills also use the tier of
 * MyGameCanvas.skillLV_Array. Each tick a skill runs move (DaoDanMove, then SkillMove) and
 * drawskill, and an enemy runs EnemyMove and drawJiangShi. hit_skill_enemy and hit_skill_enemyBoss
 * apply skill damage to an enemy, and emenyAttack takes enemy damage off GameEngine.Wall_血量.
 * Motion rows hold a status in column 0 and its follow-up status in column 1, then frame numbers,
 * and much state is shared through static fields here and in GameEngine and MyGameCanvas.
 */
package com.belreno.feichangtegong;

import android.util.Log;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameHit;
import com.belreno.kbz.GameInterface;
import com.belreno.kbz.GameMath;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.Tools;

/**
 * Status values acted on here: 21 moves skills and walks enemies left; 10 is entered when an enemy
 * reaches its attack distance and is the only state in which emenyAttack deals damage; 4 is set
 * when a hit leaves an enemy alive; 60 is set once its life is zero or below; 61 is set when a
 * skill reaches its target; 62 chooses the data_skill_棺材 sheet when types 0 to 4 are created.
 */
public final class GameRole extends GameInterface {
	/**
	 * Regular enemy types are 0 to 7 and the two bosses are 101 and 102, so tests of type > 100
	 * throughout the class pick the boss behaviour.
	 */
	public static final int TYPE_ENEMY_斧僵尸 = 0;
	public static final int TYPE_ENEMY_蓝枪僵尸 = 1;
	public static final int TYPE_ENEMY_破布僵尸 = 2;
	public static final int TYPE_ENEMY_红枪僵尸 = 3;
	public static final int TYPE_ENEMY_枪僵尸 = 4;
	public static final int TYPE_ENEMY_蜘蛛 = 5;
	public static final int TYPE_ENEMY_木乃伊狗 = 6;
	public static final int TYPE_ENEMY_木乃伊 = 7;
	public static final int TYPE_ENEMY_BOSS1 = 101;
	public static final int TYPE_ENEMY_BOSS2 = 102;
	/**
	 * Level thresholds that split every skill into three tiers: level below 5, level 5 to 9, and
	 * level 10 or more. initData, DaoDanMove, drawskill and drawSkillLQTu_PuTong all branch on the
	 * same split.
	 */
	protected static final byte Skill_5 = 5;
	protected static final byte Skill_10 = 10;
	/**
	 * Static and written only by the GameRole(GameEngine) constructor, so the last engine passed
	 * in is the one every instance sees.
	 */
	public static GameEngine engine;
	public static final int skill_NUM = 9;
	/**
	 * Width in pixels of one skill-bar slot (84). Slot i starts at x = (OffX + skill_WIDTH) * i +
	 * 3 in both drawing and tap hit-testing, so the two stay aligned only while they share this
	 * formula.
	 */
	public static final int skill_WIDTH = (80 + 4);
	public static final byte pointx = 4;
	public static byte skill0_cilpH = 0;
	public static byte skill1_cilpH = 0;
	public static byte skill2_cilpH = 0;
	public static byte skill3_cilpH = 0;
	public static byte skill4_cilpH = 0;
	public static byte skill5_cilpH = 0;
	public static byte skill6_cilpH = 0;
	public static byte skill7_cilpH = 0;
	public static byte skill8_cilpH = 0;
	/**
	 * Vertical offset added to both boxes in drawHitArea.
	 */
	public static byte RoadLine = 0;
	/**
	 * jiedongsound and b_jiedongsound are static, so the thaw-sound cooldown in JiangShiBD is
	 * shared by every frozen enemy rather than kept per enemy.
	 */
	static int jiedongsound = 0;
	static boolean b_jiedongsound = false;
	static boolean b_jdsound = false;
	static int H_kunag = 20;
	/**
	 * OffX and OffY are computed once, when the class is initialised, from Tools.setOffX,
	 * Tools.setOffY and SCREEN_HEIGHT; later changes to those values do not move the skill bar.
	 * OffY is the screen bottom less H_kunag (20).
	 */
	static int OffX = Tools.setOffX + pointx;
	static int OffY = Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - H_kunag;
	/**
	 * Set to 1 when a bar slot 0 to 8 is selected and to 0 when a top box 9 to 11 is released.
	 */
	public static byte skillY = 0;

	/**
	 * Enemy stats. ENEMY_僵尸_攻击距离 is the x at or below which walking stops and attacking begins.
	 * ENEMY_僵尸_伤害帧 is the frame number at which an attack lands.
	 */
	public float ENEMY_僵尸_生命 = 0f;
	public short ENEMY_僵尸_攻击距离 = 0;
	public short ENEMY_僵尸_攻击力 = 0;
	public short ENEMY_僵尸_移动速度 = 0;
	public byte ENEMY_僵尸_伤害帧 = 0;
	/**
	 * Raised in EnemyMove when the frame shown is ENEMY_僵尸_伤害帧 and lowered by emenyAttack, so each
	 * raise causes at most one wall hit.
	 */
	public boolean b_attack = false;
	public int Status = 0;
	/**
	 * Tick counter used to pace frame changes. SkillMove wraps it after 50 and EnemyMove wraps it
	 * after 100.
	 */
	public int slowIndex = 0;
	// 技能的
	public int skill_帧变速 = 0;
	short[][] data_Null = { { 0 } };
	public byte skill_伤害帧 = 0;
	/**
	 * Freeze overlay animation state, advanced by JiangShiBD and drawn by drawJiangShi while
	 * is_bingDong is 1.
	 */
	public int index_冰冻 = 0;
	public int Status_冰冻 = 0;
	public int curIndex_冰冻 = 0;
	public int slowIndex_冰冻 = 0;
	public byte dex = 0;
	public boolean SHindex = true;
	/**
	 * Set only for skill 4 at level 10 or more; drawskill then adds a row of twelve extra sprites.
	 */
	public boolean b_skill4_10 = false;
	/**
	 * Set only for skill 6 at levels 5 to 9. drawskill then steers the effect toward an enemy each
	 * frame and draws it without the Tools screen offset.
	 */
	public boolean b_skill6_5 = false;
	/**
	 * Compared against 2 in Whichskill_Attack to decide whether skill 7 below level 5 knocks an
	 * enemy back.
	 */
	public int b_skill7_5 = 0;
	/**
	 * Passed as the ordering argument when a skill sprite is drawn; its shadow uses Sklev - 1.
	 */
	public int Sklev = 0;
	/**
	 * -1 until an enemy killed by skill 1 takes its first dead tick. A value from
	 * GameRandom.result(2) is then kept: 0 sends the body right and up, 1 sends it straight right.
	 */
	int jifly = -1;
	/**
	 * Frame index into GameData.motion_打击 for the hit flash shown while is_hit is set.
	 */
	int dajiIndex = 0;
	/**
	 * 1 while frozen by skill 3. Walking and frame advance stop until JiangShiBD finishes the
	 * freeze overlay.
	 */
	int is_bingDong = 0;
	/**
	 * Set when skill 3 kills this enemy, so drawJiangShi draws the frozen death sheet and its
	 * crack sound.
	 */
	boolean b_bddead = false;
	/**
	 * Type of the last skill that hit this enemy, or -1. It chooses the hurt row in EnemyMove and
	 * the sheet swaps in MoveAndAttack.
	 */
	short skillTYpe = -1;
	int b_Sattack = 0;
	boolean is_hit = false;

	/**
	 * Enemy constructor. Status must be set before initJiangShi runs, because a Status of 62
	 * switches types 0 to 4 to the coffin sheet.
	 */
	public GameRole(short type, int x, int y, int curStatus, short Attck, short Hp, short speed) {
		sx = x;
		sy = y;
		this.Status = curStatus;
		this.ENEMY_僵尸_攻击力 = Attck;
		this.ENEMY_僵尸_生命 = Hp;
		this.ENEMY_僵尸_移动速度 = speed;
		initJiangShi(type);
	}

	/**
	 * Skill constructor. One speed value goes to both axes, which the diagonal flights in
	 * DaoDanMove depend on to land on their target.
	 */
	public GameRole(byte type, int x, int y, int curStatus, int speed, int Slev) {
		sx = x;
		sy = y;
		this.Status = curStatus;
		this.speedY = speed;
		this.speedX = speed;
		Sklev = Slev;
		init(type);
	}

	public GameRole(GameEngine gameEngine) {
		engine = gameEngine;
	}

	/**
	 * Sets nothing, so every field keeps its default and type is not stored.
	 */
	public GameRole(byte type) {

	}

	/**
	 * Picks the sprite sheet, image index, motion table, pacing, sound and start offsets for skill
	 * type 0 to 8 from its level tier. The checks run in the order below 5, then 10 or more, then
	 * 5 or more, so the last branch covers levels 5 to 9.
	 */
	void initData(int type) {
		switch (type) {
		case 0:
			skill_帧变速 = 6;
			// Saves the target y, moves the start left by the same amount and lifts it to the top.
			// With equal speedX and speedY the rocket then meets its target. Example: sx 400, sy
			// 300 becomes y 300, sx 100, sy 0, and after 300 in steps on each axis it is back at x
			// 400, y 300, before the tier offsets below.
			y = sy;
			sx -= sy;
			sy = 0;
			if (MyGameCanvas.skillLV_Array[0] < Skill_5) {
				data = MyGameCanvas.data_skill_小火箭;
				imgIndex = 90;
				motion = GameData.motion_skill_火箭;
				skill_伤害帧 = 1;
				MyGameCanvas.sound.play_soundPool(4);
				sx += 41;
			} else if (MyGameCanvas.skillLV_Array[0] >= Skill_10) {
				data = MyGameCanvas.data_skill_火箭10;
				imgIndex = 34;
				motion = GameData.motion_skill_火箭10;
				skill_伤害帧 = 3;
				MyGameCanvas.sound.play_soundPool(45);
			} else if (MyGameCanvas.skillLV_Array[0] >= Skill_5) {
				data = MyGameCanvas.data_skill_火箭;
				imgIndex = 259;
				motion = GameData.motion_skill_火箭;
				MyGameCanvas.sound.play_soundPool(13);
				skill_伤害帧 = 1;
				sx += 110;
			}

			break;
		case 1:
			if (MyGameCanvas.skillLV_Array[1] < Skill_5) {
				imgIndex = 5;
				data = MyGameCanvas.data_skill_棒球棍;
				MyGameCanvas.sound.play_soundPool(5);
				skill_帧变速 = 7;
			} else if (MyGameCanvas.skillLV_Array[1] >= Skill_10) {
				imgIndex = 20;
				data = MyGameCanvas.data_skill_棒球棍10;
				MyGameCanvas.sound.play_soundPool(5);
				skill_帧变速 = 7;
				MyGameCanvas.sound.play_soundPool(46);
			} else if (MyGameCanvas.skillLV_Array[1] >= Skill_5) {
				imgIndex = 64;
				data = MyGameCanvas.data_skill_高尔夫;
				MyGameCanvas.sound.play_soundPool(14);
				skill_帧变速 = 8;
			}
			// All three tiers of skill 1 share this motion table and 伤害帧 value; only the sheet,
			// image, pacing and sounds differ.
			motion = GameData.motion_skill_棒球棍;
			skill_伤害帧 = 1;
			break;
		case 2:

			if (MyGameCanvas.skillLV_Array[2] < Skill_5) {
				data = MyGameCanvas.data_skill_火焰;
				imgIndex = 93;
				skill_帧变速 = 6;
				motion = GameData.motion_skill_火焰;
				skill_伤害帧 = 1;
				MyGameCanvas.sound.play_soundPool(6);
			} else if (MyGameCanvas.skillLV_Array[2] >= Skill_10) {
				imgIndex = 96;
				data = MyGameCanvas.data_skill_火焰10;
				skill_帧变速 = 4;
				skill_伤害帧 = 3;
				motion = GameData.motion_skill_火焰10;
				// Same diagonal start as skill 0, used because DaoDanMove flies the level-10 flame
				// from the top to y.
				y = sy;
				sx -= sy;
				sy = 0;
				MyGameCanvas.sound.play_soundPool(47);
			} else if (MyGameCanvas.skillLV_Array[2] >= Skill_5) {
				imgIndex = 186;
				data = MyGameCanvas.data_skill_双火焰;
				skill_帧变速 = 8;
				skill_伤害帧 = 1;
				motion = GameData.motion_skill_火焰;
				MyGameCanvas.sound.play_soundPool_loop(15, 1);
			}

			break;
		case 3:
			if (MyGameCanvas.skillLV_Array[3] < Skill_5) {
				data = MyGameCanvas.data_skill_冰冻;
				imgIndex = 16;
				motion = GameData.motion_skill_冰冻;
				skill_伤害帧 = 1;
				MyGameCanvas.sound.play_soundPool_loop(7, 2);
			} else if (MyGameCanvas.skillLV_Array[3] >= Skill_10) {
				imgIndex = 10;
				data = MyGameCanvas.data_skill_冰冻10;
				motion = GameData.motion_skill_冰冻10;
				// Same diagonal start as skill 0, shifted a further 20 px left.
				y = sy;
				sx -= sy;
				sy = 0;
				skill_伤害帧 = 3;
				sx -= 20;
				MyGameCanvas.sound.play_soundPool(48);
			} else if (MyGameCanvas.skillLV_Array[3] >= Skill_5) {
				imgIndex = 12;
				data = MyGameCanvas.data_skill_双冰冻;
				motion = GameData.motion_skill_冰冻;
				skill_伤害帧 = 1;
				MyGameCanvas.sound.play_soundPool_loop(7, 3);
			}
			skill_帧变速 = 4;
			break;
		case 4:
			if (MyGameCanvas.skillLV_Array[4] < Skill_5) {
				data = MyGameCanvas.data_skill_雷击;
				imgIndex = 170;
				motion = GameData.motion_skill_雷击;
				skill_伤害帧 = 2;
				MyGameCanvas.sound.play_soundPool(8);
			} else if (MyGameCanvas.skillLV_Array[4] >= Skill_10) {
				imgIndex = 172;
				data = MyGameCanvas.data_skill_雷击10;
				motion = GameData.motion_skill_雷击10;
				skill_伤害帧 = 1;
				b_skill4_10 = true;
				MyGameCanvas.sound.play_soundPool_loop(49, 2);
			} else if (MyGameCanvas.skillLV_Array[4] >= Skill_5) {
				imgIndex = 108;
				data = MyGameCanvas.data_skill_金雷;
				motion = GameData.motion_skill_雷击;
				skill_伤害帧 = 2;
				MyGameCanvas.sound.play_soundPool(17);
			}
			skill_帧变速 = 4;
			break;
		case 5:
			if (MyGameCanvas.skillLV_Array[5] < Skill_5) {
				data = MyGameCanvas.data_skill_重物;
				imgIndex = 37;
				skill_伤害帧 = 2;
				motion = GameData.motion_skill_重物;
				MyGameCanvas.sound.play_soundPool(9);
			} else if (MyGameCanvas.skillLV_Array[5] >= Skill_10) {
				imgIndex = 278;
				data = MyGameCanvas.data_skill_重物10;
				motion = GameData.motion_skill_重物10;
				skill_伤害帧 = 8;
				MyGameCanvas.sound.play_soundPool(50);
			} else if (MyGameCanvas.skillLV_Array[5] >= Skill_5) {
				imgIndex = 169;
				data = MyGameCanvas.data_skill_千斤重;
				skill_伤害帧 = 2;
				motion = GameData.motion_skill_重物;
				MyGameCanvas.sound.play_soundPool(18);
			}
			skill_帧变速 = 4;
			break;
		case 6:

			// Tiers are tested with explicit bounds here, so level 10 or more matches neither
			// branch and keeps the fields the constructor left.
			if (MyGameCanvas.skillLV_Array[6] < Skill_5) {
				motion = GameData.motion_skill_狗;
				data = MyGameCanvas.data_skill_狗;
				imgIndex = 75;
				skill_帧变速 = 7;
				skill_伤害帧 = -1;
				MyGameCanvas.sound.play_soundPool_loop(10, 5);
			} else if (MyGameCanvas.skillLV_Array[6] >= Skill_5 && MyGameCanvas.skillLV_Array[6] < Skill_10) {
				motion = GameData.motion_skill_狗10;
				data = MyGameCanvas.data_skill_狗10;
				imgIndex = 63;
				skill_帧变速 = 4;
				skill_伤害帧 = 1;
				b_skill6_5 = true;
				MyGameCanvas.sound.play_soundPool_loop(51, 3);
			}

			break;
		case 7:
			// Levels 5 and up take the first branch and play its looping sound only below level
			// 10; every level below 5 takes the second branch and clears b_skill7_5.
			if (MyGameCanvas.skillLV_Array[7] >= Skill_5) {
				motion = GameData.motion_skill_射击;
				data = MyGameCanvas.data_skill_射击;
				imgIndex = 133;
				skill_伤害帧 = 2;
				skill_帧变速 = 5;
				if (MyGameCanvas.skillLV_Array[7] < Skill_10)
					MyGameCanvas.sound.play_soundPool_loop(11, 5);
			} else {
				motion = GameData.motion_skill_射击10;
				data = MyGameCanvas.data_skill_射击10;
				imgIndex = 188;
				skill_伤害帧 = 7;
				MyGameCanvas.sound.play_soundPool_loop(52, 2);
				skill_帧变速 = 2;

				b_skill7_5 = 0;

			}
			break;
		case 8:
			if (MyGameCanvas.skillLV_Array[8] < Skill_5) {
				data = MyGameCanvas.data_skill_地雷;
				imgIndex = 45;
				motion = GameData.motion_skill_地雷;
				skill_伤害帧 = 1;
				MyGameCanvas.sound.play_soundPool(12);
			} else if (MyGameCanvas.skillLV_Array[8] >= Skill_10) {
				imgIndex = 46;
				data = MyGameCanvas.data_skill_地雷10;
				motion = GameData.motion_skill_地雷10;
				skill_伤害帧 = 3;
				MyGameCanvas.sound.play_soundPool_loop(53, 1);
			} else if (MyGameCanvas.skillLV_Array[8] >= Skill_5) {
				imgIndex = 269;
				data = MyGameCanvas.data_skill_地雷群;
				motion = GameData.motion_skill_地雷;
				skill_伤害帧 = 1;
				MyGameCanvas.sound.play_soundPool(21);
			}
			skill_帧变速 = 5;
			break;
		}

	}

	/**
	 * Moves a skill while Status is 21 and switches it to 61 with index 0 once it reaches its
	 * target row. Rockets test sy against y - 31, y or y - 99 by tier, and the two lower tiers
	 * also swap in their explosion sheet. Types 6 and 7 instead fly right and stop at the screen
	 * width with Status 9.
	 */
	public void DaoDanMove() {
		if (Status == 21) {
			if (type == 0) {
				sx += speedX;
				sy += speedY;
				if (MyGameCanvas.skillLV_Array[0] < Skill_5) {
					if (sy >= y - 31) {
						data = MyGameCanvas.data_skill_火箭炸;
						imgIndex = 260;
						skill_帧变速 = 4;
						Status = 61;
						index = 0;
					}
				} else if (MyGameCanvas.skillLV_Array[0] >= Skill_10) {
					if (sy >= y) {
						skill_帧变速 = 4;
						Status = 61;
						index = 0;
					}
				} else if (MyGameCanvas.skillLV_Array[0] >= Skill_5) {
					if (sy >= y - 99) {
						data = MyGameCanvas.data_skill_超级火箭爆炸;
						imgIndex = 27;
						skill_帧变速 = 4;
						Status = 61;
						index = 0;
					}
				}
			} else if (type == 2) {

				if (MyGameCanvas.skillLV_Array[2] >= Skill_10) {
					sx += speedX;
					// Adds speedX to sy as well; the constructor gives both speeds the same value,
					// so the path stays at 45 degrees toward the stored y.
					sy += speedX;
					if (sy >= y) {
						Status = 61;
						skill_帧变速 = 4;
						index = 0;
						MyGameCanvas.sound.play_soundPool_loop(15, 1);

					}
				}
			} else if (type == 3) {
				if (MyGameCanvas.skillLV_Array[3] >= Skill_10) {
					sx += speedX;
					sy += speedX;
					if (sy >= y) {
						Status = 61;
						index = 0;
						MyGameCanvas.sound.play_soundPool_loop(16, 3);
					}
				}
			} else if (type == 6) {
				if (MyGameCanvas.skillLV_Array[6] < Skill_5) {
					sx += speedX;
					if (sx >= MyGameCanvas.SCREEN_WIDTH) {
						Status = 9;
						index = 0;
					}
				}
			} else if (type == 7) {
				if (MyGameCanvas.skillLV_Array[7] >= Skill_5) {
					sx += speedX;
					if (sx >= MyGameCanvas.SCREEN_WIDTH) {
						Status = 9;
						index = 0;
					}
				}
			} else if (type == 9) {
				sx += speedX;
				sy += speedY;
				if (sy >= y) {
					skill_帧变速 = 4;
					Status = 61;
					index = 0;
				}
			}
		}
	}

	/**
	 * Advances the skill's animation through the motion row for its Status, where frames start at
	 * column 2. When index passes the last frame the row loops if its next-status column equals
	 * its own status. Otherwise setStatus records the next status and rewinds, leaving Status
	 * itself unchanged. Example: a row {21, 61, a, b, c} shows a, b, c, and reaching index 3
	 * (length 5 - 2) ends it.
	 */
	public void SkillMove() {
		int n = getStatusNum(Status, motion);
		// No row for the current Status, or a null motion table, freezes the skill on its current
		// frame.
		if (n == -1) {
			return;
		}
		switch (Status) {
		default:
			curIndex = motion[n][index + 2];

			slowIndex++;
			// With a divisor of 4 frames change on ticks 1, 5, ... 49; at 51 the counter restarts
			// from 0.
			if (slowIndex <= 50) {
				if (slowIndex % skill_帧变速 == 1)
					index++;
			} else {
				slowIndex = 0;
			}
			if (index == motion[n].length - 2) {

				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
			break;

		}
	}

	/**
	 * Draws a skill. In b_skill6_5 mode it first moves the sprite 3 steps toward a live enemy. The
	 * target is the first enemy in GameEngine.JiangShi, or the second one when the first is a boss
	 * and another exists. Example: dx = sx - sxj = -300 with a distance value of 300 gives sx +=
	 * 3.
	 */
	public void drawskill() {
		if (b_skill6_5) {
			if (GameEngine.JiangShi.size() != 0) {
				if (GameEngine.JiangShi.elementAt(0).type > 100) {
					if (GameEngine.JiangShi.size() == 1) {
						// A target already at Status 60 is not chased, so the effect holds its
						// place.
						if (GameEngine.JiangShi.elementAt(0).Status != 60) {
							int sxj = GameEngine.JiangShi.elementAt(0).sx;
							int syj = GameEngine.JiangShi.elementAt(0).sy;
							int distance = GameMath.GetDistance(sx, sy, sxj, syj);
							sx -= (sx - sxj) * 3 / distance;
							sy -= (sy - syj) * 3 / distance;
						}
					} else {
						if (GameEngine.JiangShi.elementAt(1).Status != 60) {
							int sxj = GameEngine.JiangShi.elementAt(1).sx;
							int syj = GameEngine.JiangShi.elementAt(1).sy;
							int distance = GameMath.GetDistance(sx, sy, sxj, syj);
							sx -= (sx - sxj) * 3 / distance;
							sy -= (sy - syj) * 3 / distance;
						}
					}
				} else {
					if (GameEngine.JiangShi.elementAt(0).Status != 60) {
						int sxj = GameEngine.JiangShi.elementAt(0).sx;
						int syj = GameEngine.JiangShi.elementAt(0).sy;
						int distance = GameMath.GetDistance(sx, sy, sxj, syj);
						sx -= (sx - sxj) * 3 / distance;
						sy -= (sy - syj) * 3 / distance;
					}
				}

			}

			// This mode draws at raw sx and sy, while the other branch adds Tools.setOffX and
			// Tools.setOffY.
			GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, false, false, Sklev, 0, 0, 0);

		} else {
			GameDraw.renderAnimPic2(imgIndex, curIndex, Tools.setOffX + sx, Tools.setOffY + sy, data, false, false, Sklev, 0, 0, 0);
			if (b_skill4_10) {
				// On frames 1 and 4 of the level-10 skill 4, twelve extra sprites are drawn 60 px
				// apart from sx + 108, using sheet frames 3 and 5.
				if (curIndex == 1) {
					for (int i = 0; i < 12; i++) {
						GameDraw.renderAnimPic2(imgIndex, 3, sx + 108 + i * 60, sy - 6, data, false, false, 399, 0, 0, 0);
					}
				} else if (curIndex == 4) {

					for (int i = 0; i < 12; i++) {
						GameDraw.renderAnimPic2(imgIndex, 5, sx + 108 + i * 60, sy - 2, data, false, false, 399, 0, 0, 0);
					}
				}
			}
			// Adds a shadow image below the travelling shot or dog, drawn one ordering step below
			// the sprite.
			if (type == 7 && MyGameCanvas.skillLV_Array[7] >= Skill_5)
				GameDraw.add_Image(267, sx - 50, sy - 20, 0, 0, Sklev - 1);
			else if (type == 6 && MyGameCanvas.skillLV_Array[6] < Skill_5)
				GameDraw.add_Image(268, sx - 50, sy + 8, 0, 0, Sklev - 1);
		}
	}

	/**
	 * DaoDanMove runs first so that a switch to Status 61 with index 0 is already in place when
	 * SkillMove picks its motion row in the same tick.
	 */
	public void move() {
		DaoDanMove();
		SkillMove();
	}

	/**
	 * Sets the type and then each enemy's sheet, motion table, attack distance and damage frame.
	 * Only types 0 to 4 check for Status 62, which gives them the coffin sheet with pacing 4 until
	 * setJIangShiStatus moves them to 21.
	 */
	public void initJiangShi(short type) {
		this.type = type;
		switch (type) {
		case TYPE_ENEMY_斧僵尸:
			if (Status == 62) {
				data = MyGameCanvas.data_skill_棺材;
				imgIndex = 65;
				skill_帧变速 = 4;
			} else {
				data = MyGameCanvas.data_skill_僵尸;
				imgIndex = 39;
				skill_帧变速 = 8;
			}
			motion = GameData.motion_Enemy_斧僵尸;
			ENEMY_僵尸_攻击距离 = 100;
			ENEMY_僵尸_伤害帧 = 34;
			break;
		case TYPE_ENEMY_蓝枪僵尸:
			if (Status == 62) {
				data = MyGameCanvas.data_skill_棺材;
				imgIndex = 65;
				skill_帧变速 = 4;
			} else {
				data = MyGameCanvas.data_skill_僵尸;
				imgIndex = 39;
				skill_帧变速 = 6;
			}
			motion = GameData.motion_Enemy_蓝枪僵尸;
			ENEMY_僵尸_攻击距离 = 155;
			ENEMY_僵尸_伤害帧 = 7;
			break;
		case TYPE_ENEMY_破布僵尸:
			if (Status == 62) {
				data = MyGameCanvas.data_skill_棺材;
				imgIndex = 65;
				skill_帧变速 = 4;
			} else {
				data = MyGameCanvas.data_skill_僵尸;
				imgIndex = 39;
				skill_帧变速 = 6;
			}
			motion = GameData.motion_Enemy_破布僵尸;
			ENEMY_僵尸_攻击距离 = 220;
			ENEMY_僵尸_伤害帧 = 54;
			break;
		case TYPE_ENEMY_红枪僵尸:
			if (Status == 62) {
				data = MyGameCanvas.data_skill_棺材;
				imgIndex = 65;
				skill_帧变速 = 4;
			} else {
				data = MyGameCanvas.data_skill_僵尸;
				imgIndex = 39;
				skill_帧变速 = 6;
			}
			motion = GameData.motion_Enemy_红枪僵尸;
			ENEMY_僵尸_攻击距离 = 280;
			ENEMY_僵尸_伤害帧 = 74;
			break;
		case TYPE_ENEMY_枪僵尸:
			if (Status == 62) {
				data = MyGameCanvas.data_skill_棺材;
				imgIndex = 65;
				skill_帧变速 = 4;
			} else {
				data = MyGameCanvas.data_skill_僵尸;
				imgIndex = 39;
				skill_帧变速 = 6;
			}
			motion = GameData.motion_Enemy_枪僵尸;
			ENEMY_僵尸_攻击距离 = 340;
			ENEMY_僵尸_伤害帧 = 94;
			break;
		case TYPE_ENEMY_蜘蛛:
			motion = GameData.motion_Enemy_蜘蛛;
			data = MyGameCanvas.data_skill_蜘蛛;
			imgIndex = 40;
			ENEMY_僵尸_攻击距离 = 100;
			ENEMY_僵尸_伤害帧 = 7;
			skill_帧变速 = 6;
			break;
		case TYPE_ENEMY_木乃伊狗:
			motion = GameData.motion_Enemy_木乃伊狗;
			data = MyGameCanvas.data_skill_木乃伊狗;
			imgIndex = 42;
			ENEMY_僵尸_攻击距离 = 140;
			ENEMY_僵尸_伤害帧 = 8;
			skill_帧变速 = 6;
			break;
		case TYPE_ENEMY_木乃伊:
			motion = GameData.motion_Enemy_木乃伊;
			data = MyGameCanvas.data_skill_木乃伊;
			imgIndex = 41;
			ENEMY_僵尸_攻击距离 = 140;
			ENEMY_僵尸_伤害帧 = 9;
			skill_帧变速 = 6;
			break;
		case TYPE_ENEMY_BOSS1:
			motion = GameData.motion_Enemy_BOSS1;
			data = MyGameCanvas.data_skill_虫子;
			imgIndex = 30;
			ENEMY_僵尸_攻击距离 = 240;
			ENEMY_僵尸_伤害帧 = 10;
			skill_帧变速 = 6;
			break;
		case TYPE_ENEMY_BOSS2:
			motion = GameData.motion_Enemy_BOSS2;
			data = MyGameCanvas.data_skill_恶灵骑士;
			imgIndex = 102;
			ENEMY_僵尸_攻击距离 = 150;
			ENEMY_僵尸_伤害帧 = 11;
			skill_帧变速 = 6;
			break;
		}
	}

	/**
	 * Applies the per-tick movement for the enemy's status and then swaps its sheet to match the
	 * skill that hurt or killed it. While Status is 21 the first lines restore the own sheet of
	 * types 5 to 7, undoing any earlier swap.
	 */
	public void MoveAndAttack() {
		if (Status == 21) {
			if (type == TYPE_ENEMY_木乃伊) {
				data = MyGameCanvas.data_skill_木乃伊;
				imgIndex = 41;
			} else if (type == TYPE_ENEMY_蜘蛛) {
				data = MyGameCanvas.data_skill_蜘蛛;
				imgIndex = 40;
			} else if (type == TYPE_ENEMY_木乃伊狗) {
				data = MyGameCanvas.data_skill_木乃伊狗;
				imgIndex = 42;
			}
			if (is_bingDong == 0) {
				// Enemies with speed 4 or more pause on frame index 2 unless slowIndex % skill_帧变速
				// is above 5. With pacing 6 the remainder is at most 5, so they never move on that
				// frame. With pacing 8 they move only on remainders 6 and 7. During the tutorial
				// status the pause is skipped.
				if (ENEMY_僵尸_移动速度 >= 4 && MyGameCanvas.gameStatus != MyGameCanvas.ST_TAECH) {
					if (index != 2 || slowIndex % skill_帧变速 > 5) {
						sx -= ENEMY_僵尸_移动速度;
					}
				} else {
					sx -= ENEMY_僵尸_移动速度;
				}
			}
			// Reaching the attack distance starts the attack status from frame 0. slowIndex is
			// kept, so the first frame change comes on the next matching tick.
			if (sx <= ENEMY_僵尸_攻击距离) {
				Status = 10;
				index = 0;
			}
		} else if (Status == 60) {
			// Only enemies killed by skill 1 are thrown: 20 px right per tick, and 10 px up as
			// well for jifly 0, until x passes 780, which sets both Status and nextStatus to 19.
			if (skillTYpe == 1) {
				if (jifly == -1) {
					jifly = GameRandom.result(2);
				} else if (jifly == 0) {
					sx += 20;
					sy -= 10;
					if (sx > 780) {
						nextStatus = 19;
						Status = 19;
					}
				} else if (jifly == 1) {
					sx += 20;
					if (sx > 780) {
						nextStatus = 19;
						Status = 19;
					}
				}
			}
		} else if (Status == 4 && type > 100) {
			if (sx > ENEMY_僵尸_攻击距离) {
				sx -= ENEMY_僵尸_移动速度;
			}

		}

		// The sheet follows skillTYpe. For type 7, skill 4 swaps the sheet while hurt or dead,
		// skill 5 swaps it on death, and skills 0, 2 and 8 swap it to data_skill_僵尸死 on death.
		// Type 5 uses data_skill_僵尸死 for skill 4, and type 6 changes only for skill 5.
		if (type == TYPE_ENEMY_木乃伊) {
			if (skillTYpe == 4) {
				if (Status == 4 || Status == 60) {
					data = MyGameCanvas.data_skill_僵尸;
					imgIndex = 39;
				}
			} else if (skillTYpe == 5) {
				if (Status == 60) {
					data = MyGameCanvas.data_skill_僵尸;
					imgIndex = 39;
				}
			} else if (skillTYpe == 0 || skillTYpe == 2 || skillTYpe == 8) {
				if (Status == 60) {
					data = MyGameCanvas.data_skill_僵尸死;
					imgIndex = 185;
				}
			}
		} else if (type == TYPE_ENEMY_蜘蛛) {
			if (skillTYpe == 4) {
				if (Status == 4 || Status == 60) {
					data = MyGameCanvas.data_skill_僵尸死;
					imgIndex = 185;
				}
			} else if (skillTYpe == 5) {
				if (Status == 60) {
					data = MyGameCanvas.data_skill_僵尸;
					imgIndex = 39;
				}
			} else if (skillTYpe == 0 || skillTYpe == 2 || skillTYpe == 8) {
				if (Status == 60) {
					data = MyGameCanvas.data_skill_僵尸死;
					imgIndex = 185;
				}
			}
		} else if (type == TYPE_ENEMY_木乃伊狗) {
			if (skillTYpe == 5) {
				if (Status == 60) {
					data = MyGameCanvas.data_skill_僵尸;
					imgIndex = 39;
				}
			}
		}

	}

	/**
	 * Per-tick enemy update: movement first, then the motion row and frame for the current status,
	 * then frame advance, the hit flash, and the end-of-row change of status. Dead rows (60) and
	 * hurt rows (4) keep their frames from column 3 because column 2 holds the enemy type or the
	 * skill type. Every other row keeps its frames from column 2.
	 */
	public void EnemyMove() {
		int n;
		MoveAndAttack();

		if (Status == 60) {
			// Dead rows match the enemy type or -1, so the killer's motion table, copied in by
			// hit_skill_enemy, must hold a 60 row for this type or for any type.
			n = getdeadStatusNum(60, type, motion);
			if (n == -1) {
				Log.i("error", ":进来了");
				return;
			} else {
				curIndex = motion[n][index + 3];
			}
		} else if (Status == 4) {
			n = getShouShangStatusNum(Status, skillTYpe, motion);
			if (n == -1) {
				return;
			} else {
				curIndex = motion[n][index + 3];
			}
		} else {
			// Attacking always paces at 5, whatever initJiangShi chose.
			if (Status == 10)
				skill_帧变速 = 5;
			n = getStatusNum(Status, motion);
			if (n == -1) {
				return;
			} else {
				curIndex = motion[n][index + 2];
			}
		}

		// A frozen enemy keeps its frame and stays on it. A dying enemy advances every 5 ticks,
		// and the others every skill_帧变速 ticks.
		if (is_bingDong == 0) {
			if (Status != 60) {
				if (slowIndex % skill_帧变速 == 1) {
					index++;
					// curIndex was read before index moved, so b_attack rises on the tick that
					// shows the damage frame; emenyAttack still needs curIndex to equal it when it
					// runs.
					if (curIndex == ENEMY_僵尸_伤害帧) {
						b_attack = true;
					}
				}
			} else if (Status == 60) {
				if (slowIndex % 5 == 1) {
					index++;
				}
			}
		}
		slowIndex++;
		if (slowIndex > 100) {
			slowIndex = 0;
		}
		// The hit flash advances every 5 ticks and clears itself once dajiIndex reaches length - 2
		// of GameData.motion_打击.
		if (is_hit) {
			if (dajiIndex < GameData.motion_打击.length - 2) {
				if (slowIndex % 5 == 1) {
					dajiIndex++;
				}
			} else {
				dajiIndex = 0;
				is_hit = false;
			}
		}
		// The end test uses length - 2 for rows whose frames start at column 2 and length - 3 for
		// dead and hurt rows whose frames start at column 3. Both mean one step past the last
		// frame. setJIangShiStatus changes Status at once, unlike setStatus.
		if (Status != 60 && Status != 4) {
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setJIangShiStatus(motion[n][1]);
				}
			}
		} else {
			if (index == motion[n].length - 3) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setJIangShiStatus(motion[n][1]);
				}
			}
		}
		// The freeze overlay only runs while the enemy is alive; a death during a freeze leaves
		// is_bingDong for DiZhengDead or the draw code to handle.
		if (is_bingDong == 1) {
			if (Status != 60) {
				JiangShiBD();
			}
		}
	}

	/**
	 * Steps the freeze overlay every 6 calls, wrapping its counter after 50. The freeze ends as
	 * soon as index_冰冻 reaches the last entry of GameData.motion_冰冻, so that entry is never shown,
	 * and a dead enemy is then given nextStatus 19.
	 */
	public void JiangShiBD() {
		curIndex_冰冻 = GameData.motion_冰冻[index_冰冻];
		slowIndex_冰冻++;
		if (slowIndex_冰冻 <= 50) {
			if (slowIndex_冰冻 % 6 == 1)
				index_冰冻++;
		} else {
			slowIndex_冰冻 = 0;
		}
		if (index_冰冻 == GameData.motion_冰冻.length - 1) {
			is_bingDong = 0; // 冰冻结束
			if (ENEMY_僵尸_生命 <= 0) {
				nextStatus = 19;
			}
		}
		// The thaw sound plays once, when any frozen enemy's overlay frame is 4 or more. The
		// counter then starts from that frame value and must pass 30 before the sound can play
		// again. Example: starting at 4, it is 5 after the first call and resets on the 27th call,
		// counted across all enemies, since the fields are static.
		if (!b_jiedongsound && curIndex_冰冻 >= 4) {
			jiedongsound = curIndex_冰冻;
			b_jiedongsound = true;
			MyGameCanvas.sound.play_soundPool(27);
		}
		if (b_jiedongsound) {
			jiedongsound++;
			if (jiedongsound > 30) {
				jiedongsound = 0;
				b_jiedongsound = false;
			}
		}
	}

	/**
	 * Draws an enemy in one of three ways: the coffin while Status is 62, a boss with its own
	 * shadow, or a regular enemy. The regular path covers the frozen death, the normal sprite with
	 * its shadow, and the freeze overlay. The hit flash is drawn first, and only when
	 * MyGameCanvas.zooming is exactly 1.
	 */
	public void drawJiangShi() {

		if (Status == 62) {
			// The coffin's last frame uses renderAnimPic3 with an extra argument of 125; the
			// length test reads motion row 2 rather than the current status row.
			if (index == motion[2].length - 3) {
				GameDraw.renderAnimPic3(imgIndex, curIndex, sx, sy - 127, data, false, false, sy + 10, 0, 0, 0, 125);

			} else {
				GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy - 127, data, false, false, sy + 10, 0, 0, 0);
			}
			GameDraw.add_Image(268, sx + 10, sy - 25, 0, 0, sy);
		} else {
			if (MyGameCanvas.zooming == 1f) {
				if (is_hit) {
					drawDaJi();
				}
			}
			if (type == TYPE_ENEMY_BOSS1) {
				GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, false, false, sy + 10, 0, 0, 0);

				if (Status != 60)
					GameDraw.add_Image(19, sx - 71, sy + 4, 0, 0, sy + 9);
			} else if (type == TYPE_ENEMY_BOSS2) {
				GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, false, false, sy + 10, 0, 0, 0);

				if (Status != 60)
					GameDraw.add_Image(267, sx - 55, sy + 14, 0, 0, sy - 1);
			} else {
				if (b_bddead) {
					if (type == TYPE_ENEMY_木乃伊狗) {
						// The dog's frozen death uses its own sheet (image 11) drawn 39 px higher;
						// other types use the sheet hit_skill_enemy set.
						GameDraw.renderAnimPic2(11, curIndex, sx, sy - 39, MyGameCanvas.data_skill_冰冻狗僵尸, false, false, sy + 10, 0, 0, 0);
					} else
						GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, false, false, sy + 10, 0, 0, 0);

					GameDraw.add_Image(268, sx - 42, sy - 20, 0, 0, sy + 9);

					// b_jdsound is static, so the crack sound plays once on frame 4 across all
					// frozen deaths and re-arms when any of them shows frame 7.
					if (curIndex == 4 && !b_jdsound) {
						MyGameCanvas.sound.play_soundPool(27);
						b_jdsound = true;
					} else if (curIndex == 7)
						b_jdsound = false;
				} else {
					if (type == TYPE_ENEMY_蜘蛛) {
						if (Status == 60)
							GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy - 10, data, true, false, sy, 0, 0, 0);
						else {
							GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, true, false, sy, 0, 0, 0);
							GameDraw.add_Image(268, sx - 40, sy - 21, 0, 0, sy - 1);
						}

					} else if (type == TYPE_ENEMY_木乃伊狗) {
						if (Status == 60)
							GameDraw.renderAnimPic2(imgIndex, curIndex, sx + 25, sy - 10, data, true, false, sy, 0, 0, 0);
						else {
							GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, true, false, sy, 0, 0, 0);
							GameDraw.add_Image(268, sx - 10, sy - 16, 0, 0, sy - 1);
						}
					} else {
						GameDraw.renderAnimPic2(imgIndex, curIndex, sx, sy, data, true, false, sy, 0, 0, 0);
						if (Status != 60) {
							if (type == TYPE_ENEMY_木乃伊)
								GameDraw.add_Image(267, sx - 42, sy - 16, 0, 0, sy - 1);
							else
								GameDraw.add_Image(267, sx - 50, sy - 16, 0, 0, sy - 1);
						}
					}

					// The overlay is drawn after the enemy so it covers it; the dog again uses its
					// own sheet at 39 px higher.
					if (is_bingDong == 1) {
						if (Status != 60) {
							if (type == TYPE_ENEMY_木乃伊狗) {
								GameDraw.renderAnimPic2(11, curIndex_冰冻, sx, sy - 39, MyGameCanvas.data_skill_冰冻狗僵尸, false, false, sy + 10, 0, 0, 0);
							} else {
								GameDraw.renderAnimPic2(14, curIndex_冰冻, sx, sy, MyGameCanvas.data_skill_冰冻僵尸, false, false, sy + 10, 0, 0, 0);
							}
							GameDraw.add_Image(268, sx - 42, sy - 20, 0, 0, sy + 9);
						}
					}
				}
			}
		}

	}

	/**
	 * Places the hit flash relative to the enemy. The offset depends on whether the current flash
	 * frame number is 0 and on the type: the two bosses have their own offsets and every other
	 * type shares one pair.
	 */
	public void drawDaJi() {
		if (GameData.motion_打击[dajiIndex] == 0) {
			if (type == TYPE_ENEMY_BOSS2) {
				GameDraw.renderAnimPic2(33, GameData.motion_打击[dajiIndex], sx + 100, sy + 95, MyGameCanvas.data_skill_打击, false, false, 500, 0, 0, 2);
			} else if (type == TYPE_ENEMY_BOSS1) {
				GameDraw.renderAnimPic2(33, GameData.motion_打击[dajiIndex], sx + 100, sy + 110, MyGameCanvas.data_skill_打击, false, false, 500, 0, 0, 2);
			} else {
				GameDraw.renderAnimPic2(33, GameData.motion_打击[dajiIndex], sx + 118, sy + 75, MyGameCanvas.data_skill_打击, false, false, 500, 0, 0, 2);
			}
		} else {
			if (type == TYPE_ENEMY_BOSS2) {
				GameDraw.renderAnimPic2(33, GameData.motion_打击[dajiIndex], sx + 38, sy + 38, MyGameCanvas.data_skill_打击, false, false, 500, 0, 0, 2);
			} else if (type == TYPE_ENEMY_BOSS1) {
				GameDraw.renderAnimPic2(33, GameData.motion_打击[dajiIndex], sx + 38, sy + 53, MyGameCanvas.data_skill_打击, false, false, 500, 0, 0, 2);
			} else {
				GameDraw.renderAnimPic2(33, GameData.motion_打击[dajiIndex], sx + 56, sy + 16, MyGameCanvas.data_skill_打击, false, false, 500, 0, 0, 2);
			}
		}
	}

	/**
	 * Takes ENEMY_僵尸_攻击力 off the wall once per raised b_attack, and only in Status 10 on the
	 * damage frame. If GameEngine.wallWudi is set nothing changes; if WallFY is set the pending
	 * attack is dropped without damage.
	 */
	public void emenyAttack() {
		if (!GameEngine.wallWudi) {
			if (GameEngine.WallFY) {
				b_attack = false;
			} else {
				if (b_attack && Status == 10 && curIndex == ENEMY_僵尸_伤害帧) {
					GameEngine.Wall_血量 -= ENEMY_僵尸_攻击力;
					b_attack = false;
				}
			}
		}

	}

	/**
	 * Applies the reaction to a hit that leaves the enemy alive. Most skills push it 25 px right,
	 * play one of the sounds 22 to 26, set the hurt status and record skillTYpe. Skill 3 instead
	 * restarts the freeze overlay and leaves the status alone. Skill 7 always sets the hurt
	 * status, but pushes and plays the sound only at level 5 or more, or when b_skill7_5 is at
	 * least 2.
	 */
	public void Whichskill_Attack(short skill, GameRole jiangShi) {
		switch (skill) {
		case 0:
		case 1:
		case 4:
		case 5:
		case 6:
		case 8:
			MyGameCanvas.sound.play_soundPool(GameRandom.result(22, 26));
			jiangShi.sx += 25;
			jiangShi.setDQStatus(4);
			jiangShi.skillTYpe = type;
			break;
		case 2:
			jiangShi.sx += 25;
			jiangShi.setDQStatus(4);
			jiangShi.skillTYpe = type;
			MyGameCanvas.sound.play_soundPool(43);
			break;
		case 3:
			jiangShi.index_冰冻 = 0;
			jiangShi.slowIndex_冰冻 = 0;
			jiangShi.is_bingDong = 1;
			MyGameCanvas.sound.play_soundPool(26);
			break;
		case 7:
			if (MyGameCanvas.skillLV_Array[7] >= Skill_5) {
				MyGameCanvas.sound.play_soundPool(GameRandom.result(22, 26));
				jiangShi.sx += 25;
			} else if (b_skill7_5 >= 2) {
				MyGameCanvas.sound.play_soundPool(GameRandom.result(22, 26));
				jiangShi.sx += 25;
			}
			jiangShi.setDQStatus(4);
			jiangShi.skillTYpe = type;
			break;
		}
	}

	/**
	 * Tests this skill's current frame against an enemy and applies damage. A frozen enemy is
	 * ignored entirely, so it takes no damage until the freeze ends. Damage comes from
	 * GameEngine.Array_Skill_攻击力[type][level], so each skill's row needs an entry for every level
	 * it can reach. The test runs on every call while the boxes overlap.
	 */
	public void hit_skill_enemy(GameRole jiangShi) {
		// This local hides the field of the same name; the field written just below belongs to the
		// enemy, not to this skill.
		boolean is_hit;
		if (type == 1) {
			is_hit = GameHit.hit_box_shot(sx, sy, data, curIndex, false, jiangShi);
		} else {
			is_hit = GameHit.hit_box_shot2(sx, sy, data, curIndex, false, jiangShi);
		}
		if (is_hit && jiangShi.is_bingDong == 0) {
			if (!jiangShi.is_hit)
				jiangShi.is_hit = true;
			// A mine below level 10 switches itself to its trigger status 61 on the first contact
			// and plays sound 31; the status check keeps it from restarting.
			if (type == 8 && this.Status != 61 && MyGameCanvas.skillLV_Array[8] < Skill_10) {
				setDQStatus(61);
				MyGameCanvas.sound.play_soundPool(31);
			}
			int ENEMY_伤害值 = GameEngine.Array_Skill_攻击力[type][MyGameCanvas.skillLV_Array[type]];
			jiangShi.ENEMY_僵尸_生命 -= ENEMY_伤害值;
			if (jiangShi.ENEMY_僵尸_生命 > 0) {
				Whichskill_Attack(type, jiangShi);
				System.out.println("in");
			} else {
				// Death is applied only once. The enemy takes this skill's motion table, so its
				// death rows come from the skill's table filtered by enemy type, and a skill-3
				// kill also switches it to the frozen sheet.
				if (jiangShi.Status != 60) {
					jiangShi.setDQStatus(60);
					jiangShi.skillTYpe = type;
					if (type == 1) {
						MyGameCanvas.sound.play_soundPool(44);
					} else if (type == 0 || type == 2 || type == 4 || type == 5 || type == 8) {
						MyGameCanvas.sound.play_soundPool(42);
					} else if (type == 6 || type == 7) {
						MyGameCanvas.sound.play_soundPool(36);
					}
					jiangShi.motion = motion;
					if (type == 3) {
						jiangShi.data = MyGameCanvas.data_skill_冰冻僵尸;
						jiangShi.imgIndex = 14;
						jiangShi.b_bddead = true;
					}

				}
			}
		}
	}

	/**
	 * Boss version of the hit. It always uses hit_box_shot, ignores freezing and never pushes the
	 * boss back. It re-enters the hurt status only when not already in it, so repeated hits do not
	 * restart that animation, and it keeps the boss's own motion table on death.
	 */
	public void hit_skill_enemyBoss(GameRole jiangShi) {
		boolean is_hit = GameHit.hit_box_shot(sx, sy, data, curIndex, false, jiangShi);
		if (is_hit) {
			if (!jiangShi.is_hit)
				jiangShi.is_hit = true;
			if (type == 8 && this.Status != 61 && MyGameCanvas.skillLV_Array[8] < Skill_10) {
				setDQStatus(61);
				MyGameCanvas.sound.play_soundPool(31);
			}
			int ENEMY_伤害值 = GameEngine.Array_Skill_攻击力[type][MyGameCanvas.skillLV_Array[type]];
			jiangShi.ENEMY_僵尸_生命 -= ENEMY_伤害值;
			if (jiangShi.ENEMY_僵尸_生命 > 0) {
				if (jiangShi.Status != 4) {
					MyGameCanvas.sound.play_soundPool(GameRandom.result(22, 26));
					jiangShi.setDQStatus(4);
				}
			} else {
				if (jiangShi.Status != 60) {
					jiangShi.setDQStatus(60);
				}
			}
		}
	}

	/**
	 * Instant kill used outside the normal hit path: it clears the freeze, zeroes life, sets
	 * skillTYpe to -1 and Status 60, restores the own sheet of types 5 to 7, and takes its death
	 * rows from GameData.motion_skill_射击.
	 */
	public void DiZhengDead() {
		is_bingDong = 0;
		ENEMY_僵尸_生命 = 0f;
		skillTYpe = -1;
		setDQStatus(60);
		if (type == TYPE_ENEMY_木乃伊) {
			data = MyGameCanvas.data_skill_木乃伊;
			imgIndex = 41;
		} else if (type == TYPE_ENEMY_蜘蛛) {
			data = MyGameCanvas.data_skill_蜘蛛;
			imgIndex = 40;
		} else if (type == TYPE_ENEMY_木乃伊狗) {
			data = MyGameCanvas.data_skill_木乃伊狗;
			imgIndex = 42;
		}
		motion = GameData.motion_skill_射击;
	}

	/**
	 * Instant kill with skillTYpe 0 and death rows from GameData.motion_skill_火箭; unlike
	 * DiZhengDead it keeps the current sheet.
	 */
	public void SuperDaoDanDead() {
		is_bingDong = 0;
		ENEMY_僵尸_生命 = 0f;
		skillTYpe = 0;
		setDQStatus(60);
		motion = GameData.motion_skill_火箭;
	}

	/**
	 * Each call adds the skill's per-call step, Array_Skill_冷却时间[type][1], to
	 * GameEngine.skill_cilp. It resets to 0 once the step pushes it past the total in column 0.
	 * Example: total 60 and step 2 draws for 30 calls and resets on the 31st, when it reaches 62.
	 * Types 0 to 8 draw bar overlays, 9 to 11 draw top-box overlays, and any other type changes
	 * nothing.
	 */
	public void drawSkillLenQue(int skillType) {// 冷却时间

		if (skillType >= 0 && skillType < 9) {
			GameEngine.skill_cilp[skillType] += GameEngine.Array_Skill_冷却时间[skillType][1];
			if (GameEngine.skill_cilp[skillType] > GameEngine.Array_Skill_冷却时间[skillType][0]) {
				GameEngine.skill_cilp[skillType] = 0;
			} else {
				drawSkillLQTu_PuTong(skillType);
			}
		} else if (skillType >= 9 && skillType <= 11) {
			GameEngine.skill_cilp[skillType] += GameEngine.Array_Skill_冷却时间[skillType][1];
			if (GameEngine.skill_cilp[skillType] > GameEngine.Array_Skill_冷却时间[skillType][0]) {
				GameEngine.skill_cilp[skillType] = 0;
			} else {
				drawSkillLQTu_Super(skillType);
			}
		}
	}

	/**
	 * Clip origin inside the icon sheet, filled by getClipPoint.
	 */
	public int cx = 0, cy = 0;

	/**
	 * Row chosen in the skillImage tables: 1, 3 or 5 for the three level tiers.
	 */
	public byte lv10 = 1;

	/**
	 * Copies row lv10 of a clip table as x, y, width and height. w and h are inherited fields that
	 * getBox also overwrites, so they hold whichever call ran last.
	 */
	public void getClipPoint(short[][] skillClipPoint) {
		cx = skillClipPoint[lv10][0];
		cy = skillClipPoint[lv10][1];
		w = skillClipPoint[lv10][2];
		h = skillClipPoint[lv10][3];
	}

	/**
	 * Draws a slot's cooldown overlay as a clip of the tier's icon whose height shrinks by
	 * skill_cilp. The x centres the clip in its slot: (OffX + 84) * i + 3 + (84 - w) / 2. Example:
	 * with OffX 4, slot 2 and w 60 that is 176 + 3 + 12 = 191.
	 */
	public void drawSkillLQTu_PuTong(int skillType) {
		lv10 = 1;
		if (MyGameCanvas.skillLV_Array[skillType] >= Skill_10) {
			lv10 = 5;
		} else if (MyGameCanvas.skillLV_Array[skillType] >= Skill_5) {
			lv10 = 3;
		}

		switch (skillType) {
		case 0:

			getClipPoint(GameData.skillImage_火箭炮);
			GameDraw.add_Image(91, (OffX + skill_WIDTH) * 0 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[0], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 1:
			getClipPoint(GameData.skillImage_棒球棍);
			GameDraw.add_Image(6, (OffX + skill_WIDTH) * 1 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[1], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 2:

			getClipPoint(GameData.skillImage_火焰);
			GameDraw.add_Image(94, (OffX + skill_WIDTH) * 2 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[2], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 3:
			getClipPoint(GameData.skillImage_冰冻);
			// Slot 3 sits 1 px further left and 1 px higher than the common formula, and slot 7 is
			// also raised by 1 px.
			GameDraw.add_Image(13, (OffX + skill_WIDTH) * 3 + 2 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[3] - 1, cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 4:
			getClipPoint(GameData.skillImage_雷击);
			GameDraw.add_Image(122, (OffX + skill_WIDTH) * 4 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[4], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);

			break;
		case 5:
			getClipPoint(GameData.skillImage_重物);
			GameDraw.add_Image(273, (OffX + skill_WIDTH) * 5 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[5], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);

			break;
		case 6:
			getClipPoint(GameData.skillImage_狗);
			GameDraw.add_Image(47, (OffX + skill_WIDTH) * 6 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[6], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 7:
			getClipPoint(GameData.skillImage_射击);
			GameDraw.add_Image(173, (OffX + skill_WIDTH) * 7 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[7] - 1, cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 8:
			getClipPoint(GameData.skillImage_地雷);
			GameDraw.add_Image(43, (OffX + skill_WIDTH) * 8 + 3 + (skill_WIDTH - w) / 2, OffY - h - GameEngine.skillY_偏移[8], cx, cy, w, h - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		}
	}

	/**
	 * The top boxes use fixed positions and full heights (48, 43 and 41), so the overlay vanishes
	 * once skill_cilp reaches that height, even before the cooldown total resets it.
	 */
	public void drawSkillLQTu_Super(int skillType) {
		switch (skillType) {
		case 9:
			GameDraw.add_Image(200, Tools.setOffX + 554, Tools.setOffY + 5, 46, 3, 37, 48 - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 10:
			GameDraw.add_Image(201, Tools.setOffX + 642, Tools.setOffY + 5, 52, 1, 43, 43 - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		case 11:
			GameDraw.add_Image(202, Tools.setOffX + 732, Tools.setOffY + 8, 49, 3, 42, 41 - (int) GameEngine.skill_cilp[skillType], 0, 0, GameEngine.lev + 1);
			break;
		}
	}

	/**
	 * Stores the type before initData so that later type tests in DaoDanMove and drawskill see it.
	 */
	void init(byte type) {
		this.type = type;
		initData(type);
	}

	/**
	 * Outlines the attack box in red and the body box in yellow, both offset by RoadLine.
	 */
	public void drawHitArea() {
		GameDraw.add_Rect(sx + attackBox[0], sy + attackBox[1] + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 100);
		GameDraw.add_Rect(sx + coxBox[0], sy + coxBox[1] + RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 100);
	}

	/**
	 * Resets the inherited box parameters and then reads the attack and body boxes for curIndex
	 * from data[1]. The attack box faces isLeft and the body box faces the other way. On an
	 * exception both boxes keep their previous values.
	 */
	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			attackBox = hitArea(data[1], curIndex, true, isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("getBox type:" + type + "   " + curIndex);
		}

	}

	/**
	 * Same as getBox, but the attack box is also computed for the opposite facing.
	 */
	public void getBox1() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("getBox type:" + type + "   " + curIndex);
		}

	}

	/**
	 * Returns the first row whose column 0 equals the status, or -1 when none matches or the table
	 * is null.
	 */
	public int getStatusNum(int curS, short[][] motion) {
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curS) {
					return i;
				}
			}
		} else {
			System.out.println("type:" + type);
			return -1;
		}

		return -1;
	}

	/**
	 * Dead-row lookup: column 2 must equal the enemy type or be -1. The first match in table order
	 * wins, so a -1 row placed above a type-specific row hides it.
	 */
	public int getdeadStatusNum(int curS, short Jstype, short[][] motion) {
		if (motion != null) {
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curS && (Jstype == motion[i][2] || motion[i][2] == -1)) {
					return i;
				}
			}
		} else {
			System.out.println("error:motion=====NULL");
			return -1;
		}

		return -1;
	}

	/**
	 * Hurt-row lookup by skill type in column 2. Bosses always use skill type 0, so a boss table
	 * needs only one hurt row.
	 */
	public int getShouShangStatusNum(int curS, short Jntype, short[][] motion) {
		if (motion != null) {
			if (type > 100) {
				Jntype = 0;
			}
			for (int i = 0; i < motion.length; i++) {
				if (motion[i][0] == curS && Jntype == motion[i][2]) {
					return i;
				}
			}
		} else {
			System.out.println("type:" + type);
			return -1;
		}

		return -1;
	}

	/**
	 * Like getStatusNum but also matches column 1 against a direction, so tables searched this way
	 * hold directions where motion tables hold a next status.
	 */
	public int getStatusNum_dir(int curS, int dir, short[][] data) {
		for (int i = 0; i < data.length; i++) {
			if (data[i][0] == curS && data[i][1] == dir) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Records the next status and rewinds the frame, leaving Status and slowIndex as they are.
	 */
	public void setStatus(int status) {
		nextStatus = status;
		index = 0;
	}

	/**
	 * Switches an enemy at once and restarts its pacing. Entering 21 moves types 0 to 4 off the
	 * coffin sheet to the regular sheet at pacing 6.
	 */
	public void setJIangShiStatus(int status) {
		nextStatus = status;
		index = 0;
		Status = status;
		slowIndex = 0;
		if (Status == 21 && type < 5) {
			data = MyGameCanvas.data_skill_僵尸;
			imgIndex = 39;
			skill_帧变速 = 6;
		}
	}

	/**
	 * Switches at once without touching nextStatus.
	 */
	public void setDQStatus(int status) {
		Status = status;
		index = 0;
		slowIndex = 0;
	}

	public void setDir(byte dir) {
		this.dir = dir;
	}

	public void setFaceDir(byte dir) {
		faceDir = dir;
	}

	/**
	 * Re-runs initData only when the type changes. initData reads its parameter, so this.type can
	 * be updated afterwards.
	 */
	public void setType(byte type) {
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}

	/**
	 * Handles a tap during play. Regions 0 to 8 are the bar slots, 9 to 11 the top boxes, 12 the
	 * play field, 13 the menu button and 14 the shop button. Picking a slot only selects it; a
	 * later tap on the field releases it. A top box releases at once. Any tap outside all regions
	 * clears the selection.
	 */
	void pointerPressed_Role(int x, int y) {
		int point;
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
			int[][] pointPos = { { 0, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 1 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 2 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 3 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 4 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 5 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 6 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 7 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 8 + 3, 5 + 320 + 85, 80, 70 }, { 554,
							0 + Tools.setOffY, 69, 70 }, { 641, 0 + Tools.setOffY, 69, 70 }, { 731, 0 + Tools.setOffY, 69, 70 }, { 0, 160, 800, 220 }, { 0, 0, 80, 70 },
							{ 430, 0, 100, 81 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);

			// Every region but the play field plays the click sound.
			if (point != -1 && point != 12) {
				MyGameCanvas.sound.play_soundPool(0);
			}
			switch (point) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				// A locked slot (skillOPen 0) or one whose array_skillTime is 1 clears the
				// selection instead of selecting.
				if (MyGameCanvas.skillOPen_Array[point] == 0 || GameEngine.array_skillTime[point] == 1) {
					GameEngine.pus_skill = -1;
					return;
				}
				skillY = 1;
				GameEngine.pus_skill = point;
				GameEngine.Candoskill = false;
				return;
			case 9:
			case 11:
				break;
			case 10:
				if (GameEngine.WallFY) {
					return;
				}
				break;
			case 12:
				if (GameEngine.b_Down || GameEngine.b_DownUp) {// 拖动
					// Converts the tap from device pixels to canvas pixels before the drag test.
					// Example: VMWidth 1600 over SCREEN_WIDTH 800 gives kx 2, so a tap at x 900
					// tests as 450.
					float kx = GameMidlet.VMWidth / (float) MyGameCanvas.SCREEN_WIDTH;
					float ky = GameMidlet.VMHeight / (float) MyGameCanvas.SCREEN_HEIGHT;
					if (GameHit.hit3((int) (x / kx), (int) (y / ky), GameEngine.DownX - 20, GameEngine.DownSY - 20, 100, 160)) {
						GameEngine.b_Down = false;
						GameEngine.b_DownJp = true;
						GameEngine.b_DownUp = false;
						return;
					}
				}
				if (GameEngine.pus_skill != -1) {
					if (GameEngine.array_skillTime[GameEngine.pus_skill] == 1) {
						GameEngine.Candoskill = false;
						return;
					}
					if (GameEngine.pus_skill >= 9 && GameEngine.pus_skill <= 11) {
						GameEngine.Candoskill = true;
						return;
					} else if (!GameEngine.DiZheng && GameEngine.pus_skill == 6 && MyGameCanvas.skillLV_Array[6] >= Skill_10 && GameEngine.skill_cilp[6] == 0) {
						if (GameEngine.Array_Skill_数量[6] <= 0) {
							GameEngine.b_ShillNO = true;
							return;
						}
						GameEngine.Array_Skill_数量[6]--;
						GameEngine.array_skillTime[6] = 1;
						GameEngine.DiZheng = true;
						MyGameCanvas.sound.play_soundPool_loop(19, 2);
						return;
					} else if (GameEngine.Is_ManSheJi && GameEngine.pus_skill == 7 && MyGameCanvas.skillLV_Array[7] >= Skill_10 && GameEngine.skill_cilp[7] == 0) {
						if (GameEngine.Array_Skill_数量[7] <= 0) {
							GameEngine.b_ShillNO = true;
							return;
						}
						GameEngine.Is_ManSheJi = false;
						MyGameCanvas.sound.play_soundPool_loop(20, 4);
					}

					if (GameEngine.pus_skill >= 0 && GameEngine.pus_skill <= 8) {
						// Normal release: with a count of exactly 0 the b_ShillNO flag is raised;
						// otherwise release_skill is set and Candoskill armed.
						if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
							GameEngine.b_ShillNO = true;
							return;
						}
						GameEngine.release_skill = GameEngine.pus_skill;
						GameEngine.Candoskill = true;
					}
				}

				return;
			case 13:
				GameEngine.pus_skill = 0;
				GameEngine.Candoskill = false;
				MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
				return;
			case 14:
				GameEngine.pus_skill = 0;
				GameEngine.Candoskill = false;
				MyGameCanvas.B_PUT_TRJI = true;
				MyGameCanvas.B_PUT_JIANZHU = false;
				MyGameCanvas.skillType = 0;
				MyGameCanvas.UI_Stop = false;
				MyGameCanvas.UI_BACK = false;
				MyGameCanvas.button_Change_Num = 0;
				GameEngine.shopIndex = 0;
				MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
				MyGameCanvas.b_palytoshop = true;
				return;
			default:
				GameEngine.Candoskill = false;
				GameEngine.pus_skill = 0;
				return;
			}
			// super skills 9 to 11
			GameEngine.pus_skill = point;
			// Reached only for regions 9 to 11. A box with no uses left returns silently, without
			// b_ShillNO, and otherwise releases with Candoskill off.
			if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
				return;
			} else {
				skillY = 0;
				GameEngine.release_skill = GameEngine.pus_skill;
				GameEngine.Candoskill = false;
				return;
			}
		}
	}

	void pointerPressed_TAECH(int x, int y) {
		int point;
		// Tutorial input. Each XinShouNumber step exposes only some areas, and GameEngine.b_stop,
		// b_stop1 and b_stop2 gate which of them respond.
		// getTouchPoint follows every tap: a tap no step takes must leave nothing armed there
		// (skills 0 to 8 fire with Candoskill set, the boxes 9 to 11 without it).
		GameEngine.Candoskill = GameEngine.pus_skill > 8;
		// Step 1 offers only the first slot and one release area; the slot must be picked first.
		if (GameEngine.XinShouNumber == 1) {
			int[][] pointPos = { { 0, 380, 100, 110 }, { 540, 160 + 94, 120, 160 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
				skillY = 1;
				GameEngine.pus_skill = point;
				GameEngine.Candoskill = false;
				GameEngine.Teach = 1;
				break;
			case 1:
				// Release works only after slot 0 has been picked (Teach 1), and it then moves
				// the tutorial to step 2.
				if (GameEngine.Teach == 1 && GameEngine.pus_skill == 0) {
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = true;
					GameEngine.XinShouNumber = 2;
					GameEngine.Teach = 2;
				}
				break;
			}
		} else if (GameEngine.XinShouNumber == 21) {
			int[][] pointPos = { { 0, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 1 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 2 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 3 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 4 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 5 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 6 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 7 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 8 + 3, 5 + 320 + 85, 80, 70 },
					{ 0, 160, 800, 210 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (!GameEngine.b_stop) {
					skillY = 1;
					GameEngine.pus_skill = point;
					GameEngine.Candoskill = false;
				}
				break;
			case 9:
				if (GameEngine.pus_skill != -1) {
					if (GameEngine.array_skillTime[GameEngine.pus_skill] == 1) {
						GameEngine.Candoskill = false;
						break;
					}
					if (GameEngine.pus_skill >= 9 && GameEngine.pus_skill <= 11) {
						GameEngine.Candoskill = true;
						break;
					} else if (!GameEngine.DiZheng && GameEngine.pus_skill == 6 && MyGameCanvas.skillLV_Array[6] >= Skill_10 && GameEngine.skill_cilp[6] == 0) {
						if (GameEngine.Array_Skill_数量[6] <= 0) {
							GameEngine.b_ShillNO = true;
							break;
						}
						GameEngine.Array_Skill_数量[6]--;
						GameEngine.array_skillTime[6] = 1;
						GameEngine.DiZheng = true;
						MyGameCanvas.sound.play_soundPool_loop(19, 2);
						break;
					} else if (GameEngine.Is_ManSheJi && GameEngine.pus_skill == 7 && MyGameCanvas.skillLV_Array[7] >= Skill_10 && GameEngine.skill_cilp[7] == 0) {
						if (GameEngine.Array_Skill_数量[7] <= 0) {
							GameEngine.b_ShillNO = true;
							break;
						}
						GameEngine.Is_ManSheJi = false;
						MyGameCanvas.sound.play_soundPool_loop(20, 4);
					}

					if (GameEngine.pus_skill >= 0 && GameEngine.pus_skill <= 8) {
						if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
							GameEngine.b_ShillNO = true;
							break;
						}
						GameEngine.release_skill = GameEngine.pus_skill;
						GameEngine.Candoskill = true;
					}
				}
				break;
			default:
				break;
			}
		} else if (GameEngine.XinShouNumber == 3) {
			int[][] pointPos = { { 0, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 1 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 2 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 3 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 4 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 5 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 6 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 7 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 8 + 3, 5 + 320 + 85, 80, 70 },
					{ 554, 0 + Tools.setOffY, 69, 70 }, { 0, 160, 800, 210 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (!GameEngine.b_stop) {
					skillY = 1;
					GameEngine.pus_skill = point;
					GameEngine.Candoskill = false;
				}
				break;
			case 9:
				if (GameEngine.b_stop) {
					GameEngine.pus_skill = point;
					if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
						GameEngine.b_ShillNO = true;
						break;
					}
					skillY = 0;
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = false;
				}
				break;
			case 10:
				if (!GameEngine.b_stop) {
					if (GameEngine.array_skillTime[GameEngine.pus_skill] == 1) {
						GameEngine.Candoskill = false;
						break;
					}
					if (GameEngine.pus_skill >= 9 && GameEngine.pus_skill <= 11) {
						GameEngine.Candoskill = true;
					} else if (GameEngine.pus_skill >= 0 && GameEngine.pus_skill <= 8) {
						if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
							GameEngine.b_ShillNO = true;
							break;
						}
						GameEngine.release_skill = GameEngine.pus_skill;
						GameEngine.Candoskill = true;
					}
				}
				break;
			default:
				break;
			}
		} else if (GameEngine.XinShouNumber == 4) {
			int[][] pointPos = { { 0, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 1 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 2 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 3 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 4 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 5 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 6 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 7 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 8 + 3, 5 + 320 + 85, 80, 70 },
					{ 554, 0 + Tools.setOffY, 69, 70 }, { 641, 0 + Tools.setOffY, 69, 70 }, { 0, 160, 800, 210 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);
			switch (point) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (!GameEngine.b_stop1) {
					skillY = 1;
					GameEngine.pus_skill = point;
					GameEngine.Candoskill = false;
				}
				break;
			case 9:
				if (!GameEngine.b_stop1) {
					GameEngine.pus_skill = point;
					if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
						GameEngine.b_ShillNO = true;
						break;
					}
					skillY = 0;
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = false;
				}
				break;
			case 10:

				if (GameEngine.b_stop1 && !GameEngine.WallFY) {
					GameEngine.pus_skill = point;
					if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
						GameEngine.b_ShillNO = true;
						break;
					}
					skillY = 0;
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = false;
				}
				break;
			case 11:
				if (!GameEngine.b_stop1) {
					if (GameEngine.array_skillTime[GameEngine.pus_skill] == 1) {
						GameEngine.Candoskill = false;
						break;
					}
					if (GameEngine.pus_skill >= 9 && GameEngine.pus_skill <= 11) {
						GameEngine.Candoskill = true;
					} else if (GameEngine.pus_skill >= 0 && GameEngine.pus_skill <= 8) {
						if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
							GameEngine.b_ShillNO = true;
							break;
						}
						GameEngine.release_skill = GameEngine.pus_skill;
						GameEngine.Candoskill = true;
					}
				}
				break;
			default:
				break;
			}
		} else if (GameEngine.XinShouNumber == 5) {
			int[][] pointPos = { { 0, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 1 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 2 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 3 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 4 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 5 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 6 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 7 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 8 + 3, 5 + 320 + 85, 80, 70 },
					{ 554, 0 + Tools.setOffY, 69, 70 }, { 641, 0 + Tools.setOffY, 69, 70 }, { 731, 0 + Tools.setOffY, 69, 70 }, { 0, 160, 800, 210 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);
			switch (point) {
			case 9:
				break;
			case 10:
				if (GameEngine.WallFY) {
					return;
				}
				break;

			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (!GameEngine.b_stop2) {
					skillY = 1;
					GameEngine.pus_skill = point;
					GameEngine.Candoskill = false;
				}
				return;
			case 11:
				if (GameEngine.b_stop2) {
					GameEngine.pus_skill = point;
					if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
						GameEngine.b_ShillNO = true;
						return;
					}
					skillY = 0;
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = false;
				}
				return;
			case 12:
				if (!GameEngine.b_stop2) {
					if (GameEngine.array_skillTime[GameEngine.pus_skill] == 1) {
						GameEngine.Candoskill = false;
						return;
					}
					if (GameEngine.pus_skill >= 9 && GameEngine.pus_skill <= 11) {
						GameEngine.Candoskill = true;
					} else if (GameEngine.pus_skill >= 0 && GameEngine.pus_skill <= 8) {
						if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
							GameEngine.b_ShillNO = true;
							return;
						}
						GameEngine.release_skill = GameEngine.pus_skill;
						GameEngine.Candoskill = true;
					}
				}
				return;
			default:
				return;
			}
			// Reached only for boxes 9 and 10. Unlike play mode, an empty box raises b_ShillNO
			// here.
			if (!GameEngine.b_stop2) {
				GameEngine.pus_skill = point;
				if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
					GameEngine.b_ShillNO = true;
				} else {
					skillY = 0;
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = false;
				}
			}
		} else if (GameEngine.XinShouNumber == 6 || GameEngine.XinShouNumber == 7) {
			int[][] pointPos = { { 0, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 1 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 2 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 3 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 4 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 5 + 3, 5 + 320 + 85, 80, 70 },
					{ (OffX + skill_WIDTH) * 6 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 7 + 3, 5 + 320 + 85, 80, 70 }, { (OffX + skill_WIDTH) * 8 + 3, 5 + 320 + 85, 80, 70 },
					{ 554, 0 + Tools.setOffY, 69, 70 }, { 641, 0 + Tools.setOffY, 69, 70 }, { 731, 0 + Tools.setOffY, 69, 70 }, { 0, 160, 800, 210 } };
			point = MyGameCanvas.getPoint(pointPos, x, y);
			switch (point) {
			case 9:
			case 11:
				break;
			case 10:
				if (GameEngine.WallFY) {
					return;
				}
				break;

			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				skillY = 1;
				GameEngine.pus_skill = point;
				GameEngine.Candoskill = false;
				return;
			case 12:
				if (GameEngine.array_skillTime[GameEngine.pus_skill] == 1) {
					GameEngine.Candoskill = false;
					return;
				}
				if (GameEngine.pus_skill >= 9 && GameEngine.pus_skill <= 11) {
					GameEngine.Candoskill = true;
				} else if (GameEngine.pus_skill >= 0 && GameEngine.pus_skill <= 8) {
					if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
						GameEngine.b_ShillNO = true;
						return;
					}
					GameEngine.release_skill = GameEngine.pus_skill;
					GameEngine.Candoskill = true;
				}
				return;
			default:
				return;
			}
			// Reached for boxes 9 and 11, and for box 10 while WallFY is off.
			GameEngine.pus_skill = point;
			if (GameEngine.Array_Skill_数量[GameEngine.pus_skill] == 0) {
				GameEngine.b_ShillNO = true;
			} else {
				skillY = 0;
				GameEngine.release_skill = GameEngine.pus_skill;
				GameEngine.Candoskill = false;
			}
		}
	}

}
