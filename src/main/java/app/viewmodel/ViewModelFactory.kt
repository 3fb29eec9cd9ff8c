package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Creates ViewModel instances from a map of their providers, keyed by ViewModel class.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * An exact key match wins; otherwise the first assignable key in map iteration order is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Check if there is a creator with the key of the view model class
        var creator: Provider<*>? = creators[modelClass]
        if (creator == null) {
            // If the creator is not initialized, loop on the entires until we find
            // the ViewModel which is a sub class of the modelClass
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // otherwise throw an illegal argument exception
        require(creator != null) { "unknown model class $modelClass" }

        // create the ViewModel from the provider
        return try {
            // Unchecked cast; a provider registered under the wrong key fails when the result is
            // used.
            creator.get() as T
        } catch (e: Exception) {
            // Any provider failure is wrapped, so callers see a RuntimeException with the cause
            // attached.
            throw RuntimeException(e)
        }
    }
}
