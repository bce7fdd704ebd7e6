/*
 * Tests the minigame on a 7-column by 6-row board indexed board[column][row], where a run is three
 * equal values in a line. setUp picks slots[0][0], builds a StageSelectScene so the static goals
 * are set, and fills the board with a pattern that has no run. rng fixes the order of new orbs,
 * goal overrides the goals, and run and swappable check boards independently of the scene.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public class MinigameTest
{
	MinigameScene m;

	@Before
	public void setUp() throws Exception
	{
		Game.stage(0);
		FarmCanvas.selectedSlot = FarmCanvas.slots[0][0];
		new StageSelectScene();
		FarmCanvas.rng = new Random();
		m = new MinigameScene();
		// (c + 2r) % 5 makes horizontal neighbours differ by 1 and vertical ones by 2, so no three
		// in a line match. For example, row 0 is 0 1 2 3 4 0 1.
		for (int c = 0; c < 7; c++)
			for (int r = 0; r < 6; r++)
				m.board[c][r] = (c + 2 * r) % 5;
		FarmCanvas.scene.add(m);
	}

	/**
	 * New orbs come in this order, again and again.
	 */
	static void rng(final int values[])
	{
		// nextInt ignores its bound and cycles values: with six values, the seventh call returns
		// the first again.
		FarmCanvas.rng = new Random()
		{
			int i;

			public int nextInt(int n)
			{
				return values[i++ % values.length];
			}
		};
	}

	static void goal(int kinds[], int left)
	{
		MinigameScene.goalKind = kinds;
		MinigameScene.goalLeft = new int[kinds.length];
		for (int i = 0; i < kinds.length; i++)
			MinigameScene.goalLeft[i] = left;
	}

	/**
	 * Each cell is compared with the two before it in its row (c>1) or column (r>1), so every line
	 * of three is found at its last cell.
	 */
	static boolean run(int b[][])
	{
		for (int c = 0; c < 7; c++)
			for (int r = 0; r < 6; r++)
				if (c > 1 && b[c][r] == b[c - 1][r] && b[c][r] == b[c - 2][r] || r > 1 && b[c][r] == b[c][r - 1] && b[c][r] == b[c][r - 2])
					return true;
		return false;
	}

	/**
	 * Tries each cell's swap with the cell below (d=0) or to the right (d=1), skipping swaps past
	 * the border. It swaps back before returning, so the board is left unchanged.
	 */
	static boolean swappable(int b[][])
	{
		for (int c = 0; c < 7; c++)
			for (int r = 0; r < 6; r++)
				for (int d = 0; d < 2; d++)
				{
					int x = c + d, y = r + 1 - d, k = b[c][r];
					if (x == 7 || y == 6)
						continue;
					b[c][r] = b[x][y];
					b[x][y] = k;
					boolean found = run(b);
					b[x][y] = b[c][r];
					b[c][r] = k;
					if (found)
						return true;
				}
		return false;
	}

	@Test
	public void startingBoardHasNoRunAndAPossibleSwap()
	{
		for (int round = 0; round < 20; round++)
		{
			// New boards are filled at random, so 20 are checked for no run and at least one
			// possible swap.
			int b[][] = new MinigameScene().board;
			assertFalse(run(b));
			assertTrue(swappable(b));
		}
	}

	@Test
	public void boardLeftWithNoPossibleSwapIsDealtAnew()
	{
		int rows[][] = {{1, 1, 3, 3, 0, 2, 5}, {5, 4, 1, 5, 4, 0, 2}, {3, 1, 2, 2, 3, 5, 3}, {4, 0, 3, 2, 0, 1, 0},
			{2, 2, 0, 1, 4, 2, 5}, {5, 1, 3, 5, 4, 2, 0}};
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 7; c++)
				m.board[c][r] = rows[r][c];
		goal(new int[]{1, 3}, 10);
		FarmCanvas.rng = new Random()
		{
			int i;

			public int nextInt(int n)
			{
				// The first three new orbs are 3, 4 and 2; later ones come from the real
				// generator.
				return i < 3 ? new int[]{3, 4, 2}[i++] : super.nextInt(n);
			}
		};
		m.cx = 2;
		m.cy = 1;
		// Swapping (2,1) up puts its 1 beside the two 1s at the start of row 0. Three of kind 1
		// clear, so the count goes 10 to 7 and kind 3 stays 10.
		m.onFire();
		m.onUp();
		assertArrayEquals(new int[]{7, 10}, MinigameScene.goalLeft);
		assertFalse(m.done);
		assertFalse(run(m.board));
		// With no swap possible the board is dealt anew: it must have no run, must have a move,
		// and the game isn't over.
		assertTrue(swappable(m.board));
	}

	@Test
	public void swapClearsCountsRefillsAndCascades()
	{
		goal(new int[]{5, 4}, 10);
		// The bottom row becomes 5 5 2 5 4 0 1; moving the picked (3,5) left makes 5 5 5.
		m.board[0][5] = m.board[1][5] = m.board[3][5] = 5;
		rng(new int[]{4, 4, 4, 0, 1, 2});
		m.pointerPressed(80, m.by + 130);
		assertTrue(m.picked);
		m.onLeft();
		assertFalse(m.picked);
		assertEquals(2, m.cx);
		// Three 5s clear, and the refills 4,4,4 land side by side in row 0 and clear as a cascade,
		// so both counts drop from 10 to 7. The draws 0,1,2 then refill row 0.
		assertArrayEquals(new int[]{7, 7}, MinigameScene.goalLeft);
		int want[][] = {{0, 1, 2, 3, 4, 0, 1}, {0, 1, 2, 0, 1, 2, 3}, {2, 3, 4, 2, 3, 4, 0}, {4, 0, 1, 4, 0, 1, 2},
			{1, 2, 3, 1, 2, 3, 4}, {3, 4, 0, 2, 4, 0, 1}};
		for (int r = 0; r < 6; r++)
			for (int c = 0; c < 7; c++)
				assertEquals(c + "," + r, want[r][c], m.board[c][r]);
		assertTrue(FarmCanvas.musicPlayer.isPlaying(1));
		assertTrue(m.shown[2][5] && m.shown[0][0] && !m.shown[3][5]);
	}

	@Test
	public void swapWithNoRunIsUndone()
	{
		m.onRight();
		m.onDown();
		// The cursor moves to (1,1) and fire picks that orb.
		m.onFire();
		m.onRight();
		assertEquals(1, m.cx);
		assertEquals(1, m.cy);
		assertFalse(m.picked);
		assertEquals(3, m.board[1][1]);
		// Swapping (1,1) with (2,1) makes no run, so it is undone: the values stay (1+2)%5 = 3 and
		// (2+2)%5 = 4, and the cursor stays.
		assertEquals(4, m.board[2][1]);
		m.onFire();
		m.pointerPressed(60, m.by + 30);
		assertEquals(3, m.board[1][1]);
		assertEquals(1, m.cx);
		m.pointerPressed(110, m.by + 140);
		assertEquals(4, m.cx);
		assertTrue(m.picked);
		m.onFire();
		for (int i = 0; i < 10; i++)
			m.onDown();
		// Down stops at the bottom row, 5.
		assertEquals(5, m.cy);
	}

	@Test
	public void runOfFourPlaysTune2AndRunOfThreeTune1()
	{
		goal(new int[]{5}, 20);
		rng(new int[]{0, 1, 2, 3});
		m.board[0][5] = m.board[1][5] = m.board[3][5] = m.board[2][4] = 5;
		m.cx = 2;
		m.cy = 4;
		m.onFire();
		// Moving (2,4) down makes 5 5 5 5 in the bottom row: four clear, so 20 becomes 16, and
		// tune 2 plays.
		m.onDown();
		assertEquals(16, MinigameScene.goalLeft[0]);
		assertTrue(FarmCanvas.musicPlayer.isPlaying(2));
		m.board[4][0] = m.board[5][0] = m.board[6][1] = 5;
		m.cx = 6;
		m.cy = 1;
		m.onFire();
		// Moving (6,1) up makes three 5s at the end of row 0: 16 becomes 13. Tune 1 plays and tune
		// 2 is stopped.
		m.onUp();
		assertEquals(13, MinigameScene.goalLeft[0]);
		assertTrue(FarmCanvas.musicPlayer.isPlaying(1));
		assertFalse(FarmCanvas.musicPlayer.isPlaying(2));
		FarmCanvas.musicPlayer.stopAll();
	}

	@Test
	public void winningBuysTheSlotAndSaves()
	{
		FarmCanvas.language = 4;
		goal(new int[]{5}, 3);
		m.board[0][5] = m.board[1][5] = m.board[3][5] = 5;
		m.cx = 3;
		m.cy = 5;
		m.onFire();
		// Three of the one kind with 3 left finishes the game and opens dialog 55.
		m.onLeft();
		assertTrue(m.done);
		DialogScene d = (DialogScene)FarmCanvas.scene.top();
		assertEquals(55, d.textId);
		d.onFire();
		Game.deliver();
		assertEquals(2, FarmCanvas.slots[0][0].state);
		// The answer buys the slot (state 2) and posts 19[21:4 22], whose 4 matches the language
		// set above.
		assertEquals("19[21:4 22]", Game.events());
	}

	@Test
	public void winsOpenTheHouseThenTheNextColumnThenTheEnd() throws Exception
	{
		// Covers stages 0 and 4 only.
		for (int stage = 0; stage < 5; stage += 4)
		{
			Game.stage(stage);
			int rows[] = {0, 1, 3};
			for (int i = 0; i < 3; i++)
			{
				assertEquals(0, FarmCanvas.slots[2][stage].state);
				FarmCanvas.selectedSlot = FarmCanvas.slots[rows[i]][stage];
				m.handleEvent(new GameEvent((short)55, Boolean.TRUE));
			}
			// Wins on rows 0, 1 and 3 of the stage's column leave row 2 at state 0 until the third
			// win opens it at state 1.
			assertEquals(1, FarmCanvas.slots[2][stage].state);
			FarmCanvas.selectedSlot = FarmCanvas.slots[2][stage];
			m.handleEvent(new GameEvent((short)55, Boolean.TRUE));
			assertEquals(stage == 4, FarmCanvas.stageComplete);
			assertEquals(stage == 0 ? 1 : 4, FarmCanvas.currentStage);
			// Winning row 2 at stage 0 moves to stage 1 and opens slots[0][1] at state 1. At stage
			// 4 it sets stageComplete, stays at stage 4, and leaves slots[0][4] at state 2.
			assertEquals(stage == 0 ? 1 : 2, FarmCanvas.slots[0][stage == 0 ? 1 : 4].state);
		}
	}

	@Test
	public void timeRunsOutOnlyWhileTheGameIsOnTop()
	{
		m.onSoftRight();
		for (int i = 0; i < 100; i++)
			FarmCanvas.scene.update();
		assertEquals(MinigameScene.LIMIT, m.left);
		FarmCanvas.scene.softRightTarget.onSoftRight();
		Game.deliver();
		assertEquals("", Game.events());
		for (int i = 0; i < MinigameScene.LIMIT - 1; i++)
			FarmCanvas.scene.update();
		assertSame(m, FarmCanvas.scene.top());
		// With the game back on top, LIMIT updates run out the time and show dialog 54, whose
		// answer posts 37.
		FarmCanvas.scene.update();
		DialogScene d = (DialogScene)FarmCanvas.scene.top();
		assertEquals(54, d.textId);
		d.onFire();
		Game.deliver();
		assertEquals("37", Game.events());
		m.onSoftRight();
		FarmCanvas.scene.fireTarget.onFire();
		Game.deliver();
		assertEquals("40", Game.events());
		// Saying yes to the soft-right dialog posts 40 and sets PauseScene.back to 37.
		assertEquals(37, PauseScene.back);
	}
}
