/*
 * Supplies the app's user-facing texts in Turkmen, Russian, English and Turkish. Each instance
 * chooses one of the four from the language code passed to its constructor. Every stored text is
 * worked out once while the object is built, by a call to localize with the four variants in the
 * order Turkmen, Russian, English, Turkish. An instance is therefore a fixed snapshot of one
 * language, and a different language needs a new instance. Formatting functions further down put
 * counts, dates, order numbers and status codes into sentences, with Russian plural forms and
 * rounded response times. The class ends with alternative names (getters, copied fields and thin
 * wrapper functions) that lead back to the same texts, so screens can read whichever name they
 * use.
 */
package app.dice

import tm.market.data.PublicShop

/**
 * Holds one language's texts for its whole life. A code of "ru", "en" or "tr" selects that
 * language, and any other code, including an empty or upper-case one, gives the Turkmen texts. The
 * class is open, so it can be subclassed, but every property is still computed in this constructor
 * from the one code.
 */
open class LanguageTexts(lang: String) {
    /**
     * This must stay above every text property. Kotlin runs property initializers top to bottom,
     * and each later initializer calls localize, which reads this value. Moved below them, it
     * would still be null while they run, localize would match none of its branches, and every
     * text would silently come out Turkmen.
     */
    val language: String = lang

    /**
     * Compares the code exactly and case-sensitively. For example, "ru" returns the second
     * argument, while "RU", "ru-RU" or "tk" fall through to the first, Turkmen, argument. All four
     * arguments are built before the call, so string templates in every variant are evaluated even
     * though only one is returned.
     */
    fun localize(tm: String, ru: String, en: String, tr: String): String = when (language) {
        "ru" -> ru
        "en" -> en
        "tr" -> tr
        else -> tm
    }

    /**
     * From here on, each val stores the result of a single localize call made during construction.
     * Reading it later does no work, and it never changes for this instance.
     */
    val home = localize("Baş sahypa", "Главная", "Home", "Ana sayfa")
    val catalog = localize("Katalog", "Каталог", "Catalog", "Katalog")
    val cart = localize("Sebet", "Корзина", "Cart", "Sepet")
    @JvmField
    val favorites = localize("Halanlarym", "Избранное", "Favorites", "Favoriler")
    val profile = localize("Profil", "Профиль", "Profile", "Profil")
    @JvmField
    val searchProducts = localize("Haryt gözle", "Искать товары", "Search products", "Ürün ara")

    init {
        localize("Gözle", "Найти", "Search", "Ara")
    }

    val all = localize("Hemmesi", "Все", "All", "Tümü")
    /**
     * Holds the same four texts as all just above. The aliases and filterName near the end read
     * all, not this property.
     */
    val allLabel = localize("Hemmesi", "Все", "All", "Tümü")
    val retry = localize("Gaýtadan synanyş", "Повторить", "Retry", "Tekrar dene")
    val save = localize("Ýatda sakla", "Сохранить", "Save", "Kaydet")

    init {
        localize("Ýatda saklandy", "Сохранено", "Saved", "Kaydedildi")
    }

    val yes = localize("Hawa", "Да", "Yes", "Evet")
    val no = localize("Ýok", "Нет", "No", "Hayır")
    val back = localize("Yza", "Назад", "Back", "Geri")

    val nothingFound = localize("Hiç zat tapylmady", "Ничего не найдено", "Nothing found", "Hiçbir şey bulunamadı")

    // Messaging
    val chats = localize("Habarlar", "Чаты", "Chats", "Sohbetler")
    val report = localize("Şikaýat et", "Пожаловаться", "Report", "Şikayet et")
    val reportPrompt = localize("Näme bilen baglanyşykly?", "В чём проблема?", "What's the problem?", "Sorun nedir?")
    /**
     * Each entry pairs a fixed key with its localized label. The keys ("fraud", "prohibited",
     * "offensive", "spam", "wrong_info", "other") are the same in every language, so code can
     * store or compare the key while showing the second element. The list holds six entries in the
     * order written, with "other" last.
     */
    val reportReasons = listOf(
        "fraud" to localize("Aldaw", "Мошенничество", "Fraud", "Dolandırıcılık"),
        "prohibited" to localize("Gadagan haryt", "Запрещённый товар", "Prohibited item", "Yasaklı ürün"),
        "offensive" to localize("Kemsitme ýa-da gödeklik", "Оскорбления или грубость", "Insults or rudeness", "Hakaret veya kabalık"),
        "spam" to localize("Spam ýa-da mahabat", "Спам или реклама", "Spam or advertising", "Spam veya reklam"),
        "wrong_info" to localize("Nädogry beýan ýa-da baha", "Неверное описание или цена", "Wrong description or price", "Yanlış açıklama veya fiyat"),
        "other" to localize("Başga", "Другое", "Other", "Diğer")
    )
    /**
     * The text itself marks the details field as optional in all four languages. No rule in this
     * class requires or checks the field.
     */
    val reportDetails = localize("Goşmaça (hökman däl)", "Подробнее (необязательно)", "Details (optional)", "Ayrıntılar (isteğe bağlı)")
    val send = localize("Ibermek", "Отправить", "Send", "Gönder")
    val reportSent = localize("Şikaýat iberildi. Administrator barlar", "Жалоба отправлена. Администратор проверит", "Report sent. An administrator will review it", "Şikayet gönderildi. Yönetici inceleyecek")
    val block = localize("Blokla", "Заблокировать", "Block", "Engelle")
    val unblock = localize("Blokdan aýyr", "Разблокировать", "Unblock", "Engeli kaldır")
    /**
     * Confirmation for blocking. In every language it says that neither side will be able to write
     * in that chat, which matches what blockedNotice and chatWriteDisabled below report
     * afterwards.
     */
    val blockConfirm = localize(
        "Gürrüňdeşi bloklamalymy? Siz hem, ol hem bu çatda ýazyp bilmersiňiz.",
        "Заблокировать собеседника? В этом чате не сможете писать ни вы, ни он.",
        "Block this person? Neither of you will be able to write in this chat.",
        "Bu kişi engellensin mi? Bu sohbete ne siz ne de o yazabilecek."
    )
    /**
     * Later aliases map blockedByMeNotice to this text and blockedMeNotice to chatWriteDisabled,
     * so the blocking side and the blocked side get different sentences.
     */
    val blockedNotice = localize("Siz bu gürrüňdeşi blokladyňyz", "Вы заблокировали этого собеседника", "You blocked this person", "Bu kişiyi engellediniz")
    val chatWriteDisabled = localize("Bu çatda ýazmak mümkin däl", "В этом чате писать нельзя", "You can't write in this chat", "Bu sohbete yazılamaz")

    // Legal documents
    val more = localize("Ýene", "Ещё", "More", "Daha fazla")
    /**
     * Read also through documentsTitle. privacyPolicy and termsOfUse below are the plain titles,
     * while the ...Link variants further down are the forms used inside the sign-in consent
     * sentence.
     */
    val documents = localize("Resminamalar", "Документы", "Documents", "Belgeler")
    val privacyPolicy = localize("Gizlinlik syýasaty", "Политика конфиденциальности", "Privacy policy", "Gizlilik politikası")
    val termsOfUse = localize("Ulanyş düzgünleri", "Условия использования", "Terms of use", "Kullanım koşulları")
    val support = localize("Goldaw", "Поддержка", "Support", "Destek")
    val call = localize("Jaň etmek", "Позвонить", "Call", "Ara")
    val version = localize("Wersiýa", "Версия", "Version", "Sürüm")

    @JvmField
    val deleteAccount = localize("Hasaby pozmak", "Удалить аккаунт", "Delete account", "Hesabı sil")
    @JvmField
    val deleteAccountWarning = localize(
        "Telefonyňyz, adyňyz, salgylaryňyz, halanlarym, sebet, hatlar, teswirler we soraglar pozular. Iberilmedik sargytlar ýatyrylar. Dükanyňyz bar bolsa, ol ýapylar. Muny yzyna gaýtaryp bolmaýar.",
        "Будут удалены телефон, имя, адреса, избранное, корзина, переписка, отзывы и вопросы. Неотправленные заказы отменятся. Если у вас есть магазин, он будет закрыт. Отменить это нельзя.",
        "Your phone, name, addresses, favorites, cart, messages, reviews and questions will be deleted. Orders not yet shipped will be cancelled. If you have a shop, it will be closed. This cannot be undone.",
        "Telefonunuz, adınız, adresleriniz, favorileriniz, sepetiniz, mesajlarınız, yorumlarınız ve sorularınız silinecek. Henüz gönderilmemiş siparişler iptal edilecek. Mağazanız varsa kapatılacak. Bu işlem geri alınamaz."
    )
    val confirmDelete = localize("Hawa, pozmak", "Да, удалить", "Yes, delete", "Evet, sil")
    val accountDeleted = localize("Hasap pozuldy", "Аккаунт удалён", "Account deleted", "Hesap silindi")

    /**
     * The prefix ends in a space (Turkmen and Turkish end in a colon and space), and
     * andConjunction carries a space on each side. Concatenating acceptTermsPrefix,
     * termsOfUseLink, andConjunction and privacyPolicyLink therefore gives a spaced sentence, e.g.
     * "By signing in you accept the Terms of use and Privacy policy". The aliases termsPrefix,
     * termsLinkText, termsJoin and privacyLinkText lead here.
     */
    val acceptTermsPrefix = localize("Girmek bilen siz şulary kabul edýärsiňiz: ", "Входя, вы принимаете ", "By signing in you accept the ", "Giriş yaparak şunları kabul edersiniz: ")
    val andConjunction = localize(" we ", " и ", " and ", " ve ")
    val termsOfUseLink = localize("Ulanyş düzgünleri", "Условия использования", "Terms of use", "Kullanım koşulları")
    /**
     * The Russian variant is in the accusative ("Политику"), unlike privacyPolicy above
     * ("Политика"), so it fits directly after the verb of the Russian prefix. The two properties
     * are not interchangeable in Russian even though the other three languages match.
     */
    val privacyPolicyLink = localize("Gizlinlik syýasaty", "Политику конфиденциальности", "Privacy policy", "Gizlilik politikası")

    val notifications = localize("Habarnamalar", "Уведомления", "Notifications", "Bildirimler")
    val noNotifications = localize("Häzirlikçe habarnama ýok", "Пока уведомлений нет", "No notifications yet", "Henüz bildirim yok")
    val notificationsHint = localize("Sargytlar, soraglar we teswirler barada şu ýerde habar bereris", "Здесь появятся новости о заказах, вопросах и отзывах", "News about orders, questions and reviews will appear here", "Siparişler, sorular ve yorumlarla ilgili haberler burada görünecek")
    /**
     * Label for the mark-all-as-read action. Which notifications it affects is decided by the
     * caller.
     */
    val markAllRead = localize("Hemmesini okalan et", "Прочитать все", "Mark all as read", "Tümünü okundu say")
    val newMessages = localize("Täze hatlar", "Новые сообщения", "New messages", "Yeni mesajlar")
    val ordersAndNotifications = localize("Sargytlar we habarnamalar", "Заказы и уведомления", "Orders and notifications", "Siparişler ve bildirimler")
    val messages = localize("Hatlar", "Сообщения", "Messages", "Mesajlar")

