package unnamed

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.JvmStatic

public object ReferrerHandler {
    @JvmStatic
    public fun handleReferrer(activity: AppCompatActivity) {
        FileHelper.putInt(StringDecryptor.decrypt(
            ""
        ), 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val referrer = (activity.getReferrer() ?: return)
            val referrerUri = referrer.getAuthority()
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + referrerUri
            if (!referrerUri.isNullOrEmpty()) {
                Tracker.getInstance().setReferrer(
                    referrerUri
                )
                Dispatcher.onReferrer(
                    referrerUri
                )
            }
        }
    }
}
