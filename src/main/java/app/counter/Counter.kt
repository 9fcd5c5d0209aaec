/*
 * Counter's companion is itself a Counter that forwards getCount to DEFAULT, which is taken from
 * CounterProvider.
 */
package app.counter

import platform.CounterProvider
import java.io.Serializable

abstract class Counter {
    abstract fun getCount(): Int

    companion object : Counter(), Serializable {
        val DEFAULT: Counter = CounterProvider.instance.defaultCounter()

        override fun getCount() = DEFAULT.getCount()
    }
}
