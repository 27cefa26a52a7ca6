package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface UpperBoundsProvider extends TypeBoundsOwner {
  @NotNull
  Collection<TypeBound> getUpperBounds();
}
