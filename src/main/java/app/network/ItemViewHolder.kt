/*
 * Lets one class serve several unrelated roles through four untyped slots, `cache`, `context`,
 * `queue` and `listener`, whose meaning is fixed by the constructor that ran and recorded in
 * `kind`. Each method casts the slots back to the types its matching constructor stored, so
 * calling a method on an instance built for another role fails with a ClassCastException. For
 * network requests, holdIfInFlight parks duplicate requests under their cache key. deliverResponse
 * later either hands a fresh response to every parked request or calls resendWaiting, which sends
 * the next parked request to the blocking queue. Other roles wrap action-mode callbacks, look up
 * or create ViewModels, validate key, tag and hash settings before building a `ti`, and handle ad
 * web view results in zzb.
 */
package app.network

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.work.impl.WorkDatabase_Impl
import app.actionmode.ActionModeWrapper
import app.actionmode.CompatActionMode
import app.arrays.IndexedArrayMap
import app.arrays.LongKeyArray
import app.arrays.SmallArrayMap
import app.clicks.BufferedClick
import app.collection.ChoiceItemRef
import app.collection.ChoiceMenuRef
import app.collection.CompatMenu
import app.dispatch.holder.CreationExtras
import app.dispatch.holder.MutableCreationExtras
import app.events.RequestResult
import app.menus.CompatMenuItem
import app.modules.ProviderModule
import app.tracking.TrackedSource
import com.google.android.gms.ads.internal.client.zzbb
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.internal.ads.C9
import com.google.android.gms.internal.ads.Cm
import com.google.android.gms.internal.ads.D0LeWvxeL0phPRI9
import com.google.android.gms.internal.ads.Dz8WTBXy4j1Dun9lLBWFyi42polF3byG
import com.google.android.gms.internal.ads.E5fBLRInjFS2T3F9dwGCqHlGN3bqnlgAjoqqm_2
import com.google.android.gms.internal.ads.Ec
import com.google.android.gms.internal.ads.Ek
import com.google.android.gms.internal.ads.Fm
import com.google.android.gms.internal.ads.G
import com.google.android.gms.internal.ads.Hf
import com.google.android.gms.internal.ads.If
import com.google.android.gms.internal.ads.J1
import com.google.android.gms.internal.ads.J9
import com.google.android.gms.internal.ads.JC2xShOHEiV75onHn3K8YYnip
import com.google.android.gms.internal.ads.Kb
import com.google.android.gms.internal.ads.L0Aa1Ek5ugz8j
import com.google.android.gms.internal.ads.L8
import com.google.android.gms.internal.ads.NciefHkykReGA
import com.google.android.gms.internal.ads.O6
import com.google.android.gms.internal.ads.ORvUS3Z81w39a3YKB3BjUaVP9UTHIPEXOQujxyA4yTSGmNYgs_2
import com.google.android.gms.internal.ads.R5
import com.google.android.gms.internal.ads.U4L3Ftg0nlLH3_2
import com.google.android.gms.internal.ads.U5
import com.google.android.gms.internal.ads.Va
import com.google.android.gms.internal.ads.Y
import com.google.android.gms.internal.ads.Y7
import com.google.android.gms.internal.ads.Zd
import com.google.android.gms.internal.ads.g8
import com.google.android.gms.internal.ads.gbb9H5O6fBxcjwY4TBe4ZJk5ZVjjVI65Z_2
import com.google.android.gms.internal.ads.j3
import com.google.android.gms.internal.ads.ja
import com.google.android.gms.internal.ads.kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx
import com.google.android.gms.internal.ads.ma
import com.google.android.gms.internal.ads.oe
import com.google.android.gms.internal.ads.p1GWzuVkjkpmfo_2
import com.google.android.gms.internal.ads.r1
import com.google.android.gms.internal.ads.r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2
import com.google.android.gms.internal.ads.ri
import com.google.android.gms.internal.ads.si
import com.google.android.gms.internal.ads.ti
import com.google.android.gms.internal.ads.u7A1ootCTYmPh
import com.google.android.gms.internal.ads.v9
import com.google.android.gms.internal.ads.va
import com.google.android.gms.internal.ads.vocVp5cBUiQoVKcfoga0VuLcnGZv_2
import com.google.android.gms.internal.ads.x9
import com.google.android.gms.internal.ads.xGrU1VO890RiW3DgQNwR1Dmcf2rsE1OoBdSqdmcLylpy_2
import com.google.android.gms.internal.ads.y5
import com.google.android.gms.internal.ads.ym
import com.google.android.gms.internal.ads.z0Nq8Sl41JH54FozfTWpoNxdD4bVqkl0
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Implements both `Hf` and `ja`; zzb branches only on kind 7 and treats every other kind as a
 * click handler, while the no-argument zza always reads the slots as a loader, request, config and
 * listener.
 */
