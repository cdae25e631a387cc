// Stand-in for RxHttp (rxhttp.wrapper.parse.TypeParser), not served here.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A parser that knows the type it produces: given to the constructor, or, with the no-argument
 * constructor, read from the subclass's generic superclass (`object : MyParser<Foo>() {}`).
 */
abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass
        types = if (superType is ParameterizedType) superType.actualTypeArguments
        else throw IllegalStateException("${javaClass.name} must give its type argument")
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
