package unnamed;

public final class TransitionScene extends Scene
{
	public TransitionScene(GameEvent next)
	{
	}
}
