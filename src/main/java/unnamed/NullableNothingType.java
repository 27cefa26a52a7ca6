package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NullableNothingType extends SpecialType<Void> {
    public NullableNothingType() {
        super(null);
    }

    @NotNull
    @Override
    public SimpleType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType type = module.getBuiltIns().getNullableNothingType();
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.nullableNothingType");
        return type;
    }
}
