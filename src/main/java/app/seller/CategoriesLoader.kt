/*
 * Suspending callable that fetches categories through the owner view model's repository API.
 */
package app.seller

class CategoriesLoader(private val owner: ProductFormViewModel) {

    suspend operator fun invoke(): Any? {
        return owner.repository.api.categories()
    }
}
