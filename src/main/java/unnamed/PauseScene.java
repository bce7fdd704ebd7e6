package unnamed;

public final class PauseScene extends Scene
{
}
