package unnamed;

public final class MenuScene extends Scene
{
}
