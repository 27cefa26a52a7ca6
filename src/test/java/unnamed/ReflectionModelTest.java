/*
 * Plain JUnit tests, run without Robolectric, for a comparator that orders declaration items, a
 * package fragment descriptor, a type-wrapping factory, a filter's default invalidity reason,
 * annotation-argument options, visibility mapping and a variance lookup table. The item helper
 * builds small stubs of the item interfaces, and the comparator test sorts them to trace the
 * resulting order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.junit.Test;

public class ReflectionModelTest {

    /**
     * The kind picks the interface. Enum entries and classes are both ShapeItem, told apart by
     * isEnumEntry, and an unknown kind gives a bare LayerItem. The lambdas work because those
     * interfaces need only getName.
     */
    private static LayerItem item(String kind, String name, Object attachment) {
        switch (kind) {
            case "enum": return new ShapeItem() {
                public String getName() { return name; }
                public boolean isEnumEntry() { return true; }
            };
            case "constructor": return (GroupItem) () -> name;
            case "property": return new AnimatedItem() {
                public String getName() { return name; }
                public Object getAttachment() { return attachment; }
            };
            case "function": return new ExpressionItem() {
                public String getName() { return name; }
                public Object getAttachment() { return attachment; }
            };
            case "class": return (ShapeItem) () -> name;
            case "alias": return (TextItem) () -> name;
            default: return () -> name;
        }
    }

    @Test
    public void declarationsAreOrderedByKindThenName() {
        List<LayerItem> items = new ArrayList<>(List.of(item("other", "z", null), item("alias", "t", null),
                item("class", "b", null), item("class", "a", null), item("function", "f", "R"), item("function", "g", null),
                item("property", "p", "R"), item("property", "q", null), item("constructor", "init", null),
                item("enum", "B", null), item("enum", "A", null)));
        // The sort is stable. The expected result puts enum entries first (B stays ahead of A),
        // then the constructor, properties, functions, classes by name, the alias, and finally the
        // other item. Within properties and functions, the item with no attachment (q, g) comes
        // before the one with "R" (p, f).
        Collections.sort(items, LayerComparator.INSTANCE);
        List<String> names = new ArrayList<>();
        for (LayerItem i : items) names.add(i.getName());
        assertEquals(List.of("B", "A", "init", "q", "p", "g", "f", "a", "b", "t", "z"), names);
    }

    @Test
    public void packageFragmentAndConstants() {
        ModuleDescriptor module = new ModuleDescriptor() {
            // Held in a field, so getBuiltIns returns the same instance each time; the assertSame
            // on the nullable Nothing type depends on that.
            private final KotlinBuiltIns builtIns = new KotlinBuiltIns();
            public String getName() { return "<m>"; }
            public KotlinBuiltIns getBuiltIns() { return builtIns; }
        };
        AbstractPackageFragment fragment = new AbstractPackageFragment(module, new FqName("a.b")) { };
        // toString is "package " plus the full name, and getName is the last segment, "b".
        assertEquals("package a.b", fragment.toString());
        assertEquals("b", fragment.getName());
        assertSame(module, fragment.getContainingDeclaration());
        assertSame(SourceElement.NO_SOURCE, fragment.getSource());
        // accept calls the visitor's package-fragment method and passes the data argument, 7,
        // through unchanged.
        assertEquals("visited package a.b with 7", fragment.accept(new DescriptorVisitor<String, Integer>() {
            public String visitPackageFragmentDescriptor(PackageFragmentDescriptor f, Integer d) { return "visited " + f + " with " + d; }
        }, 7));

        assertEquals("kotlin.suspend", SuspendAnnotation.SUSPEND_FQ_NAME.toString());
        assertSame(module.getBuiltIns().getNullableNothingType(), new NullableNothingType().getType(module));
        // A null module throws a NullPointerException whose message mentions "module".
        NullPointerException npe = assertThrows(NullPointerException.class, () -> new NullableNothingType().getType(null));
        assertTrue(npe.getMessage(), npe.getMessage().contains("module"));
    }

    @Test
    public void typesAreWrappedByKind() throws Exception {
        // Reflection on generics() gives a parameterized type for the first parameter and a
        // generic array type for the second. The third line takes the "? extends Number" wildcard
        // out of the first.
        Type generic = ReflectionModelTest.class.getDeclaredMethod("generics", List.class, List[].class).getGenericParameterTypes()[0];
        Type genericArray = ReflectionModelTest.class.getDeclaredMethod("generics", List.class, List[].class).getGenericParameterTypes()[1];
        Type wildcard = ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[0];
        // The factory picks a wrapper by kind: primitive, array (plain or generic), wildcard, and
        // otherwise classifier, including parameterized types.
        assertTrue(TypeToken.FACTORY.create(int.class) instanceof PrimitiveTypeToken);
        assertTrue(TypeToken.FACTORY.create(int[].class) instanceof ArrayTypeToken);
        assertTrue(TypeToken.FACTORY.create(genericArray) instanceof ArrayTypeToken);
        assertTrue(TypeToken.FACTORY.create(wildcard) instanceof WildcardTypeToken);
        assertTrue(TypeToken.FACTORY.create(String.class) instanceof ClassifierTypeToken);
        assertTrue(TypeToken.FACTORY.create(generic) instanceof ClassifierTypeToken);
        assertEquals(TypeToken.FACTORY.create(String.class), TypeToken.FACTORY.create(String.class));
        // Equality and hash follow the wrapped type, so the hash equals String.class.hashCode().
        assertEquals(String.class.hashCode(), TypeToken.FACTORY.create(String.class).hashCode());
        // toString is the wrapper's class name, ": ", and the wrapped type.
        assertEquals("unnamed.PrimitiveTypeToken: int", TypeToken.FACTORY.create(int.class).toString());
        // String carries no annotation with that name, so the lookup gives null.
        assertNull(TypeToken.FACTORY.create(String.class).resolveAnnotation(new FqName("a.B")));
    }

    /**
     * Exists only to supply the generic parameter types read in typesAreWrappedByKind.
     */
    @SuppressWarnings("unused")
    private static void generics(List<? extends Number> list, List<String>[] lists) {
    }

    @Test
    public void checksOptionsVisibilityAndVariance() {
        // Applicable only to names starting with "p". The default reason gives the description for
        // "x" and null for "pub".
        FunctionFilter filter = new FunctionFilter() {
            public String getDescription() { return "must be public"; }
            public boolean isApplicable(ExpressionItem f) { return f.getName().startsWith("p"); }
            public String getInvalidityReason(ExpressionItem f) { return DefaultImpls.getInvalidityReason(this, f); }
        };
        assertEquals("must be public", filter.getInvalidityReason((ExpressionItem) item("function", "x", null)));
        assertNull(filter.getInvalidityReason((ExpressionItem) item("function", "pub", null)));

        for (AnnotationArgumentsRenderingPolicy policy : AnnotationArgumentsRenderingPolicy.values()) {
            // The proxy answers every method with the same policy, so the options report exactly
            // that policy.
            RendererOptions options = (RendererOptions) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {RendererOptions.class}, (proxy, method, args) -> policy);
            // Arguments are included for every policy except NO_ARGUMENTS. Empty argument lists
            // are included only under ALWAYS_PARENTHESIZED.
            boolean arguments = policy != AnnotationArgumentsRenderingPolicy.NO_ARGUMENTS;
            assertEquals(arguments, RendererOptions.RenderingOptionsKt.includesAnnotationArguments(options));
            assertEquals(policy == AnnotationArgumentsRenderingPolicy.ALWAYS_PARENTHESIZED,
                    RendererOptions.RenderingOptionsKt.includesEmptyAnnotationArguments(options));
        }

        // Both calls for PRIVATE return the same instance.
        assertSame(VisibilityMapper.toDescriptorVisibility(DescriptorWithVisibility.PRIVATE),
                VisibilityMapper.toDescriptorVisibility(DescriptorWithVisibility.PRIVATE));
        assertEquals("public", VisibilityMapper.toDescriptorVisibility(DescriptorWithVisibility.PUBLIC).toString());
        // UNKNOWN has no mapping and ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> VisibilityMapper.toDescriptorVisibility(DescriptorWithVisibility.UNKNOWN));

        // The table is indexed by enum ordinal and holds 1, 2 and 3 for invariant, in and out.
        assertEquals(1, VarianceSwitchMap.variance[Variance.INVARIANT.ordinal()]);
        assertEquals(2, VarianceSwitchMap.variance[Variance.IN_VARIANCE.ordinal()]);
        assertEquals(3, VarianceSwitchMap.variance[Variance.OUT_VARIANCE.ordinal()]);
    }
}
