/*
 * Three filter modes, each exposing a fixed integer through IntEnum's value.
 */
package app.fund.fund.browser

import app.fund.fund.config.IntEnum

enum class FilterMode(override val value: Int) : IntEnum {
    NONE(0),
    WHITELIST(1),
    BLACKLIST(2)
}
