/*
 * Four strategies implement FilterSettings.get by looking up an Executor in the container, keyed
 * by a qualifier class paired with Executor. Each then returns whatever CoroutineLauncher.get
 * builds from that executor. The constants differ only in the qualifier, so each one resolves a
 * separate executor binding.
 */
package executors

import container.ViewModelLazy
import ComponentRegistry.FilterSettings
import ComponentRegistry.OnClickListener
import qualifiers.ActionHandler
import qualifiers.AppState
import qualifiers.CacheRecord
import qualifiers.ClearCacheContinuation
import error.CoroutineLauncher
import java.util.concurrent.Executor

enum class ExecutorProvider : FilterSettings {
    BLOCKING {
        override fun get(container: ViewModelLazy): Any {
            // The cast throws ClassCastException if the binding under this key is not an Executor.
            val executor = container.get(OnClickListener(CacheRecord::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.get(executor)
        }
    },

    LIGHTWEIGHT {
        override fun get(container: ViewModelLazy): Any {
            val executor = container.get(OnClickListener(ActionHandler::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.get(executor)
        }
    },

    BACKGROUND {
        override fun get(container: ViewModelLazy): Any {
            val executor = container.get(OnClickListener(ClearCacheContinuation::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.get(executor)
        }
    },

    LITE {
        override fun get(container: ViewModelLazy): Any {
            val executor = container.get(OnClickListener(AppState::class.java, Executor::class.java)) as Executor
            return CoroutineLauncher.get(executor)
        }
    };
}
