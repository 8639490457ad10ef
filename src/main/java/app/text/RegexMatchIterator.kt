/*
 * Lazily splits input.text into the ranges between the matches that input.matcher finds. nextState
 * is -1 until the next range is computed, 1 while nextItem holds it, and 0 once the text is used
 * up.
 */
package app.text

internal class RegexMatchIterator(
    private val input: RegexInput
) : Iterator<IntRange> {
    private var nextState = -1
    private var nextItem: IntRange? = null
    private var nextIndex = 0.coerceIn(0, input.text.length)
    private var prevStart = nextIndex

    private fun calculateNext() {
        if (nextIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        if (nextIndex > input.text.length) {
            nextItem = prevStart..input.text.lastIndex
            nextIndex = -1
            nextState = 1
            return
        }

        val result = input.matcher(input.text, nextIndex)
        if (result == null) {
            // The text after the last match becomes the final range, and nextIndex -1 ends
            // iteration on the following call.
            nextItem = prevStart..input.text.lastIndex
            nextIndex = -1
        } else {
            val (index, length) = result
            nextItem = prevStart until index
            prevStart = index + length
            // After an empty match the search steps one character on so it cannot repeat, so an
            // empty match at 3 sets prevStart to 3 and nextIndex to 4.
            nextIndex = prevStart + if (length == 0) 1 else 0
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calculateNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) calculateNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem!!
        nextItem = null
        nextState = -1
        return result
    }
}
