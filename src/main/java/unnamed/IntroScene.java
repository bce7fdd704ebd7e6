/*
 * A full-screen message with the avatar and no No key; OK posts event 27.
 */
package unnamed;

public final class IntroScene extends DialogScene
{
	public IntroScene()
	{
		super(null, 37, false);
		full = true;
		setText(37);
	}

	public void answer(boolean yes)
	{
		FarmCanvas.postEvent(new GameEvent((short)27));
	}
}
