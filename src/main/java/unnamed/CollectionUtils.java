package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class CollectionUtils {

  public static boolean removeSafely(Collection<?> c, @NullableDecl Object o)  {
    Preconditions.checkNotNull(c);
    try {
      return c.remove(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  public static boolean containsSafely(Collection<?> c, @NullableDecl Object o) {
    Preconditions.checkNotNull(c);
    try {
      return c.contains(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  public static String joinCollection(Collection<?> collection) {
    StringBuilder stringBuilder = newBuilderForSize(collection.size());
    stringBuilder.append('[');
    boolean first = true;
    for (Object o : collection) {
      if (!first) {
        stringBuilder.append(", ");
      }
      first = false;
      if (o == collection) {
        stringBuilder.append("(this Collection)");
      } else {
        stringBuilder.append(o);
      }
    }
    return stringBuilder.append(']').toString();
  }

  public static boolean containsAll(Collection<?> self, Collection<?> c) {
    for (Object o : c) {
      if (!self.contains(o)) {
        return false;
      }
    }
    return true;
  }

  public static <T> Collection<T> toCollection(Iterable<T> iterable) {
    return (Collection) iterable;
  }

  public static StringBuilder newBuilderForSize(int elements) {
    IntChecks.checkNonnegative(elements, "size");
    return new StringBuilder((int) Math.min(elements * 8L, 1073741824L));
  }
}
