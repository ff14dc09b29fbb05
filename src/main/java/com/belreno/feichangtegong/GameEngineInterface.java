/*
 * Holds the game's shared state and balance tables as static fields, so every class that reads
 * them sees one copy for the whole process. The 2-D tables are indexed first by skill or enemy
 * type and then by level, and their rows differ in length, so the valid level range depends on the
 * table. Skill attack rows hold 21 levels and the enemy attack table holds 41 entries. Enemy HP
 * rows hold 41 to 45 entries, each ending with its last value repeated, and both money tables hold
 * 42 entries with 0 at index 0. The wall fields are derived at class initialization from
 * MyGameCanvas.JianZhuLV_Array and GameEngine, so they reflect those values only as they were when
 * this class was first loaded.
 */
package com.belreno.feichangtegong;

import java.util.Vector;

/**
 * 游戏引擎使用的静态数据、常量和数组的定义
 */

public abstract class GameEngineInterface 
{
		public static final float mIndex =33.0f;
	///////////数据操作变量////////////////////////////////////////////////
		static MyGameCanvas canvas;
		static GameEngine me;
		static byte bigRank;
 		static GameRole role;
        /**
         * These vectors are created once at class load and shared by every user; Vector methods
         * are synchronized one call at a time, but a loop over the elements is not atomic.
         */
        static Vector<GameRole> skill = new Vector<GameRole>();
        static Vector<GameRole> JiangShi = new Vector<GameRole>();
		public static byte gameRank =0;
		static byte lastgameRank =0;
		static int time=0;
		public static int  PALY_moneyNUM=3000;
	////////////静态变量总老///////////////////////////////////		
		/**
		 * 每种技能的数量
		 */
		public static byte[] Array_Skill_数量 = new byte[12];
		
		
		/**
		 * Twelve rows of two floats, in the order of the trailing names; the count matches
		 * Array_Skill_数量, skill_cilp and release_skill0 to release_skill11. Rows 9 to 11 share the
		 * same pair {48, 1}.
		 */
		public static float Array_Skill_冷却时间[][]={
			{66.0f,11.0f},//狗
			{74.0f,0.0f},//近战兵
			{69.0f,0.1725f},//远程兵
			{63.0f,0.196875f},//火箭炮
			{69.0f,0.2875f},//光炮塔
			{54.0f,0.27f},//箭塔
			{65.0f,0.108333334f},//激光炮
			{50.0f,0.125f},//天雷
			{57.0f,0.1425f},//小狗
			{48.0f,1.0f},//天降doam
			{48.0f,1.0f},//旋风doam
			{48.0f,1.0f},//地狱犬doam
		};
			
