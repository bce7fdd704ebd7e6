/*
 * Runs one match-three round. deal fills the board, and keys or taps move a cursor and swap a
 * picked orb with a neighbour. resolve clears runs, counts them against the static goal arrays,
 * refills and cascades. update counts left down once per call and ends the round with dialog 54 at
 * zero; all goals reaching zero ends it with dialog 55. goalKind and goalLeft must be set, as
 * StageSelectScene does, before the round is painted or played. done blocks further picks and
 * moves.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Match three on a 7 x 6 board of six orb kinds, against the goal that StageSelectScene sets and
 * 90 s counted in update() calls.
 */
public final class MinigameScene extends Scene
{
	public static final int W = 7, H = 6, LIMIT = 1800;
	public static int goalKind[], goalLeft[];
	public int board[][] = new int[W][H];
	public boolean cleared[][], shown[][];
	public int cx, cy, by, left = LIMIT, boom, frame;
	public boolean picked, done;

	public MinigameScene()
	{
		by = FarmCanvas.screenHeight - 32 - H * 25;
		deal();
	}

	/**
	 * Deals a board with no run of three, again until some swap of two neighbours makes one.
	 */
	private void deal()
	{
		do
		{
			for (int c = 0; c < W; c++)
			{
				for (int r = 0; r < H; r++)
				{
					// A cell's kind is redrawn while it would complete three with the two cells to
					// its left or the two above; only those cells are filled so far.
					do
						board[c][r] = FarmCanvas.randomInt(6);
					while (c > 1 && board[c - 1][r] == board[c][r] && board[c - 2][r] == board[c][r]
						|| r > 1 && board[c][r - 1] == board[c][r] && board[c][r - 2] == board[c][r]);
				}
			}
		}
		while (!swappable());
	}

	private boolean swappable()
	{
		for (int c = 0; c < W; c++)
		{
			for (int r = 0; r < H; r++)
			{
				for (int d = 0; d < 2; d++)
				{
					// With d 0 a cell is paired with the one below it, and with d 1 with the one
					// to its right, so each adjacent pair is tried once.
					int x = c + d, y = r + 1 - d;
					if (x < W && y < H)
					{
						// The swap is tried, measured and swapped back, leaving the board
						// unchanged; only cleared is overwritten.
						exchange(c, r, x, y);
						int longest = mark();
						exchange(c, r, x, y);
						if (longest >= 3)
							return true;
					}
				}
			}
		}
		return false;
	}

	public void update()
	{
		frame++;
		if (boom > 0)
			boom--;
		// left counts down only while the round runs. From 1800 it reaches 0 after 1800 updates,
		// and done stops any second dialog.
		if (!done && --left <= 0)
		{
			done = true;
			dialog(54, false);
		}
		// The scene repaints every tick for the timer bar and the animations.
		FarmCanvas.scene.invalidate();
	}

	public void paint(Graphics g)
	{
		int w = FarmCanvas.screenWidth;
		tile(g, FarmCanvas.hudBgTileImgId, 0, 0, 0, w, by);
		tile(g, FarmCanvas.boardBgTileImgId, 0, 0, by, w, FarmCanvas.screenHeight - by);
		drawGoals(g, 2, 5);
		drawSprite(g, FarmCanvas.hourglassImgId, 0, w - 24, 3);
		tile(g, FarmCanvas.timebarImgId, 0, 2, 23, w - 30, 13);
		// The filled part of the bar scales with left / LIMIT over the w - 30 px bar.
		tile(g, FarmCanvas.timebarImgId, 1, 2, 23, FarmCanvas.fixedMultiply(FarmCanvas.fixedDivide(left, LIMIT), w - 30), 13);
		for (int c = 0; c < W; c++)
		{
			for (int r = 0; r < H; r++)
			{
				drawSprite(g, FarmCanvas.orbsImgId, board[c][r], c * 25, by + r * 25);
				if (boom > 0 && shown[c][r])
					drawSprite(g, FarmCanvas.explosionImgId, (6 - boom) % 4, c * 25 - 5, by + r * 25 - 5);
			}
		}
		if (picked)
			drawSprite(g, FarmCanvas.matchEffectImgId, frame % 4, cx * 25, by + cy * 25);
		drawSprite(g, FarmCanvas.cursorArrowsImgId, 0, cx * 25 - 6, by + cy * 25 + 7);
		drawSprite(g, FarmCanvas.cursorArrowsImgId, 1, cx * 25 + 25, by + cy * 25 + 7);
		drawSoftKeys(g, -1, 1);
	}

	/**
	 * Text 56, then each goal's mini orb and how many are left.
	 */
	public static void drawGoals(Graphics g, int x, int y)
	{
		String s = LocalizedStrings.getLocalizedText(56);
		FarmCanvas.getAnimation(FarmCanvas.fontSetId).draw(g, s, x, y);
		// This skips past the label assuming 9 px per character; each goal then takes 38 px.
		x += s.length() * 9 + 2;
		for (int i = 0; i < goalKind.length; i++, x += 38)
		{
			drawSprite(g, FarmCanvas.miniorbsImgId, goalKind[i], x, y - 3);
			String n = String.valueOf(goalLeft[i]);
			for (int j = 0; j < n.length(); j++)
				drawSprite(g, FarmCanvas.miniorbFontImgId, n.charAt(j) - '0', x + 19 + j * 9, y + 2);
		}
	}

	public void onFire()
	{
		if (!done)
		{
			picked = !picked;
			FarmCanvas.scene.invalidate();
		}
	}

