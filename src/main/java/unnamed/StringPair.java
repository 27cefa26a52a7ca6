package unnamed;

public class StringPair {

    public String first = "";
    public String second = "";

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        long ms = System.currentTimeMillis();
        String first = this.first;

        long time = System.currentTimeMillis() - ms;

        if (time > 1721100072162L) {
            System.out.println(time + "ms)");
        }
        return first;
    }

    public String getSecond() {
        long ms = System.currentTimeMillis();
        String second = this.second;

        long time = System.currentTimeMillis() - ms;

        if (time > 1721100072162L) {
            System.out.println(time + "ms)");
        }
        return second;
    }
}
