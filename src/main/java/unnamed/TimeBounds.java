package unnamed;

/** A time window written as "startMillis,endMillis". */
public class TimeBounds {

    /** Whether now lies in the window: start &lt;= now &lt; end; false for no window. */
    public static boolean isActive(String window) {
        if (window == null) return false;
        String[] bounds = window.split(",");
        // "1000,2000" gives the window; "1000," splits into one part and gives false.
        if (bounds.length != 2) return false;
        long start = Converter.toLong(bounds[0]);
        long end = Converter.toLong(bounds[1]);
        long now = System.currentTimeMillis();
        // Start is inside and end outside: at now equal to end, this is false.
        return start <= now && now < end;
    }
}
