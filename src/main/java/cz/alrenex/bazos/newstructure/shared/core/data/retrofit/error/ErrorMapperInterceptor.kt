/*
 * Wraps every outgoing call so that its failures reach callers as domain exceptions. intercept
 * puts each call inside ErrorMapperCallDelegate and hands a chain, one step further on, to the
 * interceptor at the current index. The delegate passes 2xx responses through untouched. It sends
 * non-2xx responses and transport failures through ExceptionMapper, together with the request URL,
 * before they reach the callback.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit.error

import M3.m_2

import qa.a_2

import hc.K_2

import ra.b_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ErrorMapperInterceptor(private val exceptionMapper: ExceptionMapper) : b_2 {

    class ErrorMapperCallDelegate<T>(private val call: Call<T>, private val exceptionMapper: ExceptionMapper) : ra.a_2<T>(call) {
        /**
         * Clones the inner call and wraps the clone again, so that a cloned call keeps the error
         * mapping.
         */
        override fun cloneImpl(): Call<T> = ErrorMapperCallDelegate(call.clone(), exceptionMapper)

        override fun enqueueImpl(callback: Callback<T>) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        callback.onResponse(call, response)
                    } else {
                        // A non-2xx response becomes an HttpException so that the mapper can read
                        // its status code and error body.
                        processFailure(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    processFailure(t)
                }

                private fun processFailure(e: Throwable) {
                    // The URL comes from the wrapped call's own request, not from the call passed
                    // to this callback.
                    val url = android.support.v4.media.session.a_2.H(this@ErrorMapperCallDelegate.call.request().a_3.url())
                    callback.onFailure(call, this@ErrorMapperCallDelegate.exceptionMapper.mapToDomainException(e, url))
                }
            })
        }

        override fun timeout(): K_2 = call.timeout()
    }

    // Wraps the call in an error-mapping delegate and passes it on to the next interceptor in the chain
    override fun intercept(chain: a_2): Call<*> {
        val realChain = chain as m_2
        val exceptionMapper = exceptionMapper
        val call = realChain.c as Call<Any?>
        val delegate = ErrorMapperCallDelegate(call, exceptionMapper)
        val interceptors = realChain.e as ArrayList<b_2>
        val index = realChain.b
        // With three interceptors, index 2 passes, while index 3 fails with "chainIndex 4 does not
        // match with actual interceptor size 3".
        check(index <= interceptors.lastIndex) {
            "chainIndex ${index + 1} does not match with actual interceptor size ${interceptors.size}"
        }
        val nextChain = m_2(index + 1, delegate, realChain.d as Array<Annotation>, interceptors)
        return interceptors[index].intercept(nextChain)
    }
}
