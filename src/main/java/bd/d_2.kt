/*
 * Joins a_2 and oc.a_2 into one generic interface over the same R.
 */
package bd

interface d_2<R> : a_2<R>, oc.a_2<R> {
}
