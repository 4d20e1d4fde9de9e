package b.u

import java.util.concurrent.Callable

/**
 * Coroutine body that runs the given callable and returns its result.
 */
class a_2<T>(private val callable: Callable<T?>) {

    /**
     * Calls the callable directly without suspending; exceptions and null results pass straight
     * through.
     */
    suspend fun invoke(): T? {

        return callable.call()
    }

}
