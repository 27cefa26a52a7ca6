package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Fully qualified name of the "suspend" modifier.
 */
public final class SuspendAnnotation {
    @JvmField
    @NotNull
    public static final FqName SUSPEND_FQ_NAME = new FqName("kotlin.suspend");
}