    // Region
    val region = localize("Welaýat", "Велаят", "Region", "Bölge")
    /**
     * Hint under the shop's region picker. homeRegionHint further down is the buyer-side
     * counterpart for filtering the home page.
     */
    val regionHint = localize("Alyjylar dükany saýlanan welaýatda görerler", "Покупатели увидят магазин в выбранном велаяте", "Buyers will see the shop in the selected region", "Alıcılar mağazayı seçilen bölgede görecek")
    val shopsNearby = localize("Ýakyndaky dükanlar", "Магазины рядом", "Shops nearby", "Yakındaki mağazalar")
    /**
     * Contains a single ellipsis character rather than three dots. The alias locating reads this
     * text.
     */
    val findingLocation = localize("Ýeriňizi kesgitleýäris…", "Определяем ваше местоположение…", "Finding your location…", "Konumunuz belirleniyor…")

    init {
        localize("Golaýda dükan entek ýok", "Рядом с вами пока нет магазинов", "No shops near you yet", "Yakınınızda henüz mağaza yok")
    }

    /**
     * Read also as loadFailed. That alias therefore shows the location failure text wherever it is
     * used, not a general loading error.
     */
    val locationFailed = localize("Ýeriňizi kesgitläp bolmady", "Не удалось определить местоположение", "Couldn't determine your location", "Konumunuz belirlenemedi")
    val turnOnLocationPhone = localize("Telefonda geolokasiýany açyň", "Включите геолокацию в телефоне", "Turn on location on your phone", "Telefonunuzda konumu açın")
    val turnOn = localize("Açmak", "Включить", "Turn on", "Aç")
    val showNearbyShops = localize("Size golaý dükanlary görkezeris", "Покажем магазины рядом с вами", "We'll show shops near you", "Size yakın mağazaları gösterelim")
    val allow = localize("Rugsat ber", "Разрешить", "Allow", "İzin ver")
    /**
     * Unit suffixes only. Turkmen and English share "m" and "km", Russian uses Cyrillic letters,
     * and the aliases meterUnit and kilometerUnit read these.
     */
    val meters = localize("m", "м", "m", "m")
    val kilometers = localize("km", "км", "km", "km")
    val shopLocationOnMap = localize("Dükanyň ýerleşýän ýeri", "Место магазина на карте", "Shop location on the map", "Mağazanın haritadaki yeri")
    /**
     * locationSetHint and locationNotSetHint describe the two states of the shop's map mark. Each
     * quotes the nearby-shops heading in the quotation marks of its language.
     */
    val locationSetHint = localize("Bellendi — alyjylar «Ýakyndaky dükanlarda» görýär", "Отмечено — покупатели видят магазин в блоке «Магазины рядом»", "Set — buyers see the shop in “Shops nearby”", "İşaretlendi — alıcılar mağazayı “Yakındaki mağazalar”da görüyor")
    val locationNotSetHint = localize("Bellenmedik — dükan «Ýakyndaky dükanlarda» görünmeýär", "Не отмечено — магазина нет в блоке «Магазины рядом»", "Not set — the shop is not shown in “Shops nearby”", "İşaretlenmedi — mağaza “Yakındaki mağazalar”da görünmüyor")
    /**
     * Read also through both currentAddress and useMyLocation, so those two aliases always show
     * the same text.
     */
    val atShopMark = localize("Men dükanda — ýerini belle", "Я в магазине — отметить место", "I'm at the shop — mark the location", "Mağazadayım — konumu işaretle")
    val tapInsideHint = localize("Dükanyň içinde ýa-da gapysynyň öňünde basyň", "Нажмите, находясь в магазине или у входа", "Tap while inside the shop or at the entrance", "Mağazanın içindeyken veya girişindeyken dokunun")
    val remove = localize("Aýyr", "Убрать", "Remove", "Kaldır")
    val shopLocationSaved = localize("Dükanyň ýeri bellendi", "Место магазина сохранено", "Shop location saved", "Mağaza konumu kaydedildi")
    val directions = localize("Nädip barmaly", "Как добраться", "Directions", "Yol tarifi")

    // Search by photo
    @JvmField
    val searchByPhoto = localize("Surat boýunça gözle", "Поиск по фото", "Search by photo", "Fotoğrafla ara")
    /**
     * takePhoto and chooseFromGallery are the two ways into photo search. The texts below cover
     * the waiting state, the exact and similar results and the empty result.
     */
    val takePhoto = localize("Surata al", "Сфотографировать", "Take a photo", "Fotoğraf çek")
    val chooseFromGallery = localize("Galereýadan saýla", "Выбрать из галереи", "Choose from gallery", "Galeriden seç")
    val photoFramingHint = localize("Haryt suratyň ortasynda we aýdyň görünsin", "Товар должен быть в центре кадра и хорошо виден", "The item should be in the center of the photo and clearly visible", "Ürün fotoğrafın ortasında ve net görünmeli")
    val lookingSimilar = localize("Meňzeş harytlary gözleýäris…", "Ищем похожие товары…", "Looking for similar items…", "Benzer ürünler aranıyor…")
    /**
     * Read as exactMatches, while similarToPhoto is read as similarMatches. noSimilarItems and
     * tryAnotherPhoto serve as emptyResultsTitle and emptyResultsMessage.
     */
    val itemFromPhoto = localize("Suratdaky haryt", "Товар с вашего фото", "The item from your photo", "Fotoğrafınızdaki ürün")
    val similarToPhoto = localize("Suratdaka meňzeş harytlar", "Похожие на ваше фото", "Similar to your photo", "Fotoğrafınıza benzeyenler")
    val noSimilarItems = localize("Meňzeş haryt tapylmady", "Похожих товаров не нашлось", "No similar items found", "Benzer ürün bulunamadı")
    val tryAnotherPhoto = localize("Başga suraty synap görüň ýa-da ady boýunça gözläň", "Попробуйте другое фото или поиск по названию", "Try another photo or search by name", "Başka bir fotoğraf deneyin veya adıyla arayın")

    init {
        localize("Başga surat", "Другое фото", "Another photo", "Başka fotoğraf")
    }

    /**
     * Count unit ("pcs", "шт.", "adet"), read also through the alias unit. formatMinOrder and
     * formatQuantityRange write their own unit words rather than reading this one.
     */
    val pieces = localize("sany", "шт.", "pcs", "adet")

    // Appearance
    val appearance = localize("Reňk görnüşi", "Оформление", "Appearance", "Görünüm")
    /**
     * Labels for the three theme choices. The aliases themeSystem, themeLight and themeDark near
     * the end map to sameAsPhone, light and dark.
     */
    val sameAsPhone = localize("Telefondaky ýaly", "Как в телефоне", "Same as phone", "Telefondaki gibi")
    val light = localize("Ýagty", "Светлая", "Light", "Açık")
    val dark = localize("Garaňky", "Тёмная", "Dark", "Koyu")

    // Offer type — what the shop sells
    val offerPrompt = localize("Näme hödürleýärsiňiz?", "Что вы предлагаете?", "What do you offer?", "Ne sunuyorsunuz?")
    /**
     * Read also through the alias optionsHint, while offerPrompt above is read as categoriesTitle
     * and storeKinds.
     */
    val offerChoices = localize(
        "Birnäçesini saýlap bilersiňiz: meselem, satuw we abatlaýyş",
        "Можно выбрать несколько: например, продажа и ремонт",
        "You can choose several: for example, sales and repairs",
        "Birden fazla seçebilirsiniz: örneğin satış ve tamir"
    )
    /**
     * Matches call above in Russian, English and Turkish but not in Turkmen ("Jaň et" versus "Jaň
     * etmek"), so the two are not interchangeable.
     */
    val callAction = localize("Jaň et", "Позвонить", "Call", "Ara")
    val messageAction = localize("Ýaz", "Написать", "Message", "Yaz")
    val serviceNote = localize("Bu hyzmat. Wagt we bahany satyjy bilen ylalaşyň.", "Это услуга. Время и цену уточните у исполнителя.", "This is a service. Agree on the time and price with the provider.", "Bu bir hizmettir. Zamanı ve fiyatı hizmet verenle netleştirin.")

    // Home region filter
    val wholeCountry = localize("Ähli ýurt", "Вся страна", "Whole country", "Tüm ülke")
    /**
     * Read as otherRegions, and wholeCountry as allRegions.
     */
    val regions = localize("Welaýatlar", "Велаяты", "Regions", "Bölgeler")
    val chooseRegion = localize("Welaýat saýlaň", "Выберите велаят", "Choose a region", "Bölge seçin")
    val homeRegionHint = localize("Baş sahypada şu welaýatyň dükanlary we harytlary görkeziler", "На главной будут магазины и товары этого велаята", "The home page will show shops and products from this region", "Ana sayfada bu bölgenin mağazaları ve ürünleri gösterilecek")
    val noProductsHere = localize("Bu ýerde heniz haryt ýok", "Здесь пока нет товаров", "No products here yet", "Burada henüz ürün yok")
    /**
     * Shown with showWholeCountry below when a region has no products yet (see noProductsHere).
     */
    val shopsJoiningHint = localize("Dükanlar bu ýerden hem goşulýar. Häzirlikçe ähli ýurduň harytlaryna serediň.", "Магазины отсюда ещё подключаются. Пока посмотрите товары всей страны.", "Shops from here are still joining. Meanwhile, see products from the whole country.", "Buradaki mağazalar henüz katılıyor. Şimdilik tüm ülkenin ürünlerine göz atın.")
    val showWholeCountry = localize("Ähli ýurdy görkez", "Показать всю страну", "Show the whole country", "Tüm ülkeyi göster")

    // Shop page / chat
    val messagesTab = localize("Habarlar", "Сообщения", "Messages", "Mesajlar")
    /**
     * Holds the same texts as messageAction in all four languages. The alias message reads this
     * property.
     */
    val messageButton = localize("Ýaz", "Написать", "Message", "Yaz")

    init {
        localize("Satyja ýaz", "Написать продавцу", "Message the seller", "Satıcıya yaz")
    }

    val noMessages = localize("Heniz hat ýok", "Сообщений пока нет", "No messages yet", "Henüz mesaj yok")
    val tapMessageHint = localize("Harydyň sahypasynda «Ýaz» düwmesine basyň", "Нажмите «Написать» на странице товара", "Tap “Message” on a product page", "Ürün sayfasında “Yaz”a dokunun")
    val writeMessageHint = localize("Hat ýazyň...", "Напишите сообщение...", "Write a message...", "Mesaj yazın...")
    /**
     * Shares its Turkmen word with recipient below, but the two differ in Russian and English
     * (Buyer versus Recipient).
     */
    val buyer = localize("Alyjy", "Покупатель", "Buyer", "Alıcı")

    val buy = localize("Satyn al", "Купить", "Buy", "Satın al")