				/**
				 * Only nine rows, matching the first nine types of Array_Skill_冷却时间, so type
				 * indices 9 to 11 have no entry here and would throw. Rows are ragged: the first
				 * has 23 values, the second 25 and the rest 22. From row 2 on, every value is a
				 * multiple of 16.5 (264 = 16 × 16.5, 99 = 6 × 16.5), and no value along a row is
				 * larger than the one before it.
				 */
				public static float Array_SkillLv_冷却时间[][]={
			
			//狗
			{11f,11f,11f,11f,11f,11f,11f,11f,11f,11f,
			 11f,11f,11f,11f,11f,11f,11f,11f,11f,11f,
			 11f,11f,11f,
			},
			//近战兵
			{8f,8f,8f,8f,8f,8f,8f,8f,8f,8f,
			 8f,8f,8f,8f,8f,8f,8f,8f,8f,8f,
			 8f,8f,8f,8f,8f,
			},
			//远程兵
			{264.0f,264.0f,247.5f,231.f,214.5f,198.0f,198.0f,181.5f,181.5f,165.0f,165.0f,165.0f,165.0f,148.5f,148.5f,148.5f,148.5f,132.0f,132.0f,132.0f,115.5f,99.0f,
			},
			//火箭炮
			{198.0f,198.0f,181.5f,181.5f,165.f,165.0f,165.0f,165.0f,148.5f,148.5f,148.5f,148.5f,132.f,132.0f,132.0f,132.0f,99.0f,66.0f,66.0f,66.0f,66.0f,66.0f,
			},
			//光炮塔
			{198.0f,198.0f,198.0f,181.5f,165.f,165.0f,148.5f,132.0f,132.0f,132.0f,132.0f,132.0f,132.0f,132.0f,132.0f,132.0f,132.0f,115.5f,99.0f,99.0f,99.0f,99.0f,
			},
			//箭塔
			{165.0f,165.0f,165.0f,165.0f,148.5f,132.f,132.0f,132.0f,132.0f,132.0f,132.0f,132.0f,115.5f,115.5f,115.5f,115.5f,99.0f,82.5f,82.5f,66.0f,66.0f,66.0f,
			},
			//激光炮
			{495.0f,495.0f,462.f,429.f,429.0f,429.0f,429.0f,396.0f,396.0f,396.0f,396.0f,363.0f,363.0f,363.0f,330.0f,313.5f,297.0f,280.5f,280.5f,280.5f,247.5f,247.5f,
			},
			//天雷
			{330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,313.5f,297.0f,264.0f,247.5f,231.0f,231.0f,214.5f,198.0f,198.0f,
			},
			//小狗
			{330.0f,330.0f,330.0f,330.0f,330.0f,330.0f,313.5f,297.0f,264.0f,264.0f,264.0f,264.0f,264.0f,264.0f,264.0f,247.5f,231.0f,214.5f,198.0f,181.5f,165.0f,165.0f,
			},
					};	
			//普通攻击	
			public static short[][] Array_Skill_攻击力=
			{
		 		//默认狗
				{
					4,
					7,
					11,
					16,
					22,
					29,
					37,
					46,
					49,
					52,
					56,
					61,//攻击力
					64,
					67,
					71,
					74,
					77,
					81,
					86,
					92,
					99,
									
				},
				//默认兵
				{
					17,
					20,
					23,
					25,
					30,
					38,
					45,
					52,
					60,
					68,
					77,
					84,//攻击力
					91,
					98,
					105,
					112,
					119,
					126,
					133,
					140,
					147,
				},
				//远程兵
				{
					11,
					11,
					16,
					21,
					26,
					31,
					36,
					41,
					46,
					51,
					56,
					61,//攻击力
					66,
					71,
					76,
					81,
					86,
					91,
					96,
					101,
					106,
				},
				//火箭炮
				{
					10,
					10,
					15,
					20,
					25,
					30,
					35,
					40,
					45,
					50,
					55,
					60,//攻击力
					65,
					70,
					75,
					80,
					85,
					90,
					95,
					100,
					105,
				},
				//光炮塔
				{
					66,
					66,//攻击力
					77,
					88,
					99,
					110,
					121,
					132,
					143,
					154,
					165,
					176,//攻击力
					187,
					198,
					209,
					220,
					231,
					242,
					253,
					264,
					275,
				},
				//箭塔
				{
					54,
					54,//攻击力
					64,
					74,
					84,
					94,
					104,
					114,
					124,
					134,
					144,
					154,//攻击力
					164,
					174,
					184,
					194,
					204,
					214,
					224,
					234,
					244,
				},
				//激光炮
				{
					18,
					18,//攻击力
					24,
					30,
					36,
					42,
					48,
					54,
					60,
					66,
					72,
					78,//攻击力
					84,
					90,
					96,
					102,
					108,
					114,
					120,
					126,
					132,
				},
				//天雷
				{
					30,
					30,//攻击力
					38,
					46,
					54,
					62,
					70,
					78,
					86,
					94,
					102,
					110,//攻击力
					118,
					126,
					134,
					142,
					150,
					158,
					166,
					174,
					182,
				},
				//小狗
				{
					47,
					47,//攻击力
					59,
					71,
					83,
					95,
					107,
					119,
					131,
					143,
					155,
					167,//攻击力
					179,
					191,
					203,
					215,
					227,
					239,
					251,
					263,
					275,
				},
			};

