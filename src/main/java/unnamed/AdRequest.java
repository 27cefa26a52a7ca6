package unnamed;

/** What ad to load: its source (placement) id. */
public class AdRequest {
    /**
     * Final: a request keeps one source id for its whole life.
     */
    private final String sourceId;

    public AdRequest(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
