package unnamed;

/** Switches the system bars' icons between dark (on light bars) and light (on dark bars). */
public abstract class BarController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