				/**
				 * 怪物的攻击力
				 */
				public static short[] Array_Emeny_ATTCK =
				   {
					   3,4,4,5,5,5,8,8,8,8,11,11,11,13,13,13,15,15,16,16,19,19,19,19,22,22,22,24,25,25,28,28,28,30,30,30,33,33,33,35,35
				   };
				/**
				 * 怪物的血量
				 */
				public static short[][] Array_Emeny_HP=
				{	
				{
					10,
					10,
					17,
					24,
					31,
					38,
					45,
					52,
					59,
					66,
					73,
					80,
					87,
					94,
					101,
					108,
					115,
					122,
					129,
					136,
					143,
					150,
					157,
					164,
					171,
					179,
					187,
					195,
					203,
					211,
					219,
					227,
					235,
					243,
					251,
					259,
					267,
					275,
					283,
					291,
					299,
					307,
					315,
					323,
					323,
					
				},
				{
					10,
					16,
					25,
					34,
					43,
					52,
					61,
					70,
					79,
					88,
					97,
					106,
					115,
					124,
					133,
					142,
					151,
					160,
					169,
					178,
					187,
					196,
					205,
					214,
					223,
					222,
					232,
					242,
					252,
					262,
					272,
					282,
					292,
					302,
					312,
					322,
					332,
					342,
					352,
					362,
					372,
					382,
					392,
					402,
					402,
					
				},
				{
					18,
					18,
					32,
					46,
					60,
					74,
					88,
					102,
					116,
					130,
					144,
					158,
					172,
					186,
					200,
					214,
					228,
					242,
					256,
					270,
					284,
					298,
					312,
					326,
					340,
					354,
					368,
					382,
					396,
					410,
					424,
					438,
					452,
					466,
					480,
					494,
					508,
					522,
					536,
					550,
					564,
					564,
				},
				{
					15,
					15,
					27,
					39,
					51,
					63,
					75,
					87,
					99,
					111,
					123,
					135,
					147,
					159,
					171,
					183,
					195,
					207,
					219,
					231,
					243,
					255,
					267,
					279,
					291,
					303,
					315,
					327,
					339,
					351,
					363,
					375,
					387,
					399,
					411,
					423,
					435,
					447,
					459,
					471,
					483,
					483,
				},
				{
					24,
					24,
					43,
					62,
					81,
					100,
					119,
					138,
					157,
					176,
					195,
					214,
					233,
					252,
					271,
					290,
					309,
					328,
					347,
					366,
					385,
					404,
					423,
					442,
					461,
					480,
					499,
					518,
					537,
					556,
					575,
					594,
					613,
					632,
					651,
					670,
					689,
					708,
					727,
					746,
					765,
					765,
				},
				{
					26,
					26,
					46,
					66,
					86,
					106,
					126,
					146,
					166,
					186,
					206,
					226,
					246,
					266,
					286,
					306,
					326,
					346,
					366,
					386,
					406,
					426,
					446,
					466,
					486,
					506,
					526,
					546,
					566,
					586,
					606,
					626,
					646,
					666,
					686,
					706,
					726,
					746,
					766,
					786,
					806,
					806,
				},
				{
					31,
					31,
					53,
					75,
					97,
					119,
					141,
					163,
					185,
					207,
					229,
					251,
					273,
					295,
					317,
					339,
					361,
					383,
					405,
					427,
					449,
					471,
					493,
					515,
					537,
					559,
					581,
					603,
					625,
					647,
					669,
					691,
					713,
					735,
					757,
					779,
					801,
					823,
					845,
					867,
					889,
					889,
				},
				{
					30,
					30,
					52,
					74,
					96,
					118,
					140,
					162,
					184,
					206,
					228,
					250,
					272,
					294,
					316,
					338,
					360,
					382,
					404,
					426,
					448,
					470,
					492,
					514,
					536,
					558,
					580,
					602,
					624,
					646,
					668,
					690,
					712,
					734,
					756,
					778,
					800,
					822,
					844,
					866,
					888,
					888,
				},
				
				{
					54,
					94,
					134,
					174,
					214,
					254,
					294,
					334,
					374,
					414,
					454,
					494,
					534,
					574,
					614,
					654,
					694,
					734,
					774,
					814,
					854,
					894,
					934,
					974,
					1014,
					1054,
					1094,
					1134,
					1174,
					1214,
					1254,
					1294,
					1334,
					1374,
					1414,
					1454,
					1494,
					1534,
					1574,
					1614,
					1614,
				},
				{
					45,
					80,
					115,
					150,
					185,
					220,
					255,
					290,
					325,
					360,
					395,
					430,
					465,
					500,
					535,
					570,
					605,
					640,
					675,
					710,
					745,
					780,
					815,
					850,
					885,
					920,
					955,
					990,
					1025,
					1060,
					1095,
					1130,
					1165,
					1200,
					1235,
					1270,
					1305,
					1340,
					1375,
					1410,
					1410,
				},
				
				};
			  /**
			   * -1 marks no state, and 0 to 12 give thirteen named states.
			   */
			  public static final byte skillstateNone=-1;
			  public static final byte skillstate0=0;	
			  public static final byte skillstate1=1;
			  public static final byte skillstate2=2;
			  public static final byte skillstate3=3;	
			  public static final byte skillstate4=4;
			  public static final byte skillstate5=5;	
			  public static final byte skillstate6=6;
			  public static final byte skillstate7=7;
			  public static final byte skillstate8=8;
			  public static final byte skillstate9=9;
			  public static final byte skillstate10=10;
			  public static final byte skillstate11=11;
			  public static final byte skillstate12=12;
			
