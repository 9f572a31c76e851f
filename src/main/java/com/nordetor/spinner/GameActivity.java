/*
 * Hosts the AndEngine game. It sets up a 60 fps engine with a 450 by 800 portrait camera, prepares
 * the shared ResourcesManager, shows a splash scene and after one second the splash logo scene,
 * and lays an AdMob banner over the render view. Lifecycle events, the back key and activity
 * results go to whichever scene SceneManager holds as current, but only once isGameLoaded reports
 * true. UserData is initialised while the scene is created, and Unity Ads is started with this
 * activity as its listener.
 */
package com.nordetor.spinner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nordetor.spinner.extras.UserData;
import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.util.Calendar;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements IUnityAdsListener {
	/**
	 * Static so other classes can reach the banner; it is assigned in onSetContentView and read in
	 * onCreateScene.
	 */
	public static AdView adView;
	
	private BoundCamera camera;
	Calendar cal;
	private ResourcesManager resourcesManager;

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Viewport of 450 by 800 scene units at origin 0,0, moving at up to 500 units per second
		// on each axis, with zoom change 0. SmoothCamera is a BoundCamera subclass, so it fits the
		// field.
		camera = new SmoothCamera(0, 0, 450, 800, 500, 500, 0);

		// true requests full screen; FillResolutionPolicy stretches the 450 by 800 camera over the
		// whole surface without keeping the aspect ratio.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_SENSOR, new FillResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		engineOptions.getRenderOptions().setDithering(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		// Without multitouch the user only gets a toast; the options still ask for multitouch.
		if (MultiTouch.isSupported(this)) {
			MultiTouch.isSupportedDistinct(this);
		} else {
			Toast.makeText(
					this,
					"Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)\n\nControls are placed at different vertical locations.",
					Toast.LENGTH_LONG).show();
		}

		return engineOptions;
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		// Must run before any BaseScene is built, because the BaseScene constructor copies engine,
		// activity, camera and vbom from this manager.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		resourcesManager = ResourcesManager.getInstance();
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
		// init must run before getReklam below, or getReklam returns the default false.
		UserData.getInstance().init(this);

		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);
		if(UserData.getInstance().getReklam())
			adView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		// One-shot timer: on its first firing, one second after population, it unregisters itself
		// and then replaces the splash scene with the splash logo scene.
		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createSplashLogoScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// isGameLoaded keeps a destroy that comes before loading from touching a scene or
		// resourcesManager that does not exist yet.
		if (isGameLoaded()) {
			SceneManager.getInstance().getCurrentScene().onDestroyScene();
			resourcesManager.backgroundMusic.pause();
			System.exit(0);
		}
	}

	// Pause Music, when home button pressed
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back goes to the current scene and Home pauses the music; returning false leaves the
		// event unconsumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			resourcesManager.backgroundMusic.pause();
		}

		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (isGameLoaded())
			SceneManager.getInstance().getCurrentScene().onPauseScene();
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		System.gc();
		if (isGameLoaded())
			SceneManager.getInstance().getCurrentScene().onResumeScene();
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// super.onActivityResult is reached only when the current scene returns true; before the
		// game is loaded the result is dropped.
		if (isGameLoaded()) {
			if (SceneManager.getInstance().getCurrentScene()
					.onResultScene(requestCode, resultCode, data))
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		// Super builds the default content view; the code below replaces it with a FrameLayout
		// that holds a new render surface and the banner.
		super.onSetContentView();
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT,
				Gravity.FILL);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL);
		
		adView = new AdView(this);   
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		adView.setAdSize(AdSize.BANNER);   
		// The banner starts hidden, but it is still requested and loaded below.
		adView.setVisibility(View.INVISIBLE);
		adView.refreshDrawableState();

		AdRequest adRequest = new AdRequest.Builder().build();   
		adView.loadAd(adRequest); 
		
		// setLayerType exists only from API 11, hence the check and the NewApi suppression; the
		// banner is drawn in software.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		adView.setBackgroundColor(Color.TRANSPARENT);
		
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;

		// The ad view is added second so that it draws above the surface, anchored at the bottom
		// centre.
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	 /**
	  * All four Unity Ads callbacks do nothing; the activity implements them only to be the
	  * listener passed to initialize.
	  */
	 @Override
	    public void onUnityAdsReady(String zoneId) {
	    }

	    @Override
	    public void onUnityAdsStart(String zoneId) {
	    }

	    @Override
	    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
	    }
	    
	    @Override
	    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
	    }

}
