/*
 * Declares the app's HTTP API as a Retrofit interface. Each method is a suspend function: its
 * annotation gives the HTTP verb and a path relative to the Retrofit base URL, and its return type
 * is the decoded response body. The groups cover catalog and search, shops, notifications, login,
 * the server-side cart, orders and profile data, chat, reviews and questions, the seller panel,
 * stock, AI photo jobs, reports and admin promotion. Some flows span several calls. Email and OTP
 * login each pair a request call with a verify call. An SMS login or an AI photo job is followed
 * by later calls that use its id.
 */
package tm.market.data

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because these are suspend functions that return body types, Retrofit reports a non-2xx response
 * by throwing an HttpException, not by returning a value, so callers have to catch it.
 */
interface Api {
    @GET("api/v1/categories") suspend fun categories(): List<Category>
    @GET("api/v1/home") suspend fun home(@Query("region") region: String? = null): HomeResponse
    @GET("api/v1/search/suggest") suspend fun suggest(@Query("q") q: String): Suggestions
    /**
     * The caller builds the complete file part, including its form field name and media type; this
     * method only adds the endpoint.
     */
    @Multipart @POST("api/v1/search/image") suspend fun searchByImage(@Part file: MultipartBody.Part): ImageSearchResult
    /**
     * Every filter is optional and omitted when null, so calling with no arguments requests page 1
     * with 20 items. The ids parameter is a single string, so the caller has to encode several ids
     * into one value before passing them.
     */
    @GET("api/v1/products") suspend fun products(
        @Query("q") q: String? = null,
        @Query("category") category: Long? = null,
        @Query("shop") shop: Long? = null,
        @Query("region") region: String? = null,
        @Query("sort") sort: String? = null,
        @Query("minPrice") minPrice: Long? = null,
        @Query("maxPrice") maxPrice: Long? = null,
        @Query("discount") discount: Boolean? = null,
        @Query("page") page: Int = 1,
        @Query("size") pageSize: Int = 20,
        @Query("ids") ids: String? = null,
    ): ProductPage
    /**
     * Ids here and in most endpoints are Long path segments, inserted into the URL in place of
     * {id}.
     */
    @GET("api/v1/products/{id}") suspend fun product(@Path("id") id: Long): ProductDetail
    /**
     * Returns the same ProductPage type as products but takes no page or size, so the caller gets
     * only what arrives in one response.
     */
    @GET("api/v1/products/{id}/similar") suspend fun similar(@Path("id") id: Long): ProductPage
    @GET("api/v1/shops/{id}") suspend fun shop(@Path("id") id: Long): PublicShop

    // ── Offline magazin ──
    @PUT("api/v1/shops/{id}/follow") suspend fun follow(@Path("id") id: Long): Ok
    /**
     * Follow and unfollow share one path and differ only in verb, PUT to add and DELETE to remove.
     */
    @DELETE("api/v1/shops/{id}/follow") suspend fun unfollow(@Path("id") id: Long): Ok
    @GET("api/v1/following") suspend fun following(): List<ShopCard>
    /**
     * Latitude and longitude are required. radiusKm is not nullable, so it is always sent,
     * defaulting to 30.
     */
    @GET("api/v1/shops/nearby") suspend fun nearbyShops(
        @Query("lat") lat: Double, @Query("lng") lng: Double,
        @Query("radiusKm") radiusKm: Int = 30,
    ): NearbyResponse

    // ── Noyob identifikatsiya (shtix) ──
    @GET("api/v1/seller/barcode/{code}") suspend fun sellerBarcode(@Path("code") code: String): BarcodeHit

    // ── Xabarnomalar ──
    @GET("api/v1/notifications") suspend fun notifications(): NotificationsResponse
    /**
     * Lighter sibling of notifications that reads from the unread sub-path and returns a summary
     * type, not the full list.
     */
    @GET("api/v1/notifications/unread") suspend fun notificationsSummary(): NotificationsSummary
    /**
     * When no body is passed, a default ReadBody is sent, and its default fields decide what the
     * request covers.
     */
    @POST("api/v1/notifications/read") suspend fun markNotificationsRead(@Body body: ReadBody = ReadBody()): OkResponse

