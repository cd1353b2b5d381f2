/*
 * The observer's equality and hash follow the wrapped function, so two adapters around the same
 * function count as one observer, for example when one of them is removed.
 */
package com.peldafen.smartcommunity.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer
internal class ObserverAdapter(private val function: (Any) -> Unit) : Observer<Any> , FunctionAdapter {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun getFunctionDelegate(): Function<*> = function

}
