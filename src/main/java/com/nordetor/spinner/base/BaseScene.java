/*
 * Abstract scene that every game scene extends; it takes the engine, activity, camera and vertex
 * buffer manager from the ResourcesManager singleton and lists the lifecycle hooks that
 * SceneManager and GameActivity call.
 */
package com.nordetor.spinner.base;

import android.app.Activity;
import android.content.Intent;

import com.nordetor.spinner.manager.ResourcesManager;
import com.nordetor.spinner.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
 
    protected Engine engine;
    protected Activity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected BoundCamera camera;
     
    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
 
    public BaseScene()
    {
        // ResourcesManager.prepareManager must already have run, or these fields are copied as
        // unset.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // createScene runs inside the base constructor, so subclass field initialisers and
        // constructor bodies have not run yet when it executes.
        createScene();
    }
     
    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------
 
    public abstract void createScene();
 
    public abstract void onBackKeyPressed();
 
    public abstract SceneManager.SceneType getSceneType();
 
    public abstract void disposeScene();
    
	public abstract void onPauseScene();
    
	public abstract void onResumeScene();
    
	public abstract void onDestroyScene();
    
	public abstract boolean onResultScene(int requestCode, int resultCode, Intent data);
}
