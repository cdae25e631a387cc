/*
 * Adapts a Kotlin lambda to an androidx Observer by forwarding each onChanged value to it.
 * Equality and hashing go by the wrapped function, so two adapters around the same lambda compare
 * equal.
 */
package com.selverel.hbld.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveBroadcastRoomActivitySamAndroidxLifecycleObserver0 internal constructor(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate counts as equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
