/*
 * Wraps a reflected wildcard type as a TypeToken and returns that same object from getType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A wildcard type. */
public class WildcardTypeToken extends TypeToken {
    private final WildcardType type;

    public WildcardTypeToken(WildcardType type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
