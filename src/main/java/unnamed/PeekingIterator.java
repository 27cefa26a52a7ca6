package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

/**
 * 带有 peek() 方法的迭代器
 */
@GwtCompatible
public interface PeekingIterator<E> extends Iterator<E> {

  @Override
  @CanIgnoreReturnValue
  E next();

  E peek();
}
