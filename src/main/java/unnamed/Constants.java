package unnamed;

public final class Constants {
    public static int RANDOM_TIME = -1;

    public static String EMPTY_TEXT = "";
}