    // Favorite shops / following
    val shop = localize("Dükan", "Магазин", "Shop", "Mağaza")
    /**
     * Button text for opening a shop from elsewhere. The shop page's own tab names come from main,
     * products and aboutShop, through firstShopTab, productsTab and lastShopTab.
     */
    val visitShop = localize("Dükana gir", "В магазин", "Visit shop", "Mağazaya git")
    val follow = localize("Yzarla", "Подписаться", "Follow", "Takip et")
    val following = localize("Yzarlaýarsyňyz", "Вы подписаны", "Following", "Takip ediliyor")
    val newShop = localize("Täze dükan", "Новый магазин", "New shop", "Yeni mağaza")
    val followedShops = localize("Yzarlaýan dükanlarym", "Мои подписки", "Shops I follow", "Takip ettiğim mağazalar")
    val noFollowedShops = localize("Heniz dükan yzarlamaýarsyňyz", "Вы пока ни на кого не подписаны", "You aren't following any shops yet", "Henüz hiçbir mağazayı takip etmiyorsunuz")

    // Verified shops
    val verified = localize("Barlanan", "Проверен", "Verified", "Doğrulanmış")
    /**
     * verified is the badge word, read also as verifiedShop, and this property is the plural
     * heading.
     */
    val verifiedShops = localize("Barlanan dükanlar", "Проверенные магазины", "Verified shops", "Doğrulanmış mağazalar")

    init {
        localize("Baş sahypa", "Главная", "Home", "Ana sayfa")
    }

    /**
     * aboutShop, aboutShopLink and shopDescription all hold the same four texts. The aliases
     * aboutShopSection, aboutTab and lastShopTab read aboutShop.
     */
    val aboutShop = localize("Dükan barada", "О магазине", "About the shop", "Mağaza hakkında")
    val address = localize("Salgysy", "Адрес", "Address", "Adres")
    val openingHours = localize("Iş wagty", "Часы работы", "Opening hours", "Çalışma saatleri")
    val wholesalePrices = localize("Lomaý bahalar", "Оптовые цены", "Wholesale prices", "Toptan fiyatlar")
    val quantity = localize("Mukdary", "Количество", "Quantity", "Adet")
    val wholesalePrice = localize("Lomaý baha", "Оптовая цена", "Wholesale price", "Toptan fiyat")
    /**
     * Section heading for personal recommendations. Which products fill the section is decided
     * elsewhere.
     */
    val recommended = localize("Siziň üçin", "Рекомендуем вам", "Recommended for you", "Sizin için öneriler")

    init {
        localize("Ähli kategoriýalar", "Все категории", "All categories", "Tüm kategoriler")
    }

    val changePhoto = localize("Suraty çalyş", "Сменить фото", "Change photo", "Fotoğrafı değiştir")
    val editShop = localize("Dükany düzelt", "Редактировать магазин", "Edit shop", "Mağazayı düzenle")
    val logo = localize("Logotip", "Логотип", "Logo", "Logo")
    val cover = localize("Örtük suraty", "Обложка", "Cover", "Kapak")
    /**
     * A field label ending in a unit. formatMinOrder below is the sentence form that carries an
     * actual number.
     */
    val minOrder = localize("Iň az sargyt, sany", "Мин. заказ, шт.", "Min. order, pcs", "Min. sipariş, adet")
    val hasWholesalePrices = localize("Lomaý bahalar bar", "Есть оптовые цены", "Has wholesale prices", "Toptan fiyatlar var")
    val tierFrom = localize("Sanyndan", "От, шт.", "From, pcs", "Şu adetten")
    val tierPrice = localize("Bahasy, TMT", "Цена, TMT", "Price, TMT", "Fiyat, TMT")
    val addTier = localize("Başgançak goş", "Добавить ступень", "Add a tier", "Kademe ekle")
    /**
     * Worked example shown in the tier editor. tierFrom labels the quantity from which a tier
     * applies and tierPrice its price in TMT. For instance, 250 TMT from 10 pcs, as the text
     * itself says.
     */
    val tierHint = localize("Köp alsalar arzan: mysal, 10 sanydan 250 TMT", "Больше — дешевле: например, от 10 шт. по 250 TMT", "Buy more, pay less: e.g. 250 TMT each from 10 pcs", "Çok alana indirim: örneğin 10 adetten itibaren 250 TMT")
    /**
     * Read also through the alias adminPanel near the end, so that name shows this SMS sign-in
     * confirmation title.
     */
    val confirmSmsSignIn = localize("SMS girişlerini tassykla", "Подтверждение входа по SMS", "Confirm SMS sign-ins", "SMS girişlerini onayla")
    @JvmField
    val smsMatchHint = localize("Telefonyňyza gelen SMS bilen deňeşdiriň: belgi we tekst gabat gelmeli.", "Сверьте с SMS в вашем телефоне: номер и текст должны совпадать.", "Compare with the SMS on your phone: the number and text must match.", "Telefonunuzdaki SMS ile karşılaştırın: numara ve metin aynı olmalı.")
    /**
     * Shown when there are no pending sign-ins to confirm. reject and confirm are the actions for
     * each one.
     */
    val noPendingSignIns = localize("Garaşýan giriş ýok", "Нет ожидающих входов", "No pending sign-ins", "Bekleyen giriş yok")
    val reject = localize("Ret et", "Отклонить", "Reject", "Reddet")
    val addToCart = localize("Sebede goş", "В корзину", "Add to cart", "Sepete ekle")

    init {
        localize("Sebede geç", "Перейти в корзину", "Go to cart", "Sepete git")
        localize("Sebede goşuldy", "Добавлено в корзину", "Added to cart", "Sepete eklendi")
    }

    /**
     * The Turkmen variant is the same word as no above ("Ýok"), while the other three languages
     * say out of stock. Changing one Turkmen text does not change the other.
     */
    val outOfStock = localize("Ýok", "Нет в наличии", "Out of stock", "Stokta yok")
    val description = localize("Düşündiriş", "Описание", "Description", "Açıklama")
    val reviews = localize("Teswirler", "Отзывы", "Reviews", "Yorumlar")
    val noReviews = localize("Heniz teswir ýok", "Отзывов пока нет", "No reviews yet", "Henüz yorum yok")
    val similarProducts = localize("Meňzeş harytlar", "Похожие товары", "Similar products", "Benzer ürünler")

    init {
        localize("Satyjy", "Продавец", "Seller", "Satıcı")
    }

    val brand = localize("Brend", "Бренд", "Brand", "Marka")
    val chooseOption = localize("Görnüşi saýlaň", "Выберите вариант", "Choose an option", "Seçenek seçin")

    init {
        localize("Dükanyň harytlary", "Товары магазина", "Shop's products", "Mağazanın ürünleri")
    }

    val sort = localize("Tertiplemek", "Сортировка", "Sort", "Sırala")
    /**
     * Labels for the sort choices. Each names an ordering, and the mapping from a label to an
     * actual sort order is not made in this class.
     */
    val sortPopular = localize("Meşhurlygy boýunça", "По популярности", "Most popular", "En popüler")
    val sortNewest = localize("Täzeler", "Новинки", "Newest", "En yeniler")
    val sortPriceAsc = localize("Arzandan gymmada", "Сначала дешевле", "Price: low to high", "Fiyat: düşükten yükseğe")
    val sortPriceDesc = localize("Gymmatdan arzana", "Сначала дороже", "Price: high to low", "Fiyat: yüksekten düşüğe")
    val sortRating = localize("Reýting boýunça", "По рейтингу", "Top rated", "En yüksek puan")
    val sortDiscount = localize("Arzanladyş boýunça", "По скидке", "Biggest discount", "En büyük indirim")
    @JvmField
    val filters = localize("Süzgüç", "Фильтры", "Filters", "Filtreler")
    /**
     * priceFrom and priceTo are read as minPrice and maxPrice near the end. Their Turkmen forms
     * are case suffixes ("-dan", "-a çenli") written to follow a number.
     */
    @JvmField
    val priceFrom = localize("Bahasy, -dan (TMT)", "Цена от (TMT)", "Price from (TMT)", "Fiyat, en az (TMT)")
    @JvmField
    val priceTo = localize("-a çenli (TMT)", "до (TMT)", "to (TMT)", "en fazla (TMT)")
    /**
     * Read also through checkboxLabel, so that generic-sounding alias shows the discounted-only
     * filter text.
     */
    val discountedOnly = localize("Diňe arzanladyşlar", "Только со скидкой", "Discounted only", "Sadece indirimli")
    val apply = localize("Ulan", "Применить", "Apply", "Uygula")
    val reset = localize("Arassala", "Сбросить", "Reset", "Sıfırla")

    init {
        localize("Arzanladyşlar", "Скидки", "Deals", "İndirimler")
    }

