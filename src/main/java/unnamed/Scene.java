package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Base of every screen. A scene with items shows them as a list of string ids that up and down
 * move through, and a tap on an item selects and fires it.
 */
public class Scene
{
	public int items[];
	/**
	 * Row i of the list starts at listY + i * rowH.
	 */
	public int sel, listY = 60, rowH = 26;

	public void update()
	{
	}

	public void paint(Graphics g)
	{
	}

	public void onFire()
	{
	}

	public void onSoftLeft()
	{
		onFire();
	}

	public void onSoftRight()
	{
	}

	public void onUp()
	{
		if (items != null)
			select((sel + items.length - 1) % items.length);
	}

	public void onDown()
	{
		if (items != null)
			select((sel + 1) % items.length);
	}

	public void onLeft()
	{
	}

	public void onRight()
	{
	}

	public void handleEvent(GameEvent e)
	{
	}

	public void pointerPressed(int x, int y)
	{
		if (items != null)
		{
			// The y < listY test is needed because integer division rounds taps just above the
			// list to row 0. Taps outside the list do nothing; a scene without items posts 2 for
			// any tap.
			int i = (y - listY) / rowH;
			if (y < listY || i >= items.length)
				return;
			select(i);
		}
		FarmCanvas.postEvent(new GameEvent((short)2));
	}

	public void select(int i)
	{
		sel = i;
		FarmCanvas.scene.invalidate();
	}

	public void dialog(int textId, boolean question)
	{
		FarmCanvas.scene.add(new DialogScene(this, textId, question));
	}

	/**
	 * Posts 19 holding first and then the event next.
	 */
	public static void post(GameEvent first, int next)
	{
		// Both events travel as one event 19, so they stay in this order.
		FarmCanvas.postEvent(new GameEvent((short)19, new GameEvent[]{first, new GameEvent((short)next)}));
	}

	public static void drawSprite(Graphics g, int id, int frame, int x, int y)
	{
		// Sprites are shared by id, so each call sets the frame and position again.
		Sprite s = FarmCanvas.getSprite(id);
		s.setFrame(frame);
		s.setPosition(x, y);
		s.paint(g);
	}

	public static void tile(Graphics g, int id, int frame, int x, int y, int w, int h)
	{
		Sprite s = FarmCanvas.getSprite(id);
		s.setFrame(frame);
		// The clip cuts the last partial tiles at the rectangle's edge; the full-screen clip is
		// restored afterwards.
		g.setClip(x, y, w, h);
		for (int j = y; j < y + h; j += s.getHeight())
		{
			for (int i = x; i < x + w; i += s.getWidth())
			{
				s.setPosition(i, j);
				s.paint(g);
			}
		}
		g.setClip(0, 0, FarmCanvas.screenWidth, FarmCanvas.screenHeight);
	}

	public static void drawBackground(Graphics g)
	{
		tile(g, FarmCanvas.bgTileImgId, 0, 0, 0, FarmCanvas.screenWidth, FarmCanvas.screenHeight);
	}

	/**
	 * softkeys.png frames: 0 OK, 1 No, 2 Back; -1 leaves a corner empty.
	 */
	public static void drawSoftKeys(Graphics g, int left, int right)
	{
		if (left >= 0)
			drawSprite(g, FarmCanvas.softkeysImgId, left, 0, FarmCanvas.screenHeight - 32);
		if (right >= 0)
			drawSprite(g, FarmCanvas.softkeysImgId, right, FarmCanvas.screenWidth - 32, FarmCanvas.screenHeight - 32);
	}

	/**
	 * cursor_arrows.png at the left and right sides, half way down.
	 */
	public static void drawArrows(Graphics g)
	{
		drawSprite(g, FarmCanvas.cursorArrowsImgId, 0, 4, FarmCanvas.halfHeight - 5);
		drawSprite(g, FarmCanvas.cursorArrowsImgId, 1, FarmCanvas.screenWidth - 10, FarmCanvas.halfHeight - 5);
	}

	/**
	 * -1 or 1 for a tap on the left or right arrow of drawArrows, else 0.
	 */
	public static int arrow(int x, int y)
	{
		// The tap band reaches 16 pixels above and below the middle, and 16 pixels in from each
		// side.
		if (Math.abs(y - FarmCanvas.halfHeight) >= 16)
			return 0;
		return x < 16 ? -1 : x >= FarmCanvas.screenWidth - 16 ? 1 : 0;
	}

	public static void drawText(Graphics g, int font, String s, int y)
	{
		SpriteAnimation f = FarmCanvas.getAnimation(font);
		f.draw(g, s, (FarmCanvas.screenWidth - f.width(s)) / 2, y);
	}

	public void drawList(Graphics g)
	{
		for (int i = 0; i < items.length; i++)
			drawText(g, i == sel ? FarmCanvas.font2SetId : FarmCanvas.fontSetId, LocalizedStrings.getLocalizedText(items[i]), listY + i * rowH + 6);
	}
}
