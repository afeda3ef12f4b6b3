/*
 * Stand-in for the GDT (Tencent) ads SDK's interstitial listener: the two callbacks this app uses.
 */
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {

	public abstract void onADReceive();

	public abstract void onNoAD(int errorCode);
}
