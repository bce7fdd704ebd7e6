package unnamed;

public final class HighScoreScene extends Scene
{
}
