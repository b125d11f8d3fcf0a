/*
 * Suspending callable that fetches form profiles through the owner view model's repository API.
 */
package app.seller

class FormProfilesLoader(private val owner: ProductFormViewModel) {

    suspend operator fun invoke(): Any? {
        return owner.repository.api.formProfiles()
    }
}
