/*
 * Maps each visibility kind except UNKNOWN to one DescriptorVisibility. Each is built once at
 * class load and named by the kind's lowercased constant name, and lookups return that shared
 * instance.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public class VisibilityConverter {

    private static final Map<DescriptorWithVisibility, DescriptorVisibility> VISIBILITIES = new EnumMap<>(DescriptorWithVisibility.class);

    static {
        for (DescriptorWithVisibility v : DescriptorWithVisibility.values()) {
            if (v != DescriptorWithVisibility.UNKNOWN) VISIBILITIES.put(v, new DescriptorVisibility(v.name().toLowerCase()));
        }
    }

    /** The one descriptor visibility of the kind; null for an unknown one. */
    public static DescriptorVisibility toDescriptorVisibility(DescriptorWithVisibility visibility) {
        return VISIBILITIES.get(visibility);
    }
}
