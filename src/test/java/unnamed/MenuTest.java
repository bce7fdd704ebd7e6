/*
 * Tests the menu, help, credits, high-score, intro and transition scenes from stage 0, with
 * propertyEnabled off. The menu's item list depends on slot states, stage, propertyEnabled and the
 * more-games list, and taps select rows. Dialog answers are checked by answering the dialog and
 * passing the queued answer back through Game.deliver.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MenuTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.stage(0);
		FarmCanvas.propertyEnabled = false;
	}

	@Test
	public void menuItemsFollowTheGameAndMoreGames() throws Exception
	{
		// At a fresh stage 0 the items are 5 to 9. Item 4 is added once slots[1][0] is 2. Item 3
		// is added before 9 when propertyEnabled is on and the more-games list has an entry. At
		// stage 5 with currentStage 4, item 4 is left out again.
		assertArrayEquals(new int[]{5, 6, 7, 8, 9}, new MenuScene().items);
		FarmCanvas.slots[1][0].state = 2;
		assertArrayEquals(new int[]{4, 5, 6, 7, 8, 9}, new MenuScene().items);
		FarmCanvas.propertyEnabled = true;
		FarmCanvas.moreGamesList.addElement(new Object[]{"http://localhost/", new Byte((byte)0)});
		assertArrayEquals(new int[]{4, 5, 6, 7, 8, 3, 9}, new MenuScene().items);
		FarmCanvas.moreGamesList.removeAllElements();
		assertArrayEquals(new int[]{4, 5, 6, 7, 8, 9}, new MenuScene().items);
		Game.stage(5);
		FarmCanvas.currentStage = 4;
		assertArrayEquals(new int[]{5, 6, 7, 8, 9}, new MenuScene().items);
	}

	@Test
	public void eachItemPostsItsEvent()
	{
		FarmCanvas.slots[0][0].state = 2;
		FarmCanvas.propertyEnabled = true;
		FarmCanvas.moreGamesList.addElement(new Object[]{"http://localhost/", new Byte((byte)0)});
		MenuScene m = new MenuScene();
		// Emptying the list after construction leaves item 3 in m.items, so its row still posts
		// 28.
		FarmCanvas.moreGamesList.removeAllElements();
		String want[] = {"19[42 22]", null, "20", "32", "34", "28", null};
		for (int i = 0; i < want.length; i++)
		{
			// listY + i*rowH + 5 lands inside row i; each tap selects the row and posts 2.
			m.pointerPressed(50, m.listY + i * m.rowH + 5);
			assertEquals(i, m.sel);
			assertEquals("2", Game.events());
			m.onFire();
			// Null entries are items 5 and 9, which open a dialog instead of posting, as the
			// new-game and quit tests show.
			if (want[i] != null)
				assertEquals(want[i], Game.events());
		}
		// Down from the last row wraps to row 0.
		m.onDown();
		assertEquals(0, m.sel);
	}

	@Test
	public void newGameAsksOnlyDuringAGame()
	{
		MenuScene m = new MenuScene();
		m.onFire();
		// With no slot bought, new game posts 19[36 38] at once.
		assertEquals("19[36 38]", Game.events());
		FarmCanvas.slots[0][0].state = 2;
		m = new MenuScene();
		FarmCanvas.scene.add(m);
		m.onDown();
		m.onSoftLeft();
		assertEquals("", Game.events());
		// Saying no posts nothing and gives fire back to the menu.
		FarmCanvas.scene.softRightTarget.onSoftRight();
		Game.deliver();
		assertEquals("", Game.events());
		assertSame(m, FarmCanvas.scene.fireTarget);
		m.onFire();
		FarmCanvas.scene.fireTarget.onFire();
		Game.deliver();
		// Saying yes posts the same event as the direct case.
		assertEquals("19[36 38]", Game.events());
	}

	@Test
	public void quitAsksAndYesQuits()
	{
		MenuScene m = new MenuScene();
		FarmCanvas.scene.add(m);
		// Up from row 0 wraps to the last item, quit, and yes posts 24.
		m.onUp();
		m.onFire();
		FarmCanvas.scene.fireTarget.onFire();
		Game.deliver();
		assertEquals("24", Game.events());
	}

	@Test
	public void helpTurnsPagesAndScrolls()
	{
		HelpScene h = new HelpScene();
		assertEquals(22, h.titleId);
		// Left from the first page (title 22) wraps to the page with title 57 and text 58.
		h.onLeft();
		assertEquals(57, h.titleId);
		assertEquals(58, h.textId);
		h.onRight();
		h.onRight();
		assertEquals(25, h.textId);
		// Five more rights reach the page titled 35, whose text has more lines than fit, so
		// scrolling can be tested.
		for (int i = 0; i < 5; i++)
			h.onRight();
		assertEquals(35, h.titleId);
		assertTrue(h.lines.size() > h.rows);
		h.onUp();
		assertEquals(0, h.top);
		for (int i = 0; i < 100; i++)
			h.onDown();
		// Scrolling stops where the last line fills the last row: top = lines.size() - rows.
		assertEquals(h.lines.size() - h.rows, h.top);
		h.onRight();
		// Turning the page resets the scroll to the top.
		assertEquals(0, h.top);
		h.onSoftRight();
		assertEquals("35", Game.events());
		CreditsScene c = new CreditsScene();
		assertEquals(8, c.titleId);
		c.onSoftRight();
		assertEquals("35", Game.events());
	}

	@Test
	public void tapsOnShopsAndArrowsDoWhatTheirKeysDo()
	{
		SceneManager sm = FarmCanvas.scene;
		ShopScene.shop = 0;
		sm.add(new TownScene());
		// Taps go through SceneManager to the top scene. At (100,120) the town picks shop
		// (100-6)/42 = 2 and posts 2.
		sm.pointerPressed(100, 120);
		assertEquals(2, ShopScene.shop);
		assertEquals("2", Game.events());
		sm.fireTarget.onFire();
		assertEquals("37", Game.events());
		sm.add(new HighScoreScene());
		sm.pointerPressed(5, 110);
		sm.pointerPressed(170, 105);
		sm.pointerPressed(88, 110);
		// On the high-score screen, edge taps act like left and right (29, 30), and a centre tap
		// posts 2.
		assertEquals("29 30 2", Game.events());
		HelpScene h = new HelpScene();
		sm.add(h);
		sm.pointerPressed(5, 110);
		assertEquals(57, h.titleId);
		sm.pointerPressed(170, 110);
		sm.pointerPressed(170, 120);
		assertEquals(24, h.titleId);
		sm.pointerPressed(88, 110);
		sm.pointerPressed(70, 200);
		sm.pointerPressed(5, 215);
		// Between them, the centre tap and the two lower taps post 3 and 7.
		assertEquals("3 7", Game.events());
	}

	@Test
	public void moreGamesIntroAndTransition()
	{
		HighScoreScene s = new HighScoreScene();
		s.onLeft();
		s.onRight();
		s.onFire();
		s.onSoftRight();
		// High-score left, right, fire and soft right post 29, 30, 31 and 35.
		assertEquals("29 30 31 35", Game.events());
		new IntroScene().onSoftLeft();
		assertEquals("27", Game.events());
		TransitionScene t = new TransitionScene(new GameEvent((short)22));
		// Nine updates post nothing; the tenth posts 22, and later updates add no second copy.
		for (int i = 0; i < 9; i++)
			t.update();
		assertEquals("", Game.events());
		for (int i = 0; i < 10; i++)
			t.update();
		assertEquals("22", Game.events());
	}

	@Test
	public void spanishCareerTextHasItsParagraphBreak()
	{
		FarmCanvas.language = 6;
		// Language 6's text 39 must keep its blank line between paragraphs.
		assertTrue(LocalizedStrings.getLocalizedText(39).indexOf("granja.\n\nNuevas") > 0);
	}
}
