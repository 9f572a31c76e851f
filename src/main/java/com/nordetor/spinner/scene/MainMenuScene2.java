/*
 * Reuses the whole spin round of MainMenuScene and changes only its hooks: an animated hint, and
 * back and retry routed through SceneManager's second-screen loaders.
 */
package com.nordetor.spinner.scene;

import com.nordetor.spinner.manager.SceneManager;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.TiledSprite;

/**
 * Spinner screen 2: screen 1 with the animated slide hint, and SceneManager's "2" transitions.
 */
public class MainMenuScene2 extends MainMenuScene {
	
	@Override
	protected TiledSprite createHint() {
		final AnimatedSprite slide = new AnimatedSprite(0, 0, resourcesManager.gSlideRegion, vbom);
		// 100 ms per frame; AnimatedSprite is a TiledSprite, so it fits the hook's return type.
		slide.animate(100);
		return slide;
	}
	
	@Override
	protected void goBack() {
		SceneManager.getInstance().loadSplashLogoSceneFromMenu2(engine);
	}
	
	@Override
	protected void rebuild() {
		SceneManager.getInstance().reloadMenuScene2(engine);
	}
	
	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU2;
	}
}