    // ── Aloqa maydonlari profili ──
    @GET("api/v1/form-profiles") suspend fun formProfiles(): FormProfiles

    // ── Auth ──
    @GET("api/v1/auth/config") suspend fun authConfig(): AuthConfig
    /**
     * Email login is two calls: emailRequest first, then emailVerify, which returns the
     * AuthResponse.
     */
    @POST("api/v1/auth/email/request") suspend fun emailRequest(@Body b: EmailRequest): EmailRequestResponse
    @POST("api/v1/auth/email/verify") suspend fun emailVerify(@Body b: EmailVerify): AuthResponse
    /**
     * Phone OTP follows the same two-step shape: requestOtp, then verifyOtp for the AuthResponse.
     */
    @POST("api/v1/auth/otp/request") suspend fun requestOtp(@Body b: OtpRequest): OtpRequestResponse
    @POST("api/v1/auth/otp/verify") suspend fun verifyOtp(@Body b: OtpVerify): AuthResponse
    // Operatorsiz SMS tasdiq.
    @POST("api/v1/auth/sms-login/start") suspend fun smsLoginStart(@Body b: OtpRequest): SmsLoginStart
    /**
     * SMS login ids are String path segments, unlike the numeric ids elsewhere; the same id is
     * used by simulate, confirm and reject.
     */
    @GET("api/v1/auth/sms-login/{id}") suspend fun smsLoginStatus(@Path("id") id: String): SmsLoginStatus
    @POST("api/v1/auth/sms-login/{id}/simulate") suspend fun smsLoginSimulate(@Path("id") id: String): Ok
    /**
     * The admin confirm and reject calls act on an SMS login by its String id, and
     * pendingSmsLogins lists those logins.
     */
    @POST("api/v1/admin/sms-logins/{id}/confirm") suspend fun confirmSmsLogin(@Path("id") id: String): Ok
    @POST("api/v1/admin/sms-logins/{id}/reject") suspend fun rejectSmsLogin(@Path("id") id: String): Ok
    @GET("api/v1/admin/sms-logins") suspend fun pendingSmsLogins(): List<PendingSmsLogin>
    @POST("api/v1/auth/google") suspend fun googleLogin(@Body b: GoogleLogin): AuthResponse
    @POST("api/v1/auth/password") suspend fun passwordLogin(@Body b: PasswordLogin): AuthResponse
    /**
     * Changing the password returns the updated user wrapper, not an auth token.
     */
    @PUT("api/v1/me/password") suspend fun setPassword(@Body b: PasswordChange): UserWrapper
    @GET("api/v1/me") suspend fun me(): MeResponse
    @PATCH("api/v1/me") suspend fun updateMe(@Body b: UpdateMe): UserWrapper
    /**
     * Deletes the current account with a DELETE on the same me path that me and updateMe read and
     * patch.
     */
    @DELETE("api/v1/me") suspend fun deleteAccount(): OkResponse

    // ── Savat (serverda saqlanadi — qurilmalararo) ──
    @GET("api/v1/cart") suspend fun cart(): Cart
    /**
     * Each cart change returns the full Cart, so the caller can replace its local copy with the
     * response.
     */
    @PUT("api/v1/cart/items") suspend fun setCartItem(@Body body: CartUpdate): Cart
    /**
     * Clearing also returns a Cart, which the caller can use as the new local state.
     */
    @DELETE("api/v1/cart") suspend fun clearCart(): Cart

    // ── Xarid + profil ──
    @POST("api/v1/orders") suspend fun createOrder(@Body body: CreateOrder): Order
    @GET("api/v1/orders") suspend fun orders(): List<Order>
    @GET("api/v1/orders/{id}") suspend fun order(@Path("id") id: Long): Order
    /**
     * Cancelling returns the updated Order, so the caller can refresh it without calling order
     * again.
     */
    @POST("api/v1/orders/{id}/cancel") suspend fun cancelOrder(@Path("id") id: Long): Order
    @POST("api/v1/orders/{id}/reorder") suspend fun reorder(@Path("id") id: Long): ReorderResult
    /**
     * Favorites come back as a ProductPage with no page parameters.
     */
    @GET("api/v1/favorites") suspend fun favorites(): ProductPage
    /**
     * Adding and removing a favorite use one path with PUT and DELETE, like follow and unfollow.
     */
    @PUT("api/v1/favorites/{id}") suspend fun addFavorite(@Path("id") id: Long): Ok
    @DELETE("api/v1/favorites/{id}") suspend fun removeFavorite(@Path("id") id: Long): Ok
    @GET("api/v1/addresses") suspend fun addresses(): List<Address>
    @POST("api/v1/addresses") suspend fun addAddress(@Body body: NewAddress): Address
    @DELETE("api/v1/addresses/{id}") suspend fun deleteAddress(@Path("id") id: Long): Ok