    /**
     * cartEmpty and pickProductsHint form the empty-cart pair, favoritesEmpty and tapHeartHint the
     * empty-favorites pair. The snake_case aliases at the end read them.
     */
    val cartEmpty = localize("Sebet boş", "Корзина пуста", "Your cart is empty", "Sepetiniz boş")
    val pickProductsHint = localize("Katalogdan haryt saýlaň", "Выберите товары в каталоге", "Pick products in the catalog", "Katalogdan ürün seçin")
    val favoritesEmpty = localize("Halanlaryňyz boş", "В избранном пусто", "No favorites yet", "Favorileriniz boş")
    val tapHeartHint = localize("Harydyň ýüregine basyň", "Нажмите на сердечко у товара", "Tap the heart on a product", "Üründeki kalbe dokunun")
    val unavailable = localize("Elýeter däl", "Недоступно", "Unavailable", "Mevcut değil")
    val cartItems = localize("Harytlar", "Товары", "Products", "Ürünler")
    val delivery = localize("Eltip bermek", "Доставка", "Delivery", "Teslimat")
    val free = localize("Mugt", "Бесплатно", "Free", "Ücretsiz")
    /**
     * Label of the sum line. The amount itself is formatted by the caller.
     */
    val total = localize("Jemi", "Итого", "Total", "Toplam")
    val clearCart = localize("Sebedi arassala", "Очистить корзину", "Clear cart", "Sepeti temizle")
    val checkout = localize("Sargyt etmek", "Оформить заказ", "Checkout", "Siparişi tamamla")
    val confirmOrder = localize("Sargydy tassykla", "Подтвердить заказ", "Confirm order", "Siparişi onayla")
    /**
     * Shares its Turkmen and Turkish word with buyer above, but Russian and English differ
     * (Получатель/Recipient).
     */
    val recipient = localize("Alyjy", "Получатель", "Recipient", "Alıcı")
    @JvmField
    val name = localize("Adyňyz", "Имя", "Name", "Ad")
    @JvmField
    val phone = localize("Telefon", "Телефон", "Phone", "Telefon")
    val city = localize("Şäher", "Город", "City", "Şehir")
    val addressHint = localize("Salgy: etrap, köçe, jaý, öý", "Адрес: этрап, улица, дом, квартира", "Address: district, street, building, apartment", "Adres: ilçe, sokak, bina, daire")
    val comment = localize("Bellik", "Комментарий", "Comment", "Not")
    val newAddress = localize("Täze salgy", "Новый адрес", "New address", "Yeni adres")
    val deliveryAddress = localize("Eltip bermek salgysy", "Адрес доставки", "Delivery address", "Teslimat adresi")
    val paymentMethod = localize("Töleg usuly", "Способ оплаты", "Payment method", "Ödeme yöntemi")
    /**
     * cashOnDelivery and cardOnDelivery are the only two results of getPaymentLabel, which picks
     * between them by the method code.
     */
    val cashOnDelivery = localize("Nagt, alanyňyzda", "Наличными при получении", "Cash on delivery", "Teslimatta nakit")
    val cardOnDelivery = localize("Kart bilen, alanyňyzda", "Картой при получении", "Card on delivery", "Teslimatta kart")
    val orderPlaced = localize("Sargydyňyz kabul edildi", "Заказ оформлен", "Order placed", "Sipariş alındı")
    /**
     * Read as successSubtitle, with orderPlaced as successTitle and continueShopping as
     * successButton.
     */
    val orderConfirmHint = localize("Satyjy sargydy tassyklandan soň size jaň ediler.", "Продавец подтвердит заказ, и с вами свяжутся.", "The seller will confirm the order and contact you.", "Satıcı siparişi onaylayacak ve sizinle iletişime geçecek.")
    val continueShopping = localize("Söwda dowam et", "Продолжить покупки", "Continue shopping", "Alışverişe devam et")
    val myOrders = localize("Sargytlarym", "Мои заказы", "My orders", "Siparişlerim")
    val noOrders = localize("Heniz sargyt ýok", "Заказов пока нет", "No orders yet", "Henüz sipariş yok")
    val cancelOrder = localize("Sargydy ýatyr", "Отменить заказ", "Cancel order", "Siparişi iptal et")
    @JvmField
    val cancelOrderConfirm = localize("Sargydy ýatyrmalymy?", "Отменить заказ?", "Cancel the order?", "Sipariş iptal edilsin mi?")
    @JvmField
    val writeReview = localize("Teswir ýaz", "Оставить отзыв", "Write a review", "Yorum yaz")
    @JvmField
    val reviewPrompt = localize("Haryt barada pikiriňiz", "Ваше мнение о товаре", "Your opinion about the product", "Ürün hakkındaki düşünceniz")
    /**
     * The English, Russian and Turkish texts match send and sendAction, but the Turkmen word
     * differs among the three ("Iber", "Ibermek", "Ugrat").
     */
    val sendReview = localize("Iber", "Отправить", "Send", "Gönder")
    val reviewThanks = localize("Sag boluň! Teswiriňiz goşuldy", "Спасибо! Отзыв опубликован", "Thank you! Your review is published", "Teşekkürler! Yorumunuz yayınlandı")
    val share = localize("Paýlaş", "Поделиться", "Share", "Paylaş")
    val recentlyViewed = localize("Siz seredipdiňiz", "Вы недавно смотрели", "Recently viewed", "Son baktıklarınız")
    @JvmField
    val clear = localize("Arassala", "Очистить", "Clear", "Temizle")
    val recentSearches = localize("Öňki gözlegler", "Вы искали", "Recent searches", "Son aramalar")
    /**
     * States a four-photo limit in the text. No count is checked in this class, so the text and
     * any check elsewhere have to be changed together.
     */
    val upToFourPhotos = localize("4 surata çenli", "До 4 фото", "Up to 4 photos", "En fazla 4 fotoğraf")
    val buyAgain = localize("Gaýtadan sargyt et", "Повторить заказ", "Buy again", "Tekrar sipariş ver")
    val itemsUnavailable = localize("Bu harytlar häzir satuwda ýok", "Этих товаров сейчас нет в продаже", "These items are not available now", "Bu ürünler şu anda satışta değil")
    val newFeatures = localize("Täze mümkinçilikler we düzedişler", "Новые возможности и исправления", "New features and fixes", "Yeni özellikler ve düzeltmeler")
    val update = localize("Täzele", "Обновить", "Update", "Güncelle")
    val later = localize("Soňra", "Позже", "Later", "Sonra")
    @JvmField
    val withPhotos = localize("Suratly", "С фото", "With photos", "Fotoğraflı")
    val showMore = localize("Ýene görkez", "Показать ещё", "Show more", "Daha fazla göster")
    val barcode = localize("Ştrih-kod", "Штрихкод", "Barcode", "Barkod")
    @JvmField
    val scanBarcode = localize("Ştrih-kody skanirle", "Сканировать штрихкод", "Scan barcode", "Barkod tara")
    val scanHint = localize("Kamerany ştrih-koda tutuň", "Наведите камеру на штрихкод", "Point the camera at the barcode", "Kamerayı barkoda tutun")
    val notBarcode = localize("Bu ştrih-kod däl, gaýtadan synanyşyň", "Это не штрихкод, попробуйте ещё раз", "This is not a barcode, try again", "Bu bir barkod değil, tekrar deneyin")
    val noCameraAccess = localize("Kamera rugsat berilmedi", "Нет доступа к камере", "No camera access", "Kamera izni yok")
    val flashlight = localize("Fonar", "Фонарик", "Flashlight", "Fener")
    @JvmField
    val expiryDate = localize("Möhleti (hökman däl)", "Срок годности (необязательно)", "Expiry date (optional)", "Son kullanma tarihi (isteğe bağlı)")
    val expiringSoon = localize("Möhleti geçýär", "Истекает срок годности", "Expiring soon", "Son kullanma tarihi yaklaşıyor")
    /**
     * Shown where stock is not tracked. The Russian text says explicitly that no stock balance is
     * kept.
     */
    val notTracked = localize("Sanalmaýar", "Остаток не ведётся", "Not tracked", "Takip edilmiyor")
    val reviewLeft = localize("Teswir ýazyldy", "Отзыв оставлен", "Review left", "Yorum yapıldı")
    val signIn = localize("Girmek", "Войти", "Sign in", "Giriş yap")
    val signInPhone = localize("Telefon belgiňiz bilen giriň", "Войдите по номеру телефона", "Sign in with your phone number", "Telefon numaranızla giriş yapın")
    val getCode = localize("Kod al", "Получить код", "Get code", "Kod al")
    /**
     * Read also as loginSmsCodeInstruction, a field copied at construction, while emailCode is
     * copied to loginEmailCodeInstruction.
     */
    val smsCode = localize("SMS kody", "Код из SMS", "SMS code", "SMS kodu")
    val confirm = localize("Tassykla", "Подтвердить", "Confirm", "Onayla")
    val changeNumber = localize("Belgini üýtget", "Изменить номер", "Change number", "Numarayı değiştir")
    val signInSms = localize("SMS bilen gir", "Войти через SMS", "Sign in via SMS", "SMS ile giriş")
    val signInCode = localize("Kod bilen gir", "Войти по коду", "Sign in with a code", "Kodla giriş")
    val signInEmail = localize("E-poçta bilen gir", "Войти по e-mail", "Sign in with e-mail", "E-posta ile giriş")
    val signInEmailTitle = localize("E-poçtaňyz bilen giriň", "Войдите по e-mail", "Sign in with e-mail", "E-posta ile giriş yapın")
    val signInPhoneShort = localize("Telefon bilen gir", "Войти по телефону", "Sign in with phone", "Telefonla giriş")
    val email = localize("E-poçta", "E-mail", "E-mail", "E-posta")
    val signInGoogle = localize("Google bilen gir", "Войти через Google", "Sign in with Google", "Google ile giriş")
    val orSeparator = localize("ýa-da", "или", "or", "veya")
    val emailCode = localize("Hatdaky kod", "Код из письма", "Code from the e-mail", "E-postadaki kod")
    val anotherEmail = localize("Başga e-poçta", "Другой e-mail", "Another e-mail", "Başka e-posta")
    val signInPassword = localize("Parol bilen gir", "Войти по паролю", "Sign in with password", "Şifreyle giriş")
    /**
     * Exposed to Java as a field, like the password texts that follow. The alias passwordLabel
     * near the end reads newPassword, not this property.
     */
    @JvmField
    val password = localize("Parol", "Пароль", "Password", "Şifre")
    @JvmField
    val newPassword = localize("Täze parol", "Новый пароль", "New password", "Yeni şifre")
    @JvmField
    val currentPassword = localize("Häzirki parol", "Текущий пароль", "Current password", "Mevcut şifre")
    /**
     * The text states a six-character minimum. The rule is not enforced in this class, so it
     * matches a check only if the two are kept in step.
     */
    @JvmField
    val passwordMinLength = localize("Iň az 6 belgi", "Не короче 6 символов", "At least 6 characters", "En az 6 karakter")
    @JvmField
    val setPassword = localize("Parol goý", "Задать пароль", "Set password", "Şifre belirle")
    @JvmField
    val changePassword = localize("Paroly üýtget", "Сменить пароль", "Change password", "Şifreyi değiştir")
    val passwordLoginHint = localize("SMS-siz parol bilen girmek üçin", "Чтобы входить без SMS", "To sign in without SMS", "SMS olmadan giriş için")
    val passwordSaved = localize("Parol ýatda saklandy", "Пароль сохранён", "Password saved", "Şifre kaydedildi")
    /**
     * ad and sponsoredBadge hold identical texts. sponsored, despite its name, is the action
     * "Promote", and the alias promote copies it.
     */
    val ad = localize("Mahabat", "Реклама", "Ad", "Reklam")
    val sponsored = localize("Mahabatlandyr", "Рекламировать", "Promote", "Reklam ver")
    val unsponsor = localize("Mahabaty aýyr", "Снять рекламу", "Stop promotion", "Reklamı kaldır")
    val sponsoredBadge = localize("Mahabat", "Реклама", "Ad", "Reklam")
    /**
     * Quotes the badge word in the quotation marks of each language, so it should name the same
     * word as sponsoredBadge.
     */
    val sponsoredHint = localize("Baş sahypada we gözlegde ilkinji görkeziler, «Mahabat» belgisi bilen.", "Будет показано первым на главной и в поиске, с меткой «Реклама».", "Will be shown first on the home page and in search, with the “Ad” label.", "Ana sayfada ve aramada “Reklam” etiketiyle ilk sırada gösterilecek.")
    /**
     * bestMatch and shops label search result groups. The grouping itself is done elsewhere.
     */
    val bestMatch = localize("Laýyk gelýänler", "Подходящие", "Best match", "En uygun")
    val shops = localize("Dükanlar", "Магазины", "Shops", "Mağazalar")

    init {
        localize("AI bilen gowulandyr ✨", "Улучшить с AI ✨", "Enhance with AI ✨", "AI ile iyileştir ✨")
        localize(
            "Fony aýyrar, harydy ortada goýar, ak fon we kölege goşar. Harydyň özi üýtgemeýär.",
            "Уберёт фон, поставит товар по центру на белый фон с тенью. Сам товар не меняется.",
            "Removes the background, centers the product on white with a shadow. The product itself is not changed.",
            "Arka planı kaldırır, ürünü beyaz zemin üzerinde gölgeyle ortalar. Ürünün kendisi değişmez."
        )
        localize("AI surat", "AI-фото", "AI Photo", "AI Fotoğraf")
        localize("AI işleýär… 5–20 sekunt", "AI обрабатывает… 5–20 секунд", "AI is working… 5–20 seconds", "AI çalışıyor… 5–20 saniye")
        localize("Ýatyr", "Отменить", "Cancel", "İptal")
        localize("Asyl", "Оригинал", "Original", "Orijinal")
        localize("AI netije", "AI-результат", "AI result", "AI sonucu")
        localize("Suraty ulan", "Использовать фото", "Use photo", "Fotoğrafı kullan")
        localize("Täzeden döret", "Создать заново", "Create again", "Yeniden oluştur")
        localize("Asyl suraty galdyr", "Оставить оригинал", "Keep original", "Orijinali koru")
        localize("Asyl surata gaýt", "Вернуться к оригиналу", "Back to original", "Orijinale dön")
        localize("Esasy surat et", "Сделать главным", "Make main photo", "Ana fotoğraf yap")
    }

