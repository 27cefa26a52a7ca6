package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * 提供 T 类型对象的供应者接口
 *
 * @param <T> 供应者提供的对象类型
 */
@GwtCompatible
public interface Supplier<T> {
  /** 获取一个 T 类型的对象 */
  @CanIgnoreReturnValue
  T get();
}
