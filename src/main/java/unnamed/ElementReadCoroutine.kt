/*
 * Peeks at the next lexer token and hands off to the owner's reader: code 1 or 0 reads a value
 * with flag true or false, 6 reads an object in the recursion scope, and 8 reads an array.
 */
package unnamed

class ElementReadCoroutine(private val owner: TreeReader) {
    suspend fun invoke(scope: RecursionScope, value: Unit): Any {
        val token = owner.lexer.peekNextToken().toInt()

        if (token == 1) {
            return owner.readValue(true)
        } else if (token == 0) {
            return owner.readValue(false)
        } else if (token == 6) {
            return owner.readObject(scope)
        } else if (token == 8) {
            return owner.readArray()
        } else {
            // If fail ever returns, the exception is thrown so that no branch falls through
            // without a result.
            JsonTokenLexer.fail(owner.lexer, "Can\'t begin reading element, unexpected token", 0, 6)
            throw NullPointerException()
        }
    }
}