    /**
     * Read also through mainPhoto and firstShopTab, so the main-photo mark and the first shop tab
     * share this text.
     */
    val main = localize("Esasy", "Главное", "Main", "Ana")

    init {
        localize("Gaýtadan synanyş", "Попробовать снова", "Try again", "Tekrar dene")
        localize("AI surat esasy surat boldy", "AI-фото стало главным", "AI photo is now the main one", "AI fotoğrafı artık ana fotoğraf")
        localize("Deňeşdiriň: reňk, görnüş we ýazgylar asyl suratdaky ýaly bolmaly.", "Сравните: цвет, форма и надписи должны быть как на оригинале.", "Compare: color, shape and labels must match the original.", "Karşılaştırın: renk, şekil ve yazılar orijinaldeki gibi olmalı.")
    }

    /**
     * questions is read as questionsTitle. askQuestion, questionPrompt and noQuestions serve the
     * product page's questions section.
     */
    val questions = localize("Soraglar", "Вопросы", "Questions", "Sorular")
    val askQuestion = localize("Sorag ber", "Задать вопрос", "Ask a question", "Soru sor")
    val questionPrompt = localize("Haryt barada soragyňyz", "Ваш вопрос о товаре", "Your question about the product", "Ürünle ilgili sorunuz")
    val noQuestions = localize("Heniz sorag ýok", "Вопросов пока нет", "No questions yet", "Henüz soru yok")
    /** Ready questions to tap instead of typing. */
    val firstQuickOption = localize("Bu haryt barmy?", "Есть в наличии?", "Is it in stock?", "Stokta var mı?")
    /**
     * The four quick questions are separate properties rather than a list, so each is read by
     * name. Their order comes only from these names.
     */
    val secondQuickOption = localize("Eltip berýärsiňizmi?", "Есть доставка?", "Do you deliver?", "Teslimat var mı?")
    val thirdQuickOption = localize("Kepillik barmy?", "Есть гарантия?", "Is there a warranty?", "Garantisi var mı?")
    val fourthQuickOption = localize("Kart bilen töläp bolýarmy?", "Можно оплатить картой?", "Can I pay by card?", "Kartla ödenebilir mi?")
    /**
     * sellerAnswer labels an existing reply, and sellerAnswerSoon stands in for a reply not yet
     * given.
     */
    val sellerAnswer = localize("Satyjynyň jogaby", "Ответ продавца", "Seller's answer", "Satıcının yanıtı")
    val sellerAnswerSoon = localize("Satyjy jogap berer", "Продавец скоро ответит", "The seller will answer soon", "Satıcı yakında yanıtlayacak")
    val questionSent = localize("Soragyňyz iberildi", "Вопрос отправлен", "Question sent", "Soru gönderildi")
    val signInToAsk = localize("Sorag bermek üçin giriň", "Войдите, чтобы задать вопрос", "Sign in to ask a question", "Soru sormak için giriş yapın")
    @JvmField
    val reviewsTab = localize("Teswirler", "Отзывы", "Reviews", "Yorumlar")
    /**
     * rate and shopRated concern rating the shop, and aboutService describes what that rating
     * covers.
     */
    val rate = localize("Baha ber", "Оценить", "Rate", "Değerlendir")
    val shopRated = localize("Dükana baha berildi", "Магазин оценён", "Shop rated", "Mağaza değerlendirildi")
    val aboutService = localize("Hyzmat, eltip bermek, satyjy barada", "О сервисе, доставке, продавце", "About service, delivery, seller", "Hizmet, teslimat, satıcı hakkında")
    /**
     * States that only buyers who received an order may review. The check itself is not made here.
     */
    val reviewEligibility = localize("Teswiri diňe sargydy alanlar ýazyp bilýär", "Отзывы оставляют только получившие заказ", "Only buyers who received an order can leave reviews", "Yalnızca siparişini teslim alanlar yorum yazabilir")
    val answer = localize("Jogap ber", "Ответить", "Answer", "Yanıtla")
    val yourAnswer = localize("Jogabyňyz", "Ваш ответ", "Your answer", "Yanıtınız")

    // Seller cabinet
    val questionsAndReviews = localize("Soraglar we teswirler", "Вопросы и отзывы", "Questions and reviews", "Sorular ve yorumlar")
    /**
     * Same texts as aboutShop and shopDescription.
     */
    val aboutShopLink = localize("Dükan barada", "О магазине", "About the shop", "Mağaza hakkında")
    // Seller accounting — the shop's own books.
    val accounting = localize("Hasap", "Учёт", "Accounting", "Muhasebe")
    /**
     * Read as sellerPanelSubtitle, with accounting above read as sellerPanelTitle.
     */
    val accountingHint = localize("Kagyz depderiň ýerine: satuwlary, gelen harytlary we galyndyny şu ýerde ýöredin.", "Вместо бумажной тетради: ведите здесь продажи, приход и остатки.", "Instead of a paper notebook: track sales, stock arrivals and inventory here.", "Kâğıt defter yerine: satışları, gelen malları ve stoğu burada tutun.")
    val reportAccounting = localize("Hasabat", "Отчёт", "Report", "Rapor")
    val saleLabel = localize("Satuw belle", "Записать продажу", "Record a sale", "Satış kaydet")
    val purchaseLabel = localize("Haryt geldi", "Приход товара", "Stock arrival", "Mal girişi")
    /**
     * writeOff and adjustLabel are also what getMovementKindLabel returns for the codes "writeoff"
     * and "adjust", with purchaseLabel for "purchase".
     */
    val writeOff = localize("Hasapdan aýyr", "Списание", "Write-off", "Zayi")
    val adjustLabel = localize("Sanaw", "Пересчёт", "Stock count", "Sayım")
    val operationsLog = localize("Amallar", "Журнал операций", "Operations log", "İşlem geçmişi")
    /**
     * Label for exporting the books as a file. exportHint below says the file opens in the
     * browser.
     */
    val downloadExcel = localize("Excel-e ýükle", "Скачать для Excel", "Download for Excel", "Excel için indir")
    /**
     * Report period labels. last7Days carries its number inside the text, so a different period
     * length needs a new text.
     */
    val today = localize("Şu gün", "Сегодня", "Today", "Bugün")
    val last7Days = localize("7 gün", "7 дней", "7 days", "7 gün")
    val thisMonth = localize("Bu aý", "Этот месяц", "This month", "Bu ay")
    val thisYear = localize("Bu ýyl", "Этот год", "This year", "Bu yıl")
    /**
     * revenue and revenueTotal below hold the same four texts. profit is a separate figure.
     */
    val revenue = localize("Satuw", "Выручка", "Revenue", "Ciro")
    val profit = localize("Girdeji", "Прибыль", "Profit", "Kâr")
    /**
     * Read through both onlineSales and viaTmMarket, while inStore is read as offlineSales.
     */
    val viaApp = localize("Nova Shop arkaly", "Через Nova Shop", "Via Nova Shop", "Nova Shop üzerinden")
    val inStore = localize("Dükanda", "В своей точке", "In store", "Kendi mağazanızda")
    val costOfGoods = localize("Gelen bahasy", "Себестоимость", "Cost of goods", "Maliyet")
    val writtenOff = localize("Hasapdan aýrylan", "Списано", "Written off", "Zayi edilen")
    val goodsPurchased = localize("Satyn alnan haryt", "Закуплено товара", "Goods purchased", "Satın alınan mal")
    /**
     * Read as stockValue. goodsPurchased is read as purchases, and writtenOff as writeOffs.
     */
    val stockAtCost = localize("Ammarda (gelen baha bilen)", "На складе (по закупке)", "In stock (at cost)", "Stokta (alış fiyatıyla)")
    val runningLow = localize("Az galan harytlar", "Заканчиваются", "Running low", "Azalanlar")
    @JvmField
    val chooseProduct = localize("Haryt saýlaň", "Выберите товар", "Choose a product", "Ürün seçin")
    val option = localize("Görnüşi", "Вариант", "Option", "Seçenek")
    val itemQuantity = localize("Sany", "Количество", "Quantity", "Adet")
    /**
     * Read as counted, while itemQuantity is read through countLabel and stock.
     */
    val countedQuantity = localize("Sanalan sany", "Сколько насчитали", "Counted", "Sayılan adet")
    val salePricePerPiece = localize("Satuw bahasy (1 sany)", "Цена продажи за шт.", "Sale price per pc", "Adet satış fiyatı")
    val costPricePerPiece = localize("Gelen bahasy (1 sany)", "Цена закупки за шт.", "Cost price per pc", "Adet alış fiyatı")
    @JvmField
    val note = localize("Bellik", "Заметка", "Note", "Not")
    val recorded = localize("Ýazyldy", "Записано", "Recorded", "Kaydedildi")
    val cancelAction = localize("Ýatyr", "Отменить", "Cancel", "İptal")
    val cancelled = localize("Ýatyryldy", "Отменено", "Cancelled", "İptal edildi")
    /**
     * A trailing asterisk marks a required field. The same convention is used in
     * salePriceRequired, productNameRequired, photos, optionName and the discount price labels.
     */
    val costPriceRequired = localize("Gelen bahasy *", "Цена закупки *", "Cost price *", "Alış fiyatı *")
    /**
     * Tells the seller that the cost price is private to them and used only for the profit report.
     */
    val costPriceHint = localize("Gelen bahasyny diňe siz görýärsiňiz — girdeji hasabaty üçin. Alyjy ony görmeýär.", "Цену закупки видите только вы — она нужна для отчёта о прибыли. Покупатель её не видит.", "Only you can see the cost price — it's needed for the profit report. Buyers don't see it.", "Alış fiyatını yalnızca siz görürsünüz — kâr raporu için gerekir. Alıcı görmez.")
    val salePriceRequired = localize("Satuw bahasy *", "Цена продажи *", "Sale price *", "Satış fiyatı *")
    val price = localize("Bahasy", "Цена", "Price", "Fiyat")
    val productNameRequired = localize("Harydyň ady *", "Название товара *", "Product name *", "Ürün adı *")
    val productDescription = localize("Düşündiriş", "Описание", "Description", "Açıklama")
    /**
     * Read as titleSupport, next to productNameRequired, which is read as title and productName.
     */
    val exactTextHint = localize("Haýsy dilde ýazsaňyz, şeýle hem görkeziler", "Как напишете, так и покажется покупателям", "Buyers will see it exactly as you write it", "Nasıl yazarsanız alıcılar öyle görür")
    val noOperations = localize("Heniz amal ýok", "Операций пока нет", "No operations yet", "Henüz işlem yok")
    val exportHint = localize("Faýl brauzerde açylar we ýüklener", "Файл откроется в браузере и скачается", "The file will open in the browser and download", "Dosya tarayıcıda açılacak ve indirilecek")

