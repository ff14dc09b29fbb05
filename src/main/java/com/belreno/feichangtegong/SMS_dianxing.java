/*
 * Holds in-game purchase data: descriptions, a fixed message string per pay point, status flags,
 * and callbacks that run after a billing result. smsIndex must be set before a callback runs,
 * since both callbacks switch on it. On success, an item purchase adds to a skill count in
 * GameEngine and writes the new count to row 1 through MyGameCanvas.mySql. It then returns to
 * ST_SHENGJI or ST_PLAY. Both callbacks first clear MyGameCanvasInterface.is_pushDown, even for an
 * smsIndex outside the four handled values.
 */
package com.belreno.feichangtegong;

public final class SMS_dianxing
{
	/**
	 * Eleven flag values for sms_RMS, each slot starting as SMS_NULL.
	 */
	protected static final byte SMS_NULL = -1;
	protected static final byte SMS_SUCCESS = 1;
	protected static final byte SMS_FALSE = 0;
	
	/**
	 * The four pay-point indices the callbacks handle; smsIndex holds one of them.
	 */
	public static final int SMS_正版激活 = 0;
	public static final int SMS_超级轰炸 = 1;
	public static final int SMS_超级防御 = 2;
	public static final int SMS_超级填充 = 3;
	
	/**
	 * Six user-facing descriptions, one per position, as in sms_Message.
	 */
	public static String[] str_smsIntro =
	{
		"超过30多种攻击技能来抵御多种的不同的敌人，多种游戏模式和多种的升级系统等你来体验，现在开启关卡（赠送超级轰炸（2个）超级填充（1个）超级防御（3个）。只需支付信息费5元，需发送1条短信，5元/条（不含通信费）。",
		"8000金币一口价！让你风云再起。只需支付信息费2元，发送1条短信，2元/条（不含通信费）。",
		"客官花点小钱就能获得3000金币！继续保卫农场吧。只需支付信息费1元，发送1条短信，1元/条（不含通信费）。",
		"攻击超卓，秒杀除BOSS外一切敌人不买可惜。（数量5个）只需支付信息费1元，需发送1条短信，1元/条（不含通信费）。",
		"开启超强护盾，无视敌人所有攻击。（数量6个）只需支付信息费1元，发送1条短信，1元/条（不含通信费）。",
		"金币没了？不用怕。瞬间补充技能，消除CD时间，（数量2个）只需支付信息费1元，需发送1条短信，1元/条（不含通信费）。",
	};

	/**
	 * Static and default 0, so before any assignment the callbacks act on SMS_正版激活.
	 */
	static int smsIndex;
	public static String sms_Message[] = {
			"0511C3203511022180769711022180700101MC099544000000000000000000000000",
			"0211C3203511022180769711022180700201MC099544000000000000000000000000",
			"0111C3203511022180769711022180700301MC099544000000000000000000000000",
			"0111C3203511022180769711022180700401MC099544000000000000000000000000",
			"0111C3203511022180769711022180700501MC099544000000000000000000000000",
			"0111C3203511022180769711022180700601MC099544000000000000000000000000",
	};

	public static byte[] sms_RMS = {
			SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL,
	};


	static String[] smsData =
	{ "sms", "sms", "sms", "sms", "sms", "sms", "sms", "sms" };

	public static void sendSMS(){
	}

	
	/**
	 * On success the item is granted and the new count is written to row 1 so it persists. The
	 * game then returns to ST_SHENGJI or ST_PLAY if that was the last status; any other status
	 * leaves the screen unchanged.
	 */
	public static void sms_收费点激活成功()
	{
		MyGameCanvasInterface.is_pushDown = false;
		switch (smsIndex)
		{
			case SMS_正版激活:
			{
				// The flag is saved as the string "1" in the JiHuo column of row 1, so activation
				// survives a restart.
				GameEngine.b_JiHuo = true;

                MyGameCanvas.mySql.updateData(1, "JiHuo", "1");
				
				MyGameCanvas.setST((byte) 1);
				break;
			}

			case SMS_超级轰炸:
			{
				// Adds 5 to the count at index 9 and saves the total in column Skill9, for example
				// 3 becoming "8". Indices 10 and 11 below pair with Skill10 and Skill11 the same
				// way.
				GameEngine.Array_Skill_数量[9] += 5;

                MyGameCanvas.mySql.updateData(1, "Skill9",
                        String.valueOf(GameEngine.Array_Skill_数量[9]));
                
                if (MyGameCanvas.lastStatus == MyGameCanvas.ST_SHENGJI)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                else if (MyGameCanvas.lastStatus == MyGameCanvas.ST_PLAY)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
                }
				
				break;
			}
			
			case SMS_超级防御:
			{
				// Adds 6 per purchase to the count at index 10.
				GameEngine.Array_Skill_数量[10] += 6;
                MyGameCanvas.mySql.updateData(1, "Skill10",
                        String.valueOf(GameEngine.Array_Skill_数量[10]));
				
                if (MyGameCanvas.lastStatus == MyGameCanvas.ST_SHENGJI)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                else if (MyGameCanvas.lastStatus == MyGameCanvas.ST_PLAY)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
                }
				break;
			}
			
			case SMS_超级填充:
			{
				// Adds 2 per purchase to the count at index 11.
				GameEngine.Array_Skill_数量[11] += 2;
                MyGameCanvas.mySql.updateData(1, "Skill11",
                        String.valueOf(GameEngine.Array_Skill_数量[11]));
                
                if (MyGameCanvas.lastStatus == MyGameCanvas.ST_SHENGJI)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                else if (MyGameCanvas.lastStatus == MyGameCanvas.ST_PLAY)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
                }
				break;
			}
		} // switch
	}
	
	
	/**
	 * Failure grants nothing. Activation leaves the screen unchanged, while item points return to
	 * ST_SHENGJI or ST_PLAY as on success.
	 */
	public static void sms_收费点激活失败()
	{
		MyGameCanvasInterface.is_pushDown = false;
		switch (smsIndex)
		{
			// A failed activation changes nothing beyond clearing is_pushDown.
			case SMS_正版激活:
			{
				break;
			}

			case SMS_超级轰炸:
			{
                if (MyGameCanvas.lastStatus == MyGameCanvas.ST_SHENGJI)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                else if (MyGameCanvas.lastStatus == MyGameCanvas.ST_PLAY)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
                }
				
				break;
			}
			
			case SMS_超级防御:
			{
                if (MyGameCanvas.lastStatus == MyGameCanvas.ST_SHENGJI)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                else if (MyGameCanvas.lastStatus == MyGameCanvas.ST_PLAY)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
                }
				
				break;
			}
			
			case SMS_超级填充:
			{
                if (MyGameCanvas.lastStatus == MyGameCanvas.ST_SHENGJI)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_SHENGJI);
                }
                else if (MyGameCanvas.lastStatus == MyGameCanvas.ST_PLAY)
                {
                	MyGameCanvas.setST(MyGameCanvas.ST_PLAY);
                }
			
				break;
			}
		} // switch
	}

}
