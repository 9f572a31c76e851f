/*
 * Plays one spin round: onSceneTouchEvent turns each swipe into signed speed in mSpeed, and the
 * spinner's frame update calls turn, which rotates it, counts mDegrees and takes FRICTION off
 * until the speed reaches zero. That end runs once per round: the music pauses, the finish sound
 * plays, the play count and best are saved, and the rate prompt may show. createHint, goBack and
 * rebuild are hooks that MainMenuScene2 overrides.
 */
package com.nordetor.spinner.scene;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nordetor.spinner.GameActivity;
import com.nordetor.spinner.base.BaseObject;
import com.nordetor.spinner.base.BaseScene;
import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.SceneManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Spinner screen 1: a swipe sets the spinner turning; its full turns are the score.
 */
public class MainMenuScene extends BaseScene implements IOnSceneTouchListener, OnClickListener {
	
	//---------------------------------------------
	//CONSTANTS
	//---------------------------------------------
	
	// Degrees a second that one pixel of swipe adds.
	private static final float SPEED_PER_PIXEL = 3;
	// Degrees a second that the spinner loses each second.
	private static final float FRICTION = 180;
	
	//---------------------------------------------
	//VARIABLES
	//---------------------------------------------
	
	// No initialisers: BaseScene runs createScene before they would run.
	private BaseObject gSpinner;
	private TiledSprite gHint;
	private ButtonSprite backButton;
	private ButtonSprite retryButton;
	private ButtonSprite shareButton;
	private ButtonSprite newSpinnerButton;
	private Text turnsText;
	private Text bestText;
	private TiledSprite gDoyoulike;
	private TiledSprite[] doulikeButtons;
	/**
	 * Signed. Zero means at rest, and the frame update, the swipe handler and onResumeScene all
	 * test for zero to tell whether a spin is running.
	 */
	private float mSpeed;
	/**
	 * Unsigned degrees turned since the spin began from rest; getTurns divides this by 360, so
	 * 2250 shows 6.
	 */
	private float mDegrees;
	/**
	 * Scene point of the last down, paired with the next up to make one swipe.
	 */
	private float mDownX;
	private float mDownY;
	
	//---------------------------------------------
	//CLASS LOGIC
	//---------------------------------------------
	
	@Override
	public void createScene() {
		attachChild(new TiledSprite(0, 0, resourcesManager.mBackRegion, vbom));
		
		final TiledSprite point = new TiledSprite(0, 40, resourcesManager.gPointRegion, vbom);
		point.setPosition((camera.getWidth() - point.getWidth()) / 2, 40);
		attachChild(point);
		// Third child, after the background and the point; the tests read child index 2 as this
		// counter, so keep this attach order.
		turnsText = new Text(point.getX() + 20, point.getY() + 10, resourcesManager.fTitle, "0", vbom);
		attachChild(turnsText);
		bestText = new Text(20, 140, resourcesManager.fLoading, "BEST: " + UserData.getInstance().getBest(), vbom);
		attachChild(bestText);
		
		gSpinner = new BaseObject(0, 0, resourcesManager.gSpinner, vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// At rest turn must not run, because with zero speed it would end the round again
				// on every frame.
				if (mSpeed != 0) {
					turn(pSecondsElapsed);
				}
			}
		};
		gSpinner.setPosition((camera.getWidth() - gSpinner.getWidth()) / 2, 250);
		attachChild(gSpinner);
		
		gHint = createHint();
		gHint.setPosition((camera.getWidth() - gHint.getWidth()) / 2, 570);
		attachChild(gHint);
		
		backButton = new ButtonSprite(20, 680, resourcesManager.mBack, vbom, this);
		retryButton = new ButtonSprite(127, 680, resourcesManager.mRetry, vbom, this);
		shareButton = new ButtonSprite(233, 680, resourcesManager.mShare, vbom, this);
		newSpinnerButton = new ButtonSprite(340, 680, resourcesManager.gNewSpinnerButtonRegion, vbom, this);
		for (final ButtonSprite button : new ButtonSprite[] { backButton, retryButton, shareButton, newSpinnerButton }) {
			attachChild(button);
			registerTouchArea(button);
		}
		