    val sendSms = localize("SMS iber", "Отправить SMS", "Send SMS", "SMS gönder")
    /**
     * Read as smsWaitingMessage, with timeExpired as smsTimeoutMessage. The duration is stated
     * only in the text.
     */
    val waitingConfirmation = localize("Tassyklama garaşylýar... Adatça bir minuda çenli.", "Ждём подтверждения... Обычно до минуты.", "Waiting for confirmation... Usually under a minute.", "Onay bekleniyor... Genellikle bir dakikadan kısa sürer.")
    val timeExpired = localize("Wagt geçdi. Täzeden synanyşyň.", "Время вышло. Попробуйте снова.", "Time ran out. Please try again.", "Süre doldu. Lütfen tekrar deneyin.")
    /**
     * A test action label. The text itself says the SMS is only simulated.
     */
    val simulateSms = localize("Synag: SMS iberilen ýaly et", "Тест: имитировать SMS", "Test: simulate SMS", "Test: SMS gönderilmiş gibi yap")
    val smsText = localize("SMS teksti", "Текст SMS", "SMS text", "SMS metni")
    /**
     * Read as smsSendToLabel. The Turkish variant is "Alıcı", the same word Turkish uses for buyer
     * and recipient.
     */
    val to = localize("Kime", "Кому", "To", "Alıcı")
    val signInToContinue = localize("Dowam etmek üçin giriň", "Войдите, чтобы продолжить", "Sign in to continue", "Devam etmek için giriş yapın")

    // Profile
    val signOut = localize("Çykmak", "Выйти", "Sign out", "Çıkış yap")
    /**
     * The visible label for the language setting. The code itself is language, also read through
     * lang and languageCode.
     */
    val languageLabel = localize("Dil", "Язык", "Language", "Dil")
    val settings = localize("Sazlamalar", "Настройки", "Settings", "Ayarlar")

    init {
        localize("Serwer salgysy (API)", "Адрес сервера (API)", "Server address (API)", "Sunucu adresi (API)")
        localize("Emulýator üçin: http://10.0.2.2:8080/. Telefon üçin: kompýuteriň ýa-da VPS-iň IP salgysy.", "Для эмулятора: http://10.0.2.2:8080/. Для телефона: IP компьютера или VPS.", "For the emulator: http://10.0.2.2:8080/. For a phone: the IP of the computer or VPS.", "Emülatör için: http://10.0.2.2:8080/. Telefon için: bilgisayarın veya VPS'in IP adresi.")
    }

    @JvmField
    val changeName = localize("Ady üýtget", "Изменить имя", "Change name", "Adı değiştir")
    /**
     * Read as guestName. It stands in for the person's name when nobody is signed in.
     */
    val guest = localize("Myhman", "Гость", "Guest", "Misafir")
    val sellInApp = localize("Nova Shop-de satyň", "Продавайте на Nova Shop", "Sell on Nova Shop", "Nova Shop'ta satış yapın")
    val openShopHint = localize("Dükanyňyzy açyň we harytlaryňyzy goşuň", "Откройте магазин и добавьте товары", "Open your shop and add products", "Mağazanızı açın ve ürünlerinizi ekleyin")
    val myShop = localize("Meniň dükanym", "Мой магазин", "My shop", "Mağazam")
    val openShop = localize("Dükan aç", "Открыть магазин", "Open shop", "Mağaza aç")
    @JvmField
    val shopName = localize("Dükanyň ady", "Название магазина", "Shop name", "Mağaza adı")
    val shopDescription = localize("Dükan barada", "О магазине", "About the shop", "Mağaza hakkında")
    /**
     * pendingMessage and blockedMessage are read as shopPending and shopBlocked, for a shop
     * awaiting approval and a blocked shop.
     */
    val pendingMessage = localize("Dükanyňyz barlanýar. Tassyklanandan soň haryt goşup bilersiňiz.", "Магазин на проверке. После одобрения можно добавлять товары.", "Your shop is under review. You can add products after approval.", "Mağazanız inceleniyor. Onaydan sonra ürün ekleyebilirsiniz.")
    val blockedMessage = localize("Dükan petiklendi. Goldaw bilen habarlaşyň.", "Магазин заблокирован. Свяжитесь с поддержкой.", "Your shop is blocked. Contact support.", "Mağazanız engellendi. Destekle iletişime geçin.")

    // Seller cabinet
    val statistics = localize("Statistika", "Статистика", "Statistics", "İstatistikler")
    /**
     * Read by defaultTitle, productsTab and productsTitle, and inserted by the function
     * productsTab(shop) before the count.
     */
    val products = localize("Harytlar", "Товары", "Products", "Ürünler")
    val orders = localize("Sargytlar", "Заказы", "Orders", "Siparişler")
    val newOrders = localize("Täze sargytlar", "Новые заказы", "New orders", "Yeni siparişler")
    val inProgress = localize("Işde", "В работе", "In progress", "İşlemde")
    val delivered = localize("Gowşurylan", "Доставлено", "Delivered", "Teslim edildi")
    /**
     * Duplicates revenue above in all four languages.
     */
    val revenueTotal = localize("Satuw", "Выручка", "Revenue", "Ciro")
    /**
     * The amount due to the seller is formatted by the caller. This is only its label.
     */
    val payout = localize("Size tölenýär", "К выплате", "Payout", "Ödenecek")
    val productsOnSale = localize("Satuwdaky harytlar", "Товары в продаже", "Products on sale", "Satıştaki ürünler")
    val underReview = localize("Barlagda", "На модерации", "Under review", "İncelemede")
    val addProduct = localize("Haryt goş", "Добавить товар", "Add product", "Ürün ekle")
    val editProduct = localize("Harydy üýtget", "Редактировать товар", "Edit product", "Ürünü düzenle")
    val category = localize("Kategoriýa", "Категория", "Category", "Kategori")

    init {
        localize("Ady (türkmençe) *", "Название (по-туркменски) *", "Name (Turkmen) *", "Ad (Türkmence) *")
        localize("Ady (rusça) *", "Название (по-русски) *", "Name (Russian) *", "Ad (Rusça) *")
        localize("Düşündiriş (türkmençe)", "Описание (по-туркменски)", "Description (Turkmen)", "Açıklama (Türkmence)")
        localize("Düşündiriş (rusça)", "Описание (по-русски)", "Description (Russian)", "Açıklama (Rusça)")
    }

    /**
     * photos carries the required asterisk, and photosOptional is the variant for forms where
     * photos may be left out.
     */
    val photos = localize("Suratlar *", "Фото *", "Photos *", "Fotoğraflar *")
    val photosOptional = localize("Suratlar (hökman däl)", "Фото (необязательно)", "Photos (optional)", "Fotoğraflar (isteğe bağlı)")
    val specificationsTitle = localize("Häsiýetnamalar", "Характеристики", "Specifications", "Özellikler")
    /**
     * Read through the alias units, whereas unit reads pieces.
     */
    val pricePer = localize("Baha nämä üçin", "Цена за", "Price per", "Fiyat birimi")

    init {
        localize("hökman däl", "необязательно", "optional", "isteğe bağlı")
    }

    /**
     * Read through both changeCategoryPrompt and changeCategoryTitle. change and keep are the two
     * answers, and the Turkish keep text is "Vazgeç".
     */
    val categoryChangePrompt = localize("Kategoriýany üýtgetmelimi?", "Сменить категорию?", "Change category?", "Kategori değiştirilsin mi?")
    val change = localize("Üýtget", "Сменить", "Change", "Değiştir")
    val keep = localize("Goý", "Оставить", "Keep", "Vazgeç")
    val wholesalePricesTitle = localize("Lomaý bahalar", "Оптовые цены", "Wholesale prices", "Toptan fiyatlar")
    val addPhoto = localize("Surat goş", "Добавить фото", "Add photo", "Fotoğraf ekle")
    val options = localize("Görnüşler", "Варианты", "Options", "Seçenekler")
    val optionName = localize("Görnüşiň ady *", "Название варианта *", "Option name *", "Seçenek adı *")

    init {
        localize("Bahasy, TMT *", "Цена, TMT *", "Price, TMT *", "Fiyat, TMT *")
        localize("Köne bahasy", "Старая цена", "Old price", "Eski fiyat")
    }

    val hasDiscount = localize("Arzanladyş bar", "Есть скидка", "Has a discount", "İndirim var")
    val discountPrice = localize("Arzanladyşly bahasy, TMT *", "Цена со скидкой, TMT *", "Discounted price, TMT *", "İndirimli fiyat, TMT *")
    /**
     * discountPrice and priceBeforeDiscount label the two prices of a discount. oldPriceHint
     * states that the second must be higher, but no comparison is made here.
     */
    val priceBeforeDiscount = localize("Arzanladyşdan öňki bahasy, TMT *", "Цена до скидки, TMT *", "Price before discount, TMT *", "İndirimden önceki fiyat, TMT *")
    val pricesStrikethrough = localize("Alyjy köne bahany çyzylan görer", "Покупатель увидит её зачёркнутой", "Buyers will see it crossed out", "Alıcı bunu üstü çizili görecek")
    /**
     * Copied at construction into viewCartOriginalPriceHint, as pricesStrikethrough is into
     * viewCartStrikethroughHint.
     */
    val oldPriceHint = localize("Öňki baha täze bahadan ýokary bolmaly", "Цена до скидки должна быть выше новой", "The price before discount must be higher than the new one", "İndirimden önceki fiyat yeni fiyattan yüksek olmalı")

    init {
        localize("Sany *", "Остаток *", "Stock *", "Stok *")
    }

    val addOption = localize("Görnüş goş", "Добавить вариант", "Add option", "Seçenek ekle")
    /**
     * Read through delete, so that alias shows "Delete product" wherever it is used.
     */
    val deleteProduct = localize("Harydy aýyr", "Удалить товар", "Delete product", "Ürünü sil")
    val deleteProductConfirm = localize("Harydy aýyrmalymy?", "Удалить товар?", "Delete the product?", "Ürün silinsin mi?")

    init {
        localize("Ýüklenýär...", "Загрузка...", "Loading...", "Yükleniyor...")
    }

    /**
     * Shown when required fields, the ones whose labels end in an asterisk, are left empty.
     */
    val fillRequired = localize("Hökmany meýdanlary dolduryň", "Заполните обязательные поля", "Fill in the required fields", "Zorunlu alanları doldurun")

    // Common
    val confirmAction = localize("Tassykla", "Подтвердить", "Confirm", "Onayla")
    /**
     * Read as replySend. confirmAction and confirm hold the same texts.
     */
    val sendAction = localize("Ugrat", "Отправить", "Send", "Gönder")
    val deliveredStatus = localize("Gowşuryldy", "Доставлен", "Delivered", "Teslim edildi")
    /**
     * cancelButton and cancelAction hold identical texts. The alias cancel reads cancelAction.
     */
    val cancelButton = localize("Ýatyr", "Отменить", "Cancel", "İptal")

