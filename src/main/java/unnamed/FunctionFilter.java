package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionFilter {
  @NotNull
  String getDescription();

  boolean isApplicable(@NotNull ExpressionItem functionDescriptor);

  @Nullable
  String getInvalidityReason(@NotNull ExpressionItem functionDescriptor);

  final class DefaultImpls {
    @Nullable
    public static String getInvalidityReason(@NotNull FunctionFilter $this, @NotNull ExpressionItem functionDescriptor) {
      NullChecks.checkNotNull($this, "this");
      NullChecks.checkNotNull(functionDescriptor, "functionDescriptor");
      return !$this.isApplicable(functionDescriptor) ? $this.getDescription() : null;
    }
  }
}
