package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names to reach: "*" matches one level, "**" any number of levels;
 * "__container" always matches. Resolved, it holds the element it reached.
 */
public class KeyPath {
    private static final String CONTAINER = "__container";

    private final List<String> keys;
    private KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        // Arrays.asList is fixed-size, so keys are never added to this list; addKey copies first.
        this.keys = Arrays.asList(keys);
    }

    private KeyPath(KeyPath other) {
        // A new list, so adding a key to the copy leaves this path unchanged.
        keys = new ArrayList<>(other.keys);
        resolvedElement = other.resolvedElement;
    }

    /** A copy with the key added. */
    public KeyPath addKey(String key) {
        KeyPath copy = new KeyPath(this);
        copy.keys.add(key);
        return copy;
    }

    /** A copy that holds the element. */
    public KeyPath resolve(KeyPathElement element) {
        KeyPath copy = new KeyPath(this);
        copy.resolvedElement = element;
        return copy;
    }

    public KeyPathElement getResolvedElement() {
        return resolvedElement;
    }

    public boolean matches(String key, int depth) {
        // "__container" matches at any depth, even past the last key.
        if (CONTAINER.equals(key)) return true;
        // Past the end of the keys nothing else matches.
        if (depth >= keys.size()) return false;
        String k = keys.get(depth);
        return k.equals(key) || k.equals("**") || k.equals("*");
    }

    /** How far down the keys the key takes the search. */
    public int incrementDepthBy(String key, int depth) {
        // A container uses up no key, so the depth stays.
        if (CONTAINER.equals(key)) return 0;
        // depth must be within the keys; a plain key or "*" uses up one level.
        if (!keys.get(depth).equals("**")) return 1;
        if (depth == keys.size() - 1) return 0;
        // "**" holds its place until the key after it is met, then both are passed: keys ["**",
        // "b"] at depth 0 give 2 for "b", 0 for "a".
        return keys.get(depth + 1).equals(key) ? 2 : 0;
    }

    /** Whether the key at this depth completes the path. */
    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= keys.size()) return false;
        boolean isLast = depth == keys.size() - 1;
        String k = keys.get(depth);
        if (!k.equals("**")) {
            boolean matches = k.equals(key) || k.equals("*");
            // A plain key or "*" completes the path only as the last key, or as the one before a
            // trailing "**".
            return (isLast || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        if (!isLast && keys.get(depth + 1).equals(key)) {
            // The key matches the one after "**": complete if that one is last, or only a trailing
            // "**" follows it.
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }
        // A trailing "**" completes the path for any key.
        if (isLast) return true;
        return depth + 1 >= keys.size() - 1 && keys.get(depth + 1).equals(key);
    }

    /** Whether the search goes on into the children of the content with this key. */
    public boolean propagateToChildren(String key, int depth) {
        // Goes on through containers, while keys remain below this depth, or inside a "**".
        return CONTAINER.equals(key) || depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    private boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }

    @Override
    public String toString() {
        return String.join("/", keys);
    }
}
