/*
 * Runs a confirm-then-charge purchase flow on top of the mm.purchasesdk Purchase singleton. The
 * constructor binds an IAPHandler and an IAPListener to GameMidlet.instance, registers APPID and
 * APPKEY, and calls init, so GameMidlet.instance must already be set when ChinaMM is built.
 * sendBillingMsg(index) stores the index in SMS_dianxing.smsIndex and shows billingMessage[index].
 * Accepting orders mPaycode[index], and declining reports failure at once. The SDK answers an
 * order through IAPListener.onBillingFinish, which maps the result code onto the same SMS_dianxing
 * success or failure calls.
 */
package com.belreno.feichangtegong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import kbz.feichangtegong.R;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM 
{

	/////////////////////////////***短信套餐内容********/////////////////////////////////////////////////
	public static String[] billingMessage=
		{
/*000*/		"超过30多种攻击技能来抵御多种的不同的敌人，多种游戏模式和多种的升级系统等你来体验，现在开启关卡。只需支付信息费6元，需发送1条短信，6元/条（不含通信费）。",
		
/*001*/		"攻击超卓，秒杀除BOSS外一切敌人不买可惜。只需支付信息费1元，需发送1条短信，1元/条（不含通信费）。", 
/*002*/		"开启超强护盾，无视敌人所有攻击。只需支付信息费1元，发送1条短信，1元/条（不含通信费）。",
/*003*/		"金币没了？不用怕。瞬间补充技能，消除CD时间，只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。"
		};
	 /**IAP实例化**/
	 /**APPID， APPKEY值需要自己修改**/
	 public String APPID = "YOUR_APP_ID";
	 public String APPKEY = "YOUR_APP_KEY";
	 
		/**
		 * Paycodes run parallel to billingMessage: one index picks both the dialog text and the
		 * code that is ordered, so the two arrays must keep the same order and length (four
		 * entries, indices 0 to 3).
		 */
		private String[] mPaycode={"YOUR_PAYCODE_01",	"YOUR_PAYCODE_02",	"YOUR_PAYCODE_03",	"YOUR_PAYCODE_04"};
	    /** 与IAP进行交互的IAPHandler. **/
	    public  IAPHandler iapHandler;

	    /** 购买道具请求监听器. **/
	    public  IAPListener mListener;

	    /** IAP计费实例. **/
	    public  Purchase purchase;

	   /**
	    * 构造方法
	    */
	     public ChinaMM() {
	    	 // Both helpers receive GameMidlet.instance, which GameMidlet.onCreate assigns just
	    	 // before it constructs ChinaMM; if they were built earlier they would hold null.
	    	 iapHandler = new IAPHandler(GameMidlet.instance);
             mListener = new IAPListener(GameMidlet.instance, iapHandler);
             purchase = Purchase.getInstance();
	             /****************购买道具支持**********************/
             
	          purchase.setAppInfo(APPID, APPKEY);
	         
	          // Called after setAppInfo has supplied APPID and APPKEY; the init result is reported
	          // through mListener.onInitFinish.
	          purchase.init(GameMidlet.instance, mListener);
	     }
	     /**************支持购买道具**********/
	    public class IAPHandler extends Handler {

	            /**
	             * These codes tag messages sent to iapHandler; onInitFinish sends INIT_FINISH with
	             * the result text as msg.obj.
	             */
	            public static final int INIT_FINISH = 10000;   //初始化
	    
	            public static final int BILL_FINISH = 10001;   //购买
	    
	            public static final int QUERY_FINISH = 10002;  //查询
	    
	            public static final int UNSUB_FINISH = 10003;  //退定

	           /**
	    * 构造函数，
	    * @param activity - 活动，计费入口所在的Activity
	    */
	            public IAPHandler(final Activity activity) {
	            }

	           
	        }
	        
	        /**
	         * 购买道具请求监听.
	         * 
	         */
	        public class IAPListener implements OnPurchaseListener {
	                private final String TAG = "IAPListener";
	        
	            private IAPHandler iapHandler;
	        
	        
	                Context context;
	                /**
	                 * 构造方法，传入上下文和IAPHandler.
	                 * 
	                 * @param context
	                 *            - 当前Activity
	                 * @param iapHandler
	                 *            - IAPHandler实例
	                 */
	                public IAPListener(final Context context, IAPHandler iapHandler) {
	                        this.context = context;
	                        this.iapHandler = iapHandler;
	                }
	        
	                /**
	                 * 初始化结果监听.
	                 * 
	                 * @param code
	                 *            - 初始化结果码
	                 **/
	                public void onInitFinish(final int code) {
	                        Log.d(TAG, "Init finish, status code = " + code);
	        
	                        String result;
	        
	                        // Purchase.getReason turns the numeric code into text, and the
	                        // labelled string travels as the message payload.
	                        result = "初始化结果：" + Purchase.getReason(code);
	        
	                        Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
	                        msg.obj = result;
	                        msg.sendToTarget();
	                }
	        
	                /**
	                 * 购买结果监听
	                 * 
	                 * @param code
	                 *            - 购买成功与否的错误码
	                 **/
	                public void onBillingFinish(final int code,HashMap arg1) {
                        /**
                         * 返回码为102或104表示订购信息提交成功,其他返回码表示失败
                         * */
	                        iapHandler.obtainMessage(IAPHandler.BILL_FINISH);
	                        // Only the result code decides the outcome; the HashMap from the SDK
	                        // is not read. Any code other than the two accepted ones goes to the
	                        // failure call.
	                        if(code==102||code==104)
	                        {
	                        	SMS_dianxing.sms_收费点激活成功();
	                        }
	                        else
	                        {
	                        	SMS_dianxing.sms_收费点激活失败();
	                        }
	                }
	        
	                /**
	                 * These callbacks are required by OnPurchaseListener and do nothing here, so
	                 * unsubscribe, query and apply/download events are ignored.
	                 */
	                public void onUnsubscribeFinish(int code) {
	                        
	                }
	        
	                /**
	                 * 查询结果监听.
	                 * 
	                 * @param code
	                 *            - 查询结果码
	                 **/
	                public void onQueryFinish(final int code,HashMap arg1) {
	                        
	                }
	        
	                public void onBeforeApply() {
	        
	                }
	        
	                public void onAfterApply() {
	                }
	        
	                public void onBeforeDownload() {
	        
	                }
	        
	                public void onAfterDownload() {
	                }
	        }
	        
		/**
		 * Set to the index of the last order the user confirmed in the dialog.
		 */
		int iBillingIndex;
	    
	 	/*
	 	 * 调用短信方法
	 	 */
	 	public void sendBillingMsg(final int index)
	 	{
	 		// Stored before the dialog appears, so whichever button is pressed, SMS_dianxing
	 		// already holds the index of this request.
	 		SMS_dianxing.smsIndex = index;
	 		AlertDialog.Builder alert;
			alert = new AlertDialog.Builder(GameMidlet.instance);
			// An index outside 0 to 3 throws here, after smsIndex has been set but before any
			// dialog shows. The dialog is not cancelable, so it closes only through one of its two
			// buttons.
			alert.setMessage(billingMessage[index])
			.setIcon(R.drawable.icon)
			.setPositiveButton("是", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface arg0, int arg1) {
					iBillingIndex = index	;
					// Orders the paycode at the same index as the text just shown, and the shared
					// listener receives the result.
					purchase.order(GameMidlet.instance, mPaycode[index], mListener);
				}
				
			})
			.setNegativeButton("否", new DialogInterface.OnClickListener(){
				// Declining never contacts the SDK; failure is reported straight away.
				public void onClick(DialogInterface arg0, int arg1) {
						//用户点否取消的时候走失败
						SMS_dianxing.sms_收费点激活失败();
					}
				}).setCancelable(false).create().show();
			} 
		}
