// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): a class reference.
package app.async

interface KClassBase
