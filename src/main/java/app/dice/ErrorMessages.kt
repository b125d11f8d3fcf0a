/*
 * Turns server error codes into user-facing messages and builds a commission label, picking one of
 * four language variants through localize, which comes from LanguageTexts built with the
 * constructor's language. Each of the four wrapper functions at the bottom calls messageFor, so a
 * new code needs only one new branch there to be reachable under every name. Two codes return
 * strings handed in through the constructor instead of localized literals, so their language
 * depends on what the caller passed. Codes without a branch are not dropped; they come back inside
 * a generic error prefix that still shows the raw code.
 */
package app.dice

// Commission label and localized messages for server error codes.
// localize(turkmen, russian, english, turkish) is declared with the other members of this class.
open class ErrorMessages(
    language: String,
    val homeTitle: String,
    report: String,
    pendingMessage: String,
    blockedMessage: String
) : LanguageTexts(language) {
    /**
     * Builds the commission caption with pct spliced in exactly as given, with no parsing or
     * rounding, so "2.50" stays "2.50" and an empty string leaves empty parentheses around the
     * sign. Where the percent sign goes depends on the language: with pct "5" the English variant
     * reads "Commission (5%)" while the Turkish one reads "Komisyon (%5)". The arguments must
     * follow the turkmen, russian, english, turkish order that localize expects. All four are
     * plain strings, so putting them in the wrong order compiles without error and just shows the
     * wrong language.
     */
    fun commissionLabel(pct: String): String = localize(
        "Komissiýa ($pct%)",
        "Комиссия ($pct%)",
        "Commission ($pct%)",
        "Komisyon (%$pct)"
    )

    /**
     * Checks code against each branch by exact, case-sensitive string equality, and does no
     * trimming or lowercasing first, so "OTP_INVALID" or "otp_invalid " falls through to else. A
     * null code also lands in else, and Kotlin's string template writes it as "null", so the
     * English result is "Error: null". For "shop_pending" and "shop_blocked" this returns the
     * constructor's pendingMessage and blockedMessage unchanged, without calling localize. The
     * waiting times in the texts, such as 15 minutes, 30 seconds and 24 hours, are literals inside
     * the strings and are not read from the response.
     */
    fun messageFor(code: String?): String = when (code) {
        "too_many_attempts" -> localize(
            "Köp synanyşyk. 15 minutdan soň gaýtalaň",
            "Слишком много попыток. Повторите через 15 минут",
            "Too many attempts. Try again in 15 minutes",
            "Çok fazla deneme. 15 dakika sonra tekrar deneyin"
        )
        "otp_invalid" -> localize("Kod nädogry", "Неверный код", "Wrong code", "Kod yanlış")
        "otp_expired" -> localize(
            "Koduň möhleti geçdi, täze kod alyň",
            "Код устарел, получите новый",
            "The code has expired, get a new one",
            "Kodun süresi doldu, yeni kod alın"
        )
        "validation" -> localize(
            "Maglumatlary barlaň",
            "Проверьте данные",
            "Check the details",
            "Bilgileri kontrol edin"
        )
        "otp_too_often" -> localize(
            "30 sekunt garaşyň",
            "Подождите 30 секунд",
            "Wait 30 seconds",
            "30 saniye bekleyin"
        )
        "otp_too_many_attempts" -> localize(
            "Gaty köp synanyşyk. Täze kod alyň",
            "Слишком много попыток. Получите новый код",
            "Too many attempts. Get a new code",
            "Çok fazla deneme. Yeni kod alın"
        )
        "mail_failed" -> localize(
            "Haty iberip bolmady, birazdan synanyşyň",
            "Не удалось отправить письмо, попробуйте позже",
            "Couldn't send the e-mail, please try later",
            "E-posta gönderilemedi, lütfen daha sonra deneyin"
        )
        "too_many_requests" -> localize(
            "Gaty köp gözleg. Bir minutdan soň gaýtalaň",
            "Слишком много запросов. Повторите через минуту",
            "Too many requests. Try again in a minute",
            "Çok fazla istek. Bir dakika sonra tekrar deneyin"
        )
        "unauthorized" -> localize(
            "Täzeden giriň",
            "Войдите снова",
            "Please sign in again",
            "Lütfen tekrar giriş yapın"
        )
        "network" -> localize(
            "Internet ýok ýa-da serwer jogap bermeýär",
            "Нет интернета или сервер не отвечает",
            "No internet or the server isn't responding",
            "İnternet yok veya sunucu yanıt vermiyor"
        )
        "google_unavailable" -> localize(
            "Bu telefonda Google hasaby ýok",
            "На этом телефоне нет Google-аккаунта",
            "There's no Google account on this phone",
            "Bu telefonda Google hesabı yok"
        )
        "google_invalid" -> localize(
            "Google bilen girip bolmady, täzeden synanyşyň",
            "Не удалось войти через Google, попробуйте ещё раз",
            "Couldn't sign in with Google, please try again",
            "Google ile giriş yapılamadı, tekrar deneyin"
        )
        "price_required" -> localize(
            "Bahasyny ýazyň",
            "Укажите цену",
            "Enter the price",
            "Fiyatı girin"
        )
        "attr_invalid" -> localize(
            "Meýdançada nädogry baha bar",
            "В поле неверное значение",
            "A field has an invalid value",
            "Bir alanda geçersiz değer var"
        )
        "attr_required" -> localize(
            "Hökmany meýdançany dolduryň",
            "Заполните обязательное поле",
            "Fill in the required field",
            "Zorunlu alanı doldurun"
        )
        "bad_status_transition" -> localize(
            "Ýagdaýy yza gaýtaryp bolmaýar",
            "Статус нельзя вернуть назад",
            "The status can't be changed back",
            "Durum geri alınamaz"
        )
        "too_late_to_undo" -> localize(
            "Diňe 24 sagadyň içinde ýatyryp bolýar",
            "Отменить можно только в течение суток",
            "Can only be cancelled within 24 hours",
            "Yalnızca 24 saat içinde iptal edilebilir"
        )
        "cannot_cancel" -> localize(
            "Bu ýagdaýda ýatyryp bolmaýar",
            "В этом статусе отменить нельзя",
            "Can't cancel in this status",
            "Bu durumda iptal edilemez"
        )
        "review_only_after_delivery" -> localize(
            "Teswiri gowşurylandan soň ýazyp bolýar",
            "Отзыв можно оставить после доставки",
            "You can leave a review after delivery",
            "Yorumu teslimattan sonra yazabilirsiniz"
        )
        "already_reviewed" -> localize(
            "Teswir eýýäm ýazyldy",
            "Отзыв уже оставлен",
            "Review already left",
            "Yorum zaten yapıldı"
        )
        "product_unavailable" -> localize(
            "Käbir harytlar elýeter däl",
            "Некоторые товары недоступны",
            "Some products are unavailable",
            "Bazı ürünler mevcut değil"
        )
        "cart_empty" -> localize(
            "Sebet boş",
            "Корзина пуста",
            "Your cart is empty",
            "Sepetiniz boş"
        )
        "chat_blocked" -> localize(
            "Bu çatda ýazmak mümkin däl",
            "В этом чате писать нельзя",
            "You can't write in this chat",
            "Bu sohbete yazılamaz"
        )
        "too_many_questions" -> localize(
            "Köp sorag. Biraz garaşyň",
            "Слишком много вопросов. Подождите немного",
            "Too many questions. Please wait a little",
            "Çok fazla soru. Biraz bekleyin"
        )
        "order_already_shipped" -> localize(
            "Sargyt eýýäm ugradyldy",
            "Заказ уже отправлен",
            "The order has already been shipped",
            "Sipariş zaten gönderildi"
        )
        "barcode_taken" -> localize(
            "Bu ştrih-kod başga harytda bar",
            "Этот штрихкод уже есть у другого товара",
            "This barcode is already used by another product",
            "Bu barkod başka bir üründe kullanılıyor"
        )
        "barcode_not_found" -> localize(
            "Bu ştrih-kod bilen haryt ýok. Harydyň sahypasynda ştrih-kody goşuň",
            "Товара с таким штрихкодом нет. Добавьте штрихкод в карточке товара",
            "No product with this barcode. Add the barcode on the product page",
            "Bu barkodla ürün yok. Barkodu ürün sayfasına ekleyin"
        )
        "images_required" -> localize(
            "Iň bolmanda bir surat goşuň",
            "Добавьте хотя бы одно фото",
            "Add at least one photo",
            "En az bir fotoğraf ekleyin"
        )
        "below_moq" -> localize(
            "Iň az sargyt mukdaryndan az",
            "Меньше минимального заказа",
            "Less than the minimum order",
            "Minimum siparişten az"
        )
        "image_search_disabled" -> localize(
            "Surat boýunça gözleg wagtlaýyn işlemeýär",
            "Поиск по фото временно недоступен",
            "Photo search is temporarily unavailable",
            "Fotoğrafla arama geçici olarak kullanılamıyor"
        )
        "order_in_transit" -> localize(
            "Ýolda sargydyňyz bar. Ol gelenden soň hasaby pozuň",
            "У вас есть заказ в пути. Удалите аккаунт после его получения",
            "You have an order on the way. Delete the account after receiving it",
            "Yolda bir siparişiniz var. Teslim aldıktan sonra hesabı silin"
        )
        "method_disabled" -> localize(
            "Bu usul häzir öçürilen",
            "Этот способ сейчас выключен",
            "This method is currently disabled",
            "Bu yöntem şu anda kapalı"
        )
        "shop_exists" -> localize(
            "Dükanyňyz eýýäm bar",
            "Магазин уже создан",
            "You already have a shop",
            "Mağazanız zaten var"
        )
        "shop_pending" -> pendingMessage
        "shop_blocked" -> blockedMessage
        "service_not_orderable" -> localize(
            "Hyzmat sebede goşulmaýar — satyjy bilen habarlaşyň",
            "Услугу не добавить в корзину — свяжитесь с исполнителем",
            "A service can't be added to the cart — contact the provider",
            "Hizmet sepete eklenemez — hizmet verenle iletişime geçin"
        )
        "wrong_password" -> localize(
            "Belgi ýa-da parol nädogry",
            "Неверный номер или пароль",
            "Wrong number or password",
            "Numara veya şifre yanlış"
        )
        "own_shop" -> localize(
            "Öz dükanyňyza ýazyp bolmaýar",
            "Нельзя написать своему магазину",
            "You can't message your own shop",
            "Kendi mağazanıza yazamazsınız"
        )
        "not_enough_stock" -> localize(
            "Ammarda ýeterlik ýok",
            "Недостаточно на складе",
            "Not enough in stock",
            "Stokta yeterli yok"
        )
        "category_not_allowed" -> localize(
            "Bu kategoriýa siziň dükanyňyzyň görnüşine gabat gelmeýär",
            "Эта категория не подходит вашему типу заведения",
            "This category doesn't match your business type",
            "Bu kategori işletme türünüze uymuyor"
        )
        "expiry_only_for_purchase" -> localize(
            "Möhlet diňe gelen harytda görkezilýär",
            "Срок годности указывается только при приходе",
            "Expiry date is set only on stock arrival",
            "Son kullanma tarihi yalnızca mal girişinde girilir"
        )
        "product_not_found" -> localize(
            "Haryt tapylmady",
            "Товар не найден",
            "Product not found",
            "Ürün bulunamadı"
        )
        "link_expired" -> localize(
            "Salgynyň möhleti geçdi",
            "Ссылка устарела",
            "The link has expired",
            "Bağlantının süresi doldu"
        )
        "bad_image" -> localize(
            "Surat ýüklenmedi",
            "Не удалось загрузить фото",
            "Couldn't upload the photo",
            "Fotoğraf yüklenemedi"
        )
        "bad_tiers" -> localize(
            "Lomaý baha adaty bahadan arzan bolmaly",
            "Оптовая цена должна быть ниже обычной",
            "The wholesale price must be lower than the regular price",
            "Toptan fiyat normal fiyattan düşük olmalı"
        )
        else -> localize(
            "Ýalňyşlyk: $code",
            "Ошибка: $code",
            "Error: $code",
            "Hata: $code"
        )
    }

    /**
     * Passes the code straight to messageFor with the same nullable parameter and the same result,
     * and adds no handling of its own. A null or unmapped code therefore still gives the
     * else-branch text, for example "Error: null" in English. Any change made to the mapping in
     * messageFor shows up here as well.
     */
    fun error(code: String?): String = messageFor(code)
    /**
     * Another direct call to messageFor. For any given code it returns exactly what error returns,
     * so callers can use either name interchangeably and get the same text for every code and
     * language.
     */
    fun text(code: String?): String = messageFor(code)
    /**
     * Same delegation again. Because each wrapper here is a single call to messageFor, the
     * when-table above stays the only place where a code is matched to its text in all four
     * languages.
     */
    fun errorMessage(code: String?): String = messageFor(code)
    /**
     * Takes an ApiException from tm.market.data and looks up only its code property through
     * messageFor, so the text the user sees comes from the table above and not from the
     * exception's own message. If the exception carries a code that has no branch, the user sees
     * the generic error text with that raw code in it.
     */
    fun eventText(error: tm.market.data.ApiException): String = messageFor(error.code)
}
