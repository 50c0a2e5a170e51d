// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a resume token.
package jd

class s_2(val symbol: String)
