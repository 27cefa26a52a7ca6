/*
 * Wraps a reflected array type as a TypeToken; getType returns it as given.
 */
package unnamed;

import java.lang.reflect.Type;

/** An array type. */
public class ArrayTypeToken extends TypeToken {
    private final Type type;

    public ArrayTypeToken(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
