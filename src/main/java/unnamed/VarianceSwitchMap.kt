package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

public object VarianceSwitchMap {
    // Case index for each Variance ordinal, used by switches over Variance.
    @JvmField
    public val variance: IntArray = IntArray(Variance.values().size)

    init {
        variance[Variance.INVARIANT.ordinal] = 1
        variance[Variance.IN_VARIANCE.ordinal] = 2
        variance[Variance.OUT_VARIANCE.ordinal] = 3
    }
}
