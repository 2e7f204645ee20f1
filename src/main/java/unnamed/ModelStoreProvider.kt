/*
 * Finds or creates the view model stored under a key, under a lock held by this provider. A stored
 * model of the asked class is returned, first attached to saved state when the factory is a
 * SavedStateFactory with a registry. Otherwise the factory builds a model from the base extras
 * plus the key, the model is stored under that key, and any model it replaced is cleared.
 */
package unnamed

import unnamed.BaseViewModel as StoredModel
import unnamed.ClassRef as ModelClass
import unnamed.CopiedLinkedMap as MutableExtras
import unnamed.ProviderRegistry as ExtrasKey
import unnamed.SharedKeys as ModelKeys
import unnamed.Store as ModelStore

/**
 * Finds or creates the view model stored under a key in a model store, with a factory and the
 * creation extras. Its body stood in TopicLemmaProcessor, a file that held several classes under
 * one name.
 */
class ModelStoreProvider {
    /**
     * The lock object for every lookup; each provider makes its own.
     */
    @JvmField
    var typeface: Any? = null

    @JvmField
    var filter: Any? = null

    @JvmField
    var fontwise: Any? = null

    @JvmField
    var conditions: Any? = null

    constructor(store: ModelStore, factory: ModelFactory, extras: CreationExtras) {
        filter = store
        conditions = factory
        fontwise = extras
        typeface = ExtrasKey(9)
    }

    fun restoreExpansionStatus(modelClass: ModelClass, key: String): StoredModel {
        return synchronized(typeface as ExtrasKey) {
            val existing = (filter as ModelStore).models.get(key) as StoredModel?
            if (modelClass.isInstance(existing)) {
                val factory = conditions as ModelFactory
                if (factory is SavedStateFactory) {
                    val registry = factory.registry
                    if (registry != null) {
                        SavedStateSupport.attachHandle(existing!!, factory.lifecycle!!, registry)
                    }
                }
                existing!!
            } else {
                // The factory finds the key in these extras under ModelKeys.modelKey.
                val creationExtras = MutableExtras(fontwise as CreationExtras)
                creationExtras.map.put(ModelKeys.modelKey, key)
                val factory = conditions as ModelFactory
                // A factory that lacks createFor falls back to create, then newInstance;
                // ModelFactory's default newInstance throws.
                val model = try {
                    factory.createFor(modelClass, creationExtras)
                }
                catch (_: AbstractMethodError) {
                    try {
                        factory.create(modelClass.jClass, creationExtras)
                    } catch (_: AbstractMethodError) {
                        factory.newInstance(modelClass.jClass)
                    }
                }
                // put answers the model the key held before, which is cleared.
                val previous = (filter as ModelStore).models.put(key, model) as StoredModel?
                previous?.clear()
                model
            }
        }
    }
}
