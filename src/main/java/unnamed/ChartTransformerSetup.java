package unnamed;

/** A chart's animation: how far x and y are drawn (1 when not animating). */
public class ChartTransformerSetup {
    /**
     * At 1 every entry is drawn; at 0.5 only the first half by index.
     */
    public float phaseX = 1f;
    public float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
