package unnamed;

public class ArrayParser {

    public static int[] parseIntArray(String data) {
        return ColorParser.parse(data);
    }
}
