package unnamed;

import java.util.List;

/** Content that key paths can reach, to set value callbacks on it. */
public interface KeyPathElement {
    /**
     * Results go into accumulator, not a return value.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, ValueCallback<T> callback);
}
