package app.fund.fund.fetch

import okhttp3.HttpUrl

/** Where the hosts list is read from, as the stored setting says. */
sealed class Source {
    data class File(val file: java.io.File) : Source()
    data class Url(val url: HttpUrl) : Source()
    /**
     * Carries no data, so one shared instance serves every use.
     */
    object Asset : Source()
}
