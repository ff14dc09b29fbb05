/*
 * Hosts the game as a fullscreen Android activity and exposes itself through static fields so
 * other classes can reach it. onCreate records the screen size, installs MyGameView, publishes
 * instance and then builds ChinaMM, whose constructor needs instance. Key and lifecycle callbacks
 * drive the game state held in MyGameCanvas. Back or menu during play opens the mid-game menu,
 * resume restarts music, and pause stops music and saves.
 */
package com.belreno.feichangtegong;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import dalvik.system.VMRuntime;

public class GameMidlet extends Activity 
{
	static ChinaMM cmm;
	public static Activity instance ;
	
	/**屏幕的高和宽*/
   public static int VMWidth;
   public static  int VMHeight;
   
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
    	// The no-title feature must be requested before setContentView, which comes later;
    	// requesting it after content is added makes Android throw.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        //创建自定义界面，实现View
  		Display dis=getWindowManager().getDefaultDisplay();
		VMWidth=dis.getWidth();
		VMHeight=dis.getHeight();

         //显示自定义的View到屏幕上
		this.setContentView(new MyGameView(this));
		// Set after MyGameView is built, so on a first launch that view's constructor cannot read
		// instance. It is set before ChinaMM, which does read it.
		instance = this;
		
		VMRuntime.getRuntime().setTargetHeapUtilization(TARGET_HEAP_UTILIZATION);
	  	// The heap values come from instance fields initialized when the activity object was
	  	// constructed, so they are set here; 6*1024*1024 is 6,291,456 bytes.
	  	VMRuntime.getRuntime().setMinimumHeapSize(CWJ_HEAP_SIZE);
//	  	支付信息
	  	cmm = new ChinaMM();
    }
   
    private final float TARGET_HEAP_UTILIZATION = 0.75f;
	private final int CWJ_HEAP_SIZE = 6* 1024* 1024 ;
	
	public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
		boolean ret = true;
		// Outside play the key is reported as unhandled, without calling super.onKeyDown.
		if(MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)//游戏中点击返回按键
		{
			switch(keyCode)
			{
				case KeyEvent.KEYCODE_BACK:
				{
					if(event.getRepeatCount()==0)//为了实现长按无效
					{//终止游戏
						MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
					}
					else
					{
						// Auto-repeat events from holding the key go to the default handling
						// instead of reopening the menu.
						ret = super.onKeyDown(keyCode, event);
					}
				}
				break;
				case KeyEvent.KEYCODE_MENU:
				{
					if(event.getRepeatCount()==0)//为了实现长按无效
					{
						MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
					}
					else
					{
						ret = super.onKeyDown(keyCode, event);
					}
				}
				break;
				default:
				{
					ret = super.onKeyDown(keyCode, event);
				}
			}
		}
		else
		{
			ret = false;
		}
		return ret;
    }    
 
    public void onResume()
    {
        // Music plays only when sound is on: track 1 during play, track 0 otherwise.
        if(MyGameCanvas.b_sound)
        {
        	if(MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)
        	{
        		MyGameCanvas.sound.playmusic(1);
        	}	
        	else
        	{
        		MyGameCanvas.sound.playmusic(0);
        	}	
        }
        super.onResume();
    }
    public void onPause()
    {
    	MyGameCanvas.sound.stopAllMusic();
        if(MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY)
        {
        	MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
        }
        
        // Saves in every state except ST_TAECH and ST_LUCK; in those two states it saves only when
        // GameEngine.Taech is 2.
        if(MyGameCanvas.gameStatus != MyGameCanvas.ST_TAECH&&
        		MyGameCanvas.gameStatus != MyGameCanvas.ST_LUCK)
        	MyGameCanvas.dateWrite();
    	else if(GameEngine.Taech==2)
    	{
    		MyGameCanvas.dateWrite();
    	}
        super.onPause();
    }	
    public final static boolean isScreenLocked()
 	{
 		KeyguardManager mKeyguardManager = (KeyguardManager)MyGameView.context.getSystemService(Context.KEYGUARD_SERVICE);
 		// Reads the keyguard through MyGameView.context, so that context must already be set.
 		return mKeyguardManager.inKeyguardRestrictedInputMode();
 		
 	}
    
    public static void openUrl(Context context,String url)
	{
		// A null context skips the launch silently. Any exception from parsing the URL or starting
		// the activity is printed and swallowed, so callers get no sign of failure.
		try{
			if(context != null)
				context.startActivity(new Intent(Intent.ACTION_VIEW, 
						 Uri.parse(url)));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
    
}
