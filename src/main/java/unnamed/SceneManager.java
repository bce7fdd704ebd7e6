/*
 * Owns the scene stack and routes input and painting to it. add, remove and removeAll point every
 * key target at the new top and mark the screen dirty. paint draws only when dirty and then sets
 * needsFlush so the caller knows a frame was drawn. With orientation 1 it paints the wrapped
 * message 120 on black instead of the scenes. Taps in the bottom corners become events 7 and 8;
 * other taps go to the top scene.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A stack of scenes. The top one gets the keys and updates; all are painted, bottom first.
 */
public final class SceneManager
{
	public Scene fireTarget, softLeftTarget, softRightTarget, upTarget, downTarget, leftTarget, rightTarget;
	public boolean needsFlush;
	private Vector scenes = new Vector(4, 2);
	private boolean dirty;
	private int vx, vy, vw, vh;

	public void add(Scene s)
	{
		scenes.addElement(s);
		target(s);
	}

	public void remove(Scene s)
	{
		scenes.removeElement(s);
		target(top());
	}

	public void removeAll()
	{
		scenes.removeAllElements();
		target(null);
	}

	private void target(Scene s)
	{
		fireTarget = softLeftTarget = softRightTarget = upTarget = downTarget = leftTarget = rightTarget = s;
		invalidate();
	}

	public Scene top()
	{
		return scenes.isEmpty() ? null : (Scene)scenes.lastElement();
	}

	public void update()
	{
		Scene s = top();
		if (s != null)
			s.update();
	}

	public void invalidate()
	{
		dirty = true;
	}

	public void paint(Graphics g)
	{
		// needsFlush stays false after any call that draws nothing.
		needsFlush = false;
		if (!dirty)
			return;
		dirty = false;
		// Drawing is clipped to the viewport given by setBounds.
		g.setClip(vx, vy, vw, vh);
		if (FarmCanvas.orientation == 1)
		{
			g.setColor(0x000000);
			g.fillRect(vx, vy, vw, vh);
			Vector lines = FarmCanvas.getAnimation(FarmCanvas.fontSetId).wrap(LocalizedStrings.getLocalizedText(120), vw);
			for (int i = 0; i < lines.size(); i++)
				Scene.drawText(g, FarmCanvas.fontSetId, (String)lines.elementAt(i), FarmCanvas.halfHeight + (i - lines.size() / 2) * 13);
		}
		else
		{
			// Scenes are painted bottom first, so dialogs added later cover the scene below them.
			for (int i = 0; i < scenes.size(); i++)
				((Scene)scenes.elementAt(i)).paint(g);
		}
		needsFlush = true;
	}

	public void setBounds(int x, int y, int w, int h)
	{
		setViewport(x, y, w, h);
	}

	public void setViewport(int x, int y, int w, int h)
	{
		vx = x;
		vy = y;
		vw = w;
		vh = h;
	}

	public void pause()
	{
		FarmCanvas.musicPlayer.stop();
	}

	public void resume()
	{
		if (FarmCanvas.musicOn)
			FarmCanvas.musicPlayer.play(0);
		invalidate();
	}

	public void pointerPressed(int x, int y)
	{
		// The 32 px corners of the soft-key band post 7 on the left or 8 on the right, before the
		// top scene sees the tap.
		if (y >= FarmCanvas.screenHeight - 32 && (x < 32 || x >= FarmCanvas.screenWidth - 32))
			FarmCanvas.postEvent(new GameEvent(x < 32 ? (short)7 : (short)8));
		else if (top() != null)
			top().pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y)
	{
		// Every release posts events 10 through 13, whatever its position.
		for (short t = 10; t <= 13; t++)
			FarmCanvas.postEvent(new GameEvent(t));
	}
}