	public void onSoftRight()
	{
		// A yes to question 53 opens the pause screen through handleEvent.
		dialog(53, true);
	}

	public void onUp()
	{
		move(0, -1);
	}

	public void onDown()
	{
		move(0, 1);
	}

	public void onLeft()
	{
		move(-1, 0);
	}

	public void onRight()
	{
		move(1, 0);
	}

	public void pointerPressed(int x, int y)
	{
		// Taps map to 25 px cells; taps above the board or past the last column or row are
		// ignored.
		int c = x / 25, r = (y - by) / 25;
		if (y < by || c >= W || r >= H)
			return;
		// A tap on a neighbour of the picked orb swaps with it. Any other tap moves the cursor
		// there and toggles the pick through onFire.
		if (picked && Math.abs(c - cx) + Math.abs(r - cy) == 1)
			move(c - cx, r - cy);
		else
		{
			cx = c;
			cy = r;
			onFire();
		}
	}

	/**
	 * Moves the cursor, or with an orb picked swaps it with that neighbour; a swap that makes no
	 * run is undone.
	 */
	private void move(int dx, int dy)
	{
		int x = cx + dx, y = cy + dy;
		if (done || x < 0 || y < 0 || x >= W || y >= H)
			return;
		if (!picked)
		{
			cx = x;
			cy = y;
		}
		else
		{
			// picked is cleared before the swap, so a swap that makes no run also drops the pick.
			picked = false;
			exchange(cx, cy, x, y);
			int longest = mark();
			if (longest < 3)
				exchange(cx, cy, x, y);
			else
			{
				// The cursor follows the moved orb.
				cx = x;
				cy = y;
				resolve(longest);
			}
		}
		FarmCanvas.scene.invalidate();
	}

	private void exchange(int c, int r, int x, int y)
	{
		int k = board[c][r];
		board[c][r] = board[x][y];
		board[x][y] = k;
	}

	/**
	 * Marks the runs of 3 or more in rows and columns in cleared; returns the longest.
	 */
	private int mark()
	{
		int longest = 0;
		// cleared is allocated fresh on each call, so only runs on the current board are marked.
		cleared = new boolean[W][H];
		for (int d = 0; d < 2; d++)
		{
			int n = d == 0 ? W : H;
			for (int a = 0; a < (d == 0 ? H : W); a++)
			{
				int run = 1;
				// b goes one past the end so a run ending at the last cell is also flushed. For
				// example, kinds 2, 2, 2, 5 mark cells 0-2 at b = 3 and make longest 3.
				for (int b = 1; b <= n; b++)
				{
					if (b < n && at(d, a, b) == at(d, a, b - 1))
						run++;
					else
					{
						for (int k = b - run; run >= 3 && k < b; k++)
						{
							if (d == 0)
								cleared[k][a] = true;
							else
								cleared[a][k] = true;
						}
						longest = Math.max(longest, run);
						run = 1;
					}
				}
			}
		}
		return longest;
	}

	private int at(int d, int a, int b)
	{
		// With d 0 this reads row a along columns b; with d 1 it reads column a along rows b.
		return d == 0 ? board[b][a] : board[a][b];
	}

	/**
	 * Clears the marked orbs against the goal, lets the rest fall, fills from the top and repeats
	 * while new runs form; a board left with no possible swap is dealt anew.
	 */
	private void resolve(int longest)
	{
		// Sound 2 plays for a run of four or more, otherwise sound 1.
		FarmCanvas.musicPlayer.play(longest >= 4 ? 2 : 1);
		shown = new boolean[W][H];
		while (longest >= 3)
		{
			for (int c = 0; c < W; c++)
			{
				// Survivors are copied down from the bottom to index to, skipping cleared cells;
				// the cells above to get new random kinds. For example, one cleared cell at the
				// bottom shifts the column down by one and fills the top.
				int to = H;
				for (int r = H - 1; r >= 0; r--)
				{
					if (!cleared[c][r])
						board[c][--to] = board[c][r];
					else
					{
						shown[c][r] = true;
						for (int i = 0; i < goalKind.length; i++)
						{
							// A cleared orb counts down every goal of its kind that is still above
							// zero, and counts stop at zero.
							if (goalKind[i] == board[c][r] && goalLeft[i] > 0)
								goalLeft[i]--;
						}
					}
				}
				while (to > 0)
					board[c][--to] = FarmCanvas.randomInt(6);
			}
			longest = mark();
		}
		// A board left with no winning swap is replaced by a fresh deal.
		if (!swappable())
			deal();
		// This starts the 6-tick explosion on the cells marked in shown.
		boom = 6;
		int sum = 0;
		for (int i = 0; i < goalLeft.length; i++)
			sum += goalLeft[i];
		if (sum == 0)
		{
			done = true;
			dialog(55, false);
		}
	}

	public void handleEvent(GameEvent e)
	{
		if (e.type == 55)
		{
			// After the win dialog, the slot is marked state 2, the next slot is unlocked, and 21
			// with the current language is posted, then 22.
			FarmCanvas.selectedSlot.state = 2;
			FarmCanvas.unlockNextSlot();
			post(new GameEvent((short)21, new Byte(FarmCanvas.language)), 22);
		}
		else if (e.type == 54)
			FarmCanvas.postEvent(new GameEvent((short)37));
		else if (e.data == Boolean.TRUE)
		{
			PauseScene.back = 37;
			FarmCanvas.postEvent(new GameEvent((short)40));
		}
	}
}
