/*
 * A sealed base type with no members; its subclasses must stay within this package and module.
 */
package dispatch

import ce.o0_2

public sealed class HandlerDispatcher : o0_2()
