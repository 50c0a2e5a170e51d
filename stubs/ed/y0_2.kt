// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): a job.
package ed

interface y0_2
