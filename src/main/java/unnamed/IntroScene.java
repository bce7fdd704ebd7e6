package unnamed;

public final class IntroScene extends Scene
{
}