		// The rate prompt: tile 0 of its buttons is YES, tile 1 is NO.
		gDoyoulike = new TiledSprite(45, 280, resourcesManager.gDoyoulikeRegion, vbom);
		attachChild(gDoyoulike);
		doulikeButtons = new TiledSprite[2];
		for (int i = 0; i < doulikeButtons.length; i++) {
			final boolean yes = i == 0;
			doulikeButtons[i] = new TiledSprite(70 + 170 * i, 430, resourcesManager.gDoyoulikeButtonsRegion, vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Acts on the up only, so one tap answers once; either answer closes the
					// prompt.
					if (pSceneTouchEvent.isActionUp()) {
						if (yes) {
							UserData.getInstance().setLike(true);
							// Opens the store page for this app's own package name.
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
						}
						showDoYouLike(false);
					}
					return true;
				}
			};
			doulikeButtons[i].setCurrentTileIndex(i);
			attachChild(doulikeButtons[i]);
		}
		showDoYouLike(false);
		
		setOnSceneTouchListener(this);
		
		// Android views may only be changed on the UI thread, hence runOnUiThread; the banner
		// stays hidden while getReklam is true.
		if (!UserData.getInstance().getReklam()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					GameActivity.adView.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	
	/**
	 * The hint that shows until the first swipe.
	 */
	protected TiledSprite createHint() {
		return new TiledSprite(0, 0, resourcesManager.gSwipe, vbom);
	}
	
	protected void goBack() {
		SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
	}
	
	/**
	 * Replaces this screen with a fresh one, so speed, turns, hint and prompt all start over.
	 */
	protected void rebuild() {
		SceneManager.getInstance().reloadMenuScene(engine);
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pButtonSprite == backButton) {
			goBack();
		} else if (pButtonSprite == retryButton) {
			rebuild();
		} else if (pButtonSprite == shareButton) {
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, "My best score in Spinner: " + UserData.getInstance().getBest() + " turns!");
			activity.startActivity(Intent.createChooser(intent, "Share"));
		} else if (pButtonSprite == newSpinnerButton) {
			// The index only grows here; rebuild makes a new screen, which the tests show loading
			// the image for the new index.
			UserData.getInstance().setSpinner(UserData.getInstance().getSpinner() + 1);
			rebuild();
		}
	}
	
	/**
	 * A swipe, from its down to its up, adds speed. Its sign says which way the swipe passes the
	 * spinner's centre: clockwise when positive.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			mDownX = pSceneTouchEvent.getX();
			mDownY = pSceneTouchEvent.getY();
		} else if (pSceneTouchEvent.isActionUp()) {
			final float dx = pSceneTouchEvent.getX() - mDownX;
			final float dy = pSceneTouchEvent.getY() - mDownY;
			// Cross product of centre-to-down and down-to-up: a down at (75, 300), an up at (375,
			// 300) and a centre at (225, cy) below 300 give -(300 - cy) * 300, which is positive,
			// so clockwise.
			final float cross = (mDownX - gSpinner.getX() - gSpinner.getWidth() / 2) * dy - (mDownY - gSpinner.getY() - gSpinner.getHeight() / 2) * dx;
			// The magnitude is swipe length times SPEED_PER_PIXEL, so 300 px gives 900 degrees a
			// second; a tap, or a swipe aimed through the centre, has a cross of 0 and adds
			// nothing.
			final float speed = Math.signum(cross) * (float) Math.hypot(dx, dy) * SPEED_PER_PIXEL;
			if (speed != 0) {
				// A swipe from rest begins a new round: turns count from zero, the hint goes and
				// the looping music starts. A swipe during a spin only adds or subtracts speed.
				if (mSpeed == 0) {
					mDegrees = 0;
					gHint.setVisible(false);
					if (!UserData.getInstance().isMuted()) {
						resourcesManager.backgroundMusic.setLooping(true);
						resourcesManager.backgroundMusic.play();
					}
				}
				mSpeed += speed;
				play(resourcesManager.slideSound);
			}
		}
		return true;
	}
	
	private void turn(float pSecondsElapsed) {
		// At 900 degrees a second and a 1/60 s frame this turns 15 degrees and leaves 897 degrees
		// a second.
		gSpinner.setRotation(gSpinner.getRotation() + mSpeed * pSecondsElapsed);
		mDegrees += Math.abs(mSpeed * pSecondsElapsed);
		turnsText.setText(String.valueOf(getTurns()));
		final float slower = Math.abs(mSpeed) - FRICTION * pSecondsElapsed;
		// Shrinks the magnitude but keeps the sign, clamping at zero rather than reversing; 900
		// degrees a second lasts 5 s and covers 2250 degrees.
		mSpeed = slower > 0 ? Math.signum(mSpeed) * slower : 0;
		if (mSpeed == 0) {
			resourcesManager.backgroundMusic.pause();
			play(resourcesManager.finishSound);
			UserData.getInstance().setCountPlayed(UserData.getInstance().getCountPlayed() + 1);
			storeBest();
			if (!UserData.getInstance().isLiked()) {
				showDoYouLike(true);
			}
		}
	}
	
	/**
	 * Truncates: 2250 / 360 = 6.25 gives 6.
	 */
	private int getTurns() {
		return (int) (mDegrees / 360);
	}
	
	private void storeBest() {
		// Only a strictly greater count is saved, so a tie or a worse round leaves the best and
		// its text unchanged.
		if (getTurns() > UserData.getInstance().getBest()) {
			UserData.getInstance().setBest(getTurns());
			bestText.setText("BEST: " + getTurns());
		}
	}
	
	private void play(Sound pSound) {
		if (!UserData.getInstance().isMuted()) {
			pSound.play();
		}
	}
	
	/**
	 * Its buttons take touches only while the prompt shows.
	 */
	private void showDoYouLike(boolean pShow) {
		gDoyoulike.setVisible(pShow);
		for (final TiledSprite button : doulikeButtons) {
			button.setVisible(pShow);
			if (pShow) {
				registerTouchArea(button);
			} else {
				unregisterTouchArea(button);
			}
		}
	}
	
	@Override
	public void onBackKeyPressed() {
		// Back closes an open prompt first and leaves the screen only when no prompt shows.
		if (gDoyoulike.isVisible()) {
			showDoYouLike(false);
		} else {
			goBack();
		}
	}
	
	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}
	
	@Override
	public void disposeScene() {
		// The music is shared through resourcesManager, so it is paused here rather than left
		// running after this scene.
		resourcesManager.backgroundMusic.pause();
		this.dispose();
		this.detachChildren();
	}
	
	@Override
	public void onPauseScene() {
		resourcesManager.backgroundMusic.pause();
	}
	
	@Override
	public void onResumeScene() {
		// Resumes only during a spin, because at rest the round's end has already paused the
		// music.
		if (mSpeed != 0 && !UserData.getInstance().isMuted()) {
			resourcesManager.backgroundMusic.resume();
		}
	}
	
	@Override
	public void onDestroyScene() {
		// Saves the turns of a spin that is cut short.
		storeBest();
	}
	
	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return true;
	}
}
