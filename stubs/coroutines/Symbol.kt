// Stand-in for kotlinx.coroutines internals (under the names the tree's channel copy uses): a symbol token (kotlinx.coroutines.internal.Symbol).
package coroutines

class Symbol(val symbol: String)
