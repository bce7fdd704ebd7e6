package unnamed;

public final class HelpScene extends Scene
{
}
