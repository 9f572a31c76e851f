// Stand-in for Unity Ads (not served by any registry): there is no ad network here, so no ad is ever ready or shown.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
	/**
	 * Empty here, so the listener is never called; Unity Ads starts its SDK and reports to the
	 * listener, for example through onUnityAdsReady.
	 */
	public static void initialize(Activity pActivity, String pGameId, IUnityAdsListener pListener) {
	}

	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }
}
