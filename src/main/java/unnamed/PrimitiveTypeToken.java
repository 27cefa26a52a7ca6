/*
 * Type token that reports the wrapped primitive Class as its Type.
 */
package unnamed;

import java.lang.reflect.Type;

/** A primitive type. */
public class PrimitiveTypeToken extends TypeToken {
    private final Class<?> type;

    public PrimitiveTypeToken(Class<?> type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
