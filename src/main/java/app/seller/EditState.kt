/*
 * Holds the product edit screen's state and picks a form profile, first from the chosen category
 * and then from a single shop kind. priceFrom follows that profile and otherwise falls back to the
 * service checks.
 */
package app.seller

import tm.market.data.FormProfile

/** 商品編集画面の状態。 */
data class EditState(
    val loading: Boolean,
    /** フォーム入力値 */
    val form: ProductFormData,
    val categories: List<AppCategory>,
    val shopKinds: List<String>,
    /** サービス扱いのカテゴリ ID */
    val serviceCats: Set<Long>,
    /** 登録中の画像数 */
    val uploading: Int,
    val saving: Boolean,
    /** キーごとのフォームプロファイル */
    val profiles: Map<String, FormProfile>,
    /** カテゴリ ID からプロファイルキーへの対応 */
    val catProfile: Map<Long, String>,
    val pendingCategory: Long?,
    val pendingDrop: List<String>,
) {
    /** The categories the form may choose, as (id, name). */
    val choices: List<AppCategory> get() = categories

    /**
     * 適用するプロファイル。カテゴリの対応を優先し、カテゴリ未設定で種別が一つだけなら
     * その種別の対応を使う。どちらも無ければ `null`。
     */
    fun resolveProfile(): FormProfile? {
        val categoryId = form.categoryId
        if (categoryId != null) {
            val key = catProfile[categoryId]
            if (key != null) {
                val profile = profiles[key]
                if (profile != null) return profile
            }
        }
        // Reached with a null category only. If a category is set but its key or profile is
        // missing, the method returns null: categoryId 7 absent from catProfile gives null even
        // with one shop kind.
        if (categoryId == null && shopKinds.size == 1) {
            val key = kindProfiles[shopKinds[0]]
            if (key != null) return profiles[key]
        }
        return null
    }

    /** 価格を「〜から」で表示するか。 */
    fun priceFrom(): Boolean {
        val profile = resolveProfile()
        if (profile != null) return profile.priceFrom
        // Without a profile, prices show as "from" when the only shop kind is "service" or the
        // category is in serviceCats. A null category id is never contained, so then only the kind
        // test counts.
        return shopKinds == listOf("service") || serviceCats.contains(form.categoryId)
    }
}
