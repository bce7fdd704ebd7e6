package unnamed;

public final class LoadingScene extends Scene
{
}
