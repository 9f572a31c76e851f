/*
 * Loads, rebuilds and unloads the game's texture atlases, fonts and audio through one shared
 * instance that other code reads public fields from. prepareManager must run first, since every
 * loader reads activity and loadMenuAudio reads engine. Each graphics loader sets the factory's
 * asset base path, creates tiled regions on fresh buildable atlases, then builds and loads them,
 * so region fields are replaced on every call. The splash screen, the splash-logo screen and the
 * menu each have their own loader and unload calls, which SceneManager invokes around scene
 * changes.
 */
package com.nordetor.spinner.manager;

import android.graphics.Color;

import com.nordetor.spinner.GameActivity;
import com.nordetor.spinner.extras.UserData;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	
	//---------------------------------------------
	//VARIABLES
	//---------------------------------------------
	
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	/**
	 * Assigned only by prepareManager; they stay null until it runs, and any loader called before
	 * then fails on activity or engine.
	 */
	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;
	
	//---------------------------------------------
	//TEXTURES & TEXTURE REGIONS
	//---------------------------------------------
	
	private BuildableBitmapTextureAtlas splashTextureAtlas;
	/**
	 * Set to null by unloadSplashScreen, so it is only usable between loadSplashScreen and that
	 * call.
	 */
	public ITiledTextureRegion splashRegion;
	private BuildableBitmapTextureAtlas splashLogoTextureAtlas;
	private BuildableBitmapTextureAtlas splashLogoTextureAtlas2;
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas menuTextureAtlas2;
	public ITiledTextureRegion sCircleButton;
	public ITiledTextureRegion sCircle;
	public ITiledTextureRegion sSlideButton;
	public ITiledTextureRegion gSpinner;
	public ITiledTextureRegion gSwipe;
	public ITiledTextureRegion gSlideRegion;
	public ITiledTextureRegion gPointRegion;
	public ITiledTextureRegion gDoyoulikeRegion;
	public ITiledTextureRegion gDoyoulikeButtonsRegion;
	public ITiledTextureRegion gNewSpinnerButtonRegion;
	public ITiledTextureRegion sBackRegion;
	public ITiledTextureRegion mBackRegion;
	public ITiledTextureRegion sMenu;
	
	public ITiledTextureRegion mBack;
	public ITiledTextureRegion mShare;
	public ITiledTextureRegion mRetry;
	
	public ITiledTextureRegion sAdIcon;
	public ITiledTextureRegion sAdIcon2;
	public ITiledTextureRegion sAdIcon3;
	public ITiledTextureRegion sAdIcon4;
	public ITiledTextureRegion sAdButtons;
	
	public ITiledTextureRegion mAdIcon;
	public ITiledTextureRegion mAdIcon2;
	public ITiledTextureRegion mAdIcon3;
	public ITiledTextureRegion mAdIcon4;
	public ITiledTextureRegion mAdButtons;
	
	//---------------------------------------------
	//AUDIO
	//---------------------------------------------
	
	public Music backgroundMusic;
	public Sound finishSound;
	public Sound slideSound;
	
	public Sound arcSound;
	public Sound runSound;
	
	//---------------------------------------------
	//FONTS
	//---------------------------------------------
	
	public Font fLoading;
	public Font fTitle;
	public Font fScore;	
	public Font fScore2;
	public Font fContent;
	
	//---------------------------------------------
	//CLASS LOGIC
	//---------------------------------------------
	
	public void loadMenuResources() {
		// Loads no audio; the menu uses the music and sounds created earlier by
		// loadSplashLogoResources.
		loadMenuGraphics();
		loadMenuFonts();
	}
	
	/**
	 * Audio is loaded only here, so this must run before any scene plays backgroundMusic,
	 * finishSound or slideSound.
	 */
	public void loadSplashLogoResources() {
		loadSplashLogoGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}
	
	private void loadMenuGraphics() {
		// The base path is static factory state shared by every loader, so it must be set before
		// the createTiledFromAsset calls below; otherwise the files resolve under whichever folder
		// was set last.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// New atlas objects are created on each call, so a reload builds fresh textures rather
		// than reusing the unloaded ones.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		menuTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		
		// The last two arguments are tile columns and rows, so 1, 2 splits an image into two
		// stacked tiles and 1, 1 keeps it whole.
		mBack = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "back.png", 1, 1);
		mShare = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "share.png", 1, 2);
		mRetry = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "retry.png", 1, 1);
		mBackRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "1.png", 1, 1);
		
		// The stored spinner number is wrapped into the file range 1 to 39: for example, 0 gives 0
		// % 39 + 1 = 1, 38 gives 39, and 40 gives 40 % 39 + 1 = 2.
		int tempSpinnerType  = UserData.getInstance().getSpinner();
		
		tempSpinnerType = tempSpinnerType % 39;
		tempSpinnerType++;
		
		gSpinner = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "spinners/"+tempSpinnerType+"-min.png", 1, 1);
		gSwipe = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "swipe.png", 1, 1);
		gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "doulike.png", 1, 1);
		gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "doulikeButtons.png", 1, 2);
		gNewSpinnerButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "newSpinnerButton.png", 1, 2);
		// Six stacked tiles, one column by six rows, which a sprite can step through as animation
		// frames.
		gSlideRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "slide.png", 1, 6);
		gPointRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "point.png", 1, 1);
		
		mAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad.png", 1, 1);
		mAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "ad2.png", 1, 1);
		mAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "ad3.png", 1, 1);
		mAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas2, activity, "ad4.png", 1, 1);
		
		mAdButtons = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "adButtons.png", 1, 2);
		
		
		// Regions only gain texture coordinates once build packs them with the Black Pawn packer,
		// using 1 pixel of border spacing, source spacing and padding. load then uploads the
		// atlas, so build must come before load.
		try {
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.menuTextureAtlas.load();
			this.menuTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.menuTextureAtlas2.load();
			
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A packing failure, such as images that do not fit in 1024 by 1024, is only logged;
			// that atlas and any atlas after it in the block stay unloaded.
			Debug.e(e);
		}		
	}
	
	/**
	 * Follows the same create, build and load order as loadMenuGraphics, using the splash-logo
	 * asset folder.
	 */
	private void loadSplashLogoGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splashLogo/");
		splashLogoTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splashLogoTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		sBackRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas2, activity, "1.png", 1, 1);
		sCircle = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "circle.png", 1, 1);
		sCircleButton = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "circleButton.png", 1, 1);
		sSlideButton = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "slideButton.png", 1, 1);
		sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "menuButtons2.png", 1, 2);
		sAdIcon = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad.png", 1, 1);
		sAdButtons = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "adButtons.png", 1, 2);
		sAdIcon2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad2.png", 1, 1);
		sAdIcon3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad3.png", 1, 1);
		sAdIcon4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "ad4.png", 1, 1);
		
		// Both atlases are built and loaded here. Later load and unload calls through
		// loadSplashLogoTextures and unloadSplashLogoTextures touch only the first atlas.
		try {
			this.splashLogoTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.splashLogoTextureAtlas.load();
			this.splashLogoTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.splashLogoTextureAtlas2.load();
			
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}		
	}
	
	/**
	 * Called by both public loaders, so each call unloads the previous fonts, allocates two new
	 * 256x256 font textures and replaces fLoading and fTitle.
	 */
	private void loadMenuFonts() {
		// The font base path is separate from the texture factory's path, and the asset names
		// below are resolved against it.
		FontFactory.setAssetBasePath("font/");
		// Both fonts are always created together, so checking fLoading alone tells whether there
		// are earlier fonts to release.
		if (fLoading != null) {
			fLoading.unload();
			fTitle.unload();
		}
		final ITexture titleFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture loadingFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The arguments are size, antialiasing, fill colour, stroke width and stroke colour; a
		// stroke width of 0 gives an outline of zero width.
		fLoading = FontFactory.createStrokeFromAsset(activity.getFontManager(), loadingFontTexture, activity.getAssets(), "loading.ttf", 24, true, Color.WHITE, 0, Color.WHITE);	
		fTitle = FontFactory.createStrokeFromAsset(activity.getFontManager(), titleFontTexture, activity.getAssets(), "a.ttf", 44, true, Color.rgb(28, 187, 180), 0, Color.TRANSPARENT);
	    
		// Fonts must be loaded before text using them is drawn.
		fLoading.load();
	    fTitle.load();
		
	}
	
	/**
	 * The atlas object is kept, so loadMenuTextures can upload it again without rebuilding.
	 * loadMenuGraphics must have run first, or menuTextureAtlas is null.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}	
	
	public void unloadSplashLogoTextures() {
		splashLogoTextureAtlas.unload();
	}	
	
	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}
	
	/**
	 * Requires loadSplashLogoGraphics to have run at least once; it reloads the existing atlas
	 * without re-creating any region.
	 */
	public void loadSplashLogoTextures() {
		splashLogoTextureAtlas.load();
	}
	
	private void loadMenuAudio() {
		
		// An IOException stops the remaining loads, so fields after the failing asset keep their
		// previous values and are null on a first call.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity.getApplicationContext(), "mfx/spin.ogg");
			finishSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/finish.ogg");
			slideSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/start.ogg");
			
		} catch (final IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Called before the splash scene exists, so the splash image uses its own atlas and asset
	 * folder.
	 */
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashTextureAtlas, activity, "splash.png", 1, 1);
		try {
			this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.splashTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	/**
	 * splashRegion is cleared after unloading so the image is not reused once its texture is gone.
	 */
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		splashRegion = null;
	}
	
	/**
	 * Writes into the single shared instance, so every later caller of getInstance sees the same
	 * engine, activity, camera and buffer manager.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	
	}
	
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
	
}
