/*
 * Keeps the player's saved values (best score, spinner, ad counter, play count, mute, ad and video
 * flags, like) in one lazily created singleton backed by the private preferences file
 * GAME_USERDATA. init loads every field once; each setter updates its field, then puts it and
 * commits it at once. Getters read only the in-memory fields, so before init they return the
 * defaults 0 or false. Every method is synchronized on the instance.
 */
package com.nordetor.spinner.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserData {
	public int mBest = 0;
	public int mSpinner = 0;
	public int mAd = 0;
	public int mCountPlayed = 0;
	public boolean mMuted = false;
	public boolean mReklam = false;
	public boolean mVideoAd = false;
	public boolean mVideoAd5112 = false;
	public boolean mVideoAd6112= false;
	public boolean mVideoAd7111 = false;
	public boolean mVideoAd81 = false;
	public boolean mReklamBuy = false;
	public boolean mLike = false;

	/**
	 * Created lazily inside getInstance while it holds the class lock.
	 */
	private static UserData INSTANCE;
	/**
	 * The key strings tie each field to its stored value; changing one makes values already saved
	 * under the old key unreachable.
	 */
	private static final String BEST = "catagory";
	private static final String SPINNER = "snipper";
	private static final String AD = "ad";
	private static final String COUNT = "count";
	private static final String MUTED = "comeFromStart";
	private static final String REKLAM = "reklam";
	private static final String REKLAMBUY = "reklamBuy";
	private static final String VIDEO = "video";
	private static final String VIDEO5112 = "video5112";
	private static final String VIDEO6112 = "video6112";
	private static final String VIDEO7111 = "video7111";
	private static final String VIDEO81 = "video81";
	private static final String LIKE = "like";

	private SharedPreferences mSettings;
	/**
	 * Assigned only in init, so every setter requires init to have run first.
	 */
	private SharedPreferences.Editor mEditor;
	private static final String PREFS_NAME = "GAME_USERDATA";

	/**
	 * Package-private; other code reaches the object through getInstance.
	 */
	UserData() {
	}

	/**
	 * Synchronized on the class, so two threads cannot each create an instance.
	 */
	public static synchronized UserData getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new UserData();
			Log.v("1", "Creates a new instance of UserData");
		}
		Log.v("2", "returns the instance of UserData");
		return INSTANCE;
	}

	/**
	 * The mSettings null check makes this load happen once; later calls do nothing, even with a
	 * different context. A missing key reads as 0 or false.
	 */
	public synchronized void init(final Context pContext) {
		if (mSettings == null) {
			mSettings = pContext.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
			mEditor = mSettings.edit();
			mBest = mSettings.getInt(BEST, 0);
			mSpinner = mSettings.getInt(SPINNER, 0);
			mAd = mSettings.getInt(AD, 0);
			mCountPlayed = mSettings.getInt(COUNT, 0);
			mMuted = mSettings.getBoolean(MUTED, false);
			mReklam = mSettings.getBoolean(REKLAM, false);
			mVideoAd = mSettings.getBoolean(VIDEO, false);
			mVideoAd5112 = mSettings.getBoolean(VIDEO5112, false);
			mVideoAd6112 = mSettings.getBoolean(VIDEO6112, false);
			mVideoAd7111 = mSettings.getBoolean(VIDEO7111, false);
			mVideoAd81 = mSettings.getBoolean(VIDEO81, false);
			mReklamBuy = mSettings.getBoolean(REKLAMBUY, false);
			mLike = mSettings.getBoolean(LIKE, false);
			mEditor.commit();
			Log.v("3", "Set up initial values for Use");
		}
	}

	/**
	 * The best score is stored under the catagory key.
	 */
	public synchronized int getBest() {
		Log.v("4", "HighScore before increment " + mBest);
		return mBest;
	}

	/**
	 * Every setter follows this order: field first, then put and commit, which writes
	 * synchronously on the calling thread.
	 */
	public synchronized void setBest(int pBest) {
		this.mBest = pBest;
		Log.v("9", "mHighScore is " + mBest);

		mEditor.putInt(BEST, mBest);
		mEditor.commit();
	}

	public synchronized int getSpinner() {
		Log.v("4", "HighScore before increment " + mSpinner);
		return mSpinner;
	}

	public synchronized void setSpinner(int pSpinner) {
		this.mSpinner = pSpinner;
		Log.v("9", "mHighScore is " + mSpinner);

		mEditor.putInt(SPINNER, mSpinner);
		mEditor.commit();
	}

	public synchronized int getAd() {
		Log.v("4", "HighScore before increment " + mAd);
		return mAd;
	}

	public synchronized void setAd(int pAd) {
		this.mAd = pAd;
		Log.v("9", "mHighScore is " + mAd);

		mEditor.putInt(AD, mAd);
		mEditor.commit();
	}
	
	public synchronized int getCountPlayed() {
		return mCountPlayed;
	}

	public synchronized void setCountPlayed(int pCountPlayed) {
		this.mCountPlayed = pCountPlayed;
		mEditor.putInt(COUNT, mCountPlayed);
		mEditor.commit();
	}

	/**
	 * This pair reads and writes mVideoAd81 under the VIDEO81 key.
	 */
	public synchronized boolean getVideoAd5() {
		return mVideoAd81;
	}

	public synchronized void setVideoAd5(boolean pVideoAd5) {
		this.mVideoAd81 = pVideoAd5;
		mEditor.putBoolean(VIDEO81, mVideoAd81);
		mEditor.commit();
	}
	
	/**
	 * Stored under the comeFromStart key.
	 */
	public synchronized boolean isMuted() {
		Log.v("4", "HighScore before increment " + mMuted);
		return mMuted;
	}

	public synchronized void setMuted(boolean pMuted) {
		this.mMuted = pMuted;
		Log.v("9", "mHighScore is " + mMuted);

		mEditor.putBoolean(MUTED, mMuted);
		mEditor.commit();
	}

	public synchronized boolean getReklam() {
		Log.v("4", "HighScore before mReklam " + mReklam);
		return mReklam;
	}

	public synchronized void setReklam(boolean pReklam) {
		this.mReklam = pReklam;
		Log.v("9", "mReklam is " + mReklam);

		mEditor.putBoolean(REKLAM, mReklam);
		mEditor.commit();
	}

	public synchronized boolean getVideoAd() {
		return mVideoAd;
	}

	public synchronized void setVideoAd(boolean pVideoAd) {
		this.mVideoAd = pVideoAd;
		mEditor.putBoolean(VIDEO, mVideoAd);
		mEditor.commit();
	}

	/**
	 * Numbered video pairs map as follows: 2 to mVideoAd5112, 3 to mVideoAd6112 and 4 to
	 * mVideoAd7111, each under its matching key.
	 */
	public synchronized boolean getVideoAd2() {
		return mVideoAd5112;
	}

	public synchronized void setVideoAd2(boolean pVideoAd2) {
		this.mVideoAd5112 = pVideoAd2;
		mEditor.putBoolean(VIDEO5112, mVideoAd5112);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd3() {
		return mVideoAd6112;
	}

	public synchronized void setVideoAd3(boolean pVideoAd3) {
		this.mVideoAd6112 = pVideoAd3;
		mEditor.putBoolean(VIDEO6112, mVideoAd6112);
		mEditor.commit();
	}
	public synchronized boolean getVideoAd4() {
		return mVideoAd7111;
	}

	public synchronized void setVideoAd4(boolean pVideoAd4) {
		this.mVideoAd7111 = pVideoAd4;
		mEditor.putBoolean(VIDEO7111, mVideoAd7111);
		mEditor.commit();
	}
	public synchronized boolean getReklamBuy() {
		Log.v("4", "HighScore before mReklamBuy " + mReklamBuy);
		return mReklamBuy;
	}

	public synchronized void setReklamBuy(boolean pReklamBuy) {
		this.mReklamBuy = pReklamBuy;
		Log.v("9", "mReklamBuy is " + mReklamBuy);

		mEditor.putBoolean(REKLAMBUY, mReklamBuy);
		mEditor.commit();
	}
	
	public synchronized boolean isLiked() {
		return mLike;
	}

	public synchronized void setLike(boolean pLike) {
		this.mLike = pLike;
		mEditor.putBoolean(LIKE, mLike);
		mEditor.commit();
	}

}
