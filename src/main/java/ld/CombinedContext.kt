/*
 * Implements a coroutine context as a chain of nodes, each holding one element and everything to
 * its left. Lookups start at a node's own element and walk leftward, fold visits the innermost
 * left element first, and equality compares the contained elements without regard to how they are
 * nested.
 */
package ld

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    @JvmField public val left: CoroutineContext,
    @JvmField public val element: Element
) : CoroutineContext, Serializable {

    /**
     * The node's own element is checked first, so it shadows any element with the same key further
     * left.
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val element2: E? = cur.element[key]
            if (element2 != null) {
                return element2
            }
            val next = cur.left
            if (next !is CombinedContext) {
                return next[key]
            }
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(
        left.fold(initial, operation),
        element
    )

    /**
     * If this element has the key, only left remains. Otherwise the node is rebuilt only when left
     * changed, and it collapses to the bare element when left becomes empty.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Counting starts at 2 because the innermost left is one more element; for example,
     * CombinedContext(CombinedContext(a, b), c) gives 3.
     */
    fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The innermost left is cast to Element, so this relies on the chain ending in a
            // single element.
            if (next !is CombinedContext) return contains(next as Element)
            cur = next
        }
    }

    private operator fun contains(element: Element): Boolean = get(element.key) == element

    /**
     * Addition ignores order, in line with equals, which compares elements without regard to
     * nesting.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    public override fun toString(): String =
        "[${fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"
}
