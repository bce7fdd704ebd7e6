/*
 * Fills a black bar from the left, the full screen height, whose width is worked out from frame
 * and 10. After ten updates it posts the event it was built with, exactly once.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A wipe over the last picture; then posts its event once.
 */
public final class TransitionScene extends Scene
{
	private GameEvent next;
	private int frame;

	public TransitionScene(GameEvent next)
	{
		this.next = next;
	}

	public void update()
	{
		// Clearing next after posting makes every later update a no-op.
		if (next == null)
			return;
		// The tenth update posts: nine updates leave the queue empty.
		if (++frame >= 10)
		{
			FarmCanvas.postEvent(next);
			next = null;
		}
		FarmCanvas.scene.invalidate();
	}

	public void paint(Graphics g)
	{
		g.setColor(0x000000);
		// The width comes from frame over 10 and screenWidth through FarmCanvas.fixedDivide and
		// fixedMultiply.
		g.fillRect(0, 0, FarmCanvas.fixedMultiply(FarmCanvas.fixedDivide(frame, 10), FarmCanvas.screenWidth), FarmCanvas.screenHeight);
	}
}
