/*
 * Full-screen paged help built on DialogScene, where any answer posts event 35. turn resets the
 * title and text and relays out the box.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Pages of (title, text); left and right, or a tap on their arrows, turn them.
 */
public final class HelpScene extends DialogScene
{
	/**
	 * The ids come in pairs of title then text, one pair per page, so there are eight pages.
	 */
	private static final int PAGES[] = {22, 23, 24, 25, 26, 27, 26, 28, 26, 29, 26, 30, 35, 36, 57, 58};
	public int page;

	public HelpScene()
	{
		super(null, 23, true);
		full = true;
		rightIcon = 2;
		turn(0);
	}

	public void turn(int p)
	{
		// Adding 8 before the modulo lets a step back from page 0 wrap around. For example,
		// turn(-1) gives (7) % 8 = 7.
		page = (p + 8) % 8;
		titleId = PAGES[page * 2];
		textId = (short)PAGES[page * 2 + 1];
		setText(textId);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		drawArrows(g);
	}

	public void pointerPressed(int x, int y)
	{
		int a = arrow(x, y);
		if (a == 0)
			super.pointerPressed(x, y);
		else
			turn(page + a);
	}

	public void onLeft()
	{
		turn(page - 1);
	}

	public void onRight()
	{
		turn(page + 1);
	}

	public void answer(boolean yes)
	{
		FarmCanvas.postEvent(new GameEvent((short)35));
	}
}
