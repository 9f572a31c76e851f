/*
 * Shows one full-screen splash image and gives the plain scene behaviour that SplashLogoScene
 * inherits: back finishes the activity, disposal detaches all children, and pause, resume, destroy
 * and activity results do nothing.
 */
package com.nordetor.spinner.scene;

import android.content.Intent;

import com.nordetor.spinner.base.BaseScene;
import com.nordetor.spinner.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.TiledSprite;

public class SplashScene extends BaseScene {
	
	//---------------------------------------------
	//CLASS LOGIC
	//---------------------------------------------
	
	@Override
	public void createScene() {
		// splash.png is the camera's size, so at the origin it covers the whole camera.
		attachChild(new TiledSprite(0, 0, resourcesManager.splashRegion, vbom));
	}
	
	@Override
	public void onBackKeyPressed() {
		// Ends the app from both the splash and the title.
		activity.finish();
	}
	
	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}
	
	@Override
	public void disposeScene() {
		this.dispose();
		this.detachChildren();
	}
	
	@Override
	public void onPauseScene() {
	}
	
	@Override
	public void onResumeScene() {
	}
	
	@Override
	public void onDestroyScene() {
	}
	
	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) {
		return true;
	}
}
