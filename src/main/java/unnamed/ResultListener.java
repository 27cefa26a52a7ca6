package unnamed;

/** Receives a result: a value, or the error of a task. */
public interface ResultListener<T> {
    /**
     * T is whatever the task hands back.
     */
    void onResult(T result);
}
