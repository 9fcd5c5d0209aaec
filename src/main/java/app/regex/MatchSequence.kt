/*
 * Lazily splits input into the ranges between successive matches, which nextMatch reports as
 * (index, length) pairs, starting from startIndex clamped into the input. hasNext and next share
 * one state machine, and nextMatch is called only when the following range is needed.
 */
package app.regex

class MatchSequence(
	val input: CharSequence,
	val startIndex: Int,
	val limit: Int,
	val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
): Sequence<IntRange>
{
	override fun iterator(): Iterator<IntRange> = MatchIterator(this)

	class MatchIterator(
		val input: MatchSequence
	): Iterator<IntRange> {
		// -1: next range not computed yet, 0: no more ranges, 1: next range ready
		private var state = -1

		private var nextSearchIndex = input.startIndex.coerceIn(0, input.input.length)

		private var nextIndex: Int = nextSearchIndex

		private var nextRange: IntRange? = null

		private var matchCount: Int = 0

		override fun next(): IntRange {
			if (state == -1) {
				calculateNext()
			}
			if(state == 0) throw NoSuchElementException()
			val result = nextRange as IntRange
			nextRange = null
			state = -1
			return result
		}

		private fun calculateNext() {
			if (nextSearchIndex < 0) {
				state = 0
				nextRange = null
				return
			}
			// With limit 2, the second call raises matchCount to 2 and yields the rest of the
			// input, so at most limit ranges come out; limit 0 or less means no cap.
			if (input.limit > 0 && ++matchCount >= input.limit || nextSearchIndex > input.input.length) {
				state = 1
				nextRange = IntRange(nextIndex, input.input.lastIndex)
				nextSearchIndex = -1
				return
			}
			val m = input.nextMatch(input.input, nextSearchIndex)
			if (m == null) {
				state = 1
				nextRange = IntRange(nextIndex, input.input.lastIndex)
				nextSearchIndex = -1
				return
			}
			val (index, length) = m
			// For "a,b" with a match at (1, 1), this range is 0..0 and the next range starts at 2.
			nextRange = nextIndex until index
			nextIndex = index + length
			// After a zero-length match the search moves on one char, else the same match would be
			// found again.
			nextSearchIndex = nextIndex + (if (length == 0) 1 else 0)
			state = 1
		}

		override fun hasNext(): Boolean {
			if (state == -1) calculateNext()
			return state == 1
		}
	}
}
