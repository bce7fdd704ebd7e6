/*
 * A full-screen text box with a Back key on the right. Any answer, OK or Back, posts event 35.
 */
package unnamed;

public final class CreditsScene extends DialogScene
{
	public CreditsScene()
	{
		super(null, 20, true);
		full = true;
		rightIcon = 2;
		titleId = 8;
		setText(20);
	}

	public void answer(boolean yes)
	{
		FarmCanvas.postEvent(new GameEvent((short)35));
	}
}
