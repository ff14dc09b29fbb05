package mm.purchasesdk;

import android.content.Context;

/**
 * Stand-in for the billing service, which cannot be had here. It keeps the members ChinaMM calls,
 * reports its start as done and answers every order unpaid: no order ever gets the paid codes 102
 * or 104.
 */
public class Purchase {
	/** Init finished. */
	public static final int INIT_OK = 100;
	/** The order was not paid. */
	public static final int ORDER_UNPAID = 401;

	private static Purchase instance;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** The stand-in has no account to log in to. */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/** Every order comes back unpaid. */
	public String order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(ORDER_UNPAID, null);
		return null;
	}

	public static String getReason(int code) {
		return code == INIT_OK ? "ready" : "not paid (" + code + ")";
	}
}
