package unnamed;

public final class CreditsScene extends Scene
{
}