    // ── Chat ──
    @POST("api/v1/chats") suspend fun startChat(@Body body: ChatStart): IdOnly
    @GET("api/v1/chats") suspend fun chats(): List<ChatSummary>
    @GET("api/v1/chats/unread") suspend fun unread(): Count
    /**
     * The after parameter is optional and omitted when null, so a caller can fetch the whole
     * thread or pass a numeric position.
     */
    @GET("api/v1/chats/{id}") suspend fun chat(@Path("id") id: Long, @Query("after") after: Long? = null): ChatThread
    @POST("api/v1/chats/{id}/messages") suspend fun sendMessage(@Path("id") id: Long, @Body body: NewMessage): ChatMessage

    // ── Sharh + savol ──
    @GET("api/v1/products/{id}/reviews") suspend fun reviews(@Path("id") id: Long, @Query("page") page: Int = 1): ReviewPage
    @POST("api/v1/reviews") suspend fun addReview(@Body body: NewReview): ReviewCreated
    /**
     * Shop reviews page the same way as product reviews, with page defaulting to 1.
     */
    @GET("api/v1/shops/{id}/reviews") suspend fun shopReviews(@Path("id") id: Long, @Query("page") page: Int = 1): ShopReviewPage
    @POST("api/v1/shops/{id}/reviews") suspend fun addShopReview(@Path("id") id: Long, @Body body: NewShopReview): ShopReview
    @GET("api/v1/seller/reviews") suspend fun sellerReviews(): ShopReviewPage
    /**
     * The kind segment is a free string chosen by the caller and is placed directly into the path,
     * so it must match a kind the server routes.
     */
    @POST("api/v1/seller/reviews/{kind}/{id}/reply") suspend fun replyReview(
        @Path("kind") kind: String, @Path("id") id: Long, @Body body: TextBody,
    ): ShopReview
    @GET("api/v1/products/{id}/questions") suspend fun questions(@Path("id") id: Long, @Query("page") page: Int = 1): QuestionPage
    /**
     * Asking and answering both send a TextBody and return the resulting Question.
     */
    @POST("api/v1/products/{id}/questions") suspend fun ask(@Path("id") id: Long, @Body body: TextBody): Question
    @GET("api/v1/seller/questions") suspend fun sellerQuestions(): QuestionPage
    @POST("api/v1/seller/questions/{id}/answer")
    suspend fun answerQuestion(@Path("id") id: Long, @Body body: TextBody): Question

    // ── Sotuvchi panel ──
    @GET("api/v1/seller/shop") suspend fun sellerShop(): ShopResponse
    /**
     * createShop (POST) and updateShop (PUT) take the same ShopBody on the same path.
     */
    @POST("api/v1/seller/shop") suspend fun createShop(@Body body: ShopBody): ShopResponse
    @PUT("api/v1/seller/shop") suspend fun updateShop(@Body body: ShopBody): ShopResponse
    // "Bu yerdaman" fazo kalibrlash.
    @PUT("api/v1/seller/shop/location") suspend fun setShopLocation(@Body body: LocationBody): ShopResponse
    /**
     * Removes the location that setShopLocation stored and returns the updated shop.
     */
    @DELETE("api/v1/seller/shop/location") suspend fun clearShopLocation(): ShopResponse
    @GET("api/v1/seller/products") suspend fun sellerProducts(): List<SellerProductRow>
    @GET("api/v1/seller/products/{id}") suspend fun sellerProduct(@Path("id") id: Long): SellerProduct
    @POST("api/v1/seller/products") suspend fun createProduct(@Body body: ProductBody): SellerProduct
    @PUT("api/v1/seller/products/{id}") suspend fun updateProduct(
        @Path("id") id: Long, @Body body: ProductBody,
    ): SellerProduct
    @DELETE("api/v1/seller/products/{id}") suspend fun deleteProduct(@Path("id") id: Long): Ok
    /**
     * Seller-scoped upload; uploadAny posts the same kind of part to a path outside the seller
     * prefix.
     */
    @Multipart @POST("api/v1/seller/uploads") suspend fun upload(@Part file: MultipartBody.Part): UploadResponse
    // AI-studiyadan fon/mahsulot fotolari — sotuvchi shart emas.
    @Multipart @POST("api/v1/uploads") suspend fun uploadAny(@Part file: MultipartBody.Part): UploadResponse
    /**
     * A null status omits the filter and returns seller order items of every status.
     */
    @GET("api/v1/seller/orders") suspend fun sellerOrders(@Query("status") status: String? = null): List<SellerOrderItem>
    @GET("api/v1/seller/stats") suspend fun sellerStats(): SellerStats

