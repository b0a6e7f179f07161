package app.fund.fund.config

/** An enum stored by its number. */
interface IntEnum {
    /**
     * The number stored for a constant must not change once values are stored.
     */
    val value: Int
}
