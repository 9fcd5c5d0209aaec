/*
 * Models a load that can keep its last data. Refreshing wraps the state it replaces, so getData
 * and map recurse through it to any data beneath.
 */
package app.state

sealed class LoadState<out T> {

	object Idle : LoadState<Nothing>()

	data class Refreshing<T>(val previousState: LoadState<T>) : LoadState<T>()

	/**
	 * The JVM getter is renamed so it does not clash with getData declared below.
	 */
	data class Loaded<T>(@get:JvmName("getLoadedData") val data: T) : LoadState<T>()

	data class Error(val error: Throwable) : LoadState<Nothing>()

	data class ErrorWithData<T>(val error: Throwable, @get:JvmName("getErrorData") val data: T) : LoadState<T>()

	fun getData(): T? = when (this) {
		is Idle -> null
		is Loaded -> data
		is Refreshing -> previousState.getData()
		is Error -> null
		is ErrorWithData -> data
	}

	/**
	 * Error keeps its throwable, and transform runs only on states that hold data.
	 */
	fun <R> map(transform: (T) -> R): LoadState<R> = when (this) {
		is Idle -> Idle
		is Loaded -> Loaded(transform(data))
		is Refreshing -> Refreshing(previousState.map(transform))
		is Error -> Error(error)
		is ErrorWithData -> ErrorWithData(error, transform(data))
	}
}
