/*
 * Ties a KClassBase to a Java Class; ClassReference implements it by returning its wrapped Class.
 */
package functional.runtime

import app.async.KClassBase

/**
 * Provides the Java class object behind this instance.
 */
interface JavaClassProvider : KClassBase {
    fun javaClass(): Class<*>
}
