/*
 * A size-bounded cache whose behaviour depends on `kind`, which is fixed by the public constructor
 * used. In kind 0 the owner is a `ConfigStore` and lookups resolve an app instance id through that
 * store's configs and a locked snapshot of its cache. In kind 1 the owner is a `TaggedPair` whose
 * first element hears about each applied entry, and every entry weighs its value's size. Any other
 * combination falls back to `SizedCache` behaviour.
 */
package app.core

import android.text.TextUtils
import checks.Checks
import com.google.android.gms.internal.measurement.M0_2
import com.google.android.gms.internal.measurement.v_2
import common.SizedCache
import pool.EntryKey
import pool.EntryListener
import pool.EntryValue
import sources.OperationSource
import support.TaggedPair
import java.util.LinkedHashMap

/**
 * `kind` is 0 with a `ConfigStore` owner and size 20, or 1 with a `TaggedPair` owner and the
 * caller's size.
 */
class TaggedCache private constructor(@JvmField val kind: Int, @JvmField val owner: Any, size: Int) : SizedCache(size){
    constructor(a: ConfigStore) : this(0,a,20){

    }
    constructor(size: Int, e: TaggedPair) : this(1,e,size){

    }

    /**
     * In kind 0 the id must be a non-empty String and the call must run on the store's worker
     * thread. The method returns null when there is no bundle for the id or its o() is 0.
     */
    override fun lookupValue(id: Any?): Any? {
        if(kind==0) {
            val appInstanceId = id as String?
            Checks.checkNotEmpty(appInstanceId)
            val store = owner as ConfigStore
            store.verifyWorkerThread()
            Checks.checkNotEmpty(appInstanceId)
            if (!TextUtils.isEmpty(appInstanceId)) {
                val valueBundle = store.configs[appInstanceId] as M0_2?
                if (valueBundle != null && valueBundle.o() != 0) {
                    // The stored bundle is applied when present. Otherwise the store is asked to
                    // load the config.
                    if (store.configs.containsKey(appInstanceId) && store.configs[appInstanceId] != null) {
                        store.applyConfig(appInstanceId, store.configs[appInstanceId] as M0_2)
                    } else {
                        store.loadConfig(appInstanceId)
                    }
                    val cache = store.cache
                    // snapshot the cache contents under its lock
                    val snapshot = synchronized(cache.lock as OperationSource) {
                        val entries = ((cache.store as android.javax.sip.o_2).c as LinkedHashMap<Any?, Any?>).entries
                        val map = LinkedHashMap<Any?, Any?>(entries.size)
                        for (entry in ((cache.store as android.javax.sip.o_2).c as LinkedHashMap<Any?, Any?>).entries) {
                            map[entry.key] = entry.value
                        }
                        map
                    }
                    // Returns null when the id has no entry in the snapshot.
                    return snapshot[appInstanceId] as v_2?
                }
            }
            return null
        }else
        return super.lookupValue(id)
    }

    /**
     * In kind 1 the key and the value's first, second and size are handed to the listener held as
     * the owner pair's first element.
     */
    override fun applyEntry(resource: Any?, newResource: Any?, background: Any?) {
        if (kind==1){
            val value = newResource as EntryValue
        (((owner as TaggedPair).first as EntryListener)).onEntryEvicted(
                resource as EntryKey, value.first, value.second, value.size)
    }else
        super.applyEntry(resource, newResource, background)
    }
    /**
     * In kind 1 an entry's weight is its `EntryValue.size` rather than the superclass default.
     */
    override fun entryWeight(o: Any?, v: Any?): Int {
        if (kind == 1){
            return (v as EntryValue).size
        }
        return super.entryWeight(o,v)
    }


}
