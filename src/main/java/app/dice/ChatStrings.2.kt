package app.dice

/**
 * Each property is resolved once when the object is built, so switching language means creating a
 * new instance.
 */
class ChatStrings(val language: String) {
    val cart = localize("Sebet", "Корзина", "Cart", "Sepet")
    val favorites = localize("Halanlar", "Избранное", "Favorites", "Favoriler")
    val profile = localize("Profil", "Профиль", "Profile", "Profil")
    val searchProducts = localize("Dükanda gözle...", "Поиск товаров…", "Search products…", "Ürün ara…")
    val all = localize("Ählisi", "Все", "All", "Tümü")
    val allLabel = localize("Ählisi", "Все", "All", "Tümü")
    val retry = localize("Täzeden synan", "Повторить", "Retry", "Tekrar dene")
    val save = localize("Ýatda sakla", "Сохранить", "Save", "Kaydet")
    val skip = localize("Ädimjaýyňyzy geçiriň", "Пропустить", "Skip", "Geç")
    val no = localize("Ýok", "Нет", "No", "Hayır")
    val back = localize("Yza", "Назад", "Back", "Geri")
    val nothingFound = localize("Hiç zat tapylmady", "Ничего не найдено", "Nothing found", "Hiçbir şey bulunamadı")
    val chats = localize("Habarlar", "Сообщения", "Messages", "Mesajlar")
    val report = localize("Şikaýat et", "Пожаловаться", "Report", "Şikâyet et")
    val extraLabel1 = localize("Ýolda", "в пути", "on the way", "yolda")
    val extraLabel2 = localize("🚚  ýolda", "🚚  в пути", "🚚  on the way", "🚚  yolda")
    val cashOnDelivery = localize("Ellenží tölemek", "Наличными", "Cash on delivery", "Kapıda nakit")
    val cardOnDelivery = localize("Ellenží kartadan tölemek", "Картой", "Card on delivery", "Kapıda kart")
    val purchaseLabel = localize("Gelip gitme", "Приход", "Purchase", "Giriş")
    val writeOff = localize("Hasabat", "Списание", "Write-off", "Gider")
    val adjustLabel = localize("Düzediş", "Корректировка", "Adjustment", "Düzeltme")

    fun formatMinOrder(qty: Int): String = localize(
        "Iň az sargyt: $qty sany",
        "Мин. заказ: $qty шт.",
        "Min. order: $qty pcs",
        "Min. sipariş: $qty adet"
    )

    fun formatQuantityRange(min: Int, max: Int?): String = when {
        // A null max means no upper bound, shown as "N+".
        max == null -> localize(
            "$min+ sany",
            "от $min шт.",
            "$min+ pcs",
            "$min+ adet"
        )
        else -> localize(
            "$min–$max sany",
            "$min–$max шт.",
            "$min–$max pcs",
            "$min–$max adet"
        )
    }

    fun formatUntilDate(date: String): String = localize(
        "$date çenli",
        "до $date",
        "until $date",
        "$date tarihine kadar"
    )

    /**
     * Any value other than "cash", including unknown or misspelled codes, is labelled as card
     * payment.
     */
    fun getPaymentLabel(method: String): String = when (method) {
        "cash" -> cashOnDelivery
        else -> cardOnDelivery
    }

    /**
     * Unknown kinds are returned unchanged, so raw codes can reach the screen untranslated.
     */
    fun getMovementKindLabel(kind: String): String = when (kind) {
        "purchase" -> purchaseLabel
        "writeoff" -> writeOff
        "adjust" -> adjustLabel
        "offline_sale" -> localize(
            "Dükanda satuw",
            "Продажа в точке",
            "In-store sale",
            "Mağazada satış"
        )
        else -> kind
    }

    fun formatOrderNumber(number: Long): String = localize(
        "Sargyt №$number", "Заказ №$number", "Order #$number", "Sipariş #$number"
    )

    fun formatSinceYear(year: String): String = localize(
        "$year ýyldan bäri", "С $year года", "Since $year", "$year yılından beri"
    )

    /**
     * The value is rounded up, so the shown limit is never below the real time. Zero and negative
     * minutes fall into the first branch.
     */
    fun formatResponseTime(minutes: Int): String = when {
        minutes <= 60 -> localize(
            "Jogap: ≤1 sagat", "Ответ: ≤1 ч", "Replies: ≤1 h", "Yanıt: ≤1 sa"
        )
        minutes <= 1440 -> {
            // Ceiling division. For example, 61 minutes gives (61 + 59) / 60 = 2, shown as "≤2 h",
            // and 1440 gives 24.
            val h = (minutes + 59) / 60
            localize(
                "Jogap: ≤$h sagat", "Ответ: ≤$h ч", "Replies: ≤$h h", "Yanıt: ≤$h sa"
            )
        }
        else -> {
            // Ceiling to whole days. For example, 1441 minutes gives (1441 + 1439) / 1440 = 2
            // days.
            val d = (minutes + 1439) / 1440
            localize(
                "Jogap: ≤$d gün", "Ответ: ≤$d дн.", "Replies: ≤$d d", "Yanıt: ≤$d gün"
            )
        }
    }