class ItemViewHolder : Hf, ja {
    // selects which of the behaviours sharing these four slots an instance serves
    @JvmField
    val kind: Int
    /**
     * Holds the waiting-request map for kind 5, the ActionMode.Callback for kind 15, the
     * ViewModelStore for kind 1, the database for kind 0, and the key size in bytes read by
     * buildParameters.
     */
    @JvmField
    var cache: Any? = null
    /**
     * Holds the dispatcher thread for kind 5, the Context for kind 15, the factory for kind 1, and
     * the tag size in bytes read by buildParameters.
     */
    @JvmField
    var context: Any? = null
    /**
     * Holds the BlockingQueue that resendWaiting feeds for kind 5, the list of mode wrappers for
     * kind 15, and the default CreationExtras for kind 1; buildParameters needs an `ri` hash type
     * here, and no setter for it exists in this class.
     */
    @JvmField
    var queue: Any? = null
    /**
     * Holds the response delivery `Ec` for kind 5, the menu-wrapper map for kind 15, the lock
     * object for kind 1, and the `si` value that buildParameters passes into the built `ti`.
     */
    @JvmField
    var listener: Any? = null

    // wires the ad request task providers of a component
    constructor(component: u7A1ootCTYmPh, module: ProviderModule) {
        // Only `queue` and `listener` receive providers built here; `context` and `cache` keep the
        // component and module themselves.
        kind = 6
        context = component
        cache = module
        val baseProvider = component.yNppHM9Q3bSh6tz7C5trG4jqX16F
        queue = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(g8(baseProvider, 7))
        val moduleProvider1 = L8(1, module)
        val moduleProvider2 = L8(2, module)
        val moduleProvider4 = L8(4, module)
        val sharedProvider = component.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7
        val scopedProvider = component.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW
        z0Nq8Sl41JH54FozfTWpoNxdD4bVqkl0(sharedProvider, scopedProvider, moduleProvider1, moduleProvider2, moduleProvider4, 16)
        g8(sharedProvider, 3)
        val moduleProvider0 = L8(0, module)
        Dz8WTBXy4j1Dun9lLBWFyi42polF3byG(19, moduleProvider0)
        NciefHkykReGA(scopedProvider, sharedProvider, 13)
        val moduleProvider3 = L8(3, module)
        val moduleProvider6 = L8(6, module)
        val moduleProvider7 = L8(7, module)
        val extraProvider = component.TTW3DgJfYP5
        G(extraProvider, moduleProvider3, moduleProvider4, moduleProvider0, scopedProvider, moduleProvider6, moduleProvider7)
        D0LeWvxeL0phPRI9(moduleProvider0, extraProvider, scopedProvider, 28)
        val moduleProvider5 = L8(5, module)
        val gmsSignalsTask = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(Ek.eIWET1y69cyqfQcOQOYMEBg)
        val buildUrlTask = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(r1.iQNI4VgoOOcQzMUJw3MJ)
        val httpTask = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(U4L3Ftg0nlLH3_2.uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc)
        val preProcessTask = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(r1.v2VzbDmGAeUfP5xjmp8GDNMsrbSA5g4BisvGYpjJndSsL8HJ)
        Cm.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E
        // The map is created with room for four entries, matching the four tasks stored under
        // their `ma` keys below.
        val tasks = E5fBLRInjFS2T3F9dwGCqHlGN3bqnlgAjoqqm_2.uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc(4)
        tasks.put(ma.GMS_SIGNALS, gmsSignalsTask)
        tasks.put(ma.BUILD_URL, buildUrlTask)
        tasks.put(ma.HTTP, httpTask)
        tasks.put(ma.PRE_PROCESS, preProcessTask)
        // `Cm` wraps the filled task map so that it can be handed to the task runner provider as a
        // single value.
        val taskMap = Cm(tasks)
        val taskRunner = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(
            D0LeWvxeL0phPRI9(moduleProvider5, component.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7, taskMap, 10)
        )
        Fm.fP1SCRtQHroQm3EhG1WUFsC68
        val emptyDependencies: List<*> = Collections.EMPTY_LIST
        // The runner list holds exactly one provider and is paired with an empty dependency list
        // to build the `Fm` collection.
        val runnerProviders = ArrayList<Any?>(1)
        runnerProviders.add(taskRunner)
        val runners = Fm(emptyDependencies, runnerProviders)
        val runnerFactory = Y(runners, 24)
        // The kept `listener` is a provider that combines the component's scoped provider with the
        // runner factory built above.
        listener = ym.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(Y7(component.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW, runnerFactory))
    }

