package unnamed;

public interface ResultListener2<T> {


  void onResult(boolean success, T result, String msg, String code);
}
