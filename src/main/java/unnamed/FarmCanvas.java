/*
 * Loads the game's images, sprites and music into lazily filled registries, then runs a fixed-rate
 * game loop on its own thread and passes input and lifecycle signals to the current scene.
 * Platform callbacks for keys, pointer, show/hide and size change either set synchronized press
 * flags or post GameEvents to a shared queue. Each frame, run() hands pending presses to the
 * scene's targets and drains the queue, which switches scenes, plays or stops music and saves; it
 * then adds key repeat, updates and paints the scene and sleeps to fill about 50 ms. Build
 * progress is a static 4×5 grid of BuildingSlot states kept in step with currentStage by
 * setStageSlots, unlockNextSlot and the save/load pair. Every scene switch drops all cached assets
 * so the next scene reloads only what it asks for.
 */
package unnamed;

import de.softgames.en.mylittlefarm.MyLittleFarm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

public final class FarmCanvas extends GameCanvas
implements Runnable
{
	public static byte language = 0;
	/**
	 * Indices into imageRegistry handed out by addImage in call order.
	 */
	public static short moreGamesImgId, growing0Img, growing1Img, growing2Img, growing3Img, growing4Img;
	public static short animals0Img, animals1Img, animals2Img, animals3Img, animals4Img;
	public static short power0Img, power1Img, power2Img, power3Img, power4Img;
	public static short house0Img, house1Img, house2Img, house3Img, house4Img;
	/**
	 * Despite the ImgId suffix, the fields on this line and the next ten lines hold spriteRegistry
	 * indices returned by addSprite or addSpriteFromImage, not image indices.
	 */
	public static short fontImgId, font2ImgId, menuIconHlImgId, menuIconsImgId, softkeysImgId, softgamesLogoImgId, softgamesDeImgId, mobileForceImgId;
	public static short splashCowHeadImgId, splashCowBodyImgId, splashFenceBoardImgId, splashFencePillarImgId, splashFencePillar2ImgId;
	public static short splashGirlImgId, splashBoyImgId, splashOstrichImgId, splashPigImgId, splashTitleImgId;
	public static short splashHillImgId, splashGrassImgId, splashHouseImgId, splashWindmillImgId;
	public static short bgTileImgId, borderImgId, scrollButtonsImgId;
	public static short farmImgId, farmGrassImgId, farmHillsImgId;
	public static short townImgId, townShop0ImgId, townShop1ImgId, townShop2ImgId, townShop3ImgId;
	public static short padlockImgId, soldImgId;
	public static short avatarImgId, timebarImgId;
	public static short miniorbsImgId, miniorbFontImgId, cursorArrowsImgId, explosionImgId, hourglassImgId;
	public static short matchEffectImgId, orbsImgId, boardBgTileImgId, hudBgTileImgId;
	/**
	 * Indices into animationRegistry; loadResources reassigns them, and because that registry
	 * starts empty they get the same values 0 and 1.
	 */
	public static short fontSetId = 0, font2SetId = 1;
	public long frameStartTime, frameEndTime, frameDuration;
	public static MyLittleFarm midlet;
	public Thread gameThread;
	public boolean quit;
	/**
	 * Written by platform callback threads and drained by the game thread, so every access
	 * synchronizes on the vector itself.
	 */
	public static Vector eventQueue;
	public boolean paused = false;
	public static byte orientation;
	public static int screenWidth, screenHeight, halfWidth, halfHeight;
	/**
	 * One-shot presses, each consumed by the next frame's dispatch in run().
	 */
	public boolean leftPending, rightPending, upPending, downPending, firePending;
	public boolean softLeftPending, softRightPending;
	/**
	 * Held flags drive key repeat. A press sets the counter to -5, each frame the key stays held
	 * adds 1, and reaching 3 queues another press and resets it to 0. The first repeat therefore
	 * comes 8 frames after the press and later ones every 3 frames.
	 */
	public boolean upHeld, downHeld, leftHeld, rightHeld;
	public int upRepeat, downRepeat, leftRepeat, rightRepeat;
	public static Random rng;
	public static Vector moreGamesList;
	/**
	 * Position in moreGamesList, wrapped by events 29 and 30.
	 */
	public static int moreGamesIndex = 0;
	public static boolean propertyEnabled = false;
	public Graphics screenGraphics;
	public static SceneManager scene;
	public static Vector imageRegistry, spriteRegistry, animationRegistry;
	public static Hashtable settings;
	public static SoundPlayer musicPlayer;
	/**
	 * Both are persisted by saveGame and restored by loadGame.
	 */
	public static boolean saveLoaded, musicOn;

	/**
	 * Indexed [row][column], with currentStage selecting the column. Rows 0, 1 and 3 open together
	 * and row 2 opens only after them (see unlockNextSlot). Only states 0, 1 and 2 are set here.
	 */
	public static BuildingSlot slots[][];
	public static BuildingSlot selectedSlot;
	/**
	 * Column index into slots; unlockNextSlot keeps it in 0..4.
	 */
	public static byte currentStage, spareByte;
	public static boolean stageComplete, townUnlocked, shopUnlocked, orbsUnlocked;
	/**
	 * Set all true by event 36 and all false by event 42.
	 */
	public static boolean stageUnlocks[] = new boolean[4];
	public static boolean allUnlocked;

	public FarmCanvas(MyLittleFarm midlet)
	{
		// Passing false keeps keyPressed/keyReleased callbacks delivered alongside getKeyStates.
		super(false);
		this.midlet = midlet;
		// Assets are not loaded here; run() loads them on the game thread once showNotify starts
		// it.
		eventQueue = new Vector(10, 10);
		settings = new Hashtable(10);
		setFullScreenMode(true);
		quit = false;
	}

	private void loadResources()
	{
		// Every id handed out below is the registry size at the time of the call, so the order of
		// these calls fixes the ids.
		imageRegistry = new Vector(100, 50);
		spriteRegistry = new Vector(100, 50);
		animationRegistry = new Vector(2, 1);
		// The three game images must stay contiguous, starting at moreGamesImgId, because each
		// more-games entry stores moreGamesImgId + i.
		moreGamesImgId = addImage("game1.png");
		addImage("game2.png");
		addImage("game3.png");
		growing0Img = addImage("growing_0.png");
		growing1Img = addImage("growing_1.png");
		growing2Img = addImage("growing_2.png");
		growing3Img = addImage("growing_3.png");
		growing4Img = addImage("growing_4.png");
		animals0Img = addImage("animals_0.png");
		animals1Img = addImage("animals_1.png");
		animals2Img = addImage("animals_2.png");
		animals3Img = addImage("animals_3.png");
		animals4Img = addImage("animals_4.png");
		power0Img = addImage("power_0.png");
		power1Img = addImage("power_1.png");
		power2Img = addImage("power_2.png");
		power3Img = addImage("power_3.png");
		power4Img = addImage("power_4.png");
		house0Img = addImage("house_0.png");
		house1Img = addImage("house_1.png");
		house2Img = addImage("house_2.png");
		house3Img = addImage("house_3.png");
		house4Img = addImage("house_4.png");
		// A non-zero frame size makes getSprite cut the image into frames of that size, here 9×13
		// glyph cells.
		fontImgId = addSprite(addImage("font.png"), identity(9), identity(13));
		font2ImgId = addSprite(addImage("font2.png"), identity(9), identity(13));
		softkeysImgId = addSprite(addImage("softkeys.png"), identity(32), identity(32));
		menuIconsImgId = addSprite(addImage("menu_icons.png"), identity(32), identity(32));
		borderImgId = addSprite(addImage("border.png"), identity(13), identity(13));
		scrollButtonsImgId = addSprite(addImage("scroll_buttons.png"), identity(32), identity(32));
		avatarImgId = addSprite(addImage("avatar.png"), identity(34), identity(36));
		timebarImgId = addSprite(addImage("timebar.png"), identity(13), identity(13));
		miniorbsImgId = addSprite(addImage("miniorbs.png"), identity(19), identity(19));
		miniorbFontImgId = addSprite(addImage("miniorb_font.png"), identity(9), identity(9));
		cursorArrowsImgId = addSprite(addImage("cursor_arrows.png"), identity(6), identity(11));
		explosionImgId = addSprite(addImage("explosion.png"), identity(35), identity(35));
		matchEffectImgId = addSprite(addImage("match_effect.png"), identity(25), identity(25));
		orbsImgId = addSprite(addImage("orbs.png"), identity(25), identity(25));
		// Frame size 0 makes getSprite build a single-frame sprite from the whole image.
		softgamesLogoImgId = addSpriteFromImage(addImage("softgameslogo.png"));
		softgamesDeImgId = addSpriteFromImage(addImage("softgamesde.png"));
		mobileForceImgId = addSpriteFromImage(addImage("mobileforce.png"));
		splashCowHeadImgId = addSpriteFromImage(addImage("splash_cow_head.png"));
		splashCowBodyImgId = addSpriteFromImage(addImage("splash_cow_body.png"));
		splashFenceBoardImgId = addSpriteFromImage(addImage("splash_fence_board.png"));
		splashFencePillarImgId = addSpriteFromImage(addImage("splash_fence_pillar.png"));
		splashFencePillar2ImgId = addSpriteFromImage(addImage("splash_fence_pillar2.png"));
		splashGirlImgId = addSpriteFromImage(addImage("splash_girl.png"));
		splashBoyImgId = addSpriteFromImage(addImage("splash_boy.png"));
		splashOstrichImgId = addSpriteFromImage(addImage("splash_ostrich.png"));
		splashPigImgId = addSpriteFromImage(addImage("splash_pig.png"));
		splashTitleImgId = addSpriteFromImage(addImage("splash_title.png"));
		splashHillImgId = addSpriteFromImage(addImage("splash_hill.png"));
		splashGrassImgId = addSpriteFromImage(addImage("splash_grass.png"));
		splashHouseImgId = addSpriteFromImage(addImage("splash_house.png"));
		splashWindmillImgId = addSpriteFromImage(addImage("splash_windmill.png"));
		menuIconHlImgId = addSpriteFromImage(addImage("menu_icon_hl.png"));
		bgTileImgId = addSpriteFromImage(addImage("bg_tile.png"));
		boardBgTileImgId = addSpriteFromImage(addImage("board_bg_tile.png"));
		hudBgTileImgId = addSpriteFromImage(addImage("hud_bg_tile.png"));
		farmImgId = addSpriteFromImage(addImage("farm.png"));
		farmGrassImgId = addSpriteFromImage(addImage("farm_grass.png"));
		farmHillsImgId = addSpriteFromImage(addImage("farm_hills.png"));
		townImgId = addSpriteFromImage(addImage("town.png"));
		townShop0ImgId = addSpriteFromImage(addImage("town_shop_0.png"));
		townShop1ImgId = addSpriteFromImage(addImage("town_shop_1.png"));
		townShop2ImgId = addSpriteFromImage(addImage("town_shop_2.png"));
		townShop3ImgId = addSpriteFromImage(addImage("town_shop_3.png"));
		padlockImgId = addSpriteFromImage(addImage("padlock.png"));
		soldImgId = addSpriteFromImage(addImage("sold.png"));
		hourglassImgId = addSpriteFromImage(addImage("hourglass.png"));
		// Wraps the two font sprites in animations; the registry starts empty, so these get ids 0
		// and 1.
		fontSetId = addAnimation(fontImgId);
		font2SetId = addAnimation(font2ImgId);
		musicPlayer = new SoundPlayer(3);
		musicPlayer.load(0, "/music.mid", -1, -1L);
		musicPlayer.load(1, "/match3.mid", 1, -1L);
		musicPlayer.load(2, "/match4.mid", 1, -1L);
		// Holds up to three entries. Missing URLs and the value "empty" in any case are skipped,
		// so a list position can differ from i. If only MoreGamesURL3 is set, the single entry at
		// index 0 still uses image moreGamesImgId + 2.
		moreGamesList = new Vector(3);
		for (int i = 0; i < 3; i++)
		{
			try
			{
				String url = midlet.getAppProperty("MoreGamesURL" + (i + 1));
				if (url != null && !url.toLowerCase().equals("empty"))
				{
					// The second element is an image id offset from moreGamesImgId, so the i-th entry
					// pairs with the i-th image added right after it.
					moreGamesList.addElement(new Object[]{
						url, new Byte((byte)(moreGamesImgId + i))
					});
				}
			}
			catch (Exception e) {}
		}
		try
		{
			// The property name is built from a byte array. Because this runs before the loop in
			// run() starts, setting quit here skips the loop entirely.
			String propertyKey = new String(new byte[]{103, 109, 103, 45, 101, 110, 97, 98, 108, 101, 100});
			String propertyValue = midlet.getAppProperty(propertyKey);
			// a missing property ends the game loop right away
			if (propertyValue == null)
			{
				propertyEnabled = false;
				quit = true;
			}
			else
			{
				// Only a case-insensitive "true" enables the flag. Any other value leaves it false
				// but still triggers the resource scan below.
				propertyEnabled = propertyValue.toLowerCase().equals("true");
				findKeyInResource(propertyKey);
			}
		}
		catch (Exception e) {}
		// Read after full-screen mode is set. Orientation is 0 for portrait or square and 1 for
		// landscape: 240×320 gives 0 and 320×240 gives 1.
		screenWidth = getWidth();
		screenHeight = getHeight();
		halfWidth = screenWidth / 2;
		halfHeight = screenHeight / 2;
		orientation = screenHeight >= screenWidth ? (byte)0 : (byte)1;
		scene = new SceneManager();
		scene.setBounds(0, 0, screenWidth, screenHeight);
		rng = new Random();
		
		// Five columns per row. The last two arguments pass through identity unchanged.
		slots = new BuildingSlot[4][5];
		slots[0][0] = new BuildingSlot(growing0Img, growing0Img, (short)100, 2, identity(34), identity(-1));
		slots[0][1] = new BuildingSlot(growing1Img, growing1Img, (short)101, 2, identity(35), identity(-2));
		slots[0][2] = new BuildingSlot(growing2Img, growing2Img, (short)102, 2, identity(32), identity(-14));
		slots[0][3] = new BuildingSlot(growing3Img, growing3Img, (short)103, 2, identity(35), identity(-5));
		slots[0][4] = new BuildingSlot(growing4Img, growing4Img, (short)104, 2, identity(35), identity(-6));
		slots[1][0] = new BuildingSlot(animals0Img, animals0Img, (short)110, 2, identity(20), identity(41));
		slots[1][1] = new BuildingSlot(animals1Img, animals1Img, (short)111, 2, identity(21), identity(27));
		slots[1][2] = new BuildingSlot(animals2Img, animals2Img, (short)112, 2, identity(20), identity(29));
		slots[1][3] = new BuildingSlot(animals3Img, animals3Img, (short)113, 2, identity(20), identity(32));
		slots[1][4] = new BuildingSlot(animals4Img, animals4Img, (short)114, 2, identity(19), identity(28));
		slots[2][0] = new BuildingSlot(house0Img, house0Img, (short)105, 2, identity(1), identity(55));
		slots[2][1] = new BuildingSlot(house1Img, house1Img, (short)106, 2, identity(0), identity(90));
		slots[2][2] = new BuildingSlot(house2Img, house2Img, (short)107, 2, identity(1), identity(52));
		slots[2][3] = new BuildingSlot(house3Img, house3Img, (short)108, 2, identity(1), identity(52));
		slots[2][4] = new BuildingSlot(house4Img, house4Img, (short)109, 2, identity(1), identity(43));
		slots[3][0] = new BuildingSlot(power0Img, power0Img, (short)115, 2, identity(130), identity(14));
		slots[3][1] = new BuildingSlot(power1Img, power1Img, (short)116, 2, identity(128), identity(14));
		slots[3][2] = new BuildingSlot(power2Img, power2Img, (short)117, 2, identity(127), identity(-23));
		slots[3][3] = new BuildingSlot(power3Img, power3Img, (short)118, 2, identity(127), identity(7));
		slots[3][4] = new BuildingSlot(power4Img, power4Img, (short)119, 2, identity(127), identity(4));
		// Stage 0 marks column 0 of rows 0, 1 and 3 as state 1 and leaves every other slot at 0.
		setStageSlots(0);
	}

	// reads a bundled resource fully and stops the game loop if it contains the key
	private void findKeyInResource(String key)
	{
		InputStream is = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream(500);
		try
		{
			is = getClass().getResourceAsStream(new String(new byte[]{47, 77, 69, 84, 65, 45, 73, 78, 70, 47, 77, 65, 78, 73, 70, 69, 83, 84, 46, 77, 70}));
			DataInputStream dis = new DataInputStream(is);
			// Only the EOFException at end of stream ends this loop.
			while (true)
				bos.write(dis.readByte());
		}
		catch (EOFException e) {}
		catch (Exception e) {}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (Exception e) {}
			}
		}
		// A plain substring search over the bytes decoded with the platform default encoding.
		if (bos.toString().indexOf(key) >= 0)
			quit = true;
	}

	/**
	 * Returns its argument unchanged.
	 */
	public static int identity(int x)
	{
		return x;
	}

	public final void hideNotify()
	{
		super.hideNotify();
		pause();
		// Drops pending and held keys so a key held while the canvas was hidden does not keep
		// repeating after it returns.
		clearPressFlags();
	}

	public final void showNotify()
	{
		super.showNotify();
		// The first show starts the game thread, which loads resources before its first frame;
		// later shows only resume.
		if (gameThread == null)
		{
			gameThread = new Thread(this);
			gameThread.start();
		}
		else
			resume();
	}

	public final void pause()
	{
		// The guard means repeated calls post only one pause event, which the loop turns into
		// scene.pause().
		if (!paused)
		{
			paused = true;
			postEvent(new GameEvent((short)47));
		}
	}

	public final void resume()
	{
		if (paused)
		{
			paused = false;
			postEvent(new GameEvent((short)48));
		}
	}

	public final void sizeChanged(int w, int h)
	{
		// Deferred as event 46 so the resize happens between frames on the game thread.
		postEvent(new GameEvent((short)46, new int[]{w, h}));
	}

	public static void postEvent(GameEvent event)
	{
		// Called from UI threads and from queue handlers on the game thread. The handlers already
		// hold this monitor, which Java monitors allow to be taken again. A null event is silently
		// ignored.
		synchronized(eventQueue)
		{
			if (event != null)
				eventQueue.addElement(event);
		}
	}

	private void clearScreen()
	{
		// Fills the full screen in black and flushes at once.
		clearRect(screenWidth, screenHeight);
	}

	private void clearRect(int w, int h)
	{
		screenGraphics.setColor(0x000000);
		screenGraphics.setClip(0, 0, w, h);
		screenGraphics.fillRect(0, 0, w, h);
		flushGraphics();
	}

	public final void run()
	{
		// Must run before getGraphics and the first frame, because every registry, slot and the
		// scene manager are created there.
		loadResources();
		screenGraphics = getGraphics();
		clearScreen();
		// Event 0 clears the screen and event 49 opens the first splash. That chain then runs 49,
		// 50, 51 and finally 20 or 25.
		postEvent(new GameEvent((short)0));
		postEvent(new GameEvent((short)49));
		// Ends when quit is set by event 24, a successful event 31, quit(), or the checks in
		// loadResources.
		while (!quit)
		{
			frameStartTime = System.currentTimeMillis();
			// Each pending input goes to the scene's current target once per frame. The flag is
			// cleared even when there is no target, so an untargeted press is discarded.
			// keyPressed and keyReleased are synchronized too, so a press that comes in while its flag
			// is handled is not cleared with it.
			synchronized (this)
			{
				if (firePending)
				{
					Scene s;
					if ((s = scene.fireTarget) != null)
						s.onFire();
					firePending = false;
				}
				if (softLeftPending)
				{
					Scene s;
					if ((s = scene.softLeftTarget) != null)
						s.onSoftLeft();
					softLeftPending = false;
				}
				if (softRightPending)
				{
					Scene s;
					if ((s = scene.softRightTarget) != null)
						s.onSoftRight();
					softRightPending = false;
				}
				if (upPending)
				{
					Scene s;
					if ((s = scene.upTarget) != null)
						s.onUp();
					upPending = false;
				}
				if (downPending)
				{
					Scene s;
					if ((s = scene.downTarget) != null)
						s.onDown();
					downPending = false;
				}
				if (leftPending)
				{
					Scene s;
					if ((s = scene.leftTarget) != null)
						s.onLeft();
					leftPending = false;
				}
				if (rightPending)
				{
					Scene s;
					if ((s = scene.rightTarget) != null)
						s.onRight();
					rightPending = false;
				}
			}
			// The queue is drained while holding its lock, so a UI-thread postEvent waits until
			// this drain ends. Events posted by handlers are appended and still handled in this
			// same pass, because the loop runs until the queue is empty.
			synchronized (eventQueue)
			{
				while (!eventQueue.isEmpty())
				{
					GameEvent event = (GameEvent)eventQueue.elementAt(0);
					switch (event.type)
					{
						case 0:
							clearScreen();
							break;
						// Queued presses in cases 2 to 8 set the same flags and repeat counters as
						// keyPressed, so they are picked up by the next frame's dispatch.
						case 2:
							firePending = true;
							break;
						case 3:
							upPending = true;
							upHeld = true;
							upRepeat = -5;
							break;
						case 4:
							downPending = true;
							downHeld = true;
							downRepeat = -5;
							break;
						case 5:
							leftPending = true;
							leftHeld = true;
							leftRepeat = -5;
							break;
						case 6:
							rightPending = true;
							rightHeld = true;
							rightRepeat = -5;
							break;
						case 7:
							softLeftPending = true;
							break;
						case 8:
							softRightPending = true;
							break;
						case 10:
							upHeld = false;
							break;
						case 11:
							downHeld = false;
							break;
						case 12:
							leftHeld = false;
							break;
						case 13:
							rightHeld = false;
							break;
						case 16:
							{
								// Pointer events carry Integer[]{x, y}. Drags (17) are accepted
								// and ignored.
								Integer coords[] = (Integer[])event.data;
								int x = coords[0].intValue();
								int y = coords[1].intValue();
								scene.pointerPressed(x, y);
								break;
							}
						case 17:
							break;
						case 18:
							{
								Integer coords[] = (Integer[])event.data;
								int x = coords[0].intValue();
								int y = coords[1].intValue();
								scene.pointerReleased(x, y);
								break;
							}
						case 19:
							{
								// A batch event: each inner event is appended to the end of the
								// queue, so they run after everything already queued, in array
								// order.
								GameEvent events[] = (GameEvent[])event.data;
								for (int k = 0; k < events.length; k++)
									postEvent(events[k]);
								break;
							}
						case 20:
							// Each scene switch follows the same order. It empties the scene,
							// drops all cached assets so the new scene reloads only what it uses,
							// and clears presses so a key meant for the old scene cannot reach the
							// new one.
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new MainMenuScene());
							scene.invalidate();
							break;
						case 21:
							// The language is saved at once so it survives a restart.
							language = ((Byte)event.data).byteValue();
							saveGame();
							break;
						case 22:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new FarmScene());
							scene.invalidate();
							selectedSlot = null;
							// Restarts track 0 only when it is not already playing, so returning
							// to the farm does not restart the music.
							if (!musicPlayer.isPlaying(0))
							{
								musicPlayer.stop();
								musicPlayer.play(0);
							}
							break;
						case 23:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new TownScene());
							scene.invalidate();
							break;
						case 24:
							musicPlayer.stop();
							quit = true;
							break;
						case 25:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new OptionsScene());
							scene.invalidate();
							break;
						case 26:
							// The muted flag is set on both branches before play or stopAll, and
							// the choice is saved.
							musicOn = ((Boolean)event.data).booleanValue();
							if (musicOn)
							{
								musicPlayer.muted = false;
								musicPlayer.play(0);
							}
							else
							{
								musicPlayer.muted = true;
								musicPlayer.stopAll();
							}
							saveGame();
							break;
						case 27:
							{
								scene.removeAll();
								releaseCaches();
								clearPressFlags();
								// The transition scene carries event 22, which leads on to the
								// farm scene.
								TransitionScene transition = new TransitionScene(new GameEvent((short)22));
								scene.add(transition);
								scene.invalidate();
								break;
							}
						case 28:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new HighScoreScene());
							scene.invalidate();
							break;
						case 29:
							// Wraps around. With three entries, index 0 goes to 2 here and index 2
							// goes to 0 in case 30. Both cases re-post 28 so that scene is rebuilt
							// with the new index.
							moreGamesIndex--;
							if (moreGamesIndex < 0)
								moreGamesIndex = moreGamesList.size() - 1;
							postEvent(new GameEvent((short)28));
							break;
						case 30:
							moreGamesIndex++;
							if (moreGamesIndex >= moreGamesList.size())
								moreGamesIndex = 0;
							postEvent(new GameEvent((short)28));
							break;
						case 31:
							{
								Object entry[] = (Object[])moreGamesList.elementAt(moreGamesIndex);
								String url = (String)entry[0];
								try
								{
									// quit is set only if the platform request returned without
									// throwing.
									midlet.platformRequest(url);
									quit = true;
								}
								catch (Exception e) {}
								break;
							}
						case 32:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new HelpScene());
							scene.invalidate();
							break;
						case 34:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new CreditsScene());
							scene.invalidate();
							break;
						case 35:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new MenuScene());
							scene.invalidate();
							break;
						case 36:
							// Sets every unlock flag and resets progress to column 0 through
							// setStageSlots.
							townUnlocked = true;
							shopUnlocked = true;
							orbsUnlocked = true;
							stageUnlocks[0] = true;
							stageUnlocks[1] = true;
							stageUnlocks[2] = true;
							stageUnlocks[3] = true;
							allUnlocked = true;
							selectedSlot = null;
							currentStage = 0;
							stageComplete = false;
							setStageSlots(currentStage);
							break;
						case 37:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new ShopScene());
							scene.invalidate();
							break;
						case 38:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							if (!musicPlayer.isPlaying(0))
							{
								musicPlayer.stop();
								musicPlayer.play(0);
							}
							// Saved before the intro scene is added.
							saveGame();
							scene.add(new IntroScene());
							scene.invalidate();
							break;
						case 39:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							if (!musicPlayer.isPlaying(0))
							{
								musicPlayer.stop();
								musicPlayer.play(0);
							}
							scene.add(new MinigameScene());
							scene.invalidate();
							break;
						case 40:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new PauseScene());
							scene.invalidate();
							break;
						case 41:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							musicPlayer.stop();
							scene.add(new StageSelectScene());
							scene.invalidate();
							break;
						case 42:
							// Clears the unlock flags but, unlike case 36, keeps currentStage and
							// the slot states.
							townUnlocked = false;
							shopUnlocked = false;
							orbsUnlocked = false;
							stageUnlocks[0] = false;
							stageUnlocks[1] = false;
							stageUnlocks[2] = false;
							stageUnlocks[3] = false;
							allUnlocked = false;
							selectedSlot = null;
							break;
						case 43:
							{
								// Data is Object[]{Scene, GameEvent}, which delivers an event to
								// one scene on the game thread. A null scene drops it.
								Object data[] = (Object[])event.data;
								Scene s = (Scene)data[0];
								if (s != null)
									s.handleEvent((GameEvent)data[1]);
								break;
							}
						case 45:
							scene.removeAll();
							releaseCaches();
							clearPressFlags();
							scene.add(new LoadingScene());
							scene.invalidate();
							break;
						case 46:
							{
								int size[] = (int[])event.data;
								// Recomputes the same metrics as loadResources and also resets the
								// scene viewport to the new size.
								screenWidth = size[0];
								screenHeight = size[1];
								halfWidth = screenWidth / 2;
								halfHeight = screenHeight / 2;
								orientation = screenHeight >= screenWidth ? (byte)0 : (byte)1;
								scene.setBounds(0, 0, screenWidth, screenHeight);
								scene.setViewport(0, 0, screenWidth, screenHeight);
								clearRect(screenWidth, screenHeight);
								scene.invalidate();
								break;
							}
						case 47:
							scene.pause();
							break;
						case 48:
							scene.resume();
							break;
						case 49:
							{
								scene.removeAll();
								releaseCaches();
								clearPressFlags();
								// Each splash scene holds the event to post when it ends: splash 0
								// leads to 50 and splash 1 leads to 51.
								SplashScene sc = new SplashScene((byte)0, new GameEvent((short)50));
								scene.add(sc);
								scene.invalidate();
								break;
							}
						case 50:
							{
								scene.removeAll();
								releaseCaches();
								clearPressFlags();
								SplashScene sc = new SplashScene((byte)1, new GameEvent((short)51));
								scene.add(sc);
								scene.invalidate();
								break;
							}
						case 51:
							// Event 20 follows when no save could be read, and event 25 when
							// loading succeeded.
							if (!loadGame())
								postEvent(new GameEvent((short)20));
							else
								postEvent(new GameEvent((short)25));
							break;
					}
					// Removed only after handling. Unknown types match no case and are simply
					// dropped.
					eventQueue.removeElementAt(0);
				}
			}
			synchronized (this)
			{
				// Repeat counting runs after the queue drain, so a press queued this frame already
				// has its counter at -5.
				if (upHeld)
				{
					upRepeat++;
					if (upRepeat >= 3)
					{
						upPending = true;
						upRepeat = 0;
					}
				}
				if (downHeld)
				{
					downRepeat++;
					if (downRepeat >= 3)
					{
						downPending = true;
						downRepeat = 0;
					}
				}
				if (leftHeld)
				{
					leftRepeat++;
					if (leftRepeat >= 3)
					{
						leftPending = true;
						leftRepeat = 0;
					}
				}
				if (rightHeld)
				{
					rightRepeat++;
					if (rightRepeat >= 3)
					{
						rightPending = true;
						rightRepeat = 0;
					}
				}
			}
			if (!paused)
				scene.update();
			// Paints even while paused so the screen is still redrawn, but flushes only when the
			// scene asks for it.
			scene.paint(screenGraphics);
			if (scene.needsFlush)
				flushGraphics();
			frameEndTime = System.currentTimeMillis();
			frameDuration = frameEndTime - frameStartTime;
			// Caps the loop near 20 frames per second. Frames longer than 50 ms are not made up.
			if (frameDuration < 50L)
			{
				try
				{
					Thread.sleep(50L - frameDuration);
				}
				catch (Exception e) {}
			}
		}
		// After the loop the music stops and the midlet is destroyed.
		musicPlayer.stop();
		midlet.destroyApp(false);
	}

	private static void setStageSlots(int stage)
	{
		// Columns before the stage get state 2 in all four rows. At the stage column, rows 0, 1
		// and 3 get 1 and row 2 gets 0, and later columns are all 0. For stage 2: columns 0 and 1
		// are all 2, column 2 is 1,1,0,1 by row, and columns 3 and 4 are 0.
		for (int i = 0; i < 5; i++)
		{
			if (i < stage)
			{
				slots[0][i].state = 2;
				slots[1][i].state = 2;
				slots[3][i].state = 2;
				slots[2][i].state = 2;
			}
			else
			{
				if (i == stage)
				{
					slots[0][i].state = 1;
					slots[1][i].state = 1;
					slots[3][i].state = 1;
				}
				else
				{
					slots[0][i].state = 0;
					slots[1][i].state = 0;
					slots[3][i].state = 0;
				}
				slots[2][i].state = 0;
			}
		}
	}

	public static void unlockNextSlot()
	{
		// Assumes currentStage is in 0..4. Row 2 opens (0 to 1) only once rows 0, 1 and 3 of the
		// column are all 2. Once row 2 is 2, the next call advances to the next column, or at
		// column 4 sets stageComplete. While row 2 is 1 the call does nothing.
		if (slots[2][currentStage].state == 0)
		{
			if (slots[0][currentStage].state == 2 && slots[1][currentStage].state == 2 && slots[3][currentStage].state == 2)
				slots[2][currentStage].state = 1;
		}
		else if (slots[2][currentStage].state == 2)
		{
			if (currentStage < 4)
			{
				currentStage++;
				setStageSlots(currentStage);
			}
			else
				stageComplete = true;
		}
	}

	public static BuildingSlot lastActiveInRow(int category)
	{
		// Returns the highest-index slot in the row with state 2, or null if there is none.
		BuildingSlot last = null;
		for (int i = 0; i < 5; i++)
		{
			if (slots[category][i].state == 2)
				last = slots[category][i];
		}
		return last;
	}

	public static BuildingSlot previousSlot(BuildingSlot slot)
	{
		for (int cat = 0; cat < 4; cat++)
		{
			// Starts at index 1, so a first-column slot, like a slot not in the grid, yields null.
			for (int i = 1; i < 5; i++)
			{
				if (slots[cat][i] == slot)
					return slots[cat][i - 1];
			}
		}
		return null;
	}

	public static boolean canContinue()
	{
		// False at stage 0 when no row's first slot is 2, and at stage 4 when all four last slots
		// are 2; true in every other case.
		if (currentStage == 0 && slots[0][0].state != 2 && slots[1][0].state != 2 && slots[2][0].state != 2 && slots[3][0].state != 2)
			return false;
		if (currentStage == 4 && slots[0][4].state == 2 && slots[1][4].state == 2 && slots[2][4].state == 2 && slots[3][4].state == 2)
			return false;
		return true;
	}

	public final void quit()
	{
		quit = true;
	}

	/**
	 * The repeat counters are left alone because the next press resets them.
	 */
	private synchronized void clearPressFlags()
	{
		leftPending = false;
		rightPending = false;
		upPending = false;
		downPending = false;
		firePending = false;
		softLeftPending = false;
		softRightPending = false;
		upHeld = false;
		downHeld = false;
		leftHeld = false;
		rightHeld = false;
	}

	public final synchronized void keyPressed(int keyCode)
	{
		try
		{
			// getGameAction may throw for codes the device does not map; the catch lets the
			// raw-code checks below run.
			int ga = getGameAction(keyCode);
			switch (ga)
			{
				case UP:
					upPending = true;
					upHeld = true;
					upRepeat = -5;
					return;
				case DOWN:
					downPending = true;
					downHeld = true;
					downRepeat = -5;
					return;
				case LEFT:
					leftPending = true;
					leftHeld = true;
					leftRepeat = -5;
					return;
				case RIGHT:
					rightPending = true;
					rightHeld = true;
					rightRepeat = -5;
					return;
				case FIRE:
					// On devices that map soft-key codes to FIRE, those codes break out of the
					// switch. They then miss the numeric switch and reach the soft-key tests below
					// instead of firing.
					if (keyCode != getKeyCode(FIRE) && keyCode != KEY_NUM5)
					{
						if (keyCode == -6 || keyCode == -7 || keyCode == -20 || keyCode == -21 || keyCode == -22 || keyCode == -19)
							break;
						else
						{
							firePending = true;
							return;
						}
					}
					else
					{
						firePending = true;
						return;
					}
			}
		}
		catch (Exception e) {}
		switch (keyCode)
		{
			case KEY_NUM2:
				upPending = true;
				upHeld = true;
				upRepeat = -5;
				return;
			case KEY_NUM8:
				downPending = true;
				downHeld = true;
				downRepeat = -5;
				return;
			case KEY_NUM4:
				leftPending = true;
				leftHeld = true;
				leftRepeat = -5;
				return;
			case KEY_NUM6:
				rightPending = true;
				rightHeld = true;
				rightRepeat = -5;
				return;
			case KEY_NUM5:
				firePending = true;
				return;
		}
		// device-specific soft key codes
		if (keyCode == -6 || keyCode == -21 || keyCode == -202 || keyCode == 57345 || keyCode == 268566528)
		{
			softLeftPending = true;
			return;
		}
		if (keyCode == -7 || keyCode == -22 || keyCode == -19 || keyCode == -203 || keyCode == 1769472 || keyCode == 57346)
		{
			softRightPending = true;
			return;
		}
		try
		{
			// A name containing "soft" with "1" or "left" counts as left, for example "Soft1" or
			// "Left Soft". getKeyName failures are ignored.
			String name = getKeyName(keyCode).toLowerCase();
			if (name.indexOf("soft") >= 0 && name.indexOf("1") >= 0 || name.indexOf("left") >= 0 && name.indexOf("soft") >= 0)
			{
				softLeftPending = true;
				return;
			}
			if (name.indexOf("soft") >= 0 && name.indexOf("2") >= 0 || name.indexOf("right") >= 0 && name.indexOf("soft") >= 0)
			{
				softRightPending = true;
				return;
			}
		}
		catch (Exception e) {}
	}

	public final synchronized void keyReleased(int keyCode)
	{
		try
		{
			// Only the four directions are tracked, because fire and soft keys are one-shot
			// presses with no held state.
			int ga = getGameAction(keyCode);
			switch (ga)
			{
				case UP:
					upHeld = false;
					return;
				case DOWN:
					downHeld = false;
					return;
				case LEFT:
					leftHeld = false;
					return;
				case RIGHT:
					rightHeld = false;
					return;
			}
		}
		catch (Exception e) {}
		switch (keyCode)
		{
			case KEY_NUM2:
				upHeld = false;
				return;
			case KEY_NUM8:
				downHeld = false;
				return;
			case KEY_NUM4:
				leftHeld = false;
				return;
			case KEY_NUM6:
				rightHeld = false;
				return;
		}
	}

	private boolean loadGame()
	{
		// A missing store makes openRecord return null, so the first read throws and the method
		// returns false. Fields read before a failure, such as language from a truncated record,
		// keep their new values.
		DataInputStream dis = openRecord("mylittlefarm");
		try
		{
			language = dis.readByte();
			musicOn = dis.readBoolean();
			saveLoaded = dis.readBoolean();
			currentStage = dis.readByte();
			// Rebuilds every column from the stage first, then overwrites the current column with
			// the saved states in row order 0, 1, 3, 2.
			setStageSlots(currentStage);
			slots[0][currentStage].state = dis.readByte();
			slots[1][currentStage].state = dis.readByte();
			slots[3][currentStage].state = dis.readByte();
			slots[2][currentStage].state = dis.readByte();
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			try
			{
				dis.close();
			}
			catch (Exception e) {}
		}
	}

	private void saveGame()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try
		{
			// The field order, including rows 0, 1, 3, 2, must match loadGame. Any write failure
			// returns without touching the store.
			dos.writeByte(language);
			dos.writeBoolean(musicOn);
			dos.writeBoolean(saveLoaded);
			dos.writeByte(currentStage);
			dos.writeByte(slots[0][currentStage].state);
			dos.writeByte(slots[1][currentStage].state);
			dos.writeByte(slots[3][currentStage].state);
			dos.writeByte(slots[2][currentStage].state);
			dos.close();
		}
		catch (Exception e)
		{
			return;
		}
		finally
		{
			try
			{
				dos.close();
			}
			catch (Exception e) {}
		}
		writeRecord("mylittlefarm", bos.toByteArray());
	}

	private void writeRecord(String name, byte data[])
	{
		// Deleting first replaces the whole store, so the data is always record 1, which
		// openRecord reads.
		deleteRecord(name);
		RecordStore rs = null;
		try
		{
			rs = RecordStore.openRecordStore(name, true);
			rs.addRecord(data, 0, data.length);
		}
		catch (Exception e) {}
		finally
		{
			try
			{
				rs.closeRecordStore();
			}
			catch (Exception e) {}
		}
	}

	private static void deleteRecord(String name)
	{
		try
		{
			RecordStore.deleteRecordStore(name);
		}
		catch (Exception e) {}
	}

	private static DataInputStream openRecord(String name)
	{
		RecordStore rs = null;
		try
		{
			rs = RecordStore.openRecordStore(name, false);
			// The stream reads the array returned by getRecord, so closing the store in finally
			// does not affect it.
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
			return dis;
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			try
			{
				rs.closeRecordStore();
			}
			catch (Exception e) {}
		}
	}

	public static int randomInt(int max)
	{
		// Returns 0 up to max - 1; Random.nextInt throws when max is not positive.
		return rng.nextInt(max);
	}

	public static int nextRandom()
	{
		return rng.nextInt();
	}

	// 16.16 fixed-point division
	public static final int fixedDivide(int x, int y)
	{
		// Example: 1.5 divided by 2.0 is 196608 and 131072 here. 196608 shifted left 32 and
		// divided by 131072 is 3×2^31, and shifting right 16 gives 98304, which is 0.75... no,
		// 3×2^15 = 98304, which is 1.5 in 16.16 form; a zero divisor throws ArithmeticException.
		return (int)((((long)x << 32) / y) >> 16);
	}

	// 16.16 fixed-point multiplication
	public static final int fixedMultiply(int x, int y)
	{
		// The long product avoids int overflow. Example: 1.5 (98304) × 2.0 (131072) = 3×2^32, and
		// shifting right 16 gives 196608, which is 3.0.
		return (int)(((long)x * y) >> 16);
	}

	public final void pointerPressed(int x, int y)
	{
		// Only queues the coordinates; the scene gets them on the game thread.
		postEvent(new GameEvent((short)16, new Integer[]{new Integer(x), new Integer(y)}));
	}

	public final void pointerReleased(int x, int y)
	{
		postEvent(new GameEvent((short)18, new Integer[]{new Integer(x), new Integer(y)}));
	}

	public final void pointerDragged(int x, int y)
	{
		postEvent(new GameEvent((short)17, new Integer[]{new Integer(x), new Integer(y)}));
	}

	private static short addImage(String filename)
	{
		// The id is the size before appending, so ids run 0, 1, 2 in call order. Each entry is
		// {filename, cached Image}, and the image is created only on first getImage.
		short id = (short)imageRegistry.size();
		Object entry[] = new Object[2];
		entry[0] = filename;
		entry[1] = null;
		imageRegistry.addElement(entry);
		return id;
	}

	public static Image getImage(int id)
	{
		try
		{
			Object entry[] = (Object[])imageRegistry.elementAt(id);
			// Any failure, such as a bad id or a missing file, returns null and leaves the cache
			// empty, so the next call tries again.
			if (entry[1] == null)
				entry[1] = Image.createImage("/" + entry[0]);
			return (Image)entry[1];
		}
		catch (Exception e)
		{
			return null;
		}
	}

	private static short addSpriteFromImage(int imgId)
	{
		return addSprite(imgId, 0, 0);
	}

	private static short addSprite(int imgId, int frameWidth, int frameHeight)
	{
		short spriteId = (short)spriteRegistry.size();
		// Entry layout is {image id, frame width, frame height, cached Sprite}.
		Object entry[] = new Object[4];
		entry[0] = new Short((short)imgId);
		entry[1] = new Short((short)frameWidth);
		entry[2] = new Short((short)frameHeight);
		entry[3] = null;
		spriteRegistry.addElement(entry);
		return spriteId;
	}

	public static Sprite getSprite(int id)
	{
		try
		{
			Object entry[] = (Object[])spriteRegistry.elementAt(id);
			if (entry[3] == null)
			{
				short imgId = ((Short)entry[0]).shortValue();
				short frameWidth = ((Short)entry[1]).shortValue();
				short frameHeight = ((Short)entry[2]).shortValue();
				Image img;
				// If the image cannot be loaded the cache stays null and null is returned. Sprite
				// also throws when the image size is not a multiple of the frame size, which the
				// catch turns into null.
				if ((img = getImage(imgId)) != null)
				{
					if (frameWidth > 0 && frameHeight > 0)
						entry[3] = new Sprite(img, frameWidth, frameHeight);
					else
						entry[3] = new Sprite(img);
				}
			}
			return (Sprite)entry[3];
		}
		catch (Exception e)
		{
			return null;
		}
	}

	private static short addAnimation(int spriteId)
	{
		short animId = (short)animationRegistry.size();
		// Entry layout is {sprite id, cached SpriteAnimation}.
		Object entry[] = new Object[2];
		entry[0] = new Short((short)spriteId);
		entry[1] = null;
		animationRegistry.addElement(entry);
		return animId;
	}

	public static SpriteAnimation getAnimation(int id)
	{
		try
		{
			Object entry[] = (Object[])animationRegistry.elementAt(id);
			if (entry[1] == null)
				entry[1] = new SpriteAnimation(getSprite(((Short)entry[0]).shortValue()));
			return (SpriteAnimation)entry[1];
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static void invalidateImage(int id)
	{
		try
		{
			Object entry[] = (Object[])imageRegistry.elementAt(id);
			// Drops only the cached Image. A Sprite already built from it keeps the old image
			// until releaseCaches.
			entry[1] = null;
		}
		catch (Exception e) {}
	}

	private static void releaseCaches()
	{
		// Images and sprites are simply dropped. Animations get release() first, and then the
		// collector is asked to run.
		for (int i = 0; i < imageRegistry.size(); i++)
		{
			Object img[] = (Object[])imageRegistry.elementAt(i);
			img[1] = null;
		}
		for (int i = 0; i < spriteRegistry.size(); i++)
		{
			Object spr[] = (Object[])spriteRegistry.elementAt(i);
			spr[3] = null;
		}
		for (int i = 0; i < animationRegistry.size(); i++)
		{
			Object anim[] = (Object[])animationRegistry.elementAt(i);
			if (anim[1] != null)
			{
				SpriteAnimation animation = (SpriteAnimation)anim[1];
				animation.release();
				anim[1] = null;
			}
		}
		System.gc();
	}
}