    // ── Narx-tarix eslatma ──
    @GET("api/v1/seller/expiring") suspend fun expiring(@Query("days") days: Int = 30): ExpiringPage
    @GET("api/v1/seller/stock/moves") suspend fun stockMoves(@Query("page") page: Int = 1): StockMovePage
    @POST("api/v1/seller/stock/moves") suspend fun stockMove(@Body body: StockMoveBody): StockMoveResult
    /**
     * Undoes a stock move by the id of that move.
     */
    @DELETE("api/v1/seller/stock/moves/{id}") suspend fun undoStockMove(@Path("id") id: Long): Ok
    @GET("api/v1/seller/photos/ai/config") suspend fun aiPhotoConfig(): AiPhotoConfig
    /**
     * AI photo work is asynchronous: aiPhotoStart returns an AiPhotoJob, whose String id is then
     * polled with aiPhotoJob or stopped with aiPhotoCancel.
     */
    @POST("api/v1/seller/photos/ai") suspend fun aiPhotoStart(@Body body: AiPhotoRequest): AiPhotoJob
    @GET("api/v1/seller/photos/ai/{id}") suspend fun aiPhotoJob(@Path("id") id: String): AiPhotoJob
    @DELETE("api/v1/seller/photos/ai/{id}") suspend fun aiPhotoCancel(@Path("id") id: String): AiPhotoJob
    @POST("api/v1/seller/order-items/{id}/status")
    suspend fun setItemStatus(@Path("id") id: Long, @Body body: StatusBody): StatusResponse

    // ── AI hisobot + PDF ──
    @GET("api/v1/seller/report") suspend fun report(
        @Query("from") from: String, @Query("to") to: String,
    ): Report
    /**
     * The from and to values are sent as plain text, so their format is agreed between caller and
     * server. The name report is overloaded: the GET with two strings returns a Report, and the
     * POST with a ReportBody files a signal, so Kotlin chooses by argument types.
     */
    @GET("api/v1/seller/report/export-link") suspend fun reportExportLink(
        @Query("from") from: String, @Query("to") to: String,
    ): UrlResponse

    // ── Ilovadagi signal + shaxsiy blok ──
    @POST("api/v1/reports") suspend fun report(@Body body: ReportBody): OkResponse
    /**
     * An EmptyBody is sent by default so the POST has a body; unblockChat reverses the block with
     * a DELETE on the same path.
     */
    @POST("api/v1/chats/{id}/block") suspend fun blockChat(
        @Path("id") id: Long, @Body body: EmptyBody = EmptyBody(),
    ): OkResponse
    @DELETE("api/v1/chats/{id}/block") suspend fun unblockChat(@Path("id") id: Long): OkResponse

    // ── Rasmiy adminka (reklama) ──
    @POST("api/v1/admin/shops/{id}/promote")
    suspend fun promoteShop(@Path("id") id: Long, @Body body: PromoteBody): PromoteResult
    /**
     * Mirrors promoteShop with the same PromoteBody and PromoteResult; the only difference is
     * whether the id names a product or a shop.
     */
    @POST("api/v1/admin/products/{id}/promote")
    suspend fun promoteProduct(@Path("id") id: Long, @Body body: PromoteBody): PromoteResult
}
