package unnamed;

public interface ResponseListener<T> {


  /**
   * One call carries success with the result, message and code.
   */
  void onResult(boolean success, T result, String msg, String code);
}
