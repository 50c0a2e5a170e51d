// Stand-in for kotlinx.coroutines internals (under the names the tree's future copy uses): a job (kotlinx.coroutines.Job).
package coroutines

interface Job
