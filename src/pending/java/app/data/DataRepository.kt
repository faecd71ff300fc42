/*
 * Starts collecting the DataStore's data on the given dispatcher as soon as the repository is
 * built, through two BoxFactory layers whose outer one receives this repository.
 */
package app.data

import androidx.datastore.core.DataStore
import app.coroutines.iteration.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DataRepository(
    val backgroundDispatcher: CoroutineDispatcher,
    val dataStore: DataStore<Any>
) {

    val cachedValue = AtomicReference<Any>()

    // The stored data is wrapped twice; the outer layer is bound to this repository
    val dataFlow: BoxFactory =
        BoxFactory(
            BoxFactory(dataStore.data, 2, fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9_2(3, null, 2)),
            0,
            this
        )

    /**
     * This block must stay below dataFlow, because Kotlin runs initializers in declaration order,
     * and moving it above would collect a null field.
     */
    init {
        CoroutineScope(backgroundDispatcher).launch {
            dataFlow.collect()
        }
    }

}
