/*
 * Picks the largest unit whose 1024-power threshold the size reaches, divides in float, and
 * formats the result with a decoded DecimalFormat pattern plus a decoded suffix.
 */
package zalneZa.fund.fund.download

import java.text.DecimalFormat

/**
 * Formats a byte count, scaling it by powers of 1024.
 */
object FileSizeFormatter {

    /**
     * @param fileSize size in bytes, negative values count as 0
     * @return the formatted size
     */
    fun format(fileSize: Long) : String {
        var fileSize1 = fileSize
        if (fileSize1 < 0) {
            fileSize1 = 0
        }
        val df = DecimalFormat(StringLookup.fund.fund.EncodedStrings.decode(-194315452868855L))
        val bytes = StringLookup.fund.fund.EncodedStrings.decode(-194281093130487L)
        val kiloBytes = StringLookup.fund.fund.EncodedStrings.decode(-193843006466295L)
        val megaBytes = StringLookup.fund.fund.EncodedStrings.decode(-193830121564407L)
        val gigaBytes = StringLookup.fund.fund.EncodedStrings.decode(-193817236662519L)
        val teraBytes = StringLookup.fund.fund.EncodedStrings.decode(-193804351760631L)

        // Below 1024, the integer is printed as is, without the pattern.
        if (fileSize1 < 1024L) {
            return fileSize1.toString() + bytes
        } else if (fileSize1 < 1048576) {
            // For example, 1536 lies between 1024 and 1048576, so it becomes 1536 / 1024 = 1.5,
            // formatted by df and followed by the kiloBytes suffix.
            return df.format(fileSize1 / 1024.0f) + kiloBytes
        } else if (fileSize1 < 1073741824) {
            return df.format(fileSize1 / 1024.0f / 1024.0f) + megaBytes
        } else if (fileSize1 < 1099511627776L) {
            return df.format(fileSize1 / 1024.0f / 1024.0f / 1024.0f) + gigaBytes
        }
        // Every size from 1099511627776 (1024⁴) upward lands here.
        return df.format(fileSize1 / 1024.0f / 1024.0f / 1024.0f / 1024.0f) + teraBytes
    }

}