    val skip = localize("Ädimjaýyňyzy geçiriň", "Пропустить", "Skip", "Geç")
    val extraLabel1 = localize("Ýolda", "в пути", "on the way", "yolda")
    /**
     * extraLabel2 adds a truck emoji and two spaces in front of the "on the way" text. In
     * extraLabel1 only the Turkmen variant is capitalised.
     */
    val extraLabel2 = localize("🚚  ýolda", "🚚  в пути", "🚚  on the way", "🚚  yolda")

    /**
     * Puts qty into the sentence as given, e.g. 5 gives "Min. order: 5 pcs" or "Мин. заказ: 5
     * шт.". Zero or negative values are printed unchanged.
     */
    fun formatMinOrder(qty: Int): String = localize(
        "Iň az sargyt: $qty sany",
        "Мин. заказ: $qty шт.",
        "Min. order: $qty pcs",
        "Min. sipariş: $qty adet"
    )

    /**
     * A null max means open-ended, e.g. min 10 gives "10+ pcs", or "от 10 шт." in Russian.
     * Otherwise both ends are joined with an en dash, e.g. 1 and 9 give "1–9 pcs". No check that
     * min is below max.
     */
    fun formatQuantityRange(min: Int, max: Int?): String = when {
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

    /**
     * The date string is inserted untouched, so its format comes entirely from the caller. Russian
     * and English put the word before the date, Turkmen and Turkish after it.
     */
    fun formatUntilDate(date: String): String = localize(
        "$date çenli",
        "до $date",
        "until $date",
        "$date tarihine kadar"
    )

    /**
     * Only the exact code "cash" gives cash on delivery. Every other value, including an empty or
     * unknown code, falls to the card text.
     */
    fun getPaymentLabel(method: String): String = when (method) {
        "cash" -> cashOnDelivery
        else -> cardOnDelivery
    }

    /**
     * Maps four movement codes to their labels. "offline_sale" has its own text built here, and
     * any other code, e.g. "sale", is returned unchanged as the raw code.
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

    /**
     * Turkmen and Russian use the numero sign, English and Turkish "#". For example, 1024 gives
     * "Заказ №1024" or "Order #1024", and the number has no digit grouping.
     */
    fun formatOrderNumber(number: Long): String = localize(
        "Sargyt №$number", "Заказ №$number", "Order #$number", "Sipariş #$number"
    )

    /**
     * The year is a String and is inserted as given, e.g. "2021" gives "Since 2021" or "С 2021
     * года". Read also through formatSince.
     */
    fun formatSinceYear(year: String): String = localize(
        "$year ýyldan bäri", "С $year года", "Since $year", "$year yılından beri"
    )

    /**
     * Rounds minutes up to whole hours or days and shows them as an upper bound. Anything up to
     * 60, including zero and negative values, reads as at most one hour.
     */
    fun formatResponseTime(minutes: Int): String = when {
        minutes <= 60 -> localize(
            "Jogap: ≤1 sagat", "Ответ: ≤1 ч", "Replies: ≤1 h", "Yanıt: ≤1 sa"
        )
        minutes <= 1440 -> {
            // Ceiling division: 61 gives (61+59)/60 = 2, so "≤2 h", and 120 gives 179/60 = 2. 1440
            // gives 1499/60 = 24, the largest value this branch can produce.
            val h = (minutes + 59) / 60
            localize(
                "Jogap: ≤$h sagat", "Ответ: ≤$h ч", "Replies: ≤$h h", "Yanıt: ≤$h sa"
            )
        }
        else -> {
            // The same ceiling in days: 1441 gives 2880/1440 = 2 days, 2880 gives 4319/1440 = 2,
            // and 2881 gives 3.
            val d = (minutes + 1439) / 1440
            localize(
                "Jogap: ≤$d gün", "Ответ: ≤$d дн.", "Replies: ≤$d d", "Yanıt: ≤$d gün"
            )
        }
    }

    /**
     * Turkish puts the percent sign before the number, so 85 gives "Yanıt oranı: %85" while
     * English gives "Response rate: 85%". The plain percent helper near the end always appends the
     * sign.
     */
    fun formatResponseRate(percent: Int): String = localize(
        "Jogap berýär: $percent%", "Отвечает: $percent%", "Response rate: $percent%", "Yanıt oranı: %$percent"
    )

    fun formatStartedFrom(date: String): String = localize(
        "$date-den", "от $date", "from $date", "$date'den başlayan"
    )

    /**
     * Picks one of three Russian word forms from the last one or two digits. Turkmen and Turkish
     * use one unchanged word in every branch, and English is decided separately in the return
     * line.
     */
    fun formatFollowers(n: Int): String {
        val word = when {
            // The singular form is used for numbers ending in 1 except those ending in 11. For
            // example, 1, 21 and 101 give "подписчик", while 11 and 111 skip this branch.
            n % 10 == 1 && n % 100 != 11 -> when (language) {
                "ru" -> "подписчик"
                "en" -> "follower"
                "tr" -> "takipçi"
                else -> "yzarlaýjy"
            }
            // The second form is used for a last digit of 2–4 unless the last two digits are
            // 12–14. For example, 2, 23 and 104 give "подписчика", and 12–14 go on. A negative n
            // yields negative remainders in Kotlin, so it lands in the last branch.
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
        // English does not use word and depends on n alone: 1 gives "1 follower", 21 gives "21
        // followers" and 0 gives "0 followers". The other three languages put the chosen word
        // after the number.
        return localize("$n $word", "$n $word", if (n == 1) "1 follower" else "$n followers", "$n $word")
    }

    /**
     * Same digit rules as formatFollowers, applied to product words. It is reached also through
     * productCount, productCountLabel and productsCount.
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
        // For example, 3 gives "3 товара", 5 gives "5 товаров" and 21 gives "21 товар", while
        // English gives "21 products" and only 1 gives "1 product".
        return localize("$n $word", "$n $word", if (n == 1) "1 product" else "$n products", "$n $word")
    }

    /**
     * Puts n after a stock label with no unit word, e.g. 4 gives "In stock: 4".
     */
    fun formatInStock(n: Int): String = localize(
        "Ammarda: $n",
        "На складе: $n",
        "In stock: $n",
        "Stokta: $n"
    )

    /**
     * Any kind other than "grocery", "cafe" or "service", including an empty string, gets the
     * generic shop name. Reached also through storeKindName and categoryName.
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
     * Maps five order status codes to localized names. Any other code comes back unchanged, so a
     * new status shows its raw code rather than an empty text.
     */
    fun getOrderStatusName(status: String): String = when (status) {
        "new" -> localize("Täze", "Новый", "New", "Yeni")
        "confirmed" -> localize("Tassyklandy", "Подтверждён", "Confirmed", "Onaylandı")
        "shipped" -> localize("Ýolda", "В пути", "On the way", "Yolda")
        "delivered" -> localize("Gowşuryldy", "Доставлен", "Delivered", "Teslim edildi")
        "cancelled" -> localize("Ýatyryldy", "Отменён", "Cancelled", "İptal edildi")
        else -> status
    }

    // The same texts under the other names the screens read.
    @JvmField val emailLabel = email
    @JvmField val loginEmailCodeInstruction = emailCode
    @JvmField val loginSmsCodeInstruction = smsCode
    @JvmField val viewCartOriginalPriceHint = oldPriceHint
    @JvmField val viewCartStrikethroughHint = pricesStrikethrough
    @JvmField val promote = sponsored
    /**
     * Getter-only aliases have no backing field and read their source on every access. Unlike the
     * copied fields above, their position in the class does not matter.
     */
    val about: String get() = aboutService
    val aboutShopSection: String get() = aboutShop
    val aboutTab: String get() = aboutShop
    val accessRestricted: String get() = signIn
    val pleaseLogin: String get() = signInToContinue
    val login: String get() = signIn
    val activityTitle: String get() = operationsLog
    val addVariant: String get() = addOption
    val addressLabel: String get() = address
    val addresses: String get() = deliveryAddress
    /**
     * adminPanel shows the SMS sign-in confirmation title, not a separate admin text.
     */
    val adminPanel: String get() = confirmSmsSignIn
    val allProducts: String get() = all
    val allowLocation: String get() = allow
    val attributes: String get() = specificationsTitle
    /**
     * attributes and specifications both read specificationsTitle, while optionsTitle,
     * optionsLabel and variants read options.
     */
    val specifications: String get() = specificationsTitle
    val barcodeIconDescription: String get() = scanBarcode
    val becomeSeller: String get() = sellInApp
    val becomeSellerHint: String get() = openShopHint
    val blockUser: String get() = block
    val unblockUser: String get() = unblock
    val blockedByMeNotice: String get() = blockedNotice
    /**
     * message reads messageButton. It is a label, not a chat message.
     */
    val message: String get() = messageButton
    val blockedMeNotice: String get() = chatWriteDisabled
    val brandLabel: String get() = brand
    val cancel: String get() = cancelAction
    val cartLabel: String get() = cart
    /**
     * The snake_case names stand beside the camelCase ones and each returns the camelCase text, so
     * both spellings stay in step.
     */
    val cart_empty: String get() = cartEmpty
    val pick_products_hint: String get() = pickProductsHint
    val favorites_empty: String get() = favoritesEmpty
    val tap_heart_hint: String get() = tapHeartHint
    val nothing_found: String get() = nothingFound
    val notifications_hint: String get() = notificationsHint
    val sign_in_email: String get() = signInEmail
    val sign_in_password: String get() = signInPassword
    val sign_in_phone: String get() = signInPhone
    val sign_in_phone_short: String get() = signInPhoneShort
    val sign_in_sms: String get() = signInSms
    /**
     * categoriesTitle shows offerPrompt, the question of what the shop offers, not a product
     * category heading. category and categoryChangePrompt are separate texts.
     */
    val categoriesTitle: String get() = offerPrompt
    val optionsTitle: String get() = options
    val optionsHint: String get() = offerChoices
    val changeCategoryPrompt: String get() = categoryChangePrompt
    val changeCategoryTitle: String get() = categoryChangePrompt
    val changeCover: String get() = changePhoto
    /**
     * changeCover and changeLogo both read changePhoto, so both actions carry the same label.
     */
    val changeLogo: String get() = changePhoto
    val checkboxLabel: String get() = discountedOnly
    val checkoutLabel: String get() = checkout
    val orderLabel: String get() = confirmOrder
    val cityLabel: String get() = city
    /**
     * nameLabel reads shopName, while fieldLabel below reads name, the person's name. The two are
     * not interchangeable.
     */
    val nameLabel: String get() = shopName
    val phoneLabel: String get() = phone
    val descriptionLabel: String get() = description
    val coverImage: String get() = cover
    val profilePhoto: String get() = logo
    val contactsTitle: String get() = support
    val documentsTitle: String get() = documents
    val preferencesTitle: String get() = settings
    val versionLabel: String get() = version
    /**
     * cost returns the required-field label with its asterisk, not a plain word.
     */
    val cost: String get() = costPriceRequired
    val countLabel: String get() = itemQuantity
    val counted: String get() = countedQuantity
    val createShop: String get() = openShop
    val noShopTitle: String get() = myShop
    val noShopMessage: String get() = openShopHint
    val shopPending: String get() = pendingMessage
    val shopBlocked: String get() = blockedMessage
    val currentAddress: String get() = atShopMark
    val useMyLocation: String get() = atShopMark
    val locating: String get() = findingLocation
    val defaultTitle: String get() = products
    val delete: String get() = deleteProduct
    val detailTitle: String get() = description
    /**
     * edit reads editShop. The product form titles come from editItemTitle and newItemTitle
     * instead.
     */
    val edit: String get() = editShop
    val editItemTitle: String get() = editProduct
    val newItemTitle: String get() = addProduct
    val newProduct: String get() = addProduct
    val emptyResultsTitle: String get() = noSimilarItems
    val emptyResultsMessage: String get() = tryAnotherPhoto
    val exactMatches: String get() = itemFromPhoto
    val similarMatches: String get() = similarToPhoto
    val imageSearchTitle: String get() = searchByPhoto
    /**
     * fieldLabel reads name, which is exposed to Java as a field.
     */
    val fieldLabel: String get() = name
    val firstShopTab: String get() = main
    val lastShopTab: String get() = aboutShop
    /** The shop's follow button: its label, and its second label once the shop is followed. */
    val buttonLabel: String get() = follow
    /**
     * Pairs with buttonLabel above: Follow before, Following after.
     */
    val altButtonLabel: String get() = following
    val productsTab: String get() = products
    val guestName: String get() = guest
    val iconLabel: String get() = cart
    val itemsTotal: String get() = cartItems
    val kilometerUnit: String get() = kilometers
    val meterUnit: String get() = meters
    /**
     * lang and languageCode return the language code this instance was built with, not a text.
     */
    val lang: String get() = language
    val languageCode: String get() = language
    val loadFailed: String get() = locationFailed
    val locationOff: String get() = turnOnLocationPhone
    val locationPermissionNeeded: String get() = showNearbyShops
    val turnOnLocation: String get() = turnOn
    val loginButton: String get() = signIn
    val loginRequiredTitle: String get() = signInToContinue
    val logout: String get() = signOut
    val mainPhoto: String get() = main
    val maxPrice: String get() = priceTo
    val minPrice: String get() = priceFrom
    val myStore: String get() = myShop
    val nearbyTitle: String get() = shopsNearby
    val noChatsTitle: String get() = noMessages
    val noChatsSubtitle: String get() = tapMessageHint
    val noOrdersTitle: String get() = noOrders
    val noOrdersAction: String get() = continueShopping
    val noProductsYet: String get() = noProductsHere
    val noShopsTitle: String get() = noFollowedShops
    val nothingAdded: String get() = itemsUnavailable
    val offlineSales: String get() = inStore
    val onlineSales: String get() = viaApp
    val viaTmMarket: String get() = viaApp
    val purchases: String get() = goodsPurchased
    val writeOffs: String get() = writtenOff
    val stockValue: String get() = stockAtCost
    /**
     * ok and scannerDoneHint both read recorded, so they show "Recorded" rather than a generic OK.
     */
    val ok: String get() = recorded
    val openStore: String get() = openShop
    val opt: String get() = wholesalePrice
    val optionsLabel: String get() = options
    val originalPrice: String get() = priceBeforeDiscount
    /**
     * Reads newPassword, and passwordSupportingText reads passwordMinLength.
     */
    val passwordLabel: String get() = newPassword
    val passwordSupportingText: String get() = passwordMinLength
    val payment: String get() = paymentMethod
    val productName: String get() = productNameRequired
    val title: String get() = productNameRequired
    val titleSupport: String get() = exactTextHint
    val productsTitle: String get() = products
    val questionsTitle: String get() = questions
    val recordSale: String get() = saleLabel
    val replySend: String get() = sendAction
    val replyTitle: String get() = yourAnswer
    val scannerTitle: String get() = scanBarcode
    val scannerIdleHint: String get() = scanHint
    /**
     * The busy hint shows the not-a-barcode message, and scannerIdleHint shows scanHint.
     */
    val scannerBusyHint: String get() = notBarcode
    val scannerDoneHint: String get() = recorded
    val seeAll: String get() = showMore
    val sellerDashboard: String get() = statistics
    val sellerFeedback: String get() = questionsAndReviews
    val sellerMovesLabel: String get() = operationsLog
    val sellerReportLabel: String get() = reportAccounting
    val sellerPanelTitle: String get() = accounting
    val sellerPanelSubtitle: String get() = accountingHint
    val sellerPrimaryAction: String get() = saleLabel
    val sellerSecondaryAction: String get() = purchaseLabel
    val setPasswordHint: String get() = passwordLoginHint
    val shareProduct: String get() = share
    val shareStore: String get() = share
    val shopDetailsLabel: String get() = shopDescription
    val shopLabel: String get() = shop
    val smsSendToLabel: String get() = to
    val smsTextLabel: String get() = smsText
    val emailLoginTitle: String get() = signInEmailTitle
    val loginTitle: String get() = signInPhone
    val smsWaitingMessage: String get() = waitingConfirmation
    val smsTimeoutMessage: String get() = timeExpired
    val orText: String get() = orSeparator
    val termsPrefix: String get() = acceptTermsPrefix
    val termsLinkText: String get() = termsOfUseLink
    val termsJoin: String get() = andConjunction
    val privacyLinkText: String get() = privacyPolicyLink
    val stock: String get() = itemQuantity
    val storeKinds: String get() = offerPrompt
    val storeName: String get() = shopName
    val storeSettings: String get() = editShop
    val successTitle: String get() = orderPlaced
    val successSubtitle: String get() = orderConfirmHint
    val successButton: String get() = continueShopping
    val themeDark: String get() = dark
    val themeLight: String get() = light
    val themeSystem: String get() = sameAsPhone
    val tierLabel: String get() = wholesalePricesTitle
    /**
     * Reads more, the same text as the legal-documents section's "More".
     */
    val topBarActionDescription: String get() = more
    val unit: String get() = pieces
    val units: String get() = pricePer
    val updateDescription: String get() = newFeatures
    val variant: String get() = option
    val variants: String get() = options
    val seeOnMap: String get() = directions
    val workingHours: String get() = openingHours
    val verifiedShop: String get() = verified
    val allRegions: String get() = wholeCountry
    val otherRegions: String get() = regions
    /**
     * From here on the properties are stored texts again, computed once during construction like
     * those above.
     */
    val responseRate = localize("Jogap berýär", "Отвечает", "Response rate", "Yanıt oranı")
    val sold = localize("Satyldy", "Продано", "Sold", "Satılan")
    val discardChangesTitle = localize("Ýatda saklamazdan çykmalymy?", "Выйти без сохранения?", "Leave without saving?", "Kaydetmeden çıkılsın mı?")
    val leave = localize("Çyk", "Выйти", "Leave", "Çık")
    val stay = localize("Gal", "Остаться", "Stay", "Kal")
    /**
     * A single-word error label, with no detail about what failed.
     */
    val genericError = localize("Ýalňyşlyk", "Ошибка", "Error", "Hata")
    val noImageSelected = localize("Surat saýlanmady", "Фото не выбрано", "No photo selected", "Fotoğraf seçilmedi")
    val saving = localize("Ýatda saklanýar…", "Сохранение…", "Saving…", "Kaydediliyor…")
    val websiteLabel = localize("Web sahypa", "Сайт", "Website", "Web sitesi")
    val close = localize("Ýap", "Закрыть", "Close", "Kapat")
    val addDocument = localize("Resminama goş", "Добавить документ", "Add document", "Belge ekle")

    /**
     * Forwards to formatResponseTime, e.g. 90 gives "Replies: ≤2 h".
     */
    fun responseTime(minutes: Int) = formatResponseTime(minutes)
    /**
     * Not localized: the sign follows the number in every language, e.g. 85 gives "85%", unlike
     * the Turkish form in formatResponseRate.
     */
    fun percent(value: Int) = "$value%"
    /**
     * Builds a found-count line, e.g. 7 gives "Found: 7" or "Найдено: 7".
     */
    fun resultsCount(n: Int) = localize("Tapyldy: $n", "Найдено: $n", "Found: $n", "Bulunan: $n")
    /**
     * localized and pick pass their four texts straight to localize in the same order: Turkmen,
     * Russian, English, Turkish.
     */
    fun localized(tk: String, ru: String, en: String, tr: String) = localize(tk, ru, en, tr)
    fun pick(tk: String, ru: String, en: String, tr: String) = localize(tk, ru, en, tr)
    /** A field key of the seller forms in the app's language (OrderTextMapper); a key with no text of its own stays as it is. */
    fun translate(text: String): String = when (text) {
        "Opt" -> opt
        "Brand" -> brand
        "Barcode" -> barcode
        else -> text
    }
    /**
     * Forwards to formatOrderNumber, so the numbering sign depends on the language.
     */
    fun orderTitle(number: Long) = formatOrderNumber(number)
    /**
     * Forwards to getPaymentLabel: "cash" gives cash on delivery, and any other code gives card on
     * delivery.
     */
    fun paymentMethodName(method: String) = getPaymentLabel(method)
    /**
     * productCount, productCountLabel and productsCount are three names for formatProducts with
     * identical results.
     */
    fun productCount(n: Int) = formatProducts(n)
    fun productCountLabel(n: Int) = formatProducts(n)
    fun productsCount(n: Int) = formatProducts(n)
    /**
     * Shares its name with the productsTab property. The property gives the bare label, while this
     * function appends the shop's product count in parentheses, e.g. "Products (12)".
     */
    fun productsTab(shop: PublicShop) = "$products (${shop.productCount})"
    /** The cabinet's orders tab, with the count of new orders when there are any. */
    fun ordersTab(state: app.seller.SellerState) = state.stats?.newOrders?.takeIf { it > 0 }?.let { "$orders ($it)" } ?: orders
    /**
     * Reuses the order status names, so an unknown code comes back unchanged.
     */
    fun productStatus(status: String) = getOrderStatusName(status)
    /**
     * "all" gives all and "pending" gives underReview. Any other filter goes through
     * productStatus, e.g. "delivered" gives "Delivered", and an unknown code is returned as it is.
     */
    fun filterName(filter: String) = when (filter) { "all" -> all; "pending" -> underReview; else -> productStatus(filter) }
    /**
     * storeKindName and categoryName below both call getShopTypeName, so unknown kinds get the
     * generic shop name.
     */
    fun storeKindName(kind: String) = getShopTypeName(kind)
    fun categoryName(kind: String) = getShopTypeName(kind)
    /**
     * Forwards to formatSinceYear with the year string untouched.
     */
    fun formatSince(year: String) = formatSinceYear(year)
    /**
     * Joins the category label and the given name with a colon and space, e.g. "Category: "
     * followed by the name. It is not localized beyond the label.
     */
    fun categoryChangeWarning(name: String) = "$category: $name"
    /** The title of the screen with the route [key]; a key without one is shown as it is. */
    fun titleFor(key: String) = when (key) {
        "home" -> home
        "catalog" -> catalog
        "cart" -> cart
        "messages" -> messages
        "profile" -> profile
        "favorites" -> favorites
        "notifications" -> notifications
        "orders" -> myOrders
        "settings" -> settings
        else -> key
    }
}
