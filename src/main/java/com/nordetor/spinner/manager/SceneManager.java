/*
 * Keeps one instance of each game scene and switches the engine between them, recording the
 * current scene and its type. Each create or reload method loads resources through
 * ResourcesManager, sets the new scene on the engine, and only then disposes the previous scene
 * and unloads its textures. The flow runs from the splash scene to the splash-logo scene, on to
 * either menu scene, and back to the splash logo from a menu.
 */
package com.nordetor.spinner.manager;

import com.nordetor.spinner.base.BaseScene;
import com.nordetor.spinner.scene.MainMenuScene;
import com.nordetor.spinner.scene.MainMenuScene2;
import com.nordetor.spinner.scene.SplashLogoScene;
import com.nordetor.spinner.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	
	//---------------------------------------------
	//SCENES
	//---------------------------------------------
	private BaseScene splashScene;
	private BaseScene splashLogoScene;
	private BaseScene menuScene;
	private BaseScene menuScene2;
	private BaseScene loadingScene;
	
	//---------------------------------------------
	//VARIABLES
	//---------------------------------------------
	private static final SceneManager INSTANCE = new SceneManager();
	
	private BaseScene currentScene;
	/**
	 * Starts as SCENE_SPLASH because createSplashScene hands its scene to the engine callback
	 * without going through setScene.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	/**
	 * The engine is read once, when this class is first used, so ResourcesManager.prepareManager
	 * must have run before then or this stays null.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;
	
	/**
	 * The engine is switched first; currentScene and currentSceneType then follow the scene that
	 * was passed in.
	 */
	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}
	
	/**
	 * The matching scene field must already hold a created scene. This only picks the stored
	 * instance and never creates one.
	 */
	public void setScene(SceneType sceneType) {
		switch (sceneType) {
			case SCENE_SPLASH:
				setScene(splashScene);
				break;
			case SCENE_SPLASH_LOGO:
				setScene(splashLogoScene);
				break;
			case SCENE_MENU:
				setScene(menuScene);
				break;
			case SCENE_MENU2:
				setScene(menuScene2);
				break;
			case SCENE_LOADING:
				setScene(loadingScene);
				break;
			default:
				break;
		}
	}
	
	public static SceneManager getInstance() {
		return INSTANCE;
	}
	
	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}
	
	public BaseScene getCurrentScene() {
		return currentScene;
	}
	
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// The engine shows this scene through the callback, so only currentScene is set here.
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	
	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}
	
	private void disposeSplashLogoScene() {
		ResourcesManager.getInstance().unloadSplashLogoTextures();
		splashLogoScene.disposeScene();
		splashLogoScene = null;
	}
	
	/**
	 * The new menu is shown before the splash logo is disposed, so the engine never keeps a
	 * disposed scene on display.
	 */
	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		SceneManager.getInstance().setScene(menuScene);
		
		disposeSplashLogoScene();
	}
	
	public void createMenuScene2() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene2 = new MainMenuScene2();
		SceneManager.getInstance().setScene(menuScene2);
		
		disposeSplashLogoScene();
	}
	/**
	 * The splash-logo resources, including all audio, load here before the splash screen and its
	 * texture are released.
	 */
	public void createSplashLogoScene() {
		ResourcesManager.getInstance().loadSplashLogoResources();
		splashLogoScene = new SplashLogoScene();

		SceneManager.getInstance().setScene(splashLogoScene);
		
		disposeSplashScene();
	}

	/**
	 * Reloads the splash-logo atlas that was unloaded when a menu was created, switches scenes,
	 * and only then disposes the menu and unloads its textures.
	 */
	public void loadSplashLogoSceneFromMenu(Engine mEngine) {
		ResourcesManager.getInstance().loadSplashLogoTextures();
		splashLogoScene = new SplashLogoScene();

		setScene(splashLogoScene);
		menuScene.disposeScene();

		ResourcesManager.getInstance().unloadMenuTextures();
	}
	
	/**
	 * The old menu is disposed and its atlas unloaded before loadMenuResources builds new atlases
	 * and fonts. This picks up the spinner stored in the user data at the time of the call.
	 */
	public void reloadMenuScene(Engine mEngine) {
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
		
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		setScene(menuScene);
	}
	
	public void loadSplashLogoSceneFromMenu2(Engine mEngine) {
		ResourcesManager.getInstance().loadSplashLogoTextures();
		splashLogoScene = new SplashLogoScene();

		setScene(splashLogoScene);
		menuScene2.disposeScene();

		ResourcesManager.getInstance().unloadMenuTextures();
	}
	
	/**
	 * Same sequence as reloadMenuScene, for the second menu scene.
	 */
	public void reloadMenuScene2(Engine mEngine) {
		menuScene2.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
		
		ResourcesManager.getInstance().loadMenuResources();
		menuScene2 = new MainMenuScene2();
		setScene(menuScene2);
	}
	
	//---------------------------------------------
	//ENUMS
	//---------------------------------------------
	
	public enum SceneType
	{
	    SCENE_SPLASH,	
	    SCENE_SPLASH_LOGO,
	    SCENE_MENU,
	    SCENE_MENU2,
	    SCENE_LOADING,
	}
}
