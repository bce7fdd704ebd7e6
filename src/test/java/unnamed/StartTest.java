/*
 * Tests start-up results, splashes, language and sound choices, the sound player, dialogs, touch,
 * landscape painting and save/load on the game that Game.start runs once. owner is a bare scene
 * that records the event handed to it and whether it was painted. setUp clears the scene stack,
 * language, orientation and event queue before each test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class StartTest
{
	FarmCanvas canvas;
	GameEvent got;
	boolean painted;

	/**
	 * Only handleEvent and paint are overridden, so touch and dialog behaviour come from Scene.
	 */
	Scene owner = new Scene()
	{
		public void handleEvent(GameEvent e)
		{
			got = e;
		}

		public void paint(Graphics g)
		{
			painted = true;
		}
	};

	@Before
	public void setUp() throws Exception
	{
		canvas = Game.start();
		FarmCanvas.scene.removeAll();
		FarmCanvas.language = 0;
		FarmCanvas.orientation = 0;
		Game.events();
	}

	@Test
	public void startEndsBehindTheCheckWithEverythingBuilt()
	{
		assertTrue(canvas.quit);
		assertFalse(canvas.gameThread.isAlive());
		// Once start-up ends: quit is set, the game thread has ended, slots[0][0] is open at state
		// 1, and every registered sprite and the second font load.
		assertFalse(FarmCanvas.propertyEnabled);
		assertEquals(1, FarmCanvas.slots[0][0].state);
		assertEquals(0, FarmCanvas.slots[2][0].state);
		assertEquals(0, FarmCanvas.slots[3][1].state);
		for (int i = 0; i < FarmCanvas.spriteRegistry.size(); i++)
			assertNotNull("sprite " + i, FarmCanvas.getSprite(i));
		assertNotNull(FarmCanvas.getAnimation(FarmCanvas.font2SetId));
	}

	@Test
	public void splashesPostTheirEvents()
	{
		SplashScene s = new SplashScene((byte)0, new GameEvent((short)50));
		for (int i = 0; i < 39; i++)
			s.update();
		// Splash type 0 posts nothing after 39 updates, and one event after two more.
		assertEquals("", Game.events());
		s.update();
		s.update();
		assertEquals("50", Game.events());
		s = new SplashScene((byte)0, new GameEvent((short)50));
		// Soft right skips the wait and posts at once.
		s.onSoftRight();
		assertEquals("50", Game.events());
		s = new SplashScene((byte)1, new GameEvent((short)51));
		for (int i = 0; i < 100; i++)
			s.update();
		// Splash type 1 waits for a key: 100 updates post nothing, up posts nothing, and fire
		// posts.
		assertEquals("", Game.events());
		s.onUp();
		s.onFire();
		assertEquals("51", Game.events());
	}

	@Test
	public void languageListOffersFiveLanguages()
	{
		FarmCanvas.language = 5;
		MainMenuScene m = new MainMenuScene();
		// With language 5, five languages are offered and the current one is selected.
		assertArrayEquals(new int[]{13, 15, 17, 18, 19}, m.items);
		assertEquals("Francais", LocalizedStrings.getLocalizedText(m.items[m.sel]));
		m.onDown();
		m.onFire();
		// Down then fire posts 19[21:6 25]; down then soft left posts 21 with 0.
		assertEquals("19[21:6 25]", Game.events());
		m.onDown();
		m.onSoftLeft();
		assertEquals("19[21:0 25]", Game.events());
	}

	@Test
	public void soundQuestionAndMutedPlayer()
	{
		OptionsScene o = new OptionsScene();
		o.onFire();
		// Options fire answers true and soft right false, each wrapped as 19[26:… 35].
		assertEquals("19[26:true 35]", Game.events());
		o.onSoftRight();
		assertEquals("19[26:false 35]", Game.events());
		SoundPlayer p = FarmCanvas.musicPlayer;
		p.stopAll();
		p.muted = true;
		p.play(0);
		// A muted player starts nothing.
		assertFalse(p.isPlaying(0));
		p.muted = false;
		p.play(1);
		assertTrue(p.isPlaying(1));
		p.play(0);
		assertFalse(p.isPlaying(1));
		// Playing tune 0 stops tune 1, so one tune plays at a time.
		assertTrue(p.isPlaying(0));
		p.stopAll();
	}

	@Test
	public void dialogAnswerReachesItsOwner()
	{
		FarmCanvas.scene.add(owner);
		// dialog(2, true) allows a no: soft right gives fire back to owner and queues 43 holding
		// the owner and the answer.
		owner.dialog(2, true);
		DialogScene d = (DialogScene)FarmCanvas.scene.fireTarget;
		d.onSoftRight();
		assertSame(owner, FarmCanvas.scene.fireTarget);
		assertEquals("43:2=false", Game.describe((GameEvent)FarmCanvas.eventQueue.elementAt(0)));
		Game.deliver();
		// deliver hands the owner an event of type 2 whose data is FALSE.
		assertEquals(2, got.type);
		assertEquals(Boolean.FALSE, got.data);
		owner.dialog(39, false);
		FarmCanvas.scene.softRightTarget.onSoftRight();
		// In dialog(39, false) soft right does nothing, and fire answers true.
		assertEquals("", Game.events());
		FarmCanvas.scene.fireTarget.onFire();
		assertEquals("43:39=true", Game.events());
	}

	@Test
	public void touchCornersAndRelease()
	{
		FarmCanvas.scene.add(owner);
		FarmCanvas.scene.pointerPressed(5, 215);
		FarmCanvas.scene.pointerPressed(170, 200);
		FarmCanvas.scene.pointerPressed(88, 100);
		FarmCanvas.scene.pointerReleased(88, 100);
		// Two corner presses, a centre press and a release through the base Scene post 7 8 2 10 11
		// 12 13.
		assertEquals("7 8 2 10 11 12 13", Game.events());
	}

	@Test
	public void landscapePaintsText120()
	{
		FarmCanvas.scene.add(owner);
		Game.paint();
		assertTrue(painted);
		painted = false;
		FarmCanvas.orientation = 1;
		Image img = Game.paint();
		// With orientation 1 the scene isn't painted; a full-width line at halfHeight is 0x3c1e00
		// in the middle and 0 at the left edge.
		assertFalse(painted);
		int rgb[] = new int[FarmCanvas.screenWidth];
		img.getRGB(rgb, 0, FarmCanvas.screenWidth, 0, FarmCanvas.halfHeight, FarmCanvas.screenWidth, 1);
		assertEquals(0x3c1e00, rgb[FarmCanvas.halfWidth] & 0xffffff);
		assertEquals(0, rgb[0] & 0xffffff);
	}

	@Test
	public void saveAndLoadRoundTrip() throws Exception
	{
		Method save = FarmCanvas.class.getDeclaredMethod("saveGame");
		Method load = FarmCanvas.class.getDeclaredMethod("loadGame");
		save.setAccessible(true);
		// saveGame and loadGame are private, so they are reached by reflection.
		load.setAccessible(true);
		FarmCanvas.currentStage = 2;
		FarmCanvas.language = 4;
		FarmCanvas.slots[0][2].state = 2;
		FarmCanvas.slots[1][2].state = 1;
		FarmCanvas.slots[3][2].state = 2;
		FarmCanvas.slots[2][2].state = 0;
		save.invoke(canvas);
		FarmCanvas.currentStage = 0;
		FarmCanvas.language = 0;
		FarmCanvas.slots[1][2].state = 2;
		// After the saved values are changed, load must return TRUE and restore the stage, the
		// language, and slot [1][2] from 2 back to 1.
		assertEquals(Boolean.TRUE, load.invoke(canvas));
		assertEquals(2, FarmCanvas.currentStage);
		assertEquals(4, FarmCanvas.language);
		// Columns before the saved stage read 2, column 2 keeps its saved states, and later
		// columns read 0.
		byte want[][] = {{2, 2, 2, 0, 0}, {2, 2, 1, 0, 0}, {2, 2, 0, 0, 0}, {2, 2, 2, 0, 0}};
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 5; c++)
				assertEquals(r + "," + c, want[r][c], FarmCanvas.slots[r][c].state);
	}
}