    /**
     * Used for the kind 7 branch of zzb, which applies `adConfig` and `commonConfig` to the web
     * view result and reads `signals` and `owner` for optional handlers.
     */
    constructor(owner: j3, adConfig: v9, commonConfig: x9, signals: JC2xShOHEiV75onHn3K8YYnip) {
        kind = 7
        cache = adConfig
        context = commonConfig
        queue = signals
        listener = owner
    }

    /**
     * Lets a caller choose the kind and fill all four slots directly; zza and the non-7 branch of
     * zzb depend on slots supplied this way.
     */
    constructor(cache: Any?, context: Any?, queue: Any?, listener: Any?, kindId: Int) {
        kind = kindId
        this.cache = cache
        this.context = context
        this.queue = queue
        this.listener = listener
    }

    /**
     * In the kind 5 map, a key that maps to null means one request is in flight with nobody
     * waiting; a list means later requests are parked behind it.
     */
    constructor(
        dispatcher: ORvUS3Z81w39a3YKB3BjUaVP9UTHIPEXOQujxyA4yTSGmNYgs_2,
        queue: BlockingQueue<*>,
        delivery: Ec
    ) {
        kind = 5
        cache = HashMap<String?, MutableList<vocVp5cBUiQoVKcfoga0VuLcnGZv_2>?>()
        listener = delivery
        context = dispatcher
        this.queue = queue
    }

    /**
     * When `options` is null, the default settings constant is stored, so `cache` is never left
     * null for kind 10.
     */
    constructor(options: oe?, source: va, firstCallback: Kb, secondCallback: Kb) {
        kind = 10
        val settings: Zd
        if (options != null) {
            settings = Zd.jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk(options)
        } else {
            Zd.r4zUf3u9TDA8Y53jtkWJA31
            settings = oe.H1IEWpwWdDCmFc0Ys8J3
        }
        cache = settings
        context = source
        queue = firstCallback
        listener = secondCallback
    }

    /**
     * Kind 11 preloads only the `si` value used by buildParameters; the sizes and hash type are
     * filled in later. Kind 14 starts with four empty collections, and any other id leaves every
     * slot null.
     */
    constructor(kindId: Int) {
        kind = kindId
        when (kindId) {
            11 -> {
                cache = null
                context = null
                queue = null
                listener = si.pfF814omYoT4N3iV9L86O9c
            }
            14 -> {
                cache = IndexedArrayMap<Any?, Any?>(0)
                context = SparseArray<Any?>()
                queue = LongKeyArray<Any?>()
                listener = IndexedArrayMap<Any?, Any?>(0)
            }
            else -> {
                cache = null
                context = null
                queue = null
                listener = null
            }
        }
    }

