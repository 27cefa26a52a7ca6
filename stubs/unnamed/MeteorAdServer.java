// Stand-in for the company's in-house ad server (outside service): it answers a source id with the ad
// JSON a run or a test has given it for that id, and an ad position with the sources given for it
// (a JSON list); an id with none gets no ad.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeteorAdServer {

    private static final Map<String, String> ADS = new ConcurrentHashMap<>();
    private static final Map<String, String> POSITIONS = new ConcurrentHashMap<>();

    public static void serve(String sourceId, String adJson) {
        if (adJson == null) ADS.remove(sourceId);
        else ADS.put(sourceId, adJson);
    }

    public static String fetch(String sourceId) {
        return sourceId == null ? null : ADS.get(sourceId);
    }

    public static void servePositions(String positionId, String sourcesJson) {
        if (sourcesJson == null) POSITIONS.remove(positionId);
        else POSITIONS.put(positionId, sourcesJson);
    }

    public static String fetchPositions(String positionId) {
        return positionId == null ? null : POSITIONS.get(positionId);
    }
}
