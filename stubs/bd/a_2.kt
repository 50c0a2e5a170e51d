// Stand-in for kotlin-stdlib internals (under the names the tree's copies use): a callable reference.
package bd

interface a_2<out R>