    /**
     * Kind 0 keeps the database in `cache` and builds one inserter and two shared statements on
     * it, each tagged with a different integer passed to its constructor.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        cache = database
        context = EntityInserter(database, 4)
        queue = SharedStatement(database, 2)
        listener = SharedStatement(database, 3)
    }

    /**
     * `listener` gets a new private object that getViewModel locks on, so lookups on the same
     * holder are serialized even though the store itself is not locked.
     */
    constructor(
        store: ViewModelStore,
        factory: Factory?,
        defaultExtras: CreationExtras
    ) {
        kind = 1
        cache = store
        context = factory
        queue = defaultExtras
        listener = Any()
    }

    // action mode callback wrapper that caches its mode and menu wrappers
    constructor(first: Context, second: ActionMode.Callback) {
        // `queue` caches one wrapper per action mode, matched by identity, and `listener` maps
        // each raw menu to its wrapped menu, so repeated callbacks reuse the same wrappers.
        kind = 15
        context = first
        cache = second
        queue = ArrayList<ActionModeWrapper?>()
        listener = SmallArrayMap<Any?, Any?>(0)
    }

    /**
     * Kind 13 keeps the tracked source in `listener`, a fresh object in `cache` and an empty set
     * in `context`, and it leaves `queue` null.
     */
    constructor(source: TrackedSource) {
        kind = 13
        listener = source
        cache = Any()
        context = HashSet<Any?>()
    }

    private fun onFailureIgnored(e: Throwable) {}

    private fun onErrorIgnored(e: Throwable) {}

