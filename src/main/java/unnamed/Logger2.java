package unnamed;

public class Logger2 {

    public static void print(String msg) {
        android.util.Log.d("Finder", msg);
    }
}
