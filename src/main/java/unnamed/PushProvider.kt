package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

public interface PushProvider : IProvider {
    public fun initialize(context: Context): Unit

    public fun isEnabled(): Boolean

    public fun isSupported(): Boolean
}
