package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TypeToken implements TypeProvider {
  @NotNull
  public static final Factory FACTORY = new Factory(null);

  @NotNull
  public abstract Type getType();

  @Override
  public boolean equals(@Nullable Object other) {
    return other instanceof TypeToken && Intrinsics.areEqual(this.getType(), ((TypeToken)other).getType());
  }

  @Override
  public int hashCode() {
    return this.getType().hashCode();
  }

  @Nullable
  @Override
  public AnnotationValue resolveAnnotation(@NotNull FqName name) {
    return TypeProvider.DefaultImpls.resolveAnnotation(this, name);
  }

  @NotNull
  @Override
  public String toString() {
    return this.getClass().getName() + ": " + this.getType();
  }

  public static final class Factory {
    public Factory() {}

    // 按 Type 的种类创建对应的 TypeToken
    @NotNull
    public final TypeToken create(@NotNull Type type) {
      Intrinsics.checkNotNullParameter(type, "type");
      boolean isClass = type instanceof Class;
      if (isClass) {
        Class clazz = (Class) type;
        if (clazz.isPrimitive()) {
          return new PrimitiveTypeToken(clazz);
        }
      }
      return !(type instanceof GenericArrayType) && (!isClass || !((Class) type).isArray())
          ? type instanceof WildcardType ? new WildcardTypeToken((WildcardType) type) : new ClassifierTypeToken(type) : new ArrayTypeToken(type);
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
