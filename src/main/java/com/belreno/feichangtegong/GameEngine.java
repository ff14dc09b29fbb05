/*
 * Runs one level of the zombie wall-defence game and its tutorial, one tick at a time. runGame
 * spawns zombies from the schedule in GameData.motion_僵尸 and moves them and the player's skill
 * effects, which are held in the shared JiangShi and skill vectors. It also applies wall damage,
 * regeneration, timed refills and bonuses, and ends the level through Win or Lose; runGameXS is a
 * step machine on XinShouNumber that plays the tutorial with the same pieces. drawGame and
 * drawGameXS queue the matching images each frame through GameDraw, while touch input reaches
 * getTouchPoint, which turns the selected slot pus_skill into new GameRole effects or function-box
 * flags. Almost all state is static and shared with GameEngineInterface, GameRole and
 * MyGameCanvas, so BackGuanKaUi and initTeach reset it for a new level or tutorial.
 */
package com.belreno.feichangtegong;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameMath;
import com.belreno.kbz.GameNumber;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.Tools;

import java.util.Vector;

/**
 * 游戏引擎：关卡、技能、僵尸与教学逻辑
 */
public final class GameEngine extends GameEngineInterface {

    static final byte FLY = 80;
    /**
     * Lane Y used for the tutorial's first zombie and forced into guangbiaoY before tutorial step
     * 3; it equals enemy_point[2], 200 + 53 + 53.
     */
    public static final int JSY = 306;
    /**
     * 僵尸死亡时掉落金币的随机值
     */
    public static int Jb;
    static final byte XW = 51;
    /**
     * 点选时与出场行的允许偏差
     */
    static final byte y2 = 26;
    //闪电相关//
    static boolean b_lei = false;
    /**
     * Tick counter for the follow-up lightning strikes in MachLei and MachLeilv10. getTouchPoint
     * only moves guangbiaoX while this is 2 or less, so a sequence in progress keeps striking
     * around the X it began with.
     */
    static byte leiIndex = 0;
    //火箭炮//
    static boolean b_HuoJian = false;
    /**
     * Tick counter for XiaHuoJian; set to 0 when a below-level-5 rocket is fired and again when
     * its last extra rocket is queued.
     */
    static byte HuoIndex = 0;
    /**
     * Chooses both the RandomPoint row and the HuoIndex ticks on which XiaHuoJian fires; rolled
     * from GameRandom.result(4) each time the rocket skill is used below level 5.
     */
    static int RandomType = 0;
    /**
     * Each row holds three (dx, dy) pairs that XiaHuoJian subtracts from the touch point for its
     * three extra rockets, before adding 26 or 46 to Y.
     */
    static int[][] RandomPoint = {{30, 30, 60, 30, 90, 60}, {30, 30, 30, 0, 60, 30},
        {30, 30, 60, 35, 90, 40}, {10, 30, 60, 15, 90, 20}};
    //点选//
    static int guangbiaoY = 0;
    /**
     * X centre of the row-based skills; the follow-up lightning strikes are offset from it, for
     * example 70 px left and 120 px right in MachLei.
     */
    static int guangbiaoX = 0;
    /**
     * Gap in pixels between the bottom edge of the skill icons and the bottom of the screen.
     */
    static int H_kunag = 20;
    /**
     * Skill-bar origin. drawSkillTu places each icon at OffY minus its clip height, so every
     * icon's bottom rests on OffY, H_kunag px above the screen bottom. Both values are fixed once,
     * from the Tools offsets, when the class loads.
     */
    static int OffX = Tools.setOffX + 4;
    static int OffY = (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - H_kunag;
    /**
     * Base draw layer for the skill bar. The highlight, the counts and the +1 markers use lev+1,
     * lev+2 and lev+10, and the scene HUD uses lev-100, so all of these sort relative to this one
     * number.
     */
    static int lev = 1600;
    /**
     * Clip rectangle written by getClipPoint and read straight afterwards by drawSkillTu for the
     * icon size; the next getClipPoint call overwrites it.
     */
    public static int cx = 0, cy = 0, w = 0, h = 0;
    /**
     * Row of a skill image table picked by getClipPoint: 0 below level 5, 2 for levels 5 to 9, 4
     * from level 10 up.
     */
    public static byte lv10 = 0;
    static int dzsdindex = 0;
    /**
     * runGame calls ManSheJi every tick while this is false; ManSheJi sets it back to true after
     * its third shot.
     */
    static boolean Is_ManSheJi = true;
    /**
     * Tick counter for ManSheJi, whose shots fall on ticks 1, 3 and 5.
     */
    static short MSJiIndex = 0;
    /**
     * Tick counter for the SuperHuoJian waves. Tutorial step 3 moves on during the tick that
     * follows the queuing of the first wave, when this reads 1.
     */
    public static int HJindex = 0;//时间//
    /**
     * Sound throttle for AttackWall. A sound plays when the counter becomes 1, the counter then
     * climbs to 10, and the next hit resets it, so qualifying hits sound once in every 11.
     */
    static int Aindex = 0;//音效//
    /**
     * The same throttle for the biting sound in KanAttackWall.
     */
    static int Kindex = 0;//音效//
    /**
     * 击杀僵尸掉的金币
     */
    public static int jbAbout = 0;
    /**
     * 已出场僵尸数量
     */
    public static short JsNum = 0;
    /**
     * 僵尸出场时间间隔
     */
    public static int TimeJianGe = 0;
    /**
     * 僵尸出场的Y坐标
     */
    public static final short[] enemy_point = {200, 200 + 53, 200 + 53
        + 53, 200 + 53 + 53 + 54};
    /**
     * 僵尸出场数据的读取位置
     */
    public static short jsi = 0;
    /**
     * 出场时间倍数
     */
    public static byte Cbjg = 20;
    /**
     * Zombies this level that started already on the field at a random X. JiangShiChuXian stops
     * doing that once this reaches motion_僵尸[GuanKa-1][0][2], and the tutorial's final wave uses a
     * cap of 3.
     */
    public static short gcMax = 0;
    /**
     * 胜利面板的速度
     */
    public static int WinSpeed = 0;
    /**
     * Ticks counted after the field empties; Win and TaechWin finish once it passes 40.
     */
    public static int WinIndex = 0;
    /**
     * 胜利面板的X坐标
     */
    public static int winX = Tools.setOffX + 139 - 55;
    /**
     * 总计数僵尸数量
     */
    public static short AllEnemy = 0;
    /**
     * Money earned this level from kills and collected coins, shown on the win panel and folded
     * into GetALLMoney at the end.
     */
    public static int thisMoney = 0;
    /**
     * Running total of money over finished levels, drawn beside thisMoney.
     */
    public static int GetALLMoney = 0;
    /**
     * Ticks played this level; drawTime converts them at 33 ticks per second.
     */
    public static int thisTime = 0;
    /**
     * Best time per level, loaded from storage by TimeMin and indexed directly by GuanKa.
     */
    public static int[] TimeMin = new int[42];
    /**
     * Cleared by BackGuanKaUi and added to PALY_moneyNUM by Win; TaechWin sets it to 100 for
     * display.
     */
    public static int EwMoney = 1253;//額外的金幣獎勵//
    /**
     * Stars drawn on the win panel, from 0 to 3; TaechWin always sets 3.
     */
    public static byte winXing = 0;
    /**
     * Win adds thisTime here, but TimeMin then overwrites it with the stored best time of the
     * current level before the win panel draws it.
     */
    public static int TotalTime = 0;

    int dingTime;
    boolean isKey = false;

    /**
     * X of the first intro word. drawReadyGo moves it 25 px per frame until it passes 265, and
     * sets it to 0 when the intro ends.
     */
    static int ready = 10;//Go出現前的詞坐標//
    /**
     * Frame counter for the intro holds: 21 frames before the second word starts, then up to 75
     * after it stops.
     */
    static int readyindex = 0;
    /**
     * X of the second intro image (73), moved 25 px per frame until it reaches 320.
     */
    static int go = 0;

    static boolean b_soundready = false;//僵屍將要出現的音效//
    static boolean b_soundgo = false;//音效//

    /**
     * Counter for the tutorial warning image. runGameXS increments it while b_ShillNO is set, and
     * drawShillNO hides the image once it reaches 20.
     */
    static int ShillNO = 0;
    static boolean b_ShillNO = false;

    /**
     * Opacity of fog mode 1, bounced between 100 and 255 by runWu in steps of 20. It starts at 10,
     * so the first fade-in takes longer.
     */
    static int Alpha = 10;
    /**
     * Tick counter that paces both fog modes; wraps at 100.
     */
    static int AlphaIndex = 0;
    /**
     * Fog mode: 1 draws the fading overlay, 2 the sliding image, and other values draw nothing.
     * BackGuanKaUi sets 0, and initGame re-rolls it from level 5 on.
     */
    static int RandomWu = 1;
    /**
     * X of the sliding fog in mode 2, moved between 0 and 780.
     */
    static int WuX = 700;
    /**
     * Direction flag for both fog modes: false while fading in or sliding left, true while fading
     * out or sliding right.
     */
    static boolean b_wu = false;

    /**
     * Refill interval per skill, in units of 30 ticks, used by RunSkillAddone; entry 6 (40) is the
     * longest and sets when skAddTime wraps.
     */
    public static final int[] Skill_加时间 = { 10,20,25,25,30,30,40,25,30};
    /**
     * Tick counter for RunSkillAddone, reset when a level starts.
     */
    public static int skAddTime = 0;
    /**
     * Row 0 flags a slot whose +1 marker is showing; row 1 is how far that marker has risen, in
     * pixels.
     */
    public static final int[][] SkillIndex = { new int[9],new int[9]};
    
    /**
     * Wobble counter of the falling gift box, running 0 to 40; drawliheDown shifts the box 3 px
     * left while it is 20 or more.
     */
    public static int DownHu = 0;
    /**
     * While true, RunliheDown picks and pays a gift reward and drawliheDown shows the reward
     * panel; a falling box takes priority in drawliheDown.
     */
    public static Boolean b_DownJp = false;
    /**
     * Ticks the reward panel has shown; the reward is chosen while this is 0 and paid once it
     * passes 15.
     */
    public static int DownJpIndex = 0;
    /**
     * Spawn-timer value, in units of Cbjg ticks, at which the gift box drops; 0 means no box.
     * BackGuanKaUi re-rolls it between 5 and the spawn cycle length minus 8.
     */
    public static int timeDown = GameRandom.result(5,GameData.motion_僵尸[GuanKa-1][0][1]-8);
    /**
     * Landing X of the gift box, rolled when it drops.
     */
    public static int DownX = 0;
    /**
     * Target Y of the box; the box stops 119 px above this value.
     */
    public static int DownY = 0;
    /**
     * Current Y of the falling box, also passed to GameDraw as its layer.
     */
    public static int DownSY = 0;
    /**
     * Set when the box drops; while it is set, RunliheDown moves the box and drawliheDown draws it
     * instead of the reward panel.
     */
    public static Boolean b_Down = false;
    /**
     * Set once the box has landed; drawliheDown then also draws image 267 below it.
     */
    public static Boolean b_DownUp = false;
    /**
     * Reward kind chosen by RunliheDown and shown by drawliheDown.
     */
    public static int DownNum = 0;
    /**
     * Money paid when the reward kind is 3, rolled between 100 and 200.
     */
    public static int MoneyNum = 0;
    /**
     * Scratch index into JSPass, used by RunEnemyJiShao.
     */
    static int type = -1;
    //已出现过的僵尸类型//
    static short[] JSPass = new short[10];
    static int shopIndex = 0;//购物车晃动//
    /**
     * Frame of the car animation, advanced by runCarAndLight and runGameXS.
     */
    static byte carIndex = 0;
    /**
     * Frame of the lamp animation, 0 to 3.
     */
    static byte dengIndex = 0;
    /**
     * Ticks pacing the lamp; wraps at 100.
     */
    static byte slowdeng = 0;
    /**
     * Ticks pacing the car. Frames step every 10 ticks while this is 41 to 99; after the last
     * frame it restarts at 0, so the car rests for 40 ticks.
     */
    static short slowIndex = 0;
    //底争相关//
    static byte DZIndex = 0;
    /**
     * Ticks the quake has lasted; runDiZheng ends the quake at 95.
     */
    static short DZtime = 0;
    /**
     * Glow frame 0 to 2, which drawGuang maps to images 97 to 99.
     */
    byte draw_guang = 0;
    /**
     * Ticks pacing RunGuang; wraps at 100.
     */
    short RGIndex = 0;
    /**
     * Direction of the selected icon's bob: true while GameRole.skillY is rising.
     */
    boolean b_shill = true;
    /**
     * Horizontal shake of the wall sprite in pixels, alternating between 5 and 0 while a zombie is
     * attacking.
     */
    static byte WallHuangDong = 0;
    /**
     * Ticks pacing the wall shake; wraps at 10.
     */
    static byte WallHDindex = 0;
    //超级防御动画//
    byte FYindex = 0;
    /**
     * Frame index into GameData.motion_skill_超级防御; the shield ends when that table holds 1 at this
     * index.
     */
    byte FYCurindex = 0;
    static byte HP_index = 0;//判断半血狀態的計數//
    //进度条
    static short JSTougo = 0;
    /**
     * Target progress, computed by runGame from spawned versus total zombies.
     */
    static float JSTougo1 = 0;
    //血量相关//
    static int Wall_平分血量 = Wall_血量 / 10;
    /**
     * Scene group (GuanKa-1)/10, which selects the background and whether the car animates.
     */
    static int numGuan = 0;
    /**
     * Per heal effect: row 0 holds its frame, row 1 whether it is running.
     */
    static int[][] AddHpIndex = {new int[3], new int[3]};
    /**
     * Ticks since a heal started; the three heal effects start at 1, 30 and 60.
     */
    static int AddHpOut = 0;
    /**
     * True while the latest shake check found a zombie in status 10.
     */
    static boolean istrue = false;
    /**
     * Sound throttle for zombies of type above 4 attacking the wall: a sound on count 1, then a
     * reset after 15.
     */
    static int JSINDEX = 0;
    /**
     * Ticks since the last regeneration; runWallHF heals when this passes 190.
     */
    static int WallAddHPtime = 0;
    /**
     * True while the heal animation plays.
     */
    static boolean b_AddHp = false;

    
    //****************************教学************************************************
    /**
     * 是否开始教学移动
     */
    public static boolean beginTeach = false;
    /**
     * 教学步骤
     */
    public static short XinShouNumber = 0;
    /**
     * 教学第3步暂停标记
     */
    public static boolean b_stop = false;
    /**
     * 教学第4步暂停标记
     */
    public static boolean b_stop1 = false;
    /**
     * 教学第5步暂停标记
     */
    public static boolean b_stop2 = false;
    //敌人数量 死亡用
    public static short EnemyNumber = 0;
    //大boss
    public static short bossIndex = 0;

    /**
     * 教学第5步等待超级时间的标记
     */
    public static boolean b_stop2_1 = false;

    /**
     * 教学的坐标 分别是：{highX,highY,gunX,gunY,highX,highY,gunX,gunY}
     */
    public static int[][] motion_point = {
        {Tools.setOffX + 16, Tools.setOffY + 480 - 70},
        {Tools.setOffX + -75, Tools.setOffY + 480 - 190},
        {Tools.setOffX + 13, Tools.setOffY + 480 - 170},
        {Tools.setOffX + 13, Tools.setOffY + 480 - 180},
        {Tools.setOffX + 380 + 200, Tools.setOffY + 480 - 306 + 80},
        {Tools.setOffX + 290 + 200, Tools.setOffY + 480 - 306 - 35},
        {Tools.setOffX + 380 + 200, Tools.setOffY + 480 - 306 - 30},
        {Tools.setOffX + 380 + 200, Tools.setOffY + 480 - 306 - 40},
        {Tools.setOffX + 555, Tools.setOffY + 480 - 460},
        {Tools.setOffX + 465, Tools.setOffY + 480 - 575},
        {Tools.setOffX + 651, Tools.setOffY + 480 - 460},
        {Tools.setOffX + 561, Tools.setOffY + 480 - 575},
        {Tools.setOffX + 740, Tools.setOffY + 480 - 460},
        {Tools.setOffX + 650, Tools.setOffY + 480 - 575}};
    /**
     * 教学动作帧索引
     */
    public static byte Teach = -1;
    /**
     * 教学板是否已移动到位
     */
    public static boolean TeachMove = false;
    /**
     * 教学板的变换动作帧索引
     */
    static int BianAn = 0;
    /**
     * Frames the tutorial's final-wave banner has shown. drawGameXS jumps it to 100 after 60
     * frames, which lets runGameXS start the wave.
     */
    static int endIndex = 0;

    /**
     * 构造函数
     */
    public GameEngine() {
        super();
        // role is read by static methods such as initGameBack, so each new engine replaces the
        // shared helper, and canvas takes whatever MyGameCanvas.me holds at this moment.
        me = this;
        canvas = MyGameCanvas.me;
        role = new GameRole(this);
    }

    /**
     * 游戏引擎初始化
     *
     * @param gameStatus
     */
    public void initGame(int gameStatus) {
        // Handles the load screen's hand-off to the next state, and the clean-up when a level is
        // won or lost.
        switch (gameStatus) {
            case MyGameCanvas.ST_LOAD:
                // In ST_LOAD the target comes from MyGameCanvas.nextStatus; play and tutorial
                // switch with setST_2, the other states with setST.
                if (MyGameCanvas.nextStatus == MyGameCanvas.ST_PLAY) {
                    // From level 5 on, a fog mode is rolled for the level and the sliding fog
                    // starts at x 700.
                    if (GuanKa >=5) {
                        RandomWu = GameRandom.result(4);
                        WuX = 700;
                    }
                    MyGameCanvas.sound.stopAllMusic();
                    MyGameCanvas.setST_2(MyGameCanvas.ST_PLAY);
                } else if (MyGameCanvas.nextStatus == MyGameCanvas.ST_TAECH) {
                    // The tutorial lends a full kit: all nine skills enabled, with 10 uses each at
                    // level 20.
                    for (int i = 0; i < 9; i++) {
                        MyGameCanvas.skillJiHuo[i] = 1;
                        Array_Skill_数量[i] = 10;
                        MyGameCanvas.skillLV_Array[i] = 20;
                    }
                    // At levels 4 and 9, skills 6 and 7 take the below-5 and 5-to-9 branches of
                    // getTouchPoint.
                    MyGameCanvas.skillLV_Array[6] = 4;
                    MyGameCanvas.skillLV_Array[7] = 9;
                    // Only the second tutorial also grants two uses of each function box, slots 9
                    // to 11.
                    if (GuanKa == 2) {
                        Array_Skill_数量[9] = 2;
                        Array_Skill_数量[10] = 2;
                        Array_Skill_数量[11] = 2;
                    }
                    MyGameCanvas.sound.stopAllMusic();
                    MyGameCanvas.setST_2(MyGameCanvas.ST_TAECH);
                } else if (MyGameCanvas.nextStatus == MyGameCanvas.ST_CHOSE) {
                    // Leaving for level choice clears the fog mode.
                    RandomWu = 0;
                    MyGameCanvas.setST(MyGameCanvas.ST_CHOSE);
                } else if (MyGameCanvas.nextStatus == MyGameCanvas.ST_SHENGJI) {
                    MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                } else if (MyGameCanvas.nextStatus == MyGameCanvas.ST_SHOPTAECH) {
                    MyGameCanvas.setST(MyGameCanvas.ST_SHOPTAECH);
                }

                break;
            // Case ST_WIN has no break, so it also runs the in-level resets below. Only ST_LOSE
            // then switches to ST_SHENGJI, leaving ST_WIN on ST_LUCK.
            case MyGameCanvas.ST_WIN:
                MyGameCanvas.initLuck();
                MyGameCanvas.setST(MyGameCanvas.ST_LUCK);
            case MyGameCanvas.ST_LOSE:
                // 官卡内全局变量初始化 ------
                MyGameCanvas.B_PUT_TRJI = true;
                MyGameCanvas.B_PUT_JIANZHU = false;
                MyGameCanvas.skillType = 0;
                MyGameCanvas.UI_Stop = false;
                MyGameCanvas.UI_BACK = false;
                MyGameCanvas.button_Change_Num = 0;
                if (gameStatus == MyGameCanvas.ST_LOSE) {
                    MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                break;
            default:
        }
    }

    /**
     * 关卡初始化
     */
    public static void BackGuanKaUi() {

        // Wall HP is 100 plus 30 per level of building 0. At level 3 that is 190, so Wall_平分血量
        // becomes 19 and the bar factor becomes 193/190.
        WallMax_血量 = MyGameCanvas.JianZhuLV_Array[0] * 30 + 100;

        Wall_血量 = WallMax_血量;
        // drawChangji draws the HP bar Wall_血量 * Wall_血量点 px wide, so a full wall fills 193 px.
        Wall_血量点 = 193.0F / Wall_血量;
        Wall_平分血量 = WallMax_血量 / 10;
        // Clears pending bonuses and skill flags so that nothing from the previous level fires on
        // the first tick.
        superTime = false;

        DiZheng = false;
        Candoskill = false;//能否点技能//
        Is_SuperHJ = false;//超级火箭//
        release_skill = -1;
        pus_skill = 0;//玩家选中的技能//

        WallFY = false;//防御力//

        // runGame compares JsNum against the level total both to stop spawning and to start Win,
        // so it has to restart at 0.
        JsNum = 0;//已出场僵尸数//
        int j = 0;
        // Empties every effect and actor list. The coin list and its scale list are cleared
        // together because their indexes pair up.
        Vint_SuperSkill.removeAllElements();
        Vint_JiangJI.removeAllElements();
        Vint_Kan.removeAllElements();
        Vint_JinB.removeAllElements();
        Vfloat_scale.removeAllElements();
        JiangShi.removeAllElements();
        skill.removeAllElements();
        TimeJianGe = 0;//僵屍出場時間
        MyGameCanvas.b_palytoshop = false;

        jsi = 0;
        leiIndex = 0;//雷暴特效//

        b_lei = false;//雷暴//
        b_HuoJian = false;//火箭炮//
        HuoIndex = 0;
        RandomType = 0;

        thisMoney = 0;
        thisTime = 0;
        EwMoney = 0;
        WinSpeed = 0;
        WinIndex = 0;
        // GameOver starts true, so JiangShiChuXian spawns nothing until drawReadyGo finishes the
        // intro and clears it.
        GameOver = true;

        b_soundready = false;//音效//
        b_soundgo = false;

        istrue = false;

        // Coin-drop threshold taken from building 3's level, compared against
        // GameRandom.result(20) in AddJB_EnenyDead.
        jbAbout = MyGameCanvas.AjbAbout[MyGameCanvas.JianZhuLV_Array[3]];

        JSTougo = 0;
        JSTougo1 = 0;
        DZtime = 0;

        Is_ManSheJi = true;
        MSJiIndex = 0;
        shopIndex = 0;
        Kindex = 0;//僵屍噬咬//
        Aindex = 0;//僵屍打城牆//

        Alpha = 10;
        b_wu = false;
        AlphaIndex = 0;

        wallWudi = false;
        Taech = 0;
        RandomWu = 0;
        // Twelve slots: the nine skills and the three function boxes.
        for (j = 0; j < 12; j++) {
            skill_cilp[j] = 0;
            array_skillTime[j] = 0;
        }
        
        // For each unlocked skill, the level band picks the base value from GameData.skillLQH:
        // band 0 below level 5, 1 for 5 to 9, 2 from 10. Entry [j][1] is that base divided by the
        // Array_SkillLv_冷却时间 factor for the skill's exact level.
        for (j = 0; j < 9; j++) {
            if (MyGameCanvas.skillOPen_Array[j] == 0) {
                continue;
            }
            int numH = 0;
            if (MyGameCanvas.skillLV_Array[j] < 5) {
                numH = 0;
            } else if (MyGameCanvas.skillLV_Array[j] >= 10) {
                numH = 2;
            } else if (MyGameCanvas.skillLV_Array[j] >= 5) {
                numH = 1;
            }
            Array_Skill_冷却时间[j][0] = GameData.skillLQH[j][numH];
            Array_Skill_冷却时间[j][1] = Array_Skill_冷却时间[j][0]
                    / (Array_SkillLv_冷却时间[j][MyGameCanvas.skillLV_Array[j]]);
        }
        numGuan = 0;
        AddHpOut = 0;//自動恢復//
        WallAddHPtime = 0;
        b_AddHp = false;
        skAddTime = 0;
        for(int i=0;i < 9;i++){
            SkillIndex[0][i] = 0;
            SkillIndex[1][i] = 0;
        }
        gcMax =0;
        // A gift box is scheduled only when the level's [0][2] entry is non-zero; its drop time
        // falls between 5 and the cycle length minus 8, in Cbjg units.
        if ( GameData.motion_僵尸[GuanKa-1][0][2]!=0){
            timeDown = GameRandom.result(5,GameData.motion_僵尸[GuanKa-1][0][1]-8);
        }else{
            timeDown = 0;
        }
        b_Down = false;
        b_DownUp = false;
        DownSY = 0;
        DownNum = 0;
        DiZheng = false;
        DZIndex = 0;
        DZtime = 0;
    }
    
    /**
     * Selects slot 0 and, for all 12 slots, lets role.drawSkillLenQue update the slot before
     * clearing its just-used flag.
     */
    public static void initGameBack(){
        pus_skill = 0;
        for(int j = 0; j < 12; j++){
            role.drawSkillLenQue(j);
            array_skillTime[j] = 0;
        }
    }
    
    /**
     * Follow-up strikes for lightning at levels 5 to 9, run by runGame every tick while b_lei is
     * set. Extra bolts fall on ticks 10 and 11 at 10 px left and 100 px right of guangbiaoX, then
     * on ticks 18 and 19 at 65 left and 155 right. After that the sequence ends.
     */
    public static void MachLeilv10() {
        leiIndex++;
        if (leiIndex == 10) {
            skill.addElement(new GameRole((byte) 4,
                    guangbiaoX - 10, guangbiaoY - 75, 21, 0, guangbiaoY));
        } else if (leiIndex == 11) {
            skill.addElement(new GameRole((byte) 4,
                    guangbiaoX + 100, guangbiaoY - 75, 21, 0, guangbiaoY));
        } else if (leiIndex == 18) {
            skill.addElement(new GameRole((byte) 4,
                    guangbiaoX - 65, guangbiaoY - 75, 21, 0, guangbiaoY));
        } else if (leiIndex == 19) {
            skill.addElement(new GameRole((byte) 4,
                    guangbiaoX + 155, guangbiaoY - 75, 21, 0, guangbiaoY));
            leiIndex = 0;
            b_lei = false;
        }
    }

    /**
     * Follow-up for lightning below level 5: two bolts on ticks 10 and 11, 70 px left and 120 px
     * right of guangbiaoX and 65 px above the row, after which the flag clears.
     */
    public static void MachLei() {
        leiIndex++;
        if (leiIndex == 10) {
            skill.addElement(new GameRole((byte) 4,
                    guangbiaoX - 70, guangbiaoY - 65, 21, 0, guangbiaoY));
        } else if (leiIndex == 11) {
            skill.addElement(new GameRole((byte) 4,
                    guangbiaoX + 120, guangbiaoY - 65, 21, 0, guangbiaoY));
            leiIndex = 0;
            b_lei = false;
        }
    }

    /**
     * Adds three extra rockets after a below-level-5 rocket. Each RandomType has its own firing
     * ticks: type 0 fires on 4, 5 and 9, type 1 on 2, 4 and 6, type 2 on 4, 5 and 6, and type 3 on
     * 3, 4 and 5. The highest tick ends the sequence, and positions come from MyGameView.TouchX
     * and TouchY as they are on the firing tick.
     */
    public static void XiaHuoJian() {
        HuoIndex++;
        if (RandomType == 0) {
            // Example for type 0 with the touch at (400, 300): tick 4 adds a rocket at (370, 296),
            // tick 5 at (340, 316) and tick 9 at (310, 266).
            if (HuoIndex == 4) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][0]),
                        (MyGameView.TouchY - RandomPoint[RandomType][1]) + 26, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 5) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][2]),
                        (MyGameView.TouchY - RandomPoint[RandomType][3]) + 46, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 9) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][4]),
                        (MyGameView.TouchY - RandomPoint[RandomType][5]) + 26, 21, relskill_speed_火箭炮, 400));
                HuoIndex = 0;
                b_HuoJian = false;
            }
        } else if (RandomType == 1) {
            if (HuoIndex == 4) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][0]),
                        (MyGameView.TouchY - RandomPoint[RandomType][1]) + 26, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 2) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][2]),
                        (MyGameView.TouchY - RandomPoint[RandomType][3]) + 26, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 6) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][4]),
                        (MyGameView.TouchY - RandomPoint[RandomType][5]) + 46, 21, relskill_speed_火箭炮, 400));
                HuoIndex = 0;
                b_HuoJian = false;
            }
        } else if (RandomType == 2) {
            if (HuoIndex == 4) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][0]),
                        (MyGameView.TouchY - RandomPoint[RandomType][1]) + 46, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 5) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][2]),
                        (MyGameView.TouchY - RandomPoint[RandomType][3]) + 26, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 6) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][4]),
                        (MyGameView.TouchY - RandomPoint[RandomType][5]) + 26, 21, relskill_speed_火箭炮, 400));
                HuoIndex = 0;
                b_HuoJian = false;
            }
        } else if (RandomType == 3) {
            if (HuoIndex == 4) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][0]),
                        (MyGameView.TouchY - RandomPoint[RandomType][1]) + 26, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 3) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][2]),
                        (MyGameView.TouchY - RandomPoint[RandomType][3]) + 26, 21, relskill_speed_火箭炮, 400));
            } else if (HuoIndex == 5) {
                skill.addElement(new GameRole((byte) 0,
                        (MyGameView.TouchX - RandomPoint[RandomType][4]),
                        (MyGameView.TouchY - RandomPoint[RandomType][5]) + 46, 21, relskill_speed_火箭炮, 400));
                HuoIndex = 0;
                b_HuoJian = false;
            }
        }
    }

    /**
     * 根据触摸点找到对应的出场行
     *
     * @param TouchY
     */
    public static void getTouchPoint1(int TouchY) {
        // Snaps a touch to one of the lane rows in enemy_point (200, 253, 306, 360). Row 0 takes
        // any touch above 200, and the other rows match within y2 = 26 px on either side. A touch
        // that matches nothing leaves guangbiaoY unchanged: 240 gives 253, while 215 keeps the
        // previous row.
        for (int i = 0; i < 4; i++) {
            int y = enemy_point[i];
            if (i == 0) {
                if (TouchY < y) {
                    guangbiaoY = y;
                }
            } else if ((((y - TouchY) <= y2) && ((y - TouchY) >= 0))
                    || (((TouchY - y) <= y2) && ((TouchY - y) >= 0))) {
                guangbiaoY = y;
            }
        }
    }

    /**
     * 在触摸点释放选中的技能
     *
     * @param TouchX
     * @param TouchY
     */
    public static void getTouchPoint(int TouchX, int TouchY) {
        // Slots 0 to 8 fire only while Candoskill is true, and slots 9 to 11 only while it is
        // false. In both cases skill_cilp for the slot must be 0 and a use must remain.
        if ((pus_skill >= 0) && (pus_skill <= 8)) {
            if ((skill_cilp[pus_skill] == 0) && Candoskill) {
                // Early tutorial steps pin the row to JSY, wherever the touch is.
                if (MyGameCanvas.gameStatus == MyGameCanvas.ST_TAECH && XinShouNumber < 3) {
                    guangbiaoY = JSY;
                } else {
                    // Skills 4 to 8 aim at a lane row rather than at the touch Y; skills 0 to 3
                    // use the raw touch.
                    if (pus_skill > 3) {
                        getTouchPoint1(TouchY);
                        // guangbiaoX stays put once a lightning follow-up is past its second tick.
                        if (leiIndex <=2) {
                            guangbiaoX = TouchX;
                        }
                    }
                }

                // Each successful case spends one use and sets array_skillTime[pus_skill] to 1,
                // which runGame and drawGameXS read afterwards.
                switch (pus_skill) {
                    case 0:
                        if (Array_Skill_数量[0] > 0) {
                            skill.addElement(new GameRole((byte) 0, TouchX, TouchY, 21, relskill_speed_火箭炮, 400));
                            // Below level 5 the rocket also starts the three XiaHuoJian
                            // follow-ups, with a freshly rolled pattern.
                            if (MyGameCanvas.skillLV_Array[0] < 5) {
                                b_HuoJian = true;
                                HuoIndex = 0;
                                RandomType = GameRandom.result(4);
                            }
                            Array_Skill_数量[0]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                    case 1:
                        if (Array_Skill_数量[1] > 0) {
                            // Offsets by level band: below 5 the point moves up 35 and left 70,
                            // for 5 to 9 up 40 and left 70, and from 10 only up 20.
                            if (MyGameCanvas.skillLV_Array[1] < 5) {
                                TouchY -= 35;
                                TouchX -= 70;
                            } else if (MyGameCanvas.skillLV_Array[1] >= 10) {
                                TouchY -= 20;
                            } else if (MyGameCanvas.skillLV_Array[1] >= 5) {
                                TouchY -= 40;
                                TouchX -= 70;
                            }

                            skill.addElement(new GameRole((byte) 1,
                                    TouchX, TouchY, 21, 0, 400));
                            Array_Skill_数量[1]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                    case 2:
                        if (Array_Skill_数量[2] > 0) {
                            // This local lev shadows the static layer base. It keeps the unshifted
                            // touch Y, which is passed as the effect's last argument while the
                            // drawn position is shifted.
                            int lev = TouchY;
                            if (MyGameCanvas.skillLV_Array[2] < 5) {
                                TouchY -= 51;
                                TouchX += 10;
                            } else if (MyGameCanvas.skillLV_Array[2] >= 10) {
                                TouchY -= 20;
                            } else if (MyGameCanvas.skillLV_Array[2] >= 5) {
                                TouchY -= 73;
                                TouchX += 10;
                            }
                            skill.addElement(new GameRole((byte) 2,
                                    TouchX, TouchY, 21, relskill_speed_火箭炮, lev));
                            Array_Skill_数量[2]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                    case 3:
                        if (Array_Skill_数量[3] > 0) {
                            // Below level 5 the point shifts up 56, for 5 to 9 up 64, and from 10
                            // it moves right 30; the shifted Y is also passed as the last
                            // argument.
                            if (MyGameCanvas.skillLV_Array[3] < 5) {
                                TouchY -= 56;
                            } else if (MyGameCanvas.skillLV_Array[3] >= 10) {
                                TouchX += 30;
                            } else if (MyGameCanvas.skillLV_Array[3] >= 5) {
                                TouchY -= 64;
                            }
                            skill.addElement(new GameRole((byte) 3,
                                    TouchX, TouchY, 21, relskill_speed_火箭炮, TouchY));
                            Array_Skill_数量[3]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                    case 4:
                        if (Array_Skill_数量[4] > 0) {
                            // Below level 10 the bolt sits 25 px right of the touch and 65 or 75
                            // px above the row; from level 10 it is placed at x 100 on the row
                            // itself. b_lei starts the follow-up strikes in runGame.
                            if (MyGameCanvas.skillLV_Array[4] < 5) {
                                TouchX = TouchX + 25;
                                TouchY = guangbiaoY - 65;
                            } else if (MyGameCanvas.skillLV_Array[4] >= 10) {
                                TouchX = 100;
                                TouchY = guangbiaoY;
                            } else if (MyGameCanvas.skillLV_Array[4] >= 5) {
                                TouchX = TouchX + 25;
                                TouchY = guangbiaoY - 75;
                            }
                            skill
                                    .addElement(new GameRole(
                                            (byte) 4, TouchX, TouchY, 21, 0, guangbiaoY));
                            b_lei = true;
                            Array_Skill_数量[4]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                    case 5:
                        if (Array_Skill_数量[5] > 0) {
                            // The X nudge is 18, 15 or 10 px depending on the band; Y is 94 px
                            // above the row below level 10 and 106 px above it from level 10.
                            if (MyGameCanvas.skillLV_Array[5] < 5) {
                                TouchX = TouchX + 18;
                            } else if (MyGameCanvas.skillLV_Array[5] >= 10) {
                                TouchX = TouchX + 10;
                            } else if (MyGameCanvas.skillLV_Array[5] >= 5) {
                                TouchX = TouchX + 15;
                            }

                            skill.addElement(new GameRole(
                                    (byte) 5,
                                    TouchX,
                                    (MyGameCanvas.skillLV_Array[5] < 10) ? (guangbiaoY - 94 )
                                    : (guangbiaoY - 106 ), 21, 0, guangbiaoY));
                            Array_Skill_数量[5]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                    case 6:
                        if (Array_Skill_数量[6] > 0) {
                            // Below level 5 the effect starts at x 60 with relskill_speed_狗; for 5
                            // to 9 it is placed 20 px right of the touch with speed 0.
                            if (MyGameCanvas.skillLV_Array[6] < 5) {
                                skill.addElement(new GameRole((byte) 6, 60, guangbiaoY - 22, 21, relskill_speed_狗, guangbiaoY));
                                Array_Skill_数量[6]--;
                                array_skillTime[pus_skill] = 1;
                            } else if ((MyGameCanvas.skillLV_Array[6] >= 5)
                                    && (MyGameCanvas.skillLV_Array[6] < 10)) {
                                skill.addElement(new GameRole((byte) 6, TouchX + 20, guangbiaoY - 44, 21, 0, guangbiaoY));
                                Array_Skill_数量[6]--;
                                array_skillTime[pus_skill] = 1;
                            }
                        }
                        break;
                    case 7:
                        if (Array_Skill_数量[7] > 0) {
                            // Below level 5 it fires from 85 px left of the touch; for 5 to 9 it
                            // fires from x 60, 3 px below the row.
                            if (MyGameCanvas.skillLV_Array[7] < 5) {
                                skill.addElement(new GameRole((byte) 7, TouchX - 85, guangbiaoY - 85, 21, relskill_speed_射击, guangbiaoY));
                                Array_Skill_数量[7]--;
                                array_skillTime[pus_skill] = 1;
                            } else if ((MyGameCanvas.skillLV_Array[7] >= 5)
                                    && (MyGameCanvas.skillLV_Array[7] < 10)) {
                                skill.addElement(new GameRole((byte) 7, 60, guangbiaoY + 3, 21, relskill_speed_射击, guangbiaoY));
                                Array_Skill_数量[7]--;
                                array_skillTime[pus_skill] = 1;
                            }
                        }
                        break;
                    case 8:
                        if (Array_Skill_数量[8] > 0) {
                            // Depending on the band, the effect sits 15, 25 or 20 px right of the
                            // touch and 16, 88 or 120 px above the row.
                            if (MyGameCanvas.skillLV_Array[8] < 5) {
                                TouchX = TouchX + 15;
                                TouchY = guangbiaoY - 16;
                            } else if (MyGameCanvas.skillLV_Array[8] >= 10) {
                                TouchX = TouchX + 20;
                                TouchY = guangbiaoY - 120;
                            } else if (MyGameCanvas.skillLV_Array[8] >= 5) {
                                TouchX = TouchX + 25;
                                TouchY = guangbiaoY - 88;
                            }
                            skill
                                    .addElement(new GameRole(
                                            (byte) 8, TouchX, TouchY, 21, 0, guangbiaoY));
                            Array_Skill_数量[8]--;
                            array_skillTime[pus_skill] = 1;
                        }
                        break;
                }
            }
        } else if ((pus_skill >= 9) && (pus_skill <= 11)) {
            // The function boxes only set flags that runGame reads on its next tick: Is_SuperHJ
            // starts SuperHuoJian, WallFY the shield and superTime the refill.
            if ((skill_cilp[pus_skill] == 0) && !Candoskill) {
                switch (pus_skill) {
                    case 9:
                        if (Array_Skill_数量[9] > 0) {
                            Is_SuperHJ = true;
                            Array_Skill_数量[9]--;
                            array_skillTime[pus_skill] = 1;
                            MyGameCanvas.sound.play_soundPool(41);
                        }
                        break;
                    case 10:
                        // A shield tap is ignored while a shield is already up, so no use is
                        // spent.
                        if (!WallFY) {
                            if (Array_Skill_数量[10] > 0) {
                                WallFY = true;
                                Array_Skill_数量[10]--;
                                array_skillTime[pus_skill] = 1;
                                MyGameCanvas.sound.play_soundPool(39);
                            }
                        }
                        break;
                    case 11:
                        if (Array_Skill_数量[11] > 0) {
                            Array_Skill_数量[11]--;
                            array_skillTime[pus_skill] = 1;
                            superTime = true;
                            MyGameCanvas.sound.play_soundPool(40);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reads the clip rectangle of a skill icon into cx, cy, w and h, from the row that lv10 picks
     * by level band (0, 2 or 4). Callers read those statics before the next call overwrites them.
     */
    public static void getClipPoint(short[][] skillClipPoint, byte skillType) {
        /**
         * 从技能数据中找到剪切点
        */
        lv10 = 0;
        if (MyGameCanvas.skillLV_Array[skillType] >= 10) {
            lv10 = 4;
        } else if (MyGameCanvas.skillLV_Array[skillType] >= 5) {
            lv10 = 2;
        }
        cx = skillClipPoint[lv10][0]; // 剪切X
        cy = skillClipPoint[lv10][1]; // 剪切Y
        w = skillClipPoint[lv10][2]; // 剪切宽度
        h = skillClipPoint[lv10][3]; // 剪切高度
    }

    /**
     * Queues the nine skill icons and the three function-box icons. The selected slot is lifted by
     * GameRole.skillY, and each icon is centred in an 84 px cell, so an icon 60 px wide in slot 2
     * starts at 12 + 2*(OffX+84) + 3.
     */
    public static void drawSkillTu(int skillType) {
        /**
         * 技能面板内9个技能头像及3个功能箱图标
         */
        int i;
        for (i = 0; i < 9; i++) {
            skillY_偏移[i] = 0;
        }
        if ((skillType >= 0) && (skillType <= 8)) {
            skillY_偏移[skillType] = GameRole.skillY;
        }
        for (i = 0; i < 9; i++) {
            switch (i) {
                case 0:
                    getClipPoint(GameData.skillImage_火箭炮, (byte) 0);
                    // Slot 0 uses OffX*i, which is 0 here, so its X is only the centring term plus
                    // 3.
                    GameDraw.add_Image(91, (84 - w) / 2 + OffX * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_火箭炮[lv10], 0, 0, lev);
                    break;
                case 1:
                    getClipPoint(GameData.skillImage_棒球棍, (byte) 1);
                    GameDraw.add_Image(6, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_棒球棍[lv10], 0, 0, lev);
                    break;
                case 2:
                    getClipPoint(GameData.skillImage_火焰, (byte) 2);
                    GameDraw.add_Image(94, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_火焰[lv10], 0, 0, lev);
                    break;
                case 3:
                    getClipPoint(GameData.skillImage_冰冻, (byte) 3);
                    GameDraw.add_Image(13, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_冰冻[lv10], 0, 0, lev);
                    break;
                case 4:
                    getClipPoint(GameData.skillImage_雷击, (byte) 4);
                    GameDraw.add_Image(122, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_雷击[lv10], 0, 0, lev);
                    break;
                case 5:
                    getClipPoint(GameData.skillImage_重物, (byte) 5);
                    GameDraw.add_Image(273, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_重物[lv10], 0, 0, lev);
                    break;
                case 6:
                    getClipPoint(GameData.skillImage_狗, (byte) 6);
                    GameDraw.add_Image(47, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_狗[lv10], 0, 0, lev);
                    break;
                case 7:
                    getClipPoint(GameData.skillImage_射击, (byte) 7);
                    GameDraw.add_Image(173, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_射击[lv10], 0, 0, lev);
                    break;
                case 8:
                    getClipPoint(GameData.skillImage_地雷, (byte) 8);
                    GameDraw.add_Image(43, (84 - w) / 2 + (OffX + 84) * i + 3, (OffY - h) - skillY_偏移[i], GameData.skillImage_地雷[lv10], 0, 0, lev);
                    break;
            }
        }

        /* 功能箱 */
        GameDraw.add_Image(200, Tools.setOffX + 554, Tools.setOffY + 5, GameData.daodan[0], 0, 0, lev);
        GameDraw.add_Image(201, Tools.setOffX + 641, Tools.setOffY + 5, GameData.dunpai[0], 0, 0, lev);
        GameDraw.add_Image(202, Tools.setOffX + 731, Tools.setOffY + 7, GameData.superTime[0], 0, 0, lev);
    }

    /**
     * Queues the twelve use counts. Counts below 0 are written back as 0 here, so this drawing
     * pass also clamps state.
     */
    public void drawSkillNum() {
        /**
         * 绘制技能数量
         */
        int NumberY = (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 22;

        for (int i = 0; i < 12; i++) {
            if (Array_Skill_数量[i] <= 0) {
                Array_Skill_数量[i] = 0;
            }
            if (i < 9) {
                GameNumber.drawNumber(193, Array_Skill_数量[i],
            (OffX + 84) * i + 3 + 84 / 2-5, NumberY, 12, 0, 0, lev + 2, 15);
            }
        }
        GameNumber.drawNumber(193, Array_Skill_数量[9],
                Tools.setOffX + 585, Tools.setOffY + 45, 12, 0, 0, lev + 1, 15);
        GameNumber.drawNumber(193, Array_Skill_数量[10],
                Tools.setOffX + 675, Tools.setOffY + 45, 12, 0, 0, lev + 1, 15);
        GameNumber.drawNumber(193, Array_Skill_数量[11],
                Tools.setOffX + 765, Tools.setOffY + 45, 12, 0, 0, lev + 1, 15);
    }

    /**
     * Highlights the selected slot. Skills 0 to 8 get a frame at OffX + slot*88 plus glow image
     * 97, 98 or 99 chosen by draw_guang, so slot 3 sits at OffX+264; boxes 9 to 11 get a
     * highlighted box at x 535, 625 or 715. A value of -1 draws nothing.
     */
    public void drawGuang(int pus_skill) {

        if (pus_skill != -1) {
            switch (pus_skill) {
                case 0:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 5:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 6:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 7:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 8:
                    GameDraw.add_Image(263, OffX + pus_skill * 88, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 79, 0, 0, lev + 1);
                    switch (draw_guang) {
                        case 0:
                            GameDraw.add_Image(97, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 1:
                            GameDraw.add_Image(98, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        case 2:
                            GameDraw.add_Image(99, OffX + pus_skill * 88 - 3, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 89, 0, 0, lev + 1);
                            break;
                        default:
                            break;
                    }
                    break;
                case 9:
                    GameDraw.add_Image(104, (Tools.setOffX + 535), (Tools.setOffY - 8), GameData.jianZhu[1], 0, 0, lev + 2);
                    break;
                case 10:
                    GameDraw.add_Image(104, (Tools.setOffX + 625), (Tools.setOffY - 8), GameData.jianZhu[1], 0, 0, lev + 2);
                    break;
                case 11:
                    GameDraw.add_Image(104, (Tools.setOffX + 715), (Tools.setOffY - 8), GameData.jianZhu[1], 0, 0, lev + 2);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Animates the selected slot while it is ready. In each 100-tick cycle the glow advances on
     * ticks where RGIndex%5 is 1. On the other odd ticks GameRole.skillY moves 2 px, rising while
     * b_shill is set until it passes 6 and falling until it drops below 0, so it swings between -2
     * and 8.
     */
    public void RunGuang() {
        RGIndex++;
        if (RGIndex < 100) {
            if (RGIndex % 5 == 1) {
                draw_guang++;
                if (draw_guang > 2) {
                    draw_guang = 0;
                }
            } else if (RGIndex % 2 == 1) {
                if ((GameRole.skillY <= 6) && b_shill) {
                    GameRole.skillY += 2;
                    if (GameRole.skillY > 6) {
                        b_shill = false;
                    }

                } else {
                    GameRole.skillY -= 2;
                    if (GameRole.skillY < 0) {
                        b_shill = true;
                    }
                }
            }
        } else {
            RGIndex = 0;
        }
    }

    /**
     * Draws every zombie in list order.
     */
    public void drawJiangShi() {
        /**
         * 绘制僵尸
         */
        for (int j = 0; j < JiangShi.size(); j++) {
            GameRole gr = JiangShi.elementAt(j);
            gr.drawJiangShi();
        }
    }

    /**
     * Each tick every zombie moves first and then runs its attack step.
     */
    public void RunJiangShi() {
        /**
         * 僵尸动作逻辑方法
         */
        for (int j = 0; j < JiangShi.size(); j++) {
            GameRole gr = JiangShi.elementAt(j);
            gr.EnemyMove();
            gr.emenyAttack();
        }
    }

    public void drawRelease_skill() {
        /**
         * 绘制玩家所释放的技能
         */
        for (int j = 0; j < skill.size(); j++) {
            GameRole gr = skill.elementAt(j);
            gr.drawskill();
        }
    }

    /**
     * Applies skill hits. An effect whose skill_伤害帧 is -1 tests every zombie on every tick. Any
     * other effect tests hits only on the frame equal to skill_伤害帧, and b_Sattack latches to 1
     * after that pass so a frame shown for several ticks hits once. Zombies in status 62 are
     * skipped, and types above 100 use the boss hit routine.
     */
    public void RunRelease_skill() {
        /**
         * 玩家所释放的技能逻辑方法
         */
        for (int j = 0; j < skill.size(); j++) {
            GameRole gr = skill.elementAt(j);
            gr.move();
            if (gr.skill_伤害帧 == -1) {
                for (int i = 0; i < JiangShi.size(); i++) {
                    if (JiangShi.elementAt(i).Status == 62) {
                        continue;
                    }
                    if (JiangShi.elementAt(i).type > 100) {
                        gr.hit_skill_enemyBoss(JiangShi.elementAt(i));
                    } else {
                        gr.hit_skill_enemy(JiangShi.elementAt(i));
                    }
                }
            } else {
                // Leaving the damage frame re-arms the latch for the next loop of the animation.
                if (gr.curIndex != gr.skill_伤害帧) {
                    gr.b_Sattack = 0;
                } else if (gr.b_Sattack != 1) {
                    for (int i = 0; i < JiangShi.size(); i++) {
                        if (JiangShi.elementAt(i).Status == 62) {
                            continue;
                        }
                        if (gr.b_Sattack == 0) {
                            if (JiangShi.elementAt(i).type > 100) {
                                gr.hit_skill_enemyBoss(JiangShi.elementAt(i));
                            } else {
                                gr.hit_skill_enemy(JiangShi.elementAt(i));
                            }
                        }
                    }
                    gr.b_Sattack = 1;
                    // Below level 5 the shooting skill counts each damage pass in b_skill7_5.
                    if ((gr.type == 7) && (MyGameCanvas.skillLV_Array[7] < 5)) {
                        gr.b_skill7_5++;
                    }
                }
            }

        }
    }

    /**
     * Tutorial variant that deals no damage: once any effect reaches status 61, every zombie not
     * yet in status 60 is put into 60 and given that effect's motion.
     */
    public void RunJXRelease_skill() {
        /** 教学中玩家所释放的技能逻辑方法 */
        for (int j = 0; j < skill.size(); j++) {
            GameRole gr = skill.elementAt(j);
            gr.move();
            for (int i = 0; i < JiangShi.size(); i++) {
                GameRole js = JiangShi.elementAt(i);
                if ((gr.Status == 61) && (js.Status != 60)) {
                    js.setDQStatus(60);
                    js.motion = gr.motion;
                }
            }
        }
    }

    /**
     * Advances the shield animation and is called from the logic ticks. The frame steps every 8
     * ticks of FYindex; when motion_skill_超级防御 holds 1 at the new frame, the shield drops and both
     * counters reset.
     */
    public void drawSuperFY() {
        FYindex++;
        if (FYindex <= 50) {
            if (FYindex % 8 == 1) {
                FYCurindex++;
            }
        } else {
            FYindex = 0;
        }
        if (GameData.motion_skill_超级防御[FYCurindex] == 1) {
            WallFY = false;
            FYindex = 0;
            FYCurindex = 0;
        }
    }

    /**
     * Super time: every unlocked skill gains 15 uses, has skill_cilp and array_skillTime cleared,
     * and is capped at skillMax_Num for its level, so 20 uses with a cap of 30 end at 30. It runs
     * once per activation because it clears superTime.
     */
    public static void SuperTime() {
        for (int j = 0; j < 9; j++) {
            if (MyGameCanvas.skillOPen_Array[j] == 0) {
                continue;
            }
            Array_Skill_数量[j] += 15;
            skill_cilp[j] = 0;
            array_skillTime[j] = 0;
            if (Array_Skill_数量[j] > MyGameCanvas.skillMax_Num[j][MyGameCanvas.skillLV_Array[j]]) {
                Array_Skill_数量[j] = MyGameCanvas.skillMax_Num[j][MyGameCanvas.skillLV_Array[j]];
            }
        }
        superTime = false;
    }

    /**
     * Quake kill: each common zombie (type 100 or below) that is not in status 60 or 62 and is
     * left of x 720 gets DiZhengDead. runDiZheng calls this on every tick of the quake.
     */
    public static void diZheng() {
        for (int j = 0; j < JiangShi.size(); j++) {
            GameRole gr = JiangShi.elementAt(j);
            if ((gr.type <= 100) && (gr.Status != 62) && (gr.Status != 60) && (gr.sx < 720)) {
                gr.DiZhengDead();
            }
        }
    }

    /**
     * Sequence for the shooting skill: tick 1 spends a use and fires along y 200, tick 3 fires
     * along y 290, and tick 5 fires along y 400 and re-arms.
     */
    public static void ManSheJi() {
        MSJiIndex++;
        if (MSJiIndex == 1) {
            Array_Skill_数量[7]--;
            array_skillTime[7] = 1;
            skill.addElement(new GameRole((byte) 7, 60, 200, 21,
                    relskill_speed_射击, 200));
        } else if (MSJiIndex == 3) {
            skill.addElement(new GameRole((byte) 7, 60, 290, 21,
                    relskill_speed_射击, 290));
        } else if (MSJiIndex == 5) {
            skill.addElement(new GameRole((byte) 7, 60, 400, 21,
                    relskill_speed_射击, 400));
            Is_ManSheJi = true;
            MSJiIndex = 0;
        }
    }

    /** 纵射超级火箭 */
    public static void SuperHuoJian() {
        // Queues three waves of three super missiles on ticks 1, 10 and 20, aimed at x 650, 450
        // and 200 and y 140, 260 and 380 (ignoring Tools.setOffX). Each missile starts at y 0 with
        // x equal to the target x minus the target y. drawSuperDaoDan moves x and y by the same
        // step, so a missile aimed at (650, 140) starts at (510, 0) and lands on (650, 140). Slot
        // 7 numbers the missiles 0 to 8.
        HJindex++;
            if (HJindex == 1) {
                addToVector_2(0,0,0,Tools.setOffX+650 - 140, 0,21,140, 0,Vint_SuperSkill);
                addToVector_2(0,0,0,Tools.setOffX+650 - 260, 0,21,260,1,Vint_SuperSkill);
                addToVector_2(0,0,0,Tools.setOffX+650 - 380, 0,21,380,2,Vint_SuperSkill);
            } else if (HJindex == 10) {
                addToVector_2(0,0,0,Tools.setOffX+450 - 140, 0,21,140,3,Vint_SuperSkill);
                addToVector_2(0,0,0,Tools.setOffX+450 - 260, 0,21,260,4,Vint_SuperSkill);
                addToVector_2(0,0,0,Tools.setOffX+450 - 380, 0,21,380,5,Vint_SuperSkill);
            } else if (HJindex == 20) {
                addToVector_2(0,0,0,Tools.setOffX+200 - 140, 0,21,140,6,Vint_SuperSkill);
                addToVector_2(0,0,0,Tools.setOffX+200 - 260, 0,21,260,7,Vint_SuperSkill);
                addToVector_2(0,0,0,Tools.setOffX+200 - 380, 0,21,380,8,Vint_SuperSkill);
            }
        // After tick 40 the flag clears; the non-boss kills in deleteDaoDan also require
        // Is_SuperHJ, so they stop at that point.
        if (HJindex > 40) {
            Is_SuperHJ = false;
            HJindex = 0;
        }
    }

    /**
     * Advances and draws each super missile. Its slots are [0] image frame, [1] step in the motion
     * row, [2] pacing counter, [3] x, [4] y, [5] status, [6] target y and [7] number. Status 21
     * flies, and on reaching the target y the missile switches to 61 and restarts its frames.
     * Status 21 draws with the rocket data; any other status draws with the explosion data.
     */
    public void drawSuperDaoDan() {
        /** 超级导弹绘制逻辑 */
        for(int j = 0 ;j < Vint_SuperSkill.size();j++ ){
            int tmp[] = Vint_SuperSkill.elementAt(j);
            // Motion only advances in ST_PLAY or ST_TAECH, so while paused the missiles are drawn
            // frozen.
            if ((MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)||MyGameCanvas.gameStatus == MyGameCanvas.ST_TAECH) {
                        if (tmp[5] == 21) {
                            tmp[3] += speed_超级火箭;
                            tmp[4] += speed_超级火箭;
                            if (tmp[4] >= tmp[6]) {
                                tmp[5] = 61;
                                tmp[1] = 0;
                            }
                        }
                        int n = role.getStatusNum(tmp[5], GameData.motion_skill_超级导弹);
                        if (n == -1) {
                            return;
                        }
                        tmp[0] = GameData.motion_skill_超级导弹[n][tmp[1] + 2];
                        tmp[2]++;
                        // The step advances every 5 ticks, when the counter is 1, 6, 11 and so on,
                        // and the counter wraps after 50.
                        if (tmp[2] <= 50) {
                            if (tmp[2] % 5 == 1) {
                                tmp[1]++;
                            }
                        } else {
                            tmp[2] = 0;
                        }

                        // At the end of its row, a row whose first two entries match loops; any
                        // other row switches the missile to the status held in entry 1.
                        if (tmp[1] == (GameData.motion_skill_超级导弹[n].length - 2)) {

                            if (GameData.motion_skill_超级导弹[n][0] == GameData.motion_skill_超级导弹[n][1]) {
                                tmp[1] = 0;
                            } else {
                                tmp[5] = GameData.motion_skill_超级导弹[n][1];
                                tmp[1] = 0;
                            }
                        }

                    }
            if (tmp[5] ==21){
                GameDraw.renderAnimPic2(26, tmp[0], tmp[3], tmp[4],MyGameCanvas.data_skill_超级火箭, 
                    false, false, 3, 0, 0, 0);                
            }else{
                GameDraw.renderAnimPic2(27, tmp[0], tmp[3], tmp[4],MyGameCanvas.data_skill_超级火箭爆炸, 
                    false, false, 3, 0, 0, 0);
            }                
        }
                
    }

    /**
     * Applies missile damage on every tick, once for each missile in status 61. Bosses (type above
     * 100) lose 20 HP per missile per tick; when that reaches 0 they are held at 2 HP and, once
     * only, pushed 5 px and set to status 4 with a sound. Other zombies left of x 750 and not in
     * status 60 die through SuperDaoDanDead while Is_SuperHJ is still true. Missiles in status 19
     * are removed.
     */
    public void deleteDaoDan() {
        for ( int j =0 ; j<Vint_SuperSkill.size();j++){
                int tmp[] = Vint_SuperSkill.elementAt(j);
            if (tmp[5] == 61) {
                for (int i = 0; i < JiangShi.size(); i++) {
                    GameRole gs = JiangShi.elementAt(i);
                    if (gs.Status != 62) {
                        if (gs.type > 100) {
                            gs.ENEMY_僵尸_生命 -= 20;
                            if (gs.ENEMY_僵尸_生命 <= 0) {
                                gs.ENEMY_僵尸_生命 = 2;
                                if (gs.Status != 4) {
                                    MyGameCanvas.sound.play_soundPool(GameRandom.result(22, 26));
                                    gs.sx += 5;
                                    gs.setDQStatus(4);
                                }
                            }
                            continue;
                        }
                        if (gs.Status == 60) {
                            continue;
                        } else if (Is_SuperHJ && (gs.sx < 750)) {
                            gs.SuperDaoDanDead();
                        }
                    }
                }
            }
            if (tmp[5] == 19) {
                Vint_SuperSkill.removeElementAt(j);
            }
        }
    }

    /**
     * Adds a coin record, plus its scale in a parallel float vector. The two vectors stay
     * index-aligned, so a coin is removed from both at once. AddJB_EnenyDead passes x and y first,
     * so for coins the slots read [0] x, [1] y, [3] spin frame, [4] pacing counter and [5] phase.
     */
    public static void addToVector_3(int HJCurindex, int HJindex, int HJslowIndex, int x, int y, int STATUS, int BaoZhaX, int Number, float   scale,Vector<int[]>vec,Vector<float[]>vec1) {
        int temp[] = new int[9];
        temp[0] = HJCurindex;
        temp[1] = HJindex;
        temp[2] = HJslowIndex;
        temp[3] = x;
        temp[4] = y;
        temp[5] = STATUS;
        temp[6] = BaoZhaX;
        temp[7] = Number;
        vec.addElement(temp);
        float temp1[] ={scale} ;
        vec1.addElement(temp1);
    }
        /**
     * 打城墙攻击方法
     */
    public void AttackWall() {
        // Starts the hit effect for ranged attackers: a zombie of type 4 or below, with an attack
        // range above 110 and is_bingDong not 1, in status 10 and on its damage frame. Only one
        // effect per row is kept, so a new one at x 40, y sy-45 is added only when no effect
        // already has that y.
        for (int j = 0; j < JiangShi.size(); j++) {
            GameRole gs = JiangShi.elementAt(j);

            if (gs.is_bingDong != 1) {
                if ((gs.type <= 4) && (gs.ENEMY_僵尸_攻击距离 > 110)
                        && (gs.Status == 10)
                        && (gs.curIndex == gs.ENEMY_僵尸_伤害帧)) {
                    // Sound 34 plus GameRandom.result(2), throttled through Aindex.
                    int SoundNum = 34 + GameRandom.result(2);
                    if (Aindex < 10) {
                        Aindex++;
                        if (Aindex == 1) {
                            MyGameCanvas.sound.play_soundPool(SoundNum);
                        }
                    } else {
                        Aindex = 0;
                    }
                    if (Vint_JiangJI.size() == 0) {
                        addToVector_2(0,0,40,gs.sy-45,0,0,0, 0,Vint_JiangJI);
                        continue;
                    }
                    // Scans for an effect on the same y. If the scan reaches the last element
                    // without a match it appends one, and the next pass of the loop finds that new
                    // entry and stops.
                    for ( int i= 0;i<Vint_JiangJI.size();i++){
                       if (Vint_JiangJI.elementAt(i)[3] == gs.sy-45)
                            break;
                        if (i== Vint_JiangJI.size()-1)
                           addToVector_2(0,0,40,gs.sy-45,0,0,0, 0,Vint_JiangJI);
                    }
                }
            }
        }
    }

    /**
     * 打城墙攻击绘制方法
     */
    public void drawAttackWall() {
        // Draws each wall-hit effect from GameData.motion_sheji, using slots [0] frame, [1]
        // counter, [2] x and [3] y. Frames step every 5 ticks, but only in play or the tutorial,
        // and the effect is removed when its frame reaches 5.
        for (int i = 0; i < Vint_JiangJI.size(); i++) {
            int tmp[] = Vint_JiangJI.elementAt(i);
            GameDraw.renderAnimPic2(168, GameData.motion_sheji[tmp[0]], tmp[2], tmp[3],
                    MyGameCanvas.data_skill_枪击, false, false, 3, 0, 0, 0);
            if ((MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)||MyGameCanvas.gameStatus == MyGameCanvas.ST_TAECH) {
                tmp[1]++;
                if (tmp[1] < 50) {
                    if (tmp[1] % 5 == 1) {
                        tmp[0]++;
                        if (tmp[0] == 5)
                            Vint_JiangJI.removeElementAt(i);
                    }
                } else {
                    tmp[1] = 0;
                }
            }
        }
    }

    /**
     * 咬城墙攻击方法
     */
    public void KanAttackWall() {
        // Works like AttackWall for close attackers, those with a range below 110. The random
        // value xg picks the sound 32+xg and is stored in slot 5 for drawKanAttackWall.
        for (int j = 0; j < JiangShi.size(); j++) {
            GameRole gs = JiangShi.elementAt(j);
            if (gs.is_bingDong != 1) {
                if ((gs.type <= 4) && (gs.ENEMY_僵尸_攻击距离 < 110)
                        && (gs.Status == 10)
                        && (gs.curIndex == gs.ENEMY_僵尸_伤害帧)) {
                    int xg = GameRandom.result(2);
                    int SoundNum = 32 + xg;
                    if (Kindex < 10) {
                        Kindex++;
                        if (Kindex == 1) {
                            MyGameCanvas.sound.play_soundPool(SoundNum);
                        }
                    } else {
                        Kindex = 0;
                    }
                    if (Vint_Kan.size() == 0) {
                        addToVector_2(0,0,40,gs.sy-45,0,xg,0, 0,Vint_Kan);
                        continue;
                    }
                    for ( int i= 0;i<Vint_Kan.size();i++){
                       if (Vint_Kan.elementAt(i)[3] == gs.sy-45)
                            break;
                        if (i== Vint_Kan.size()-1)
                           addToVector_2(0,0,40,gs.sy-45,0,xg,0, 0,Vint_Kan);
                    }
                }
            }
        }
    }

    /**
     * 咬城墙攻击绘制方法
     */
    public void drawKanAttackWall() {
        // Slot 5 picks image pair 160/161 or 162/163, and slot 0 picks which image of the pair.
        // The frame steps when the counter is 1 and again at 8, and the effect is removed once its
        // frame reaches 2.
        for ( int i =0 ;i <Vint_Kan.size();i++){
            int tmp[] = Vint_Kan.elementAt(i);
            if (tmp[5] ==0){
                if (tmp[0] ==0)
                    GameDraw.add_Image(160,tmp[2],tmp[3],0, 0, 100);
                else if (tmp[0] ==1)
                    GameDraw.add_Image(161,tmp[2],tmp[3],0, 0, 100);
            }else if ( tmp[5] == 1){
               if (tmp[0] ==0)
                    GameDraw.add_Image(162,tmp[2],tmp[3],0, 0, 100);
                else if (tmp[0] ==1)
                    GameDraw.add_Image(163,tmp[2],tmp[3],0, 0, 100);
            }
            if ((MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)||MyGameCanvas.gameStatus == MyGameCanvas.ST_TAECH) {
                tmp[1]++;
                if (tmp[1] < 50) {
                    if (tmp[1] % 7 == 1) {
                        tmp[0]++;
                        if (tmp[0] >= 2)
                            Vint_Kan.removeElementAt(i);
                    }
                } else
                    tmp[1] = 0;
            }
        }
    }

    /**
     * 增加僵尸死亡的金币
     */
    public void AddJB_EnenyDead() {
        // Collects zombies whose nextStatus is 19. Each may drop a coin, earns the level's kill
        // money outside the tutorial, is removed from JiangShi and counts toward EnemyNumber.
        GameRole gs;
        for (int j = 0; j < JiangShi.size(); j++) {
            gs = JiangShi.elementAt(j);
            if (gs.nextStatus != 19) {
                continue;
            }

            Jb = GameRandom.result(20);
            if (Jb < jbAbout) {
                // The coin starts 32 px above the zombie, in spin phase 0 at full scale.
                addToVector_3(gs.sx,gs.sy-32,0,0,0,0,0, 0, 1.0f,Vint_JinB,Vfloat_scale);
            }
            // Kill money is not paid in the tutorial (ST_TAECH); coins that reach the bar still
            // pay.
            if (MyGameCanvas.gameStatus != MyGameCanvas.ST_TAECH){
                PALY_moneyNUM += Money_Jinb2[GuanKa];
                thisMoney += Money_Jinb2[GuanKa];
            }
            JiangShi.removeElementAt(j);
            EnemyNumber++;
                   
        }
    }

    /**
     * Phase 0 draws the spinning animation; after that the coin is drawn from a fixed 31x33 clip,
     * scaled by its entry in Vfloat_scale.
     */
    public void drawJinB() {
        for (int i = 0; i < Vint_JinB.size(); i++) {
            int tmp[] = Vint_JinB.elementAt(i);
            float tmp1[] = Vfloat_scale.elementAt(i);
            if (tmp[5] == 0) {
                GameDraw.renderAnimPic2(261, GameData.Jinbi_转动[tmp[3]], tmp[0], tmp[1],
                        MyGameCanvas.data_skill_小金币, true, false, 2, 0, 0, 0);
            } else {
                GameDraw.add_ImageScale(261, tmp[0], tmp[1], 0, 66, 31, 33, 2, 0, 2, tmp1[0], tmp1[0]);
            }
        }
    }

    /**
     * In phase 0 the pacing counter runs from 1 to 4 and wraps. The spin frame advances when the
     * counter is 1 or 4, and after the last Jinbi_转动 frame the coin switches to flight.
     */
    public void RunJinB() {
        for (int i = 0; i < Vint_JinB.size(); i++) {
            int tmp[] = Vint_JinB.elementAt(i);
            float tmp1[] = Vfloat_scale.elementAt(i);
            if (tmp[5] == 0) {
                tmp[4]++;
                if (tmp[4] < 5) {
                    if (tmp[4] % 3 == 1) {
                        tmp[3]++;
                        if (tmp[3] > GameData.Jinbi_转动.length - 1) {
                            tmp[3] = 0;
                            tmp[5] = 1;
                        }
                    }
                } else {
                    tmp[4] = 0;
                }
            } else {
                // 金币飞向资源栏
                int d = GameMath.GetDistance(tmp[0], tmp[1],
                        272, 31);
                // In flight the coin moves 13 px per tick toward (272, 30), each offset scaled by
                // 13/d, where d is what GameMath.GetDistance returns. With d = 500 and the coin
                // 300 px right of 272, x drops by 300*13/500 = 7 under integer division.
                tmp[0] = tmp[0] - (((tmp[0] - 272) * 13) / d);
                tmp[1] = tmp[1] - (((tmp[1] - 30) * 13) / d);
                // The coin shrinks by 0.015 of scale per tick.
                tmp1[0] = tmp1[0] - 0.015f;
                // A coin is paid once its y reaches 30 or less: Money_Jinb[GuanKa] goes to both
                // this level's money and the player's money, in the tutorial as well.
                if (tmp[1] <= 30) {
                    Vint_JinB.removeElementAt(i);
                    Vfloat_scale.removeElementAt(i);
                    int MoneyJb = Money_Jinb[GuanKa];

                    thisMoney += MoneyJb;
                    PALY_moneyNUM += MoneyJb;

                }
            }
            
        }
        
    }

    /**
     * 僵尸出场逻辑方法
     */
    public void JiangShiChuXian() {
        // Spawns zombies from motion_僵尸[GuanKa-1]. Row 0 holds the zombie total, the cycle length
        // and the on-field cap. Row 1 is a list of four-value entries (lane index into
        // enemy_point, spawn time, type, speed) read at jsi. Times are in Cbjg-tick units, so an
        // entry with time 3 spawns when TimeJianGe reaches 60, and nothing spawns while GameOver
        // is set.
        if (!GameOver) {
            // Past the cycle length the timer and read position restart, replaying the list until
            // JsNum reaches the total.
            if (TimeJianGe > (GameData.motion_僵尸[GuanKa - 1][0][1]*Cbjg)) {
                TimeJianGe = 0;
                jsi = 0;
            } else {
                int OutTime = GameData.motion_僵尸[GuanKa-1][1][jsi+1]*Cbjg;

                // The exact match makes each entry fire once per pass. Only the entry at jsi is
                // checked, so entries have to be in time order.
                if (TimeJianGe == OutTime) {
                    int sy = enemy_point[GameData.motion_僵尸[GuanKa-1][1][jsi]];
                    short type = GameData.motion_僵尸[GuanKa-1][1][jsi+2];
                    short speed = GameData.motion_僵尸[GuanKa-1][1][jsi+3];
                    //普通怪 和 小boss//
                    if (type > 4) {
                        // Types above 100 read their HP from row type-93 of Array_Emeny_HP, so
                        // type 101 uses row 8.
                        if ( type > 100){
                            JiangShi.addElement(new GameRole(type, 800, sy, 21,Array_Emeny_ATTCK[GuanKa-1], Array_Emeny_HP[type-93][GuanKa-1], speed));
                        }else{
                            JiangShi.addElement(new GameRole(type, 800, sy, 21,Array_Emeny_ATTCK[GuanKa-1], Array_Emeny_HP[type][GuanKa-1], speed));
                        }
                    } else {
                        // A zombie of type 4 or below may instead appear already on the field, at
                        // a random x between 550 and 750 in status 62. That happens when
                        // GameRandom.result(3) returns 0 and the cap still has room.
                        if (gcMax < GameData.motion_僵尸[GuanKa-1][0][2]) {
                            int DorM = GameRandom.result(3);
                            if (DorM == 0) {
                                int sx = GameRandom.result(550, 750);
                                JiangShi.addElement(new GameRole(type, sx, sy, 62,Array_Emeny_ATTCK[GuanKa-1], Array_Emeny_HP[type][GuanKa-1], speed));
                                gcMax++;
                            } else {
                                JiangShi.addElement(new GameRole(type, 800, sy, 21,Array_Emeny_ATTCK[GuanKa-1], Array_Emeny_HP[type][GuanKa-1], speed));
                            }
                        } else {
                            JiangShi.addElement(new GameRole(type, 800, sy, 21,Array_Emeny_ATTCK[GuanKa-1], Array_Emeny_HP[type][GuanKa-1], speed));
                        }


                    }


                    JsNum++;
                    jsi += 4;

                }

                TimeJianGe++;

            }
        }
    }

    /**
     * 胜利版面逻辑方法
     */
    public void Win() {
        // Finishes a won level once the field is empty and 40 more ticks have passed.
        if (JiangShi.size() == 0) {
            WinIndex++;
            if (WinIndex > 40) {
                // If the skill slot numbered like the current level is still locked, the unlock
                // screen comes next, otherwise ST_WIN; from level 9 on it is always ST_WIN.
                if ((GuanKa < 9) && (MyGameCanvas.skillOPen_Array[GuanKa] == 0)) {
                    System.out.println("GuanKa="+GuanKa);
                    MyGameCanvas.setST(MyGameCanvas.ST_XINWUQI);//技能解锁界面//
                    MyGameCanvas.index = 0;
                }else{
                    MyGameCanvas.setST(MyGameCanvas.ST_WIN);//主页面//
                }

                WinIndex = 0;
                // Folds this level's kills, time and money into the totals, then pays the EwMoney
                // bonus.
                AllEnemy += JsNum;
                TotalTime += thisTime;
                GetALLMoney += thisMoney;
                MyGameCanvas.RunWin();
                PALY_moneyNUM += EwMoney;

                    if (MyGameCanvas.b_sound) {
                        MyGameCanvas.sound.stopAllMusic();
                    }

                // Saves the money, the highest level and all 12 use counts to record 1.
                MyGameCanvas.mySql.updateData(1, "PALY_moneyNUM",
                        PALY_moneyNUM + "");
                MyGameCanvas.mySql.updateData(1, "GameGuanKaMax",
                        GameGuanKaMax + "");
                for (int i = 0; i < 12; i++) {

                    MyGameCanvas.mySql.updateData(1,
                            "Skill" + i, Array_Skill_数量[i] + "");

                }
                MyGameCanvas.sound.play_soundPool(37);
                //游戏记分牌
                MyGameCanvas.nextStatus = MyGameCanvas.ST_SHENGJI;
            }
        }
    }
    /**
     * Ends the tutorial much as Win ends a level, always awarding 3 stars and showing a bonus of
     * 100. It then sets up the real profile according to Taech and GuanKa.
     */
    public void TaechWin() {
        if (JiangShi.size() == 0) {
            WinIndex++;
            if (WinIndex > 40) {
                if (b_xinShou){
                    MyGameCanvas.nextStatus = MyGameCanvas.ST_SHOPTAECH;
                }
                WinIndex = 0;
                // Kill counts come from EnemyNumber, because the tutorial resets JsNum between
                // steps.
                JsNum = EnemyNumber;
                AllEnemy = EnemyNumber;
                TotalTime += thisTime;
                GetALLMoney += thisMoney;
                winXing = 3;
                MyGameCanvas.saveXing[GuanKa-1] = 3;
                MyGameCanvas.mySql.updateData(1,"sX"+(GuanKa-1),"3");
                EwMoney = 100;
                if (MyGameCanvas.b_sound) {
                    MyGameCanvas.sound.stopAllMusic();
                }
                
                MyGameCanvas.sound.play_soundPool(37);
                b_xinShou = false;
                if (Taech ==0){
                    // First tutorial: clears the lent kit and marks the tutorial done in storage.
                    // It then unlocks skills 0 and 1, with 30 rockets and skill 1 filled to its
                    // level-0 maximum.
                    if (GuanKa == 1){
                        MyGameCanvas.setST(MyGameCanvas.ST_WIN);//主页面//
                        for ( int i = 0; i<9;i++){
                            Array_Skill_数量[i] = 0;
                            MyGameCanvas.skillLV_Array[i] = 0;
                        }
                MyGameCanvas.mySql.updateData(1,"xinShou","1");
                        MyGameCanvas.skillJiHuo[0] = 1;
                        MyGameCanvas.skillOPen_Array[0] = 1;
                        MyGameCanvas.skillJiHuo[1] = 1;
                        MyGameCanvas.skillOPen_Array[1] = 1;
                        Array_Skill_数量[0] = 30;
                        MyGameCanvas.mySql.updateData(1,"skillOPen0","1");
                        MyGameCanvas.mySql.updateData(1,"Skill0",Array_Skill_数量[0]+"");
                        MyGameCanvas.mySql.updateData(1,"skillOPen1","1");
                        Array_Skill_数量[1] = MyGameCanvas.skillMax_Num[1][MyGameCanvas.skillLV_Array[1]];
                        MyGameCanvas.mySql.updateData(1,"Skill1",Array_Skill_数量[1]+"");
                    }else{
                        // Second tutorial: restores the saved levels, counts and money over the
                        // lent kit, then unlocks skill 2 filled to its maximum and saves twoteach
                        // as done.
                        MyGameCanvas.setST(MyGameCanvas.ST_XINWUQI);//技能解锁界面//
                        for(int i = 0; i<9;i++){
                            MyGameCanvas.skillLV_Array[i]=(byte)Integer.parseInt(MyGameCanvas.mySql.fetchData(1,"skillLV"+i));
                        }
                        for(int i = 0; i<12;i++){
                            Array_Skill_数量[i]=(byte)Integer.parseInt(MyGameCanvas.mySql.fetchData(1,"Skill" + i));
                        }
                        PALY_moneyNUM = Integer.parseInt(MyGameCanvas.mySql.fetchData(1,"PALY_moneyNUM"));
                        twoTeach = 1;
                        MyGameCanvas.mySql.updateData(1,"twoteach","1");
                        MyGameCanvas.skillJiHuo[2] = 1;
                        MyGameCanvas.skillOPen_Array[2] = 1;
                        MyGameCanvas.mySql.updateData(1,"skillOPen2","1");
                        Array_Skill_数量[2] = MyGameCanvas.skillMax_Num[2][MyGameCanvas.skillLV_Array[2]];
                        MyGameCanvas.mySql.updateData(1,"Skill2",Array_Skill_数量[2]+"");
                    }
                }else{
                // Replaying a tutorial (Taech not 0) only restores the saved counts, levels and
                // money.
                MyGameCanvas.setST(MyGameCanvas.ST_WIN);//主页面//
                for(int i = 0; i<12;i++){
                    Array_Skill_数量[i]=(byte)Integer.parseInt(MyGameCanvas.mySql.fetchData(1,"Skill" + i));
                }
                for(int i = 0; i<9;i++){
                    MyGameCanvas.skillLV_Array[i]=(byte)Integer.parseInt(MyGameCanvas.mySql.fetchData(1,"skillLV"+i));
                }
                PALY_moneyNUM = Integer.parseInt(MyGameCanvas.mySql.fetchData(1,"PALY_moneyNUM"));
                    
                }
                } 
        }
    }
    /**
     * 失败版面逻辑方法
     */
    public void Lose() {
        // Stops spawning and empties the actor and effect lists. The totals, the defeat sound and
        // the switch to ST_LOSE happen only on a call where JiangShi ends up empty; runGame keeps
        // calling Lose every tick while the wall is at or below 0.
        GameOver = true;
        for (int i = 0; i < skill.size(); i++) {
            skill.removeElementAt(i);
        }
        for (int i = 0; i < JiangShi.size(); i++) {

            JiangShi.removeElementAt(i);
        }
            for (int i = 0; i < Vint_JiangJI.size(); i++) {
                Vint_JiangJI.removeElementAt(i);
            }
            for (int i = 0; i < Vint_Kan.size(); i++) {
                Vint_Kan.removeElementAt(i);
            }
            for (int i = 0; i < Vint_SuperSkill.size(); i++) {
                Vint_SuperSkill.removeElementAt(i);
            }
        if (JiangShi.size() == 0) {
            AllEnemy += JsNum;
            GetALLMoney += thisMoney;
            TotalTime += thisTime;
            if (MyGameCanvas.b_sound) {
                MyGameCanvas.sound.stopAllMusic();
            }

            MyGameCanvas.sound.play_soundPool(38);
            MyGameCanvas.setST(MyGameCanvas.ST_LOSE);

        }

    }

    /**
     * 胜利界面绘制方法
     */
    public static void drawWin() {
        // TimeMin runs on every draw, so the TotalTime shown here is the stored best time,
        // replaced at once if this run was faster.
        TimeMin(GuanKa);
        // This local value of 76 shadows the static WinSpeed and puts the panel at a fixed height.
        int WinSpeed = 480 - 404;

        GameDraw.add_Rect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT, true, 0,
                0x88000000, 3000);
        GameDraw.add_Image(254, winX, Tools.setOffY + WinSpeed, 0, 0, 3001);
        GameNumber.drawNumber2(232, JsNum, winX + 278 + 55,
                Tools.setOffY + WinSpeed + 202, 14, 0, 0, 3001, 20, 0);
        GameNumber.drawNumber2(232, AllEnemy, winX + 415 + 55,
                Tools.setOffY + WinSpeed + 202, 14, 0, 0, 3001, 20, 0);
        GameNumber.drawNumber2(232, thisMoney, winX + 278 + 55,
                Tools.setOffY + WinSpeed + 245, 14, 0, 0, 3001, 20, 0);
        GameNumber.drawNumber2(232, GetALLMoney, winX + 415 + 55,
                Tools.setOffY + WinSpeed + 245, 14, 0, 0, 3001, 20, 0);
        // Each time is drawn right to left as seconds, minutes and hours, two digits each, with
        // separator images between them.
        drawTime(winX + 278 + 55, Tools.setOffY + WinSpeed + 290, thisTime, 0, 3001); // 秒//
        GameDraw.add_Image(232, winX + 250 + 55, Tools.setOffY + WinSpeed + 292, 142, 1, 14, 20, 0, 0,
                3001);
        drawTime(winX + 236 + 55, Tools.setOffY + WinSpeed + 290, thisTime, 1, 3001); // 分//
        GameDraw.add_Image(232, winX + 208 + 55, Tools.setOffY + WinSpeed + 292, 142, 1, 14, 20, 0, 0,
                3001);
        drawTime(winX + 193 + 55, Tools.setOffY + WinSpeed + 290, thisTime, 2, 3001); // 时//

        drawTime(winX + 415 + 55, Tools.setOffY + WinSpeed + 290, TotalTime, 0,
                3001);
        GameDraw.add_Image(232, winX + 387 + 55, Tools.setOffY + WinSpeed + 292,
                142, 1, 14, 20, 0, 0, 3001);
        drawTime(winX + 373 + 55, Tools.setOffY + WinSpeed + 290, TotalTime, 1,
                3001);
        GameDraw.add_Image(232, winX + 345 + 55, Tools.setOffY + WinSpeed + 292,
                142, 1, 14, 20, 0, 0, 3001);
        drawTime(winX + 331 + 55, Tools.setOffY + WinSpeed + 290, TotalTime, 2,
                3001);

        GameNumber.drawNumber2(232, EwMoney, (winX + 371 + 55), Tools.setOffY
                + WinSpeed + 369, 14, 0, 0, 3001, 20, 0);

        // Stars: each case draws its count at fixed offsets, with the second star 8 px lower.
        switch (winXing) {
            case 3:
                GameDraw.add_Image(262, winX + 188, (Tools.setOffY + WinSpeed + 347),
                        0, 0, 3001);
                GameDraw.add_Image(262, (winX + 221), (Tools.setOffY + WinSpeed + 347 + 8),
                        0, 0, 3001);
                GameDraw.add_Image(262, (winX + 255), (Tools.setOffY + WinSpeed + 347 + 1),
                        0, 0, 3001);
                break;
            case 2:
                GameDraw.add_Image(262, winX + 188, (Tools.setOffY + WinSpeed + 347),
                        0, 0, 3001);
                GameDraw.add_Image(262, (winX + 221), (Tools.setOffY + WinSpeed + 347 + 8),
                        0, 0, 3001);
                break;
            case 1:
                GameDraw.add_Image(262, winX + 188, (Tools.setOffY + WinSpeed + 347),
                        0, 0, 3001);
                break;
            case 0:
                break;
        }
    }

    /**
     * Loads the stored best time for the level. A run faster than that, or any run when none is
     * stored (0), becomes the new best and is saved.
     */
    static void TimeMin(int guanKa) {
        TimeMin[guanKa] = (Integer.parseInt(MyGameCanvas.mySql.fetchData(1,
                "time" + guanKa)));
        TotalTime = TimeMin[guanKa];

        // 记录最短用时
        if ((thisTime < TotalTime) || (TotalTime == 0)) {
            TotalTime = thisTime;
            MyGameCanvas.mySql.updateData(1,
                    "time" + guanKa, thisTime + "");
        }

    }

    /**
     * Draws one two-digit field of a tick count, at 33 ticks per second: field 0 is seconds, 1
     * minutes and 2 hours. A value below 10 gets a 0 drawn 15 px to its left. For 4000 ticks the
     * count is 121 s, which shows seconds 01, minutes 02 and hours 00.
     */
    static void drawTime(int x, int y, int time, int curIndex, int layer) {

        switch (curIndex) {
            case 0: {
                int sec = (time / 33) % 60;
                if (sec < 10) {
                    GameNumber.drawNumber2(232, 0, x - 15, y, 14, 0, 0,
                            layer, 20, 0);
                    GameNumber.drawNumber2(232, sec, x, y, 14, 0, 0,
                            layer, 20, 0);
                } else {
                    GameNumber.drawNumber2(232, sec, x, y, 14, 0, 0,
                            layer, 20, 0);
                }
                break;

            }
            case 1: {
                int min = (time / 33 / 60) % 60;
                if (min < 10) {
                    GameNumber.drawNumber2(232, 0, x - 15, y, 14, 0, 0,
                            layer, 20, 0);
                    GameNumber.drawNumber2(232, min, x, y, 14, 0, 0,
                            layer, 20, 0);
                } else {
                    GameNumber.drawNumber2(232, min, x, y, 14, 0, 0,
                            layer, 20, 0);
                }
                break;

            }
            case 2: {
                int hour = (time / 33) / 3600;
                if (hour < 10) {
                    GameNumber.drawNumber2(232, 0, x - 15, y, 14, 0, 0,
                            layer, 20, 0);
                    GameNumber.drawNumber2(232, hour, x, y, 14, 0, 0,
                            layer, 20, 0);
                } else {
                    GameNumber.drawNumber2(232, hour, x, y, 14, 0, 0,
                            layer, 20, 0);
                }
                break;

            }
        }
    }

    /**
     * 失败界面绘制方法
     */
    public static void drawLose() {
        // 半透明//
        GameDraw.add_Rect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT, true, 0,
                0x88000000, 3001);
        for (int i = 0; i < JiangShi.size(); i++) {
            JiangShi.removeElementAt(i);
        }

        int winindex = (Tools.setOffY) - 86;
        GameDraw.add_Image(132, 273, WinSpeed + winindex, 0, 0, 3001);
        // The panel slides down 15 px per frame until WinSpeed reaches 283; BackGuanKaUi resets
        // WinSpeed to 0.
        if (WinSpeed < 327 - 44) {
            WinSpeed += 15;
        } else {
            WinSpeed = 327 - 44;
        }
    }

    /**
     * Intro before play, shown only while the wall is full. The first word slides in 25 px per
     * frame until it passes 265, then holds for 21 frames, after which image 73 slides in. That
     * image stays until readyindex reaches 28, the looping sound starts at 29, and play begins
     * once readyindex passes 75.
     */
    public void drawReadyGo() {
        if (Wall_血量 == WallMax_血量) {
            if (ready < 265) {
                if (!b_soundready) {
                    MyGameCanvas.sound.play_soundPool(1);
                    b_soundready = true;
                }
                ready += 25;
                GameDraw.add_Image(171, Tools.setOffX + ready, Tools.setOffY + 193, 0, 0, 5);
            } else if (readyindex > 20) {
                if (!b_soundgo) {
                    MyGameCanvas.sound.play_soundPool(2);
                    b_soundgo = true;
                }
                if (go < 320) {
                    go += 25;
                    GameDraw.add_Image(73, Tools.setOffX + go, Tools.setOffY + 191, 0, 0, 5);
                } else {
                    readyindex++;
                    if (readyindex < 28) {
                        GameDraw.add_Image(73, Tools.setOffX + go, Tools.setOffY + 191, 0, 0, 5);
                    } else if (readyindex == 29) {
                        MyGameCanvas.sound.play_soundPool_loop(3, 2);
                    } else if (readyindex > 75) {
                        // Outside the tutorial this releases spawning; in the tutorial it starts
                        // the teaching steps instead.
                        if (!b_xinShou)
                            GameOver = false;
                        else
                            beginTeach = true;
                        ready = 0;
                        go = 0;
                        readyindex = 0;
                        if (MyGameCanvas.b_sound) {
                            MyGameCanvas.sound.stopAllMusic();
                            MyGameCanvas.sound.playmusic(1); // 游戏中的音乐//
                        }
                    }
                }
            } else if (readyindex <= 20) {
                readyindex++;
                GameDraw.add_Image(171, Tools.setOffX + ready, Tools.setOffY + 193, 0, 0, 5);
            }
        }
        
    }

    /**
     * In the tutorial, shows warning image 180 until ShillNO reaches 20 and then clears itself; in
     * play, passes the selected slot to MyGameCanvas.skill_chongDianMoney.
     */
    public void drawShillNO() {

        if (MyGameCanvas.gameStatus == MyGameCanvas.ST_TAECH) {
            if (ShillNO < 20) {
                GameDraw.add_Image(180, (Tools.setOffX) + 228, (Tools.setOffY) + (480 - 295), 0, 0, 2005);
            } else {
                b_ShillNO = false;
                ShillNO = 0;
            }
        } else {
            MyGameCanvas.skill_chongDianMoney(pus_skill);
        }
    }

        /**
         * Mode 1 draws a 585x473 overlay against the right edge with opacity Alpha; mode 2 draws
         * the sliding image at WuX.
         */
        public void drawWu() {

        if ( RandomWu ==1){
 
          GameDraw.add_ImageAlpha(255,(Tools.setOffX+800-585),Tools.setOffY,0,0,585,473,0,0,480,Alpha);
        } else if ( RandomWu ==2){
            GameDraw.add_Image(256, Tools.setOffX + WuX, Tools.setOffY, 0, 0, 480);
        }
        
    }

        /**
         * Mode 1 bounces Alpha between 100 and 255 in steps of 20, stepping every 5 ticks while
         * GameOver is true and every 10 ticks during play. Mode 2 slides the fog 2 px every 3
         * ticks, left until it passes 0 and right until it passes 780.
         */
        public void runWu(){
                if ( RandomWu ==1){
            AlphaIndex++;
            if (GameOver){
         if ( AlphaIndex <100){
             if (AlphaIndex %5 == 1){
              if (!b_wu){
                  Alpha+=20;
                  if (Alpha>=255){
                      Alpha = 255;
                      b_wu = true;
                  }
              }else{
                  if (AlphaIndex %5 == 1){
                  Alpha-=20;
                  if (Alpha <=100){
                      Alpha = 100;
                      b_wu = false;
                  }
              }
              }
             }
         }else{
            AlphaIndex=0;
            }
            }else{
                if ( AlphaIndex <100){
             if (AlphaIndex %10 == 1){
              if (!b_wu){
                  Alpha+=20;
                  if (Alpha>=255){
                      Alpha = 255;
                      b_wu = true;
                  }
              }else{
                  if (AlphaIndex %10 == 1){
                  Alpha-=20;
                  if (Alpha <=100){
                      Alpha = 100;
                      b_wu = false;
                  }
              }
              }
             }
         }else{
            AlphaIndex=0;
            }
            }
                }else if ( RandomWu ==2){
            AlphaIndex++;
                if ( AlphaIndex <100){
             if (AlphaIndex %3 == 1){
              if (!b_wu){
                  if ( WuX<0){
                  WuX = 0;
                  b_wu = true;
                  }else{
                  WuX-=2;
                  }
              }else{
                  if ( WuX>780){
                  WuX = 780;
                  b_wu = false;
                  }else{
                  WuX+=2;
              }
              }
             }
         }else{
            AlphaIndex=0;
            }
            }
        }
    /**
     * 绘制出场行的分隔线
     */
    public void drawLine() {
        // Separators 16 px below the first three lane rows, which sit at 200, 253 and 306.
        GameDraw.add_Image(258, Tools.setOffX+ 0, Tools.setOffY + 16 + 200, 0, 0, 1);
        GameDraw.add_Image(258, Tools.setOffX+ 0, Tools.setOffY + 69 + 200, 0, 0, 1);
        GameDraw.add_Image(258, Tools.setOffX+ 0, Tools.setOffY + 122 + 200, 0, 0, 1);
    }
    
    /**
     * Covers each locked skill slot with image 189.
     */
    private void drawSkillClose(){
    for (int i = 0; i < 9; i++) {
			if (MyGameCanvas.skillOPen_Array[i] == 0) {
				GameDraw.add_Image(189, Tools.setOffX + 3 + 88 * i, Tools.setOffY
						+ MyGameCanvas.SCREEN_HEIGHT - 55, 0, 0, lev+2);
}}}

    /** 技能数量定时增加逻辑 */
    public static void RunSkillAddone() {
        skAddTime++;
        if (skAddTime > Skill_加时间[6] * 30) {
            skAddTime = 0;
        }
        for (int i = 0; i < 9; i++) {
            if (MyGameCanvas.skillOPen_Array[i] == 0) {
                continue;
            }
            // Skill i gains one use every Skill_加时间[i]*30 ticks of skAddTime, never at tick 0
            // because num1 must be positive. Example: skill 0 with 10 gains on ticks 300 and 600.
            // The counter wraps after the longest time, Skill_加时间[6]*30 = 1200 ticks.
            int num = skAddTime % (Skill_加时间[i] * 30);
            int num1 = skAddTime / (Skill_加时间[i] * 30);
            if (num == 0 && num1 > 0) {
                SkillIndex[0][i] = 1;
                Array_Skill_数量[i]++;
                // Past the level's cap the count is pulled back and the marker step is skipped for
                // this tick, while the marker flag stays set.
                if (Array_Skill_数量[i] > MyGameCanvas.skillMax_Num[i][MyGameCanvas.skillLV_Array[i]]) {
                    Array_Skill_数量[i] = MyGameCanvas.skillMax_Num[i][MyGameCanvas.skillLV_Array[i]];
                    continue;
                }
            }
            // The +1 marker rises 5 px a tick and hides once it passes 50.
            if (SkillIndex[0][i] == 1) {
                SkillIndex[1][i] += 5;
                if (SkillIndex[1][i] > 50) {
                    SkillIndex[0][i] = 0;
                    SkillIndex[1][i] = 0;
                }
            }
        }
    }

    /** 绘制技能加一的提示 */
    public static void drawSkillAddone() {
        // Draws the +1 marker above each flagged slot, raised by its row-1 offset.
        for (int i = 0; i < 9; i++) {
            if (SkillIndex[0][i] == 1) {
                GameDraw.add_Image(101, Tools.setOffX + i * 88 + 3 + 26, Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT - 21 - SkillIndex[1][i], 0,
                        0, lev + 10);
            }
        }
    }

    /** 绘制掉落的礼盒及开出的奖励 */
    public static void drawliheDown() {
        // While b_Down is set, the box is drawn with DownSY as its layer and shifted 3 px for half
        // of the wobble cycle. Otherwise, during a reward, a dimmed panel shows the reward icon
        // with an amount of 1 for box rewards or MoneyNum for money.
        if (b_Down) {
            if (DownHu < 20) {
                GameDraw.add_Image(126, DownX, DownSY, 0, 0, DownSY);
                if (b_DownUp) {
                    GameDraw.add_Image(267, DownX - 25, DownSY + 100, 0, 0, DownSY - 1);
                }
            } else {
                GameDraw.add_Image(126, DownX - 3, DownSY, 0, 0, DownSY);
                if (b_DownUp) {
                    GameDraw.add_Image(267, DownX - 28, DownSY + 100, 0, 0, DownSY - 1);
                }
            }
        } else if (b_DownJp) {
            GameDraw.add_Rect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT, true, 0, 0x88000000, 6000);
            if (DownNum == 0) {
                GameDraw.add_Image(52, 357, Tools.setOffY + 187, 0, 0, 6001);
                GameNumber.drawNumber2(164, 1, Tools.setOffX + 415, Tools.setOffY + 250, 12, 0, 0, 6001, 16, 0);
                GameDraw.add_Image(164, Tools.setOffX + 399, Tools.setOffY + 250, 119, 0, 13, 16, 0, 0, 6001);
            } else if (DownNum == 1) {
                GameDraw.add_Image(53, 357, Tools.setOffY + 187, 0, 0, 6001);
                GameNumber.drawNumber2(164, 1, Tools.setOffX + 415, Tools.setOffY + 250, 12, 0, 0, 6001, 16, 0);
                GameDraw.add_Image(164, Tools.setOffX + 399, Tools.setOffY + 250, 119, 0, 13, 16, 0, 0, 6001);
            } else if (DownNum == 2) {
                GameDraw.add_Image(51, 357, Tools.setOffY + 187, 0, 0, 6001);
                GameNumber.drawNumber2(164, 1, Tools.setOffX + 415, Tools.setOffY + 250, 12, 0, 0, 6001, 16, 0);
                GameDraw.add_Image(164, Tools.setOffX + 399, Tools.setOffY + 250, 119, 0, 13, 16, 0, 0, 6001);
            } else if (DownNum == 3) {
                GameDraw.add_Image(57, 357, Tools.setOffY + 187, 0, 0, 6001);
                GameNumber.drawNumber2(164, MoneyNum, Tools.setOffX + 415, Tools.setOffY + 250, 12, 0, 0, 6001, 16, 0);
                GameDraw.add_Image(164, Tools.setOffX + 380, Tools.setOffY + 250, 119, 0, 13, 16, 0, 0, 6001);
            }
        }
    }

    /** 礼盒掉落及开奖逻辑 */
    public static void RunliheDown() {
        // Drops the gift box when the spawn timer equals timeDown*Cbjg, at a random x from 200 to
        // 750 and a target y from 200 to 350.
        if (timeDown != 0) {
            if (TimeJianGe == timeDown * Cbjg) {
                DownX = GameRandom.result(200, 750);
                DownY = GameRandom.result(200, 350);
                b_Down = true;
            }
            if (b_Down) {
                // The box falls 2 px per tick until DownSY reaches DownY-119, then it is marked as
                // landed.
                if (DownSY < DownY - 119) {
                    DownSY += 2;
                    DownHu++;
                    if (DownHu > 40) {
                        DownHu = 0;
                    }
                } else {
                    DownSY = DownY - 119;
                    b_DownUp = true;
                }
            }
            if (b_DownJp) {
                // The reward is chosen once, when opening starts. Values 0 to 2 give one use of
                // function box 9 to 11; anything higher becomes 3, 100 to 200 money. The reward
                // is paid after 16 ticks.
                if (DownJpIndex == 0) {
                    DownNum = GameRandom.result(10);
                    if (DownNum > 2) {
                        DownNum = 3;
                        MoneyNum = GameRandom.result(100, 200);
                    }
                }
                DownJpIndex++;
                if (DownJpIndex > 15) {
                    b_DownJp = false;
                    DownJpIndex = 0;
                    if (DownNum == 3) {
                        PALY_moneyNUM += MoneyNum;
                    } else {
                        // Box rewards add one use to slot 9 + DownNum.
                        Array_Skill_数量[DownNum + 9]++;
                    }
                }
            }
        }
    }

    /** 新类型僵尸首次出现时显示介绍 */
    public void RunEnemyJiShao() {
        for (int i = 0; i < JiangShi.size(); i++) {
            GameRole js = JiangShi.elementAt(i);
            // A type is introduced the first time one of its zombies reaches x 760. The intro
            // screen ST_ENEMYJIESHAO opens only while JSPass is still 0 for that type.
            if (js.sx <= 760) {
                // Boss types map to index type-93, so type 101 marks slot 8.
                if (js.type > 100) {
                    type = js.type - 93;
                } else {
                    type = js.type;
                }
                if (JSPass[type] == 0) {
                    // ScaleX is reset to 0 before switching to ST_ENEMYJIESHAO.
                    MyGameCanvas.ScaleX = 0.0F;
                    JSPass[type] = 1;
                    MyGameCanvas.setST(MyGameCanvas.ST_ENEMYJIESHAO);
                }
            }
        }
    }
    
    /** 绘制场景 */
    public void drawChangji() {

        // Scene group by tens of levels: levels 1 to 10 give 0 and 11 to 20 give 1, and only group
        // 0 animates the car. During a quake the background moves down by DZIndex.
        numGuan = (GuanKa - 1) / 10;
        /* 车 */
        if (numGuan == 0) {
            GameDraw.add_Image(25, Tools.setOffX, Tools.setOffY + DZIndex, 0, 0, 1);
            if (MyGameCanvas.zooming == 1) {
                GameDraw.renderAnimPic2(21, GameData.car[carIndex], Tools.setOffX + 550, Tools.setOffY + 155, MyGameCanvas.data_汽车, false, false, 2, 0, 0, 0);
            }
        } else if (numGuan == 1) {
            GameDraw.add_Image(229, Tools.setOffX, Tools.setOffY + DZIndex, 0, 0, 1);
        } else if (numGuan == 2) {
            GameDraw.add_Image(207, Tools.setOffX, Tools.setOffY + DZIndex, 0, 0, 1);
        } else if (numGuan == 3) {
            GameDraw.add_Image(62, Tools.setOffX, Tools.setOffY + DZIndex, 0, 0, 1);
        }

        GameDraw.add_Image(199, Tools.setOffX + 3, Tools.setOffY + 0, GameData.imgData[0], 0, 0, 2);

        /* 僵尸头像及进度条 */
        GameDraw.add_Image(109, Tools.setOffX + 76, Tools.setOffY + 45, GameData.JiangShiQJ[0], 0, 0, GameEngine.lev - 100);
        // The zombie head moves left as JSTougo grows.
        GameDraw.add_Image(109, Tools.setOffX + 205 - 25 - JSTougo, Tools.setOffY - 2, GameData.JiangShiQJ[1], 0, 0, GameEngine.lev - 100);

        /* 城墙血条 */
        GameDraw.add_Image(88, Tools.setOffX + 255 - 30, Tools.setOffY + 5, GameData.homeHp[0], 0, 0, GameEngine.lev - 100);
        if (Wall_血量 > 0) {
            // The bar width is HP times Wall_血量点, which is 193 px at full HP.
            GameDraw.add_Image(88, (Tools.setOffX + 261) - 30, (Tools.setOffY + 10), 0, 45, (int) (Wall_血量 * Wall_血量点), 10, 0,
                    0, GameEngine.lev - 100);
        }

        /* 显示资源数量 */
        GameNumber.drawNumber2(150, PALY_moneyNUM, (Tools.setOffX + 440) - 30,
                (Tools.setOffY + 35), 12, 0, 0, GameEngine.lev - 100, 16, 0);

        /* 购物车相关 */
        if (shopIndex < 20) {
            // For 20 of every 41 ticks the cart is drawn at normal size, and for the rest it is
            // scaled to 0.8.
            GameDraw.add_Image(181, Tools.setOffX + 470 - 31 + 47, Tools.setOffY + 35, GameData.shopdaoju[0], 2, 0, GameEngine.lev - 100);
        } else {
            GameDraw.add_ImageScale(181, Tools.setOffX + 470 - 31 + 47, Tools.setOffY + 35, 0, 0, 94, 71, 2, 0, GameEngine.lev - 100, 0.8f, 0.8f);
        }
        
        /* 绘制出场行的分隔线 */
        drawLine();
        
        /* 灯 */
        if (MyGameCanvas.zooming == 1) {
            GameDraw.renderAnimPic2(35, dengIndex, Tools.setOffX + 200, Tools.setOffY + 155, MyGameCanvas.data_灯, false, false, 2, 0, 0, 0);
        }
    }
    
    /**
     * Queues the three function-box frames and the nine skill-slot frames; drawGameXS draws the
     * same pieces inline.
     */
    public void drawSkillKu(){

        /* 武器屋三槽绘制 */
        GameDraw.add_Image(104, (Tools.setOffX + 542), (Tools.setOffY - 5), GameData.jianZhu[0], 0, 0, GameEngine.lev - 3);
        GameDraw.add_Image(104, (Tools.setOffX + 631), (Tools.setOffY - 5), GameData.jianZhu[0], 0, 0, GameEngine.lev - 3);
        GameDraw.add_Image(104, (Tools.setOffX + 720), (Tools.setOffY - 5), GameData.jianZhu[0], 0, 0, GameEngine.lev - 3);
        for( int i = 0 ;i < 9;i++){
         GameDraw.add_Image(191, Tools.setOffX + 3+i*88, Tools.setOffY
							+ MyGameCanvas.SCREEN_HEIGHT - 70, 0, 0, (lev-1));
                }
     }
    
    /** 绘制城墙面板 */
    public void drawWall() {
        // Picks the wall sprite by tenths of max HP. With a max of 190 (a tenth is 19), HP above
        // 133 uses Wall_Lv_Image entry 3, 77 to 133 entry 2, 20 to 76 entry 1 and 1 to 19 entry 0.
        // The two lower bands also flash overlay 89 for 4 of every 10 HP_index ticks when zooming
        // is 1.
        if (Wall_血量 > Wall_平分血量 * 7) {
            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][3], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);
        } else if ((Wall_血量 > Wall_平分血量 * 4)
                && (Wall_血量 <= Wall_平分血量 * 7)) {
            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][2], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);
        } else if ((Wall_血量 > Wall_平分血量) && (Wall_血量 <= Wall_平分血量 * 4)) {
            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][1], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);
            if (MyGameCanvas.zooming == 1) {
                if (HP_index < 100) {
                    if ((HP_index % 10) < 4) {
                        GameDraw.add_Image(89, Tools.setOffX , Tools.setOffY , 0, 0, 10);
                    }
                } else {
                    HP_index = 0;
                }
            }
        } else if ((Wall_血量 <= Wall_平分血量) && (Wall_血量 > 0)) {

            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][0], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);

            if (MyGameCanvas.zooming == 1) {
                if (HP_index < 100) {
                    if ((HP_index % 10) < 4) {
                        // 闪烁
                        GameDraw.add_Image(89, Tools.setOffX , Tools.setOffY , 0, 0, 10);
                    }
                } else {
                    HP_index = 0;
                }
            }
        }

    }

    /**
     * Draws only the first running heal effect: effect 0, 1 or 2 appears at y 150, 250 or 350.
     */
    public void drawWallAddHP() {
        if (b_AddHp) {
            if (AddHpIndex[1][0] == 1) {
                GameDraw.renderAnimPic2(106,
                        GameData.motion_加血[AddHpIndex[0][0]], 30, 150,
                        MyGameCanvas.data_skill_加血, false, false, 400, 0, 0, 0);
            } else if (AddHpIndex[1][1] == 1) {
                GameDraw.renderAnimPic2(106,
                        GameData.motion_加血[AddHpIndex[0][1]], 30, 250,
                        MyGameCanvas.data_skill_加血, false, false, 400, 0, 0, 0);
            } else if (AddHpIndex[1][2] == 1) {
                GameDraw.renderAnimPic2(106,
                        GameData.motion_加血[AddHpIndex[0][2]], 30, 350,
                        MyGameCanvas.data_skill_加血, false, false, 400, 0, 0, 0);
            }
        }

    }

    /**
     * Shows the aiming cursor for a usable skill: skills 0 to 3 at the touch point, skills 4 to 8
     * at the touch X on the snapped row guangbiaoY.
     */
    public void drawGuangBiao() {
        if ((pus_skill != -1) && (pus_skill <= 8)
                && (Candoskill) && (Array_Skill_数量[pus_skill] > 0)) {
            if (pus_skill <= 3) {

                GameDraw.add_Image(74, (Tools.setOffX) + MyGameView.TouchX - 30, (Tools.setOffY) + MyGameView.TouchY - 40, 0, 0, 100);

            } else {

                GameDraw.add_Image(74, (Tools.setOffX) + MyGameView.TouchX - 30, (Tools.setOffY) + guangbiaoY - 40, 0, 0, 100);
            }
        }
    }

    public void drawGame(boolean isDrawRole) {

        // The intro plays while the level has not started.
        if (GameOver && (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)) {
            drawReadyGo();
        }
        /* 车 */
        drawChangji();
        
        /* 绘制技能加个数 */
        drawSkillAddone();
        
        // Fog and the gift box are drawn only when MyGameCanvas.zooming is 1; runGame also
        // advances them only then.
        if (MyGameCanvas.zooming == 1) {
            /* 绘制雾 */
            drawWu();
            
            /* 掉落礼盒 */
            drawliheDown();
        }
            /* 绘制武器库 */
         drawSkillKu();
        
        /* 技能用完且金币不足充电时绘制冷却遮罩 */
        for (int j = 0; j < 9; j++) {
            // An unlocked skill with no uses left is greyed when the player cannot pay twice its
            // level's recharge price; a price of 50 needs 100.
            if (MyGameCanvas.skillOPen_Array[j] != 0 && Array_Skill_数量[j] <= 0) {
                int Lv = MyGameCanvas.skillLV_Array[j];
                int money = MyGameCanvas.skill_升级充电_Money[j][1][Lv] * 2;
                if (PALY_moneyNUM - money < 0) {
                    role.drawSkillLQTu_PuTong(j);
                }
            }
        }
        
        /* 绘制技能栏未解锁灰色遮罩 */
        drawSkillClose();
                
        /* 绘制僵尸打墙动画 */
        drawAttackWall();

        /* 绘制僵尸咬墙的动画 */
        drawKanAttackWall();

        /* 绘制城墙面板 */
        drawWall();

        /* 绘制城墙回血 */
        drawWallAddHP();

        /* 绘制技能点选时的光标 */
        drawGuangBiao();

        /* 绘制玩家防御的防护罩 */
        if (WallFY) {
            GameDraw.add_Image(238, (Tools.setOffX) - 30, (Tools.setOffY) + 70, 0, 0, 3);
        }
        if (Vint_SuperSkill.size() >0){
            drawSuperDaoDan();
        }
        
        /* 绘制僵尸动作 */
        drawJiangShi();

        /* 绘制技能 */
        drawRelease_skill();
            
        /* 绘制技能面板、在绘制97、98、99点选技能之前 */
        drawSkillTu( pus_skill);

        /* 绘制点选技能时的光边 */
        drawGuang(pus_skill);
        
        /* 绘制三个功能箱并绘制技能的数值 */
        drawSkillNum();
        
        /* 绘制金币 */
        if (Vint_JinB.size() >0){
           drawJinB();
        }
        
        if (b_ShillNO) {
            drawShillNO();
        }
    }

    /** 车动画逻辑方法 */
    public void runCarAndLight() {
        // Car frames (group 0 only) step every 10 ticks while slowIndex is 41 to 99, and after the
        // last frame slowIndex restarts at 0, giving a 40-tick rest. The lamp steps through frames
        // 0 to 3 every 6 ticks.
        if (numGuan == 0) {
            slowIndex++;
            if ((slowIndex > 40) && (slowIndex < 100)) {
                if (slowIndex % 10 == 1) {
                    carIndex++;
                    if (carIndex > GameData.car.length - 1) {
                        carIndex = 0;
                        slowIndex = 0;
                    }
                }
            } else if (slowIndex >= 100) {
                slowIndex = 40;
            }
        }
        slowdeng++;
        if (slowdeng < 100) {
            if (slowdeng % 6 == 1) {
                dengIndex++;
                if (dengIndex > 3) {
                    dengIndex = 0;
                }
            }
        } else {
            slowdeng = 0;
        }
    }

    /** 城墙晃动动画逻辑方法 */
    public void runWallHuangdong() {
        /**
         * 僵尸攻击城墙时 城墙晃动
         */
        for (int j = 0; j < JiangShi.size(); j++) {
            // Only the first zombie in status 10 is handled each tick. It loses
            // JianZhuLV_Array[2]*0.5+0.5 HP, which is 1.5 at level 2, never dropping below 1;
            // types above 4 also play a throttled sound.
            GameRole gs = JiangShi.elementAt(j);
            if (gs.Status == 10) {
                gs.ENEMY_僵尸_生命 = gs.ENEMY_僵尸_生命
                        - (MyGameCanvas.JianZhuLV_Array[2] * 0.5F + 0.5F); //多少血//
                if (gs.ENEMY_僵尸_生命 <= 1) {
                    gs.ENEMY_僵尸_生命 = 1;
                }
                if (gs.type > 4) {
                    if (JSINDEX < 15) {
                        JSINDEX++;
                        if (JSINDEX == 1) {
                            int SoundNum = 32 + GameRandom
                                    .result(2);
                            if (SoundNum == 32) {
                                MyGameCanvas.sound.play_soundPool(
                                        32);
                            } else if (SoundNum == 33) {
                                MyGameCanvas.sound.play_soundPool(
                                        33);
                            }
                        }
                    } else {
                        JSINDEX = 0;
                    }
                }
                istrue = true;
                break;
            } else 
                istrue = false;
        }

        if (istrue) {
            // While shaking, the offset gains 5 on WallHDindex 1 of each 10-tick cycle and resets
            // once it is above 6, so it alternates between 5 and 0 every 10 ticks.
            WallHDindex++;
            if (WallHDindex < 10) {
                if (WallHDindex % 8 == 1) {
                    WallHuangDong += 5;
                }
                if (WallHuangDong > 6) {
                    WallHuangDong = 0;
                }
            } else {
                WallHDindex = 0;
            }
        }
    }

    /**
     * Regenerates a damaged wall that is still standing. Every 191 ticks it gains 2 per level of
     * building 1 plus 4 (8 at level 2), capped at the max, and the heal animation starts.
     */
    public void runWallHF() {
        if ((Wall_血量 < WallMax_血量) && (Wall_血量 > 0)) {
            WallAddHPtime++;
            if (WallAddHPtime > 190) {
                Wall_血量 += (MyGameCanvas.JianZhuLV_Array[1] * 2) + 4;
                if (Wall_血量 > WallMax_血量) {
                    Wall_血量 = WallMax_血量;
                }
                b_AddHp = true;
                WallAddHPtime = 0;
            }
        }
    }

    public void runWallAddHP() {
        if (b_AddHp) {
            AddHpOut++;
            // The effects start on AddHpOut 1, 30 and 60. Their frames advance when
            // AddHpOut%8 is 2 and stop after frame 4; the last effect ends the heal display.
            if (AddHpOut == 1) {
                AddHpIndex[1][0] = 1;
            } else if (AddHpOut == 30) {
                AddHpIndex[1][1] = 1;
            } else if (AddHpOut == 60) {
                AddHpIndex[1][2] = 1;
            }
            if (AddHpOut % 8 == 2) {
                for (int i = 0; i < 3; i++) {
                    if (AddHpIndex[1][i] == 1) {
                        AddHpIndex[0][i]++;
                        if (AddHpIndex[0][i] > 4) {
                            AddHpIndex[1][i] = 0;
                            AddHpIndex[0][i] = 0;
                            if (i == 2) {
                                b_AddHp = false;
                                AddHpOut = 0;
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * While a quake is on, the background offset alternates between 4 and 0 each tick, and diZheng
     * kills eligible zombies every tick until DZtime reaches 95.
     */
    public void runDiZheng() {

        if (DiZheng) {
            DZtime++;
            DZIndex += 4;
            if (DZIndex > 4) {
                DZIndex = 0;
            }
        }

        if (DiZheng) {
            if (DZtime < 95) {
                diZheng();
            } else {
                DiZheng = false;
                DZIndex = 0;
                DZtime = 0;
            }
        }

    }
    /**
     * 游戏逻辑方法
     */
    public void runGame() {
        thisTime++;
        // The progress target divides before it multiplies, so with 30 zombies 100/30 gives 3 per
        // zombie and the head ends at 90.
        JSTougo1 = (100 / (GameData.motion_僵尸[GuanKa-1][0][0]) * JsNum);
        if (JSTougo < JSTougo1) {
            JSTougo++;
        }
        shopIndex++;
        if (shopIndex > 40) {
            shopIndex = 0;
        }
        // Spawning stops once JsNum reaches the level total; Win is called on that same equality
        // and waits for the field to empty.
        if (JsNum < GameData.motion_僵尸[GuanKa-1][0][0]) {
            JiangShiChuXian();
        }
        RunJiangShi();
        if (skill.size() > 0)
        RunRelease_skill();
        runDiZheng();
        // Car, lamp, HP flash, gift box, fog and new-zombie intros advance only when zooming is 1.
        if (MyGameCanvas.zooming == 1) {
            runCarAndLight();
            if ((Wall_血量 > 0) && (Wall_血量 <= Wall_平分血量 * 4)) {
                HP_index++;
            }

            RunliheDown();

            runWu();
            
            RunEnemyJiShao();
        }
        // Setting -200 keeps the collapse sound to a single play, since later ticks fail the >
        // -100 test.
        if ((Wall_血量 <= 0) && (Wall_血量 > -100)) {
            MyGameCanvas.sound.play_soundPool(30);
            Wall_血量 = -200;
        }
        RunSkillAddone();

        /* 城墙受到攻击 */
        AttackWall();

        /* 城墙受到攻击 */
        KanAttackWall();
        /* 城墙晃动动画逻辑 */
        runWallHuangdong();

        runWallHF();

        /* 城墙回血逻辑 */
        runWallAddHP();
                if (Vint_JinB.size() >0)
                RunJinB();
        /*能不能点技能*/
        for( int j = 0 ;j<12;j++){
        // Each just-used slot that has uses left is updated through role.drawSkillLenQue; once
        // skill_cilp is back to 0 its just-used flag clears.
        if ( array_skillTime [j] ==1 && Array_Skill_数量[j] > 0)
            role.drawSkillLenQue(j);
            if ( skill_cilp[j]==0.0f){
            array_skillTime [j] =0;
            }
        }
        // The glow and bob run only while the selected slot is ready and not empty.
        if ((pus_skill >= 0) && (pus_skill <= 8)) {
            if ((array_skillTime[pus_skill] == 0) && (Array_Skill_数量[pus_skill] > 0))
                RunGuang();
        }
        if (WallFY) {
            drawSuperFY();
        }
        
        /* 超级火箭 纵射全场 */
        if (Is_SuperHJ) {
            SuperHuoJian();
        }
        
        /* 超级时间：所有已开启技能数量+15 */
        if (superTime) {
            SuperTime();
        }
            /* 超级导弹命中时的效果 */
        if (Vint_SuperSkill.size() > 0) {
            deleteDaoDan();
        }
        
        /* 雷击 */
        if (b_lei) {
            if (MyGameCanvas.skillLV_Array[4] < 5) {
                MachLei();
            }// 雷击技能//
            else if ((MyGameCanvas.skillLV_Array[4] >= 5)
                    && (MyGameCanvas.skillLV_Array[4] < 10)) {
                MachLeilv10();
            }

        }

        /* 火箭炮的逻辑判断 */
        if (b_HuoJian) {
            XiaHuoJian();
        }
        
        /* 瞬间絶殺 */
        if (!Is_ManSheJi) {
            ManSheJi();
        }
        
        int nextStatus;
        // Effects whose nextStatus is 19 are dropped after all of this tick's logic has run.
        for (int j = 0; j < skill.size(); j++) {
            nextStatus = skill.elementAt(j).nextStatus;
     

            if (nextStatus == 19) {
                skill.removeElementAt(j);
            }
        }
        
            // Dead zombies are collected after the skills have hit them. The level then ends on a
            // broken wall first, or on a win once every zombie has spawned.
            AddJB_EnenyDead();
        if (Wall_血量 <= 0) {
            Lose();
        } else if (JsNum == GameData.motion_僵尸[GuanKa-1][0][0]) {
            Win();
        }
    }

    /**
     * Resets the tutorial state; initGame with ST_TAECH sets up the kit separately.
     */
    static void initTeach() {
        EnemyNumber = 0;
        beginTeach = false;
        XinShouNumber = 0;
        b_stop = false;
        b_stop1 = false;
        b_stop2 = false;
        bossIndex = 0;
        TimeJianGe = 0;
        jsi = 0;
        JsNum = 0;
        Teach = -1;
        TeachMove = false;
        BianAn = 0;
        pus_skill = 0;
        wallWudi = false;
        b_stop2_1 = false;
        endIndex = 0;
    }
    /**
     * Tutorial step 0: spawns one zombie on row JSY with 1 HP and speed 4, then moves to step 1.
     */
    public void xinShou_AddJiShi() {
        if (XinShouNumber == 0) {
            JiangShi.addElement(new GameRole((short)0, 800, JSY, 21,Array_Emeny_ATTCK[GuanKa-1], (short)1, (short)4));
            XinShouNumber = 1;
        }
    }
    
	/**
	 * Tutorial step 21: plays schedule 6 at 20 ticks per unit, with random types from
	 * GameRandom.result(0, 5) and 1 HP. The timer never restarts here, so each entry fires during
	 * the first pass only.
	 */
	public void xinShou_AddJiShi21() {
		if (TimeJianGe <= GameData.motion_僵尸[6][0][1] * 20) {
			TimeJianGe++;
			if (TimeJianGe == GameData.motion_僵尸[6][1][jsi + 1] * 20) {
				short type = (short) GameRandom.result(0, 5);
				int sy = enemy_point[GameData.motion_僵尸[6][1][jsi]];
				JiangShi.addElement(new GameRole(type, 800, sy, 21, (short) 0,
						(short) 1, (short) 4));
				JsNum++;
				jsi += 4;
				System.out.println("JsNum=" + JsNum);
			}

		}
	}

    /**
     * Steps 3 and 4: replay schedule 4 at 20 ticks per unit. These zombies have 500 HP and an
     * attack equal to half the wall's HP at the moment each one spawns.
     */
    public void xinShou_AddJiShi2() {
        if (TimeJianGe > GameData.motion_僵尸[4][0][1]*20) {
            TimeJianGe = 0;
            jsi = 0;
        } else {
            TimeJianGe++;
            if (TimeJianGe == GameData.motion_僵尸[4][1][jsi+1]*20) {
                short type = (short) GameRandom.result(0, 5);
                int sy = enemy_point[GameData.motion_僵尸[4][1][jsi]];
                JiangShi.addElement(new GameRole(type, 800, sy, 21,(short) (Wall_血量/2), (short) 500, (short) 4));
                JsNum++;
                jsi += 4;
            }
        }
    }
    /**
     * Final wave: replays schedule 1 at 10 ticks per unit. The first three zombies appear on the
     * field at x 550 to 750, and the rest walk in with the fixed attack and HP at index 1 of the
     * tables.
     */
    public void xinShou_AddJiShiEnd() {
        if (TimeJianGe > GameData.motion_僵尸[1][0][1]*10) {
            TimeJianGe = 0;
            jsi = 0;
        } else {
            if (TimeJianGe == GameData.motion_僵尸[1][1][jsi+1]*10) {
                short type = (short) GameRandom.result(0, 5);
                int sy = enemy_point[GameData.motion_僵尸[1][1][jsi]];
                if (gcMax < 3) {
                    int sx = GameRandom.result(550, 750);
                    JiangShi.addElement(new GameRole(type, sx, sy, 62,Array_Emeny_ATTCK[GuanKa-1], Array_Emeny_HP[type][GuanKa-1], (short) 4));
                    gcMax++;
                } else
                    JiangShi.addElement(new GameRole(type, 800, sy, 21,Array_Emeny_ATTCK[1],Array_Emeny_HP[1][1], (short) 4));
                JsNum++;
                jsi += 4;
            }
            TimeJianGe++;
        }
    }
    /**
     * Step 1: holds the first zombie at x 600. On its first arrival this sets Teach to 0, clears
     * GameOver and marks TeachMove, which makes drawGameXS show the prompt.
     */
    public void xinShou_MoveBan() {
        for (int j = 0; j < JiangShi.size(); j++) {
            if (JiangShi.elementAt(0).sx <= 600){
                JiangShi.elementAt(0).sx = 600;
                if ( !TeachMove){
            Teach = 0;
            GameOver = false;
                TeachMove = true;
                }
            }
        }
    }

    /**
     * Dims the screen and alternates two image pairs from motion_point every 10 frames. Teach 1
     * uses rows 4 to 7 instead of 0 to 3, and Teach 0 adds the text images.
     */
    public void drawxinShou_BianAn() {
        GameDraw.add_Rect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT, true, 0, 0x88000000, 100);
        int num = 0;
        if (Teach == 1){
            num = 4;
        }
        BianAn++;
        if ( BianAn < 10){
            GameDraw.add_Image(36,motion_point[num+2][0],motion_point[num+2][1],0,0,1700);
            GameDraw.add_Image(184, motion_point[num][0], motion_point[num][1], GameData.Teach[1], 0, 0, 1700);
        }else if ( BianAn < 20  && BianAn >= 10){
            GameDraw.add_Image(36,motion_point[num+3][0],motion_point[num+3][1],0,0,1700);
            GameDraw.add_Image(184, motion_point[num+1][0], motion_point[num+1][1], GameData.Teach[0], 0, 0, 1700);
        }else{
            BianAn=0;
        }
        if (Teach == 0){
            GameDraw.add_Image(204,33 ,63, GameData.TeachZi[0], 0, 0, 1700);
            GameDraw.add_Image(204,20 ,25, GameData.TeachZi[5], 0, 0, 1699);
            GameDraw.add_Image(204,263 ,48, GameData.TeachZi[1], 0, 0, 1700);
            GameDraw.add_Image(204,245 ,15, GameData.TeachZi[5], 0, 0, 1699);
        }
            
    }
            
    
    /**
     * Step 3 prompt: alternates images near the first function box every 10 frames, with text
     * shifted left by TeachZi[5][2].
     */
    public void drawxinShou3(){
        BianAn++;
        if ( BianAn < 10){
            GameDraw.add_Image(184, motion_point[8][0], motion_point[8][1], GameData.Teach[1], 0, 0, 1700);
        }else if ( BianAn < 20  && BianAn >= 10){
            GameDraw.add_Image(184, motion_point[9][0], motion_point[9][1], GameData.Teach[0], 0, 0, 1700);
        }else{
            BianAn=0;
        }
            GameDraw.add_Image(204,631-GameData.TeachZi[5][2] ,75, GameData.TeachZi[3], 0, 0, 1700);
            GameDraw.add_Image(204,615-GameData.TeachZi[5][2] ,41, GameData.TeachZi[5], 0, 0, 1699);

    }
    /**
     * Step 4 prompt: the same layout near the second function box.
     */
    public void drawxinShou4(){
        BianAn++;
        if ( BianAn < 10){
            GameDraw.add_Image(184, motion_point[10][0], motion_point[10][1], GameData.Teach[1], 0, 0, 1700);
        }else if ( BianAn < 20  && BianAn >= 10){
            GameDraw.add_Image(184, motion_point[11][0], motion_point[11][1], GameData.Teach[0], 0, 0, 1700);
        }else{
            BianAn=0;
        }
            GameDraw.add_Image(204,710-GameData.TeachZi[5][2] ,75, GameData.TeachZi[2], 0, 0, 1700);
            GameDraw.add_Image(204,694-GameData.TeachZi[5][2] ,41, GameData.TeachZi[5], 0, 0, 1699);

    }
    /**
     * Step 5 prompt: the same layout near the third function box.
     */
    public void drawxinShou5(){
        BianAn++;
        if ( BianAn < 10){
            GameDraw.add_Image(184, motion_point[12][0], motion_point[12][1], GameData.Teach[1], 0, 0, 1700);
        }else if ( BianAn < 20  && BianAn >= 10){
            GameDraw.add_Image(184, motion_point[13][0], motion_point[13][1], GameData.Teach[0], 0, 0, 1700);
        }else{
            BianAn=0;
        }
            GameDraw.add_Image(204,785-GameData.TeachZi[5][2] ,75, GameData.TeachZi[4], 0, 0, 1700);
            GameDraw.add_Image(204,769-GameData.TeachZi[5][2] ,41, GameData.TeachZi[5], 0, 0, 1699);

    }
    
    /**
     * Tutorial tick, a step machine on XinShouNumber. Step 1 stops the first zombie, and step 2
     * waits for a test skill to finish before going to step 21, which can end in TaechWin. Steps
     * 3, 4 and 5 each pause with a prompt until function box 9, 10 or 11 is used; step 6 fights
     * bosses, and step 7 runs the final wave and ends in TaechWin.
     */
    public void runGameXS() {
        thisTime ++;
        if (beginTeach) {
            xinShou_AddJiShi();
        }
        shopIndex++;
        if (shopIndex > 40) {
            shopIndex = 0;
        }
                // Car and lamp animate here without the scene-group check made by runCarAndLight.
                slowIndex++;
        if ((slowIndex > 40) && (slowIndex < 100)) {
            if (slowIndex % 10 == 1) {
                carIndex++;
                if (carIndex > GameData.car.length - 1) {
                    carIndex = 0;
                    slowIndex = 0;
                }
            }
        } else if (slowIndex >= 100) {
            slowIndex = 40;
        }
        slowdeng++;
        if (slowdeng < 100) {
            if (slowdeng % 6 == 1) {
                dengIndex++;
                if (dengIndex > 3) {
                    dengIndex = 0;
                }
            }
        } else {
            slowdeng = 0;
        }
        if ( pus_skill >= 0 && pus_skill<= 8){
        if ( array_skillTime [pus_skill] ==0&& Array_Skill_数量[pus_skill] > 0)
                RunGuang();}
        if (XinShouNumber ==1){
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        xinShou_MoveBan();
        }else if(XinShouNumber ==2){
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunJXRelease_skill();
        }
		else if (XinShouNumber == 21) {
			xinShou_AddJiShi21();
			RunJiangShi();
			AttackWall();
			KanAttackWall();
			RunRelease_skill();
			// Once schedule 6's total has spawned, TaechWin is called every tick and finishes when
			// the field is empty.
			if (JsNum ==GameData.motion_僵尸[6][0][0]) {
				TaechWin();
			}

		}else if (XinShouNumber == 3){
            if (!b_stop){
        xinShou_AddJiShi2();
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
            }else{
                drawxinShou3();
            }
            // At half wall HP the step freezes: HP is pinned at half, every zombie's attack is
            // zeroed, and only the prompt runs until a super rocket is launched.
            if ((Wall_血量 <=WallMax_血量/2)&&(!b_stop)){
                Wall_血量 = WallMax_血量/2;
                for(int j = 0 ;j<JiangShi.size();j++){
                    GameRole js = JiangShi.elementAt(j);
                    js.ENEMY_僵尸_攻击力=0;
                }
                b_stop = true;
            }
            if (b_stop){
                drawxinShou3();
            // On the tick after the first wave from box 9 is queued, the step resets the spawn
            // timer and moves to step 4 with slot 0 selected.
            if ( HJindex == 1){
                RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
                TimeJianGe = 0;
                jsi = 0;
                XinShouNumber = 4;
                pus_skill = 0;
            }
        }
        }
        else if ( XinShouNumber == 4){
            if ( !b_stop1){
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        xinShou_AddJiShi2();
        RunRelease_skill();
        // At 20% of max HP, computed as max/10*2, the step pauses with the next prompt.
        if ((Wall_血量 <=WallMax_血量/10*2)&&(!b_stop1)){
                Wall_血量 = WallMax_血量/10*2;
                b_stop1 = true;
            }}else{ 
                drawxinShou4();
                
            }
            // Raising the shield sets wallWudi, drops every zombie to 1 HP and adds a boss with
            // 10000 HP on lane 2, 38 px higher.
            if (WallFY){
                wallWudi = true;
                RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
                pus_skill = 0;
                XinShouNumber = 5;
                for(int j =0 ;j<JiangShi.size();j++){
                    JiangShi.elementAt(j).ENEMY_僵尸_生命=1;
                }
                b_stop2 = false;
                JiangShi.addElement(new GameRole((short) GameRole.TYPE_ENEMY_BOSS1, 800, enemy_point[2]-38, 21,(short)5, (short) 10000, (short)4));
            }
            
        }else if ( XinShouNumber == 5){
            if ( !b_stop2){
                        
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
        for(int j = 0 ;j<JiangShi.size();j++){
            GameRole js=JiangShi.elementAt(j);
                // When the boss reaches x 600 the step pauses and waits for super time.
                if ( js.type==GameRole.TYPE_ENEMY_BOSS1&& js.sx<=600){
                    b_stop2 = true;
                    b_stop2_1 = true;
                    break;
                } 
        }
            }else{
            drawxinShou5();
        // SuperTimeTeach clears superTime, so the step moves to 6 on this same tick.
        if (superTime){
            b_stop2_1 = false;
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
            SuperTimeTeach();
            if (!superTime)
                XinShouNumber = 6;
            JsNum = 0;
        }
        }
            
        }else if ( XinShouNumber == 6){
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
            for(int j = 0 ;j<JiangShi.size();j++){
                GameRole js = JiangShi.elementAt(j);
                // The first boss found in status 10 is capped at 50 HP.
                if ( js.type!=GameRole.TYPE_ENEMY_BOSS1 || js.Status != 10)
                    continue;
            if ( js.ENEMY_僵尸_生命 > 50 )
                js.ENEMY_僵尸_生命 = 50;
            break;
        }
            if (JsNum <GameData.motion_僵尸[1][0][0]){
        xinShou_AddJiShiEnd();
            }
            // Three more bosses with 50 HP each arrive at bossIndex 60, 120 and 180, on lanes 0, 1
            // and 3.
            if ( bossIndex <190)
            {
              bossIndex++;
              if (bossIndex == 60)
                  JiangShi.addElement(new GameRole((short) GameRole.TYPE_ENEMY_BOSS1, 800, enemy_point[0]-38, 21,(short)5, (short) 50, (short)4));
                                else if (bossIndex == 120)
                  JiangShi.addElement(new GameRole((short) GameRole.TYPE_ENEMY_BOSS1, 800, enemy_point[1]-38, 21,(short)5, (short) 50, (short)4));
                                else if (bossIndex == 180 )
                  JiangShi.addElement(new GameRole((short) GameRole.TYPE_ENEMY_BOSS1, 800, enemy_point[3]-38, 21,(short)5, (short) 50, (short)4));
            }else{
                // After that, JsNum is forced to schedule 1's total so the end-wave spawner stops,
                // and step 7 begins once the field is clear.
                bossIndex = 190;
                JsNum = GameData.motion_僵尸[1][0][0];
                if ( JiangShi.size()==0){
                    XinShouNumber = 7;
                TimeJianGe = 0;
                jsi = 0;
                JsNum = 0;
                gcMax = 0;
            }
        }
        }else if (XinShouNumber == 7){
        // Step 7 waits until drawGameXS has shown the banner for 60 frames, then spawns up to 20
        // zombies and calls TaechWin, which finishes when the field is empty.
        if ( endIndex >= 60){
        if (JsNum <20){
        xinShou_AddJiShiEnd();
            }else{
        TaechWin();
        }
        RunJiangShi();
        AttackWall();
        KanAttackWall();
        RunRelease_skill();
    }}
        if (Is_SuperHJ && ((Wall_血量 !=WallMax_血量/10*2)||(Wall_血量 !=WallMax_血量/2)||(!b_stop2_1))) {
            SuperHuoJian();
        }
        if (WallFY) {
            drawSuperFY();
        }
        if (b_HuoJian) {
            XiaHuoJian();
        }
        deleteDaoDan();
        for (int j = 0; j < JiangShi.size(); j++) {
            GameRole gs = JiangShi.elementAt(j);
            if (gs.Status == 10) {
                istrue = true;
                break;
            } else {
                istrue = false;
            }
        }
        // The wall does not shake during the step 3 pause.
        if (istrue && !b_stop) {
            WallHDindex++;
            if (WallHDindex < 10) {
                if (WallHDindex % 8 == 1) {
                    WallHuangDong += 5;
                }
                if (WallHuangDong > 6) {
                    WallHuangDong = 0;
                }
            } else {
                WallHDindex = 0;
            }

        }
        // Same HP flash counter and one-time collapse sound as in runGame.
        if ((Wall_血量 > 0) && (Wall_血量 <= Wall_平分血量 * 4)) 
                HP_index++;
         else if ((Wall_血量 <= 0) && (Wall_血量 > -100)) {
            MyGameCanvas.sound.play_soundPool(30);
            Wall_血量 = -200;
        }
        if (b_lei) {
            if (MyGameCanvas.skillLV_Array[4] < 5) {
                MachLei();
            }// 雷击技能//
            else if ((MyGameCanvas.skillLV_Array[4] >= 5)
                    && (MyGameCanvas.skillLV_Array[4] < 10)) {
                MachLeilv10();
            }

        }
        if (b_ShillNO) {
            ShillNO++;
        }
        int nextStatus;
        for (int j = 0; j < skill.size(); j++) {
            nextStatus = skill.elementAt(j).nextStatus;
            if (nextStatus == 19) {
                skill.removeElementAt(j);
                // A finished test skill moves step 2 on to step 21.
                if (XinShouNumber == 2)
                    XinShouNumber = 21;
            }
        }
        for( int j = 0 ;j<12;j++){
            if (array_skillTime[j] == 1 && Array_Skill_数量[j] > 0)
            role.drawSkillLenQue(j);
         if ( skill_cilp[j] == 0)
            array_skillTime[j] = 0; 
        }
                if (Vint_JinB.size() >0)
        RunJinB();
          AddJB_EnenyDead();
    }

    /**
     * Tutorial super time: all nine skills gain 15 uses, with no cap and no unlock check.
     */
    private void SuperTimeTeach() {

        for (int j = 0; j < 9; j++) {
            Array_Skill_数量[j] += 15;
        }
        superTime = false;
    }

    public void drawGameXS(boolean isDrawRole) {
        // The intro plays until drawReadyGo sets beginTeach.
        if (GameOver && (!beginTeach && MyGameCanvas.gameStatus == MyGameCanvas.ST_TAECH)) {
            drawReadyGo();
        }
        drawChangji();
        GameDraw.add_Image(104, (Tools.setOffX + 542), (Tools.setOffY - 5),
                GameData.jianZhu[0], 0, 0, GameEngine.lev - 3);
        GameDraw.add_Image(104, (Tools.setOffX + 631), (Tools.setOffY - 5),
                GameData.jianZhu[0], 0, 0, GameEngine.lev - 3);
        GameDraw.add_Image(104, (Tools.setOffX + 720), (Tools.setOffY - 5),
                GameData.jianZhu[0], 0, 0, GameEngine.lev - 3);
        for (int i = 0; i < 9; i++) {
            GameDraw.add_Image(191, Tools.setOffX + 3 + i * 88, (Tools.setOffY + MyGameCanvas.SCREEN_HEIGHT) - 70, 0, 0, GameEngine.lev - 1);
        }

        if (TeachMove && XinShouNumber == 1) {
             drawxinShou_BianAn();
         }
                    
        /* 绘制城墙面板 */
        if (Wall_血量 > Wall_平分血量 * 7) {
            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][3], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);
        } else if ((Wall_血量 > Wall_平分血量 * 4)
                && (Wall_血量 <= Wall_平分血量 * 7)) {
            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][2], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);
        } else if ((Wall_血量 > Wall_平分血量) && (Wall_血量 <= Wall_平分血量 * 4)) {
            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][1], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);

            if (HP_index < 100) {
                if ((HP_index % 10) < 4) {
                    GameDraw.add_Image(89, Tools.setOffX, Tools.setOffY, 0, 0, 10);
                }
            } else {
                HP_index = 0;
            }

        } else if ((Wall_血量 <= Wall_平分血量) && (Wall_血量 > 0)) {

            GameDraw.add_Image(Wall_Lv_Image[Wall_Lv][0], Tools.setOffX
                    - 20 - WallHuangDong, Tools.setOffY + 95, 0, 0, 2);

            if (HP_index < 100) {
                if ((HP_index % 10) < 4) {
                    // 闪烁
                    GameDraw.add_Image(89, Tools.setOffX, Tools.setOffY, 0, 0, 10);
                }
            } else {
                HP_index = 0;
            }
        }
        // The cursor shows only while the selected slot is flagged just-used. Skills 2 and 3 draw
        // it at the touch, 0 and 1 at the touch shifted 30 px left, and the rest on the snapped
        // row.
        if ((pus_skill != -1) && (pus_skill <= 8)
                && (Candoskill) && (Array_Skill_数量[pus_skill] > 0) && (array_skillTime[pus_skill] == 1)) {
            if ((pus_skill == 2) || (pus_skill == 3)) {

                GameDraw.add_Image(74, (Tools.setOffX) + MyGameView.TouchX, (Tools.setOffY) + MyGameView.TouchY - 40, 0, 0, 100);

            } else if ((pus_skill == 0) || (pus_skill == 1)) {

                GameDraw.add_Image(74, Tools.setOffX
                        + MyGameView.TouchX - 30, Tools.setOffY
                        + MyGameView.TouchY - 40, 0, 0, 100);
            } else {
                GameDraw.add_Image(74, (Tools.setOffX) + MyGameView.TouchX, (Tools.setOffY) + guangbiaoY - 40, 0, 0, 100);
            }
        }
        if (WallFY) {
            GameDraw.add_Image(
                    238,
                    Tools.setOffX - 30,
                    Tools.setOffY + 70, 0, 0, 3);
        }
        
        // Step 7 banner: the screen is dimmed for 60 frames, after which endIndex jumps to 100,
        // which runGameXS reads as the signal to start the wave.
        if ( XinShouNumber == 7){
            endIndex++;
            if ( endIndex <60){
            GameDraw.add_Rect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT, true, 0, 0x88000000, 6000 - 1);
            GameDraw.add_Image(203,Tools.setOffX + 240 - 102, Tools.setOffY + 189 - 1, 0, 0, 6000);
            }else{
                endIndex = 100;
            }
        }
        // Any skill slot with 0 uses is greyed, with no money check.
        for (int j = 0; j < 9; j++) {
            if (Array_Skill_数量[j] == 0) {
                role.drawSkillLQTu_PuTong(j);
            }
        }
       if (Vint_SuperSkill.size() >0){
            drawSuperDaoDan();
        }
        drawJiangShi();
        drawRelease_skill();
        
        drawSkillTu(pus_skill);
        
        drawGuang( pus_skill);
        
        drawSkillNum();
        drawAttackWall();
        drawKanAttackWall();
        if (b_ShillNO){
            drawShillNO();
        }
          if (Vint_JinB.size() >0)
        drawJinB(); 
    }

    /**
     * Builds an 11-slot record and appends it to vec. The slots hold position, type, facing (-1
     * when isLeft, else 1), speeds, size, index and layer, and slot 10 is set to 0.
     */
    public void addToVector(int x, int y, int type, boolean isLeft, int speedX, int speedY, int w, int h, int index,Vector<int[]> vec,int layer) {
        int temp[] = new int[11];
        temp[0] = x;
        temp[1] = y;
        temp[2] = type;
        temp[3] = isLeft ? -1 : 1;
        temp[4] = speedX;
        temp[5] = speedY;
        temp[6] = w;
        temp[7] = h;
        temp[8] = index;
        temp[9] = layer;
        temp[10] = 0;
        vec.addElement(temp);
        
    }

    /**
     * Builds a 9-slot int record in parameter order and appends it, leaving slot 8 at 0. The
     * wall-hit effects pass frame, counter, x and y through the first four slots, so the meaning
     * of each slot depends on the caller.
     */
    public static void addToVector_2(int HJCurindex, int HJindex, int HJslowIndex, int x, int y, int STATUS, int BaoZhaX, int Number,  Vector<int[]> vec) {
        int temp[] = new int[9];
        temp[0] = HJCurindex;
        temp[1] = HJindex;
        temp[2] = HJslowIndex;
        temp[3] = x;
        temp[4] = y;
        temp[5] = STATUS;
        temp[6] = BaoZhaX;
        temp[7] = Number;
        vec.addElement(temp);
    }


}
