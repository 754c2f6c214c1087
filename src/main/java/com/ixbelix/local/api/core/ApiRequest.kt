package com.ixbelix.local.api.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixbelix.local.api.core.enums.ApiCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在 scope 中执行请求，并把进度依次交给 observer：START、SUCCESS 或 ERROR、COMPLETE
 */
class ApiRequest(private val scope: CoroutineScope) {

    fun <T> launchUI(
        block: suspend CoroutineScope.() -> T,
        error: ((Throwable) -> Unit)? = null,
        complete: (() -> Unit)? = null,
        observer: Observer<ApiProcess<T>>? = null
    ) = scope.launch {
        observer?.onChanged(ApiProcess(ApiCode.START))
        try {
            val data = block()
            observer?.onChanged(ApiProcess(ApiCode.SUCCESS, data))
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error?.invoke(e)
            observer?.onChanged(ApiProcess(ApiCode.ERROR, error = e))
        } finally {
            complete?.invoke()
            observer?.onChanged(ApiProcess(ApiCode.COMPLETE))
        }
    }
}

/**
 * 在页面的生命周期内执行请求，页面销毁时自动取消
 */
fun <T> LifecycleOwner.launchUI(
    block: suspend CoroutineScope.() -> T,
    callback: Observer<ApiProcess<T>>? = null
) = ApiRequest(lifecycleScope).launchUI(block, observer = callback)
