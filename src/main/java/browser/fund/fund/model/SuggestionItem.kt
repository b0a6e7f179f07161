package browser.fund.fund.model

/** A search suggestion: what the list shows, and what it searches for. */
data class SuggestionItem(private val title: String, private val url: String) : app.fund.fund.model.Item {
    /**
     * The fields are private, and these getters serve Item's Java interface.
     */
    override fun getTitle() = title

    override fun getUrl() = url
}