		///////////技能操作变量////////////////////////////////////////////////
			public static final int skill_WIDTH=84;
			/**
			 * 技能个数
			 */
			public static final int skill_NUM =9;
			public static final byte pointx=4;
			
			/**
			 * Starts at -1, outside the 0-based range of skill indices, so it can mark that
			 * nothing is selected.
			 */
			public static int pus_skill = -1;
			
			/**
			 * 技能的y偏移
			 */
			public static int[] skillY_偏移 = new int[skill_NUM];
			
			protected static final byte Skill_5 = 5;	
			protected static final byte Skill_10 = 10;		
																					
			
			/**
			 * 记录目前准备使用的技能
			 */
			
			public static int release_skill = -1;
			/**
			 * Twelve ids from 0 to 11, the same count as the rows of Array_Skill_冷却时间 and the
			 * entries of skill_cilp.
			 */
			public static final byte  release_skill0=0;
			public static final byte  release_skill1=1;
			public static final byte  release_skill2=2;
			public static final byte  release_skill3=3;
			public static final byte  release_skill4=4;
			public static final byte  release_skill5=5;
			public static final byte  release_skill6=6;
			public static final byte  release_skill7=7;
			public static final byte  release_skill8=8;
			public static final byte  release_skill9=9;
			public static final byte  release_skill10=10;
			public static final byte  release_skill11=11;
			public static int relskill_speed_火箭炮 = 24;	
			public static int  speed_超级火箭=10;
			public static boolean Is_SuperHJ=false;
			public static int  relskill_speed_狗 =3;
	 		public static int  relskill_speed_射击=4;
			public static boolean Candoskill =false;
			
