package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface RendererOptions {

    void setReceiverAfterName(boolean b);
    void setModifiers(@NotNull Set<? extends DescriptorRendererModifier> set);
    void setIncludeAnnotationArguments(boolean value);

    void setParameterNameRenderingPolicy(@NotNull ParameterNameRenderingPolicy parameterNameRenderingPolicy);

    void setWithoutSuperTypes(boolean b);
    boolean isWithoutTypeParameters();
    void setDebugMode(boolean value);

    void setWithDefinedIn(boolean b);
    boolean isDebugMode();
    void setAnnotationFilter(@NotNull RenderingFilter annotationFilter);



    void setEnhancedTypes(boolean b);
    @NotNull
    AnnotationArgumentsRenderingPolicy getAnnotationArgumentsRenderingPolicy();
    void setRenderingFormat(@NotNull RenderingFormat renderingFormat);

    void setExcludedTypeAnnotationClasses(@NotNull Set<FqName> set);
    @NotNull
    Set<FqName> getExcludedTypeAnnotationClasses();
    void setWithDefaultValue(boolean b);

    public static final class RenderingOptionsKt {

        public static final boolean includesEmptyAnnotationArguments(@NotNull final RendererOptions options) {
            Intrinsics.checkNotNullParameter(options, "this");
            return options.getAnnotationArgumentsRenderingPolicy().getIncludeEmptyAnnotationArguments();
        }

        public static final boolean includesAnnotationArguments(@NotNull final RendererOptions options) {
            Intrinsics.checkNotNullParameter(options, "this");
            return options.getAnnotationArgumentsRenderingPolicy().getIncludeAnnotationArguments();
        }
    }
}
