// Stand-in for the company's in-house ad server (outside service): it answers a source id with the ad
// JSON a run or a test has given it for that id; an id with none gets no ad.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeteorAdServer {

    private static final Map<String, String> ADS = new ConcurrentHashMap<>();

    public static void serve(String sourceId, String adJson) {
        if (adJson == null) ADS.remove(sourceId);
        else ADS.put(sourceId, adJson);
    }

    public static String fetch(String sourceId) {
        return sourceId == null ? null : ADS.get(sourceId);
    }
}
