package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeConstructorHolder extends SourceElement {
  @NotNull
  TypeConstructor getTypeConstructor();
}
