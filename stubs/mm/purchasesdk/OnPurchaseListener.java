package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the billing service's listener: the callbacks ChinaMM implements. The real service
 * cannot be had here; see Purchase.
 */
public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);

	void onQueryFinish(int code, HashMap arg1);

	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();
}
