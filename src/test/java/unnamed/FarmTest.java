/*
 * Tests the farm, town, shop, stage-select and loading scenes against the headless game. setUp
 * puts each test at stage 1 with every unlock flag cleared, so no hint dialog appears unless a
 * test sets a flag. pixel reads painted colours. hint answers the dialog on top and empties the
 * event queue, so each check starts from an empty queue.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class FarmTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.stage(1);
		FarmCanvas.townUnlocked = FarmCanvas.shopUnlocked = FarmCanvas.orbsUnlocked = FarmCanvas.allUnlocked = false;
		for (int s = 0; s < 4; s++)
			FarmCanvas.stageUnlocks[s] = false;
	}

	static int pixel(Image img, int x, int y)
	{
		int rgb[] = new int[1];
		img.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Masking drops alpha, so results compare with plain 0xRRGGBB values.
		return rgb[0] & 0xffffff;
	}

	/**
	 * Takes the dialog on top and answers it; returns its text id, or -1 when there is none.
	 */
	static int hint()
	{
		Scene top = FarmCanvas.scene.top();
		if (!(top instanceof DialogScene))
			return -1;
		// Answering queues an event; Game.events() then empties the queue so it doesn't leak into
		// the next assertion.
		top.onFire();
		Game.events();
		return ((DialogScene)top).textId;
	}

	@Test
	public void farmDrawsTheLastFinishedSlotOfEachRow()
	{
		// Slot [0][1] is set to state 2 and slot [3][0] to state 1, so the painted farm differs
		// from a fresh stage. The pixels below are the colours expected at those points.
		FarmCanvas.slots[0][1].state = 2;
		FarmCanvas.slots[3][0].state = 1;
		FarmCanvas.scene.add(new FarmScene());
		Image img = Game.paint();
		assertEquals(0x82d232, pixel(img, 60, 55));
		assertEquals(0xe6c8a0, pixel(img, 45, 95));
		assertEquals(0xc85a3c, pixel(img, 5, 130));
		assertEquals(0x966e3c, pixel(img, 150, 80));
	}

	@Test
	public void hintsShowOnceAfter36AndNotAfter42()
	{
		// Round 0 turns every unlock flag on and expects each hint once; round 1 turns them off
		// and expects no dialog at all.
		for (int round = 0; round < 2; round++)
		{
			boolean on = round == 0;
			FarmCanvas.townUnlocked = FarmCanvas.shopUnlocked = FarmCanvas.orbsUnlocked = FarmCanvas.allUnlocked = on;
			for (int s = 0; s < 4; s++)
				FarmCanvas.stageUnlocks[s] = on;
			FarmScene f = new FarmScene();
			FarmCanvas.scene.add(f);
			// With the flags on, three farm updates show 39, then 23, then nothing.
			int want[] = on ? new int[]{39, 23, -1} : new int[]{-1};
			for (int i = 0; i < want.length; i++)
			{
				f.update();
				assertEquals(want[i], hint());
			}
			// A slot is chosen before StageSelectScene is built in the array below.
			FarmCanvas.selectedSlot = FarmCanvas.slots[0][1];
			ShopScene.shop = 0;
			Scene scenes[] = {new TownScene(), new ShopScene(), new ShopScene(), new ShopScene(), new ShopScene(), new StageSelectScene()};
			int ids[] = {25, 27, 28, 29, 30, 62};
			for (int i = 0; i < scenes.length; i++)
			{
				// i-1 gives the four ShopScenes shops 0 to 3; the town and stage-select scenes get
				// -1 and 4.
				ShopScene.shop = i - 1;
				FarmCanvas.scene.removeAll();
				FarmCanvas.scene.add(scenes[i]);
				scenes[i].update();
				assertEquals(on ? ids[i] : -1, hint());
				// A second update must show nothing, proving the flag was cleared on first use.
				scenes[i].update();
				assertEquals(-1, hint());
			}
		}
	}

	@Test
	public void farmTownAndPauseNavigate()
	{
		FarmScene f = new FarmScene();
		f.onFire();
		f.onSoftLeft();
		f.onSoftRight();
		// Farm fire and soft left both post 23, and soft right posts 40.
		assertEquals("23 23 40", Game.events());
		PauseScene p = new PauseScene();
		p.onSoftRight();
		p.onFire();
		p.onDown();
		p.onFire();
		p.onDown();
		p.onSoftLeft();
		// Soft right and fire post 22, down then fire 23, down then soft left 35.
		assertEquals("22 22 23 35", Game.events());
		ShopScene.shop = 0;
		TownScene t = new TownScene();
		// Left from 0 wraps to 3; two rights from 3 wrap to 1.
		t.onLeft();
		assertEquals(3, ShopScene.shop);
		t.onRight();
		t.onRight();
		assertEquals(1, ShopScene.shop);
		t.onFire();
		t.onSoftRight();
		// TownScene.onSoftRight set PauseScene.back to 23, so this soft right now posts 23.
		p.onSoftRight();
		assertEquals("37 40 23", Game.events());
	}

	@Test
	public void shopsListTheirRowAndSellOnlyOpenSlots() throws Exception
	{
		Game.stage(0);
		// Shop s lists ids first[s] to first[s]+4; for example, shop 1 lists 110 to 114.
		int first[] = {100, 110, 105, 115};
		for (int s = 0; s < 4; s++)
		{
			ShopScene.shop = s;
			ShopScene shop = new ShopScene();
			for (int i = 0; i < 5; i++)
				assertEquals(first[s] + i, shop.items[i]);
			FarmCanvas.selectedSlot = null;
			shop.onFire();
			// At stage 0, buying the first item posts 41 and selects slots[s][0], except in shop
			// 2, whose slot is still state 0 at start (see StartTest).
			assertEquals(s == 2 ? "" : "41", Game.events());
			assertSame(s == 2 ? null : FarmCanvas.slots[s][0], FarmCanvas.selectedSlot);
			// The second item posts nothing on fire, so only soft right's 23 is seen.
			shop.onDown();
			shop.onFire();
			shop.onSoftRight();
			assertEquals("23", Game.events());
		}
		Game.stage(1);
		ShopScene.shop = 1;
		// At stage 1, shop 1's first item posts nothing.
		new ShopScene().onFire();
		assertEquals("", Game.events());
	}

	@Test
	public void goalFollowsGoalKindsAndStage() throws Exception
	{
		Game.stage(3);
		// A slot built here with 5 as its fourth argument makes StageSelectScene set five distinct
		// goal kinds, each with 16 left. Every construction sets the goals anew, so this is
		// repeated 20 times.
		FarmCanvas.selectedSlot = new BuildingSlot((short)0, (short)0, (short)100, 5, 0, 0);
		for (int round = 0; round < 20; round++)
		{
			StageSelectScene s = new StageSelectScene();
			assertEquals(5, MinigameScene.goalKind.length);
			for (int i = 0; i < 5; i++)
			{
				assertEquals(16, MinigameScene.goalLeft[i]);
				for (int j = 0; j < i; j++)
					assertTrue(MinigameScene.goalKind[i] != MinigameScene.goalKind[j]);
			}
		}
		FarmCanvas.selectedSlot = FarmCanvas.slots[1][3];
		StageSelectScene s = new StageSelectScene();
		// Slot [1][3] yields two goal kinds.
		assertEquals(2, MinigameScene.goalKind.length);
		s.onFire();
		s.onSoftRight();
		assertEquals("45 37", Game.events());
	}

	@Test
	public void loadingPostsOnlyAfterAPaint()
	{
		LoadingScene l = new LoadingScene();
		FarmCanvas.scene.add(l);
		l.update();
		// Updates before any paint post nothing.
		assertEquals("", Game.events());
		Game.paint();
		l.update();
		l.update();
		// After one paint, two updates post 39 only once.
		assertEquals("39", Game.events());
	}

	@Test
	public void stageCompleteShowsText61ThenTheMenu()
	{
		FarmScene f = new FarmScene();
		FarmCanvas.scene.add(f);
		f.update();
		assertEquals(-1, hint());
		// With stageComplete set, the next farm update shows dialog 61, and the delivered answer
		// posts 35.
		FarmCanvas.stageComplete = true;
		f.update();
		DialogScene d = (DialogScene)FarmCanvas.scene.top();
		assertEquals(61, d.textId);
		d.onFire();
		Game.deliver();
		assertEquals("35", Game.events());
	}
}
