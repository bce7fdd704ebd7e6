package unnamed;

public final class MinigameScene extends Scene
{
}
