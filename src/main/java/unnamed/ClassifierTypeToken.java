package unnamed;

import java.lang.reflect.Type;

/** A class or a parameterized type. */
public class ClassifierTypeToken extends TypeToken {
    /**
     * Kept as given; the constructor does not check its kind.
     */
    private final Type type;

    public ClassifierTypeToken(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
