package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisibilityMapper {
  @NotNull
  public static final DescriptorVisibility toDescriptorVisibility(@NotNull DescriptorWithVisibility visibility) {
    Intrinsics.checkNotNullParameter(visibility, "<this>");
    DescriptorVisibility descriptorVisibility = VisibilityConverter.toDescriptorVisibility(visibility);
    Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "toDescriptorVisibility(this)");
    return descriptorVisibility;
  }
}