			/////////底兆
		    public static boolean DiZheng =false;
			/**
			 * Twelve entries starting at 0, one for each skill type index from 0 to 11.
			 */
			public static float[] skill_cilp = {0,0,0,0,0,0,0,0,0,0,0,0};
        ////////////////////////城墙///////////////////////////////////////////////////
            public static boolean WallFY=false;//反震的技能
			/**
			 * Derived once at class load: with MyGameCanvas.JianZhuLV_Array[0] = 2 it is 2*30+100
			 * = 160. Changing that array entry later does not update this field unless some code
			 * reassigns it.
			 */
			public static int WallMax_血量= MyGameCanvas.JianZhuLV_Array[0]*30+100;		//最大血量值
			/**
			 * The current wall HP begins full, copied from the maximum at load time.
			 */
			public static int Wall_血量=WallMax_血量;       	//目前血量
			/**
			 * Reads the wall HP through GameEngine while this class is still initializing. If that
			 * read yields the value set just above, a maximum of 160 gives 193/160 ≈ 1.206 per HP
			 * point. Dividing a float constant by the int keeps this a float division, so an HP of
			 * 0 gives Infinity rather than an exception.
			 */
			public static float Wall_血量点=193.0F/GameEngine.Wall_血量;	//每一点对应的xxx，用来计算
			/**
			 * The level starts at 0 and picks a row of Wall_Lv_Image, so values above 3 would go
			 * past its four rows.
			 */
			public static  short Wall_Lv=0;	//级别从0级开始
			public static  short Wall_反震=10;	//每一级城墙反震的级别10%
			public static  short Wall_恢复速度=10;	//每1秒恢复的血量
			
			
			/**
			 * These are boxed Booleans, not primitives; GameOver starts true and the other two
			 * start false.
			 */
			public static Boolean GameOver = true;
			public static Boolean superTime = false;// 超级光柱
			public static Boolean wallWudi = false;//定义城墙无敌
			
			
		    /**
		     * One row for each wall level from 0 to 3, holding four image ids in descending order.
		     */
		    public static short[][] Wall_Lv_Image={{237,236,235,234},{245,244,243,242},{249,248,247,246},{253,252,251,250}};//绘制i城墙0-3级图片

///////////////////////////////技能总控///////////////////////////
		    static int[] array_skillTime=new int[12];
		    static Vector<int[]> Vint_SuperSkill=new Vector<int[]>();
		    static Vector<int[]> Vint_JiangJI=new Vector<int[]>();
		    static Vector<int[]> Vint_Kan=new Vector<int[]>();
		    static Vector<int[]> Vint_JinB=new Vector<int[]>();
		    static Vector<float[]> Vfloat_scale=new Vector<float[]>();
		    /**
		     * Both stage counters and the stage maximum start at 1, not 0.
		     */
		    public  static short GuanKa=1;
		    public  static short DaGuanKa=1;
		    public  static short GameGuanKaMax=1;
		    /**
		     * 42 entries with 0 at index 0, rising in steps, holding at 50 and ending with three
		     * entries of 100.
		     */
		    public static short[] Money_Jinb={
		    	0,
		    	7,
		    	7,
		    	7,
		    	7,
		    	7,
		    	7,
		    	7,
		    	7,
		    	7,
		    	10,
		    	20,
		    	21,
		    	22,
		    	23,
		    	24,
		    	25,
		    	26,
		    	27,
		    	28,
		    	30,
		    	40,
		    	41,
		    	42,
		    	43,
		    	44,
		    	45,
		    	46,
		    	47,
		    	48,
		    	50,
		    	50,
		    	50,
		    	50,
		    	50,
		    	50,
		    	50,
		    	50,
		    	50,
		    	100,
		    	100,
		    	100,
		    };
		  
		    	/**
		    	 * Same length as Money_Jinb (42) and also 0 at index 0; from 210 onward it grows
		    	 * by 10 per entry up to 400.
		    	 */
		    	public static short[] Money_Jinb2={
		    	0,	
		    	10,
		    	10,
		    	10,
		    	10,
		    	10,
		    	20,
		    	50,
		    	50,
		    	50,
		    	50,
		    	60,
		    	60,
		    	60,
		    	70,
		    	70,
		    	80,
		    	80,
		    	100,
		    	120,
		    	140,
		    	150,
		    	210,
		    	220,
		    	230,
		    	240,
		    	250,
		    	260,
		    	270,
		    	280,
		    	290,
		    	300,
		    	310,		    	
		    	320,
		    	330,
		    	340,
		    	350,
		    	360,
		    	370,		    	
		    	380,
		    	390,
		    	400,
		    	
		    };
		   /**
		    * GameMidlet.onPause reads this through GameEngine.Taech: in the ST_TAECH and ST_LUCK
		    * states it saves only when this value is 2.
		    */
		   public static int Taech =0;// 关键性的教学标记
		   /**
		    * Starts true, so a fresh process begins in the new-player state until other code
		    * clears it.
		    */
		   public static boolean b_xinShou =true;// 是新手吗？
		   public static boolean b_JiHuo =false;
		   public static int twoTeach =0;
}