    /**
     * Finds the wrapper whose wrapped mode is the same object as `lq` by a linear scan, or creates
     * and appends a new one. Nothing in this class removes entries, so the list holds one wrapper
     * for each distinct mode seen.
     */
    fun getWrapper(lq: CompatActionMode?): ActionModeWrapper {
        val wrappers = queue as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === lq) {
                return wrapper
            }
        }
        val newWrapper = ActionModeWrapper(context as Context?, lq)
        wrappers.add(newWrapper)
        return newWrapper
    }

    /**
     * Stores the tag size that buildParameters checks against the lower bound of 10 and the
     * hash-specific upper bound.
     */
    fun setTagSizeBytes(size: Int) {
        context = size
    }

    /**
     * Returns true when the request was parked behind one already in flight, and false when the
     * caller should send it to the network. For example, the first request with key "a" finds no
     * entry, so "a" is mapped to null and the method returns false. A second request with key "a"
     * finds the key, so it is added to a new list and the method returns true.
     */
    @Synchronized
    fun holdIfInFlight(zv: vocVp5cBUiQoVKcfoga0VuLcnGZv_2): Boolean {
        val mHasBeenRequested = cache as HashMap<String?, MutableList<vocVp5cBUiQoVKcfoga0VuLcnGZv_2>?>
        val key = zv.zzj()
        val containsKey = mHasBeenRequested.containsKey(key)
        // Only the presence of the key matters; a null value just means no list has been created
        // yet.
        if (containsKey) {
            var requests: MutableList<vocVp5cBUiQoVKcfoga0VuLcnGZv_2>? = mHasBeenRequested[key]
            if (requests == null) {
                requests = ArrayList()
            }
            zv.zzm("waiting-for-response")
            requests.add(zv)
            mHasBeenRequested[key] = requests
            if (p1GWzuVkjkpmfo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ) {
                p1GWzuVkjkpmfo_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(
                    "Request for cacheKey=%s is in flight, putting on hold.",
                    key
                )
            }
            return true
        }
        mHasBeenRequested[key] = null
        // The request is given this object before it goes to the network, and only the request
        // that will actually be sent gets it.
        zv.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(this)
        if (p1GWzuVkjkpmfo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ) {
            p1GWzuVkjkpmfo_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E("new request, sending to network %s", key)
        }
        return false
    }

    /**
     * Releases parked requests only when the response carries a cache entry whose
     * `pfF814omYoT4N3iV9L86O9c` time is at or after now. With a value of 1000 and a clock of 900,
     * every waiter receives this same result. With a clock of 1100, or with no entry at all,
     * resendWaiting runs instead.
     */
    fun deliverResponse(zv: vocVp5cBUiQoVKcfoga0VuLcnGZv_2, workerResult: RequestResult) {
        val cacheEntry = workerResult.cacheEntry as xGrU1VO890RiW3DgQNwR1Dmcf2rsE1OoBdSqdmcLylpy_2?
        if (cacheEntry != null) {
            val now = System.currentTimeMillis()
            // entry still fresh: release the requests that waited for this one
            if (cacheEntry.pfF814omYoT4N3iV9L86O9c >= now) {
                val key = zv.zzj()
                // The list is removed under the lock and delivered outside it, so the deliveries
                // do not block holdIfInFlight on other threads.
                val waitingRequests = synchronized(this) {
                    (cache as HashMap<String?, MutableList<vocVp5cBUiQoVKcfoga0VuLcnGZv_2>?>).remove(key)
                }
                if (waitingRequests != null) {
                    if (p1GWzuVkjkpmfo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ) {
                        p1GWzuVkjkpmfo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
                            "Releasing %d waiting requests for cacheKey=%s.",
                            waitingRequests.size, key
                        )
                    }
                    for (waiting in waitingRequests) {
                        (listener as Ec).YSztUOuwC9CXKM7TZFni4wjvD(waiting, workerResult, null)
                    }
                }
                return
            }
        }
        // Without a usable cached entry the result cannot be shared, so one waiter is sent to the
        // network instead.
        resendWaiting(zv)
    }

    /**
     * Stores the key size that buildParameters requires to be at least 16 bytes.
     */
    fun setKeySizeBytes(size: Int) {
        cache = size
    }

    /**
     * Wraps each raw menu once and caches it in the `listener` map, so later calls for the same
     * menu pass the same wrapped menu to the callback.
     */
    fun createActionMode(lq: CompatActionMode?, menu: Menu?): Boolean {
        val callback = cache as ActionMode.Callback
        val wrapper = getWrapper(lq)
        val menus = listener as SmallArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = ChoiceMenuRef(context as Context?, menu as CompatMenu?)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Unlike menus, items are not cached; every click builds a new ChoiceItemRef around the item,
     * while the mode wrapper is reused through getWrapper.
     */
    fun actionItemClicked(lq: CompatActionMode?, item: MenuItem?): Boolean {
        return (cache as ActionMode.Callback).onActionItemClicked(
            getWrapper(lq),
            ChoiceItemRef(context as Context?, item as CompatMenuItem?)
        )
    }

    /**
     * Checks run in a fixed order: key size, tag size and hash type must each be set, then the key
     * size must be at least 16 and the tag size at least 10, and finally the tag size must not
     * exceed the bound for the chosen hash. For example, a 32-byte key with a 16-byte tag and the
     * hash the message calls SHA256 passes, because 16 is at most 32; a 40-byte tag with that hash
     * throws.
     */
    @Throws(GeneralSecurityException::class)
    fun buildParameters(): ti {
        val keySizeBytes = cache as Int?
        if (keySizeBytes == null) {
            throw GeneralSecurityException("key size is not set")
        }
        if ((context as Int?) == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if ((queue as ri?) == null) {
            throw GeneralSecurityException("hash type is not set")
        }

        if (keySizeBytes < 16) {
            // Only this failure uses InvalidAlgorithmParameterException, which is a subclass of
            // GeneralSecurityException, so callers that catch the latter still see it.
            val msg = String.format("Invalid key size in bytes %d; must be at least 16 bytes", cache as Int?)
            throw InvalidAlgorithmParameterException(msg)
        }

        val tagSizeBytes = context as Int
        val hkdfHashType = queue as ri

        if (tagSizeBytes < 10) {
            val msg = String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSizeBytes)
            throw GeneralSecurityException(msg)
        }

        if (hkdfHashType == ri.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E) {
            if (tagSizeBytes > 20) {
                val msg = String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSizeBytes)
                throw GeneralSecurityException(msg)
            }
        } else if (hkdfHashType == ri.fP1SCRtQHroQm3EhG1WUFsC68) {
            if (tagSizeBytes > 28) {
                val msg = String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSizeBytes)
                throw GeneralSecurityException(msg)
            }
        } else if (hkdfHashType == ri.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW) {
            if (tagSizeBytes > 32) {
                val msg = String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSizeBytes)
                throw GeneralSecurityException(msg)
            }
        } else if (hkdfHashType == ri.pfF814omYoT4N3iV9L86O9c) {
            if (tagSizeBytes > 48) {
                val msg = String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSizeBytes)
                throw GeneralSecurityException(msg)
            }
        } else {
            // Any hash value outside the five compared constants is rejected here, before its tag
            // size is considered.
            if (hkdfHashType != ri.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSizeBytes > 64) {
                val msg = String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSizeBytes)
                throw GeneralSecurityException(msg)
            }
        }

        // The `si` from `listener` is passed through unchecked and may be null; the other three
        // values were all validated above.
        return ti(cache as Int, context as Int, listener as si?, queue as ri?)
    }

    /**
     * Sends the first parked request for this key to the network queue and puts the rest back. For
     * example, waiters [b, c] become b being sent and the key mapping to [c]. If the list is
     * missing or empty, the key is left removed, so the next arrival is treated as a new request.
     */
    @Synchronized
    fun resendWaiting(zv: vocVp5cBUiQoVKcfoga0VuLcnGZv_2) {
        val mWaitingRequests = cache as HashMap<String?, MutableList<vocVp5cBUiQoVKcfoga0VuLcnGZv_2>?>
        val cacheKey = zv.zzj()
        val waitingRequests = mWaitingRequests.remove(cacheKey)
        if (waitingRequests != null && !waitingRequests.isEmpty()) {
            if (p1GWzuVkjkpmfo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ) {
                p1GWzuVkjkpmfo_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
                    "%d waiting requests for cacheKey=%s; resend to network",
                    waitingRequests.size, cacheKey
                )
            }
            val nextInLine = waitingRequests.removeAt(0)
            // The remainder goes back even when it is now empty, so the key stays marked as in
            // flight and new arrivals keep waiting behind `nextInLine`.
            mWaitingRequests[cacheKey] = waitingRequests
            nextInLine.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(this)
            try {
                val queue = this.queue as BlockingQueue<vocVp5cBUiQoVKcfoga0VuLcnGZv_2>
                // `put` waits for space if the queue is bounded and full; an interrupt during that
                // wait lands in the catch below.
                queue.put(nextInLine)
            } catch (e: InterruptedException) {
                p1GWzuVkjkpmfo_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E("Couldn't add request to queue. %s", e.toString())
                // The interrupt flag is restored because catching InterruptedException clears it.
                Thread.currentThread().interrupt()
                // stop the dispatcher thread
                val dispatcher = context as ORvUS3Z81w39a3YKB3BjUaVP9UTHIPEXOQujxyA4yTSGmNYgs_2
                dispatcher.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW = true
                dispatcher.interrupt()
            }
        }
    }

    /**
     * Runs under the lock held in `listener`. It returns the stored model when its class matches,
     * giving a requery-capable factory a chance to refresh it. Otherwise it creates a model with
     * the default extras plus `key` and stores it. When a model must be created, the factory in
     * `context` must be non-null, or the cast fails.
     */
    fun getViewModel(modelClass: KClass<out ViewModel>, key: String): ViewModel {
        var viewModel: ViewModel?
        synchronized(listener as Any) {
            val holder = cache as ViewModelStore
            viewModel = holder.get(key)
            // A key with no stored model gives null, which is never an instance, so a missing
            // model also goes to creation.
            if (modelClass.isInstance(viewModel)) {
                val owner = this.context as Factory?
                if (owner is ViewModelProvider.OnRequeryFactory) {
                    val existing = viewModel!!
                    owner.onRequery(existing)
                }
            } else {
                // The defaults are copied into a new mutable holder, so adding the key does not
                // alter the stored default extras.
                val extras = MutableCreationExtras(queue as CreationExtras)
                val viewModelKey = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
                extras[viewModelKey] = key

                val factory = this.context as Factory
                // falls back to the older factory signature
                val created: ViewModel = try {
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
                viewModel = created

                val stored = cache as ViewModelStore
                // Storing under a key that already holds a model replaces it, and the store clears
                // the replaced model right away.
                stored.put(key, created)
            }
        }
        return viewModel as ViewModel
    }

    // nothing to do on failure
    override fun zza(e: Throwable) {}

    /**
     * For kind 7 the result is a web view that gets both configs applied and, behind flags, signal
     * and event handlers. For every other kind the result is a click string that is either sent
     * through the `Va` handler or buffered for later.
     */
    override fun zzb(result: Any?) {
        when (this.kind) {
            7 -> {
                val webView = result as L0Aa1Ek5ugz8j
                val adConfig = cache as v9
                webView.ak0NxPM0iUevSKrzQiEVc1pJGSiAei(adConfig, context as x9)
                val webViewClient = webView.zzN()
                val signalsFlag = r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2.zhq52HsHgrawhpZlZs5JpHZGG8y
                // Flag values come from the shared `zzbd.zzc()` store and are cast to Boolean, so
                // a flag of any other type would throw here.
                if (zzbd.zzc().Dz0zEpdnhhXaF2BQ682Wtw8eLQ(signalsFlag) as Boolean && webViewClient != null) {
                    val signals = queue as JC2xShOHEiV75onHn3K8YYnip
                    val owner = listener as j3
                    val executor = owner.WkIQMEISz954HwKxhk26G
                    webViewClient.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(signals, executor, owner.ELkbvXPqHGD4jJkPY6fI)
                    webViewClient.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(
                        signals, executor,
                        owner.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW
                    )
                }
                val scionFlag = r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2.NGiKmmekJu
                if (zzbd.zzc().Dz0zEpdnhhXaF2BQ682Wtw8eLQ(scionFlag) as Boolean && webViewClient != null) {
                    val clientView = webViewClient.yWvV13TXvkybPlIJ7t
                    // Event logging is registered only when its flag is on, the web view has a
                    // client, and `zzv.zzo()` accepts the client view's context.
                    if (zzv.zzo().pfF814omYoT4N3iV9L86O9c(clientView.context)) {
                        webViewClient.YSztUOuwC9CXKM7TZFni4wjvD("/logScionEvent")
                        HashMap<Any?, Any?>()
                        val eventParams = adConfig.G77adQhrxv8P
                        val viewContext = clientView.context
                        webViewClient.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
                            "/logScionEvent",
                            gbb9H5O6fBxcjwY4TBe4ZJk5ZVjjVI65Z_2(viewContext, 1, eventParams)
                        )
                    }
                }
                return
            }
            else -> {
                // In this branch `cache` must hold the web view, `context` the optional signals,
                // `queue` the `Va` handler and `listener` the `y5` buffer.
                val click = result as String
                val webView = cache as L0Aa1Ek5ugz8j
                val adConfig = webView.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7()
                // The handler path is taken only when the web view has an ad config and that
                // config's `Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb` field is false; otherwise the
                // click is buffered below.
                if (adConfig != null && !adConfig.Q1qtlHILzQrW5SlFpEb7GvvK2EDnpOd9clvSfb) {
                    val versionInfo = adConfig.NKmkVRKfOT7GmLJ5UpBS8G
                    val signalsFlag = r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2.zaYPhmwLwMbTqOayr
                    if (zzbd.zzc().Dz0zEpdnhhXaF2BQ682Wtw8eLQ(signalsFlag) as Boolean) {
                        val signals = context as JC2xShOHEiV75onHn3K8YYnip?
                        if (signals != null && JC2xShOHEiV75onHn3K8YYnip.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(click)) {
                            val handler = queue as Va
                            val random = zzbb.zze()
                            if (TextUtils.isEmpty(click)) {
                                return
                            }
                            val future = signals.fP1SCRtQHroQm3EhG1WUFsC68(
                                click,
                                signals.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW.Dz0zEpdnhhXaF2BQ682Wtw8eLQ,
                                random
                            )
                            val timeoutFlag = r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2.zxUExOxfL6Jdv6OaSHCAvO6wlu555
                            // The timeout is an Int flag read as milliseconds, so a flag value of
                            // 500 gives the signals future half a second before the timed future
                            // completes.
                            val timeout = (zzbd.zzc().Dz0zEpdnhhXaF2BQ682Wtw8eLQ(timeoutFlag) as Int).toLong()
                            val scheduler = signals.X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7
                            val timedFuture = E5fBLRInjFS2T3F9dwGCqHlGN3bqnlgAjoqqm_2.NKmkVRKfOT7GmLJ5UpBS8G(
                                future,
                                timeout, TimeUnit.MILLISECONDS, scheduler
                            )
                            val callback = kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx(signals, handler, click, versionInfo)
                            val executor = signals.pfF814omYoT4N3iV9L86O9c
                            // The callback runs on the signals executor once the timed future
                            // completes, whether or not the signals arrived in time.
                            timedFuture.addListener(If(timedFuture, 0, callback), executor)
                            return
                        }
                    }
                    (queue as Va).Dz0zEpdnhhXaF2BQ682Wtw8eLQ(click, versionInfo, null, null)
                } else {
                    val commonConfig = webView.KRWe4GG7QMmeUxtg1F4KZRnrY77kcTNwd()
                    if (commonConfig == null) {
                        val e = IllegalArgumentException("Common configuration cannot be null")
                        // A missing common config is reported through `zzv.zzp()` with the
                        // IllegalArgumentException built above, and the click is dropped rather
                        // than buffered.
                        zzv.zzp().WkIQMEISz954HwKxhk26G("BufferingGmsgHandlers.getBufferingClickGmsgHandler", e)
                    } else {
                        val currentTimeMillis = System.currentTimeMillis()
                        val contextFlag = zzv.zzp().Dz0zEpdnhhXaF2BQ682Wtw8eLQ(webView.context)
                        val configFlag = r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2.L6Jwfd2r1tgyFeQnfUa
                        val flaggedConfig = (zzbd.zzc().Dz0zEpdnhhXaF2BQ682Wtw8eLQ(configFlag) as Boolean) && adConfig != null &&
                            adConfig.v2VzbDmGAeUfP5xjmp8GDNMsrbSA5g4BisvGYpjJndSsL8HJ
                        val hasConfigExtra = adConfig != null && adConfig.tKrpkzOSUn794FoAyypcHCd6zY != null
                        // Type 1 applies only when none of the three conditions holds. For
                        // example, no context flag and no flagged config but an extra present on
                        // the config gives type 2.
                        val clickType = if (!contextFlag && !flaggedConfig && !hasConfigExtra) 1 else 2
                        val configId = commonConfig.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E
                        val bufferedClick = BufferedClick(configId, clickType, click, currentTimeMillis)
                        val buffer = listener as y5
                        // The buffer receives a `J1` built from itself, the id 24 and the click
                        // record, and it runs that task through its own method.
                        buffer.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(J1(buffer, 24, bufferedClick))
                    }
                }
                return
            }
        }
    }

    /**
     * Reads the four slots as the loader, request, ad config and request listener, and passes the
     * last three to the loader's `U5`; any `J9` from that call propagates to the caller.
     */
    @Throws(J9::class)
    override fun zza() {
        val loader = cache as O6
        val request = context as C9
        val adConfig = queue as v9
        val requestListener = listener as R5
        (loader.pfF814omYoT4N3iV9L86O9c as U5).Dz0zEpdnhhXaF2BQ682Wtw8eLQ(request, adConfig, requestListener)
    }
}
