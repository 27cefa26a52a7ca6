package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisibilityMapper {
  @NotNull
  public static final DescriptorVisibility toDescriptorVisibility2(@NotNull DescriptorWithVisibility $this$toDescriptorVisibility) {
    Intrinsics.checkNotNullParameter($this$toDescriptorVisibility, "<this>");
    DescriptorVisibility descriptorVisibility = VisibilityConverter.toDescriptorVisibility($this$toDescriptorVisibility);
    Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "toDescriptorVisibility(this)");
    return descriptorVisibility;
  }
}
