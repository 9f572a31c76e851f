/*
 * Builds the title on top of SplashScene, which supplies back, cleanup and the empty lifecycle.
 * The two ButtonSprites report to onClick, while the sound toggle handles its own touches and
 * writes the muted flag to UserData. The spinner screens read that flag before they play sounds or
 * music.
 */
package com.nordetor.spinner.scene;

import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.SceneManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.ButtonSprite.OnClickListener;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * The title: the circle button opens spinner screen 1, the slide button spinner screen 2, and the
 * sound button shows and flips the muted setting. Back, cleanup and the lifecycle are the splash's.
 */
public class SplashLogoScene extends SplashScene implements OnClickListener {
	
	//---------------------------------------------
	//VARIABLES
	//---------------------------------------------
	
	private ButtonSprite circleButton;
	private ButtonSprite slideButton;
	
	//---------------------------------------------
	//CLASS LOGIC
	//---------------------------------------------
	
	@Override
	public void createScene() {
		attachChild(new TiledSprite(0, 0, resourcesManager.sBackRegion, vbom));
		
		final TiledSprite circle = new TiledSprite(0, 0, resourcesManager.sCircle, vbom);
		// Centred on the camera. The circle button below sits on the same centre, so a tap in the
		// middle hits it.
		circle.setPosition((camera.getWidth() - circle.getWidth()) / 2, (camera.getHeight() - circle.getHeight()) / 2);
		attachChild(circle);
		
		circleButton = new ButtonSprite(0, 0, resourcesManager.sCircleButton, vbom, this);
		circleButton.setPosition((camera.getWidth() - circleButton.getWidth()) / 2, (camera.getHeight() - circleButton.getHeight()) / 2);
		
		slideButton = new ButtonSprite(0, 0, resourcesManager.sSlideButton, vbom, this);
		// Centred horizontally, with one button height of space below it.
		slideButton.setPosition((camera.getWidth() - slideButton.getWidth()) / 2, camera.getHeight() - 2 * slideButton.getHeight());
		
		// Tile 0 while sound is on, tile 1 while muted.
		final TiledSprite soundButton = new TiledSprite(0, 0, resourcesManager.sMenu, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts on the up only, so each tap flips the setting once.
				if (pSceneTouchEvent.isActionUp()) {
					UserData.getInstance().setMuted(!UserData.getInstance().isMuted());
					// The tile follows the value just stored, keeping picture and setting in step.
					setCurrentTileIndex(UserData.getInstance().isMuted() ? 1 : 0);
				}
				return true;
			}
		};
		// Matches the tile to the stored setting each time the title is built.
		soundButton.setCurrentTileIndex(UserData.getInstance().isMuted() ? 1 : 0);
		soundButton.setPosition(camera.getWidth() - soundButton.getWidth() - 20, 20);
		
		// These go in at child indexes 2 to 4, after the background and the circle;
		// SoundToggleTest reads index 4 as the sound button.
		for (final TiledSprite button : new TiledSprite[] { circleButton, slideButton, soundButton }) {
			attachChild(button);
			registerTouchArea(button);
		}
		attachChild(new Text(20, 40, resourcesManager.fTitle, "BEST: " + UserData.getInstance().getBest(), vbom));
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pButtonSprite == circleButton) {
			SceneManager.getInstance().createMenuScene();
		} else {
			SceneManager.getInstance().createMenuScene2();
		}
	}
	
	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH_LOGO;
	}
}
