package app.fund.fund.icon

import android.content.Context
import java.io.File

/** Where page icons are kept: one PNG per host in the app's cache folder. */
class IconStore {
    companion object {
        /**
         * Makes the icons folder if needed. The PNG file itself is not created here.
         */
        fun fileFor(context: Context, key: IconKey): File =
            File(File(context.cacheDir, "icons").apply { mkdirs() }, "${key.host.hashCode()}.png")
    }
}