    /**
     * The Turkish text places the percent sign before the number.
     */
    fun formatResponseRate(percent: Int): String = localize(
        "Jogap berýär: $percent%", "Отвечает: $percent%", "Response rate: $percent%", "Yanıt oranı: %$percent"
    )

    fun formatStartedFrom(date: String): String = localize(
        "$date-den", "от $date", "from $date", "$date'den başlayan"
    )

    /**
     * Uses the Russian three-form plural. 21 gives "подписчик", 22 gives "подписчика", and 11, 12
     * and 25 give "подписчиков". Kotlin % keeps the sign, so negative counts take the last branch.
     */
    fun formatFollowers(n: Int): String {
        val word = when {
            n % 10 == 1 && n % 100 != 11 -> when (language) {
                "ru" -> "подписчик"
                "en" -> "follower"
                "tr" -> "takipçi"
                else -> "yzarlaýjy"
            }
            n % 10 in 2..4 && n % 100 !in 12..14 -> when (language) {
                "ru" -> "подписчика"
                "en" -> "followers"
                "tr" -> "takipçi"
                else -> "yzarlaýjy"
            }
            else -> when (language) {
                "ru" -> "подписчиков"
                "en" -> "followers"
                "tr" -> "takipçi"
                else -> "yzarlaýjy"
            }
        }
        // English ignores the word chosen above and uses its own rule, so only exactly 1 is
        // singular. 21 becomes "21 followers".
        return localize("$n $word", "$n $word", if (n == 1) "1 follower" else "$n followers", "$n $word")
    }

    /**
     * Same plural rule as formatFollowers. For example, 3 gives "3 товара" and 13 gives "13
     * товаров".
     */
    fun formatProducts(n: Int): String {
        val word = when {
            n % 10 == 1 && n % 100 != 11 -> when (language) {
                "ru" -> "товар"
                "en" -> "product"
                "tr" -> "ürün"
                else -> "haryt"
            }
            n % 10 in 2..4 && n % 100 !in 12..14 -> when (language) {
                "ru" -> "товара"
                "en" -> "products"
                "tr" -> "ürün"
                else -> "haryt"
            }
            else -> when (language) {
                "ru" -> "товаров"
                "en" -> "products"
                "tr" -> "ürün"
                else -> "haryt"
            }
        }
        // English is singular only for 1, not for 21 or 101.
        return localize("$n $word", "$n $word", if (n == 1) "1 product" else "$n products", "$n $word")
    }

    fun formatInStock(n: Int): String = localize(
        "Ammarda: $n",
        "На складе: $n",
        "In stock: $n",
        "Stokta: $n"
    )

    /**
     * Any unlisted kind falls back to the generic shop name.
     */
    fun getShopTypeName(kind: String): String = when (kind) {
        "grocery" -> localize(
            "Azyk dükany",
            "Продукты",
            "Grocery",
            "Market"
        )
        "cafe" -> localize(
            "Kafe ýa-da restoran",
            "Кафе или ресторан",
            "Cafe or restaurant",
            "Kafe veya restoran"
        )
        "service" -> localize(
            "Hyzmatlar",
            "Услуги",
            "Services",
            "Hizmetler"
        )
        else -> localize(
            "Dükan",
            "Магазин",
            "Shop",
            "Mağaza"
        )
    }

    /**
     * Unknown statuses are shown as the raw code.
     */
    fun getOrderStatusName(status: String): String = when (status) {
        "new" -> localize("Täze", "Новый", "New", "Yeni")
        "confirmed" -> localize("Tassyklandy", "Подтверждён", "Confirmed", "Onaylandı")
        "shipped" -> localize("Ýolda", "В пути", "On the way", "Yolda")
        "delivered" -> localize("Gowşuryldy", "Доставлен", "Delivered", "Teslim edildi")
        "cancelled" -> localize("Ýatyryldy", "Отменён", "Cancelled", "İptal edildi")
        else -> status
    }

    // Picks the text for the current language; Turkmen is the fallback for any other code.
    fun localize(tk: String, ru: String, en: String, tr: String): String = when (language) {
        "tr" -> tr
        "ru" -> ru
        "en" -> en
        else -> tk
    }
}
