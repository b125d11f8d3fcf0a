package app.dice

/** The regions a shop belongs to, by the key the server uses, with their names in the four languages. */
enum class Region(val key: String, private val tk: String, private val ru: String, private val en: String, private val tr: String) {
    ASHGABAT("ashgabat", "Aşgabat", "Ашхабад", "Ashgabat", "Aşkabat"),
    ARKADAG("arkadag", "Arkadag", "Аркадаг", "Arkadag", "Arkadag"),
    AHAL("ahal", "Ahal", "Ахал", "Ahal", "Ahal"),
    BALKAN("balkan", "Balkan", "Балкан", "Balkan", "Balkan"),
    DASHOGUZ("dashoguz", "Daşoguz", "Дашогуз", "Dashoguz", "Daşoğuz"),
    LEBAP("lebap", "Lebap", "Лебап", "Lebap", "Lebap"),
    MARY("mary", "Mary", "Мары", "Mary", "Mari");

    fun title(language: String): String = when (language) {
        "ru" -> ru
        "en" -> en
        "tr" -> tr
        else -> tk
    }

    companion object {
        /** The region of a server key; null for none or an unknown one. */
        fun fromKey(key: String?): Region? = entries.firstOrNull { it.key == key }
        fun fromCode(code: String?): Region? = fromKey(code)
    }
}

