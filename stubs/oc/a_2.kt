// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): a function.
package oc

interface a_2<out R>
