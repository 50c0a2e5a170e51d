// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): the failure of an undelivered-element handler.
package jd

class a0(message: String, cause: Throwable) : RuntimeException(message, cause)
