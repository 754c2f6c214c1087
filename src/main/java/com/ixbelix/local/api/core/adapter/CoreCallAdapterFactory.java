/*
 * Adapts Retrofit service methods that return Call<T> so that response bodies implementing IResult
 * can be checked and unwrapped. get() builds a CoreCallAdapter for each method. The adapter folds
 * the method's RequestConfig, or else the factory-wide result class, into a CoreCallBuilder. Its
 * responseType tells Retrofit's converter what to parse the body as, while returnType is what the
 * caller receives. adapt() wraps each Call in ExecutorCallbackCall, which turns failed result
 * codes into FirmException and, when resultGetData is set, re-parses the wrapper's data into
 * returnType with Moshi.
 */
package com.ixbelix.local.api.core.adapter;

import com.alibaba.fastjson.JSON;
import com.squareup.moshi.JsonAdapter;
import com.ixbelix.local.api.core.ApiHelperKt;
import com.ixbelix.local.api.core.FirmException;
import com.ixbelix.local.api.core.annotation.RequestConfig;
import com.ixbelix.local.api.core.base.IResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 核心请求适配
 *
 */
public class CoreCallAdapterFactory extends CallAdapter.Factory {
    /**
     * With no global result model, only methods whose RequestConfig names a resultClz get their
     * bodies parsed as a wrapper and unwrapped; other bodies are parsed as their declared type.
     */
    public static CoreCallAdapterFactory create() {
        return create(null);
    }

    /**
     * 创建使用指定结果模型的 CoreCallAdapterFactory
     *
     * @return CoreCallAdapterFactory
     */
    public static CoreCallAdapterFactory create(Class<? extends IResult> resultClz) {
        return new CoreCallAdapterFactory(resultClz);
    }

    /**
     * call绑定的数据模型
     */
    static class CoreCallBuilder {
        /**
         * Defaults come from RequestConfig (count 1, interval 0); an annotation overrides both,
         * and the interval is stored in milliseconds.
         */
        private int retryCount = RequestConfig.DEFAULT_RETRY_COUNT;
        private long retryInterval = RequestConfig.DEFAULT_RETRY_INTERVAL;
        private Type returnType;  //Call 的泛型取值
        private Type responseType;  //returnType 可能被解包， responseType 是原始返回值
        private boolean resultGetData = false;
        /**
         * When true, an IResult body whose isOk() is false becomes a FirmException failure instead
         * of a response.
         */
        private boolean checkResultCode = false;
        private Class<? extends IResult> defaultResultClz;

        public static CoreCallBuilder builder() {
            return new CoreCallBuilder();
        }

        public CoreCallBuilder defaultResultClz(Class<? extends IResult> resultClz) {
            this.defaultResultClz = resultClz;
            return this;
        }

        public CoreCallBuilder returnType(Type returnType) {
            this.returnType = returnType;
            return this;
        }

        public CoreCallBuilder responseType(Type responseType) {
            this.responseType = responseType;
            return this;
        }

        public CoreCallBuilder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public CoreCallBuilder retryInterval(long retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        public CoreCallBuilder resultGetData(boolean resultGetData) {
            this.resultGetData = resultGetData;
            return this;
        }

        public CoreCallBuilder checkResultCode(boolean checkResultCode) {
            this.checkResultCode = checkResultCode;
            return this;
        }

    }

    /**
     * 核心call ，与callBuilder 绑定， 有自己的一套执行方式
     */
    static final class ExecutorCallbackCall implements Call<Object> {
        final Executor callbackExecutor;
        final Call<Object> delegate;            // call 的成员变量，用于内部使用 call
        private CoreCallBuilder coreCallBuilder;// 绑定的数据模型

        /**
         * @param coreCallBuilder 数据模型
         * @param callbackExecutor 执行器
         * @param delegate  call
         */
        ExecutorCallbackCall(CoreCallBuilder coreCallBuilder, Executor callbackExecutor, Call<Object> delegate) {
            this.coreCallBuilder = coreCallBuilder;
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<Object> callback) {
            Objects.requireNonNull(callback, "callback == null");
            execute(callback);
        }

        /**
         * Sends the request through the delegate, then posts the result handling to
         * callbackExecutor, so the cancel check, the code check and the Moshi parsing all run on
         * that executor rather than on the network thread.
         */
        private void execute(final Callback<Object> callback) {
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, final Response<Object> response) {
                    callbackExecutor.execute(() -> {
                        // This check runs after the executor hop, so a call cancelled while the
                        // response was in flight still reports failure instead of a body.
                        if (delegate.isCanceled()) {
                            // Emulate OkHttp's behavior of throwing/delivering an IOException on cancellation.
                            callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                        } else {
                            Object responseBody = response.body();
                            if (responseBody instanceof IResult) {  //  result 为 bean的统一情况则会进入这里
                                IResult wrapResultBean = (IResult) responseBody;
                                if (coreCallBuilder.checkResultCode && !wrapResultBean.isOk()) {    // 判断结果，如果有错则直接回调 onFailure.
                                    // This calls the enclosing anonymous Callback's onFailure, not
                                    // the caller's, so the FirmException is posted to
                                    // callbackExecutor a second time before it reaches
                                    // callback.onFailure.
                                    onFailure(call, new FirmException(wrapResultBean.getErrorMsg(), wrapResultBean.getCode(), null));
                                    return;
                                }
                                if (coreCallBuilder.resultGetData) {            // 返回值只需要 bean 的 data 值的情况
                                    responseBody = wrapResultBean.getTData();   // 获取可能的bean值
                                    // A null data field skips parsing and is delivered as a
                                    // successful null body.
                                    if (responseBody != null) {
                                        try {                                   // 序列化成需要的值
                                            // For example, with a global wrapper and a method
                                            // declared Call<User>, returnType is User. A String
                                            // data field is parsed directly as JSON text; any
                                            // other object is first serialized with fastjson and
                                            // then parsed by Moshi.
                                            JsonAdapter<Object> adapter = ApiHelperKt.getMOSHI().adapter(coreCallBuilder.returnType);
                                            if (responseBody instanceof String) {
                                                responseBody = adapter.fromJson(responseBody.toString());
                                            } else {
                                                responseBody = adapter.fromJson(JSON.toJSONString(responseBody));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // A parse error takes the same double-posted onFailure
                                            // path as a bad result code.
                                            onFailure(call, e);
                                            return;
                                        }
                                    }
                                }
                                // Response.success wraps the body in a new synthetic 200 response,
                                // so the original HTTP status and headers are not passed on in
                                // this branch.
                                callback.onResponse(ExecutorCallbackCall.this, Response.success(responseBody)); // 回调
                            } else {
                                // Bodies that are not IResult, including the null body of an HTTP
                                // error response, pass through untouched with their original
                                // status and errorBody.
                                callback.onResponse(ExecutorCallbackCall.this, response); // 回调
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call<Object> call, final Throwable t) {
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public Response<Object> execute() throws IOException {
            // Synchronous execution checks the code and unwraps data as enqueue does, with no
            // executor hop.
            Response<Object> response = delegate.execute();
            // Non-IResult bodies, including null bodies on HTTP errors, return the original
            // response unchanged.
            if (!(response.body() instanceof IResult)) {
                return response;
            }
            IResult wrapResultBean = (IResult) response.body();
            if (coreCallBuilder.checkResultCode && !wrapResultBean.isOk()) {
                // Unlike in enqueue, a failed code or a Moshi parse error is thrown to the caller
                // instead of being delivered to a callback.
                throw new FirmException(wrapResultBean.getErrorMsg(), wrapResultBean.getCode(), null);
            }
            // With resultGetData false, the wrapper itself becomes the body of the new success
            // response.
            Object responseBody = wrapResultBean;
            if (coreCallBuilder.resultGetData) {
                responseBody = wrapResultBean.getTData();
                if (responseBody != null) {
                    JsonAdapter<Object> adapter = ApiHelperKt.getMOSHI().adapter(coreCallBuilder.returnType);
                    responseBody = adapter.fromJson(responseBody instanceof String ? responseBody.toString() : JSON.toJSONString(responseBody));
                }
            }
            return Response.success(responseBody);
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @SuppressWarnings({"CloneDoesntCallSuperClone", "CloneDoesntDeclareCloneNotSupportedException"})
        @Override
        public Call<Object> clone() {
            // The clone shares the same CoreCallBuilder and therefore applies identical result
            // handling; only the delegate is cloned.
            return new ExecutorCallbackCall(coreCallBuilder, callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

    }

    /**
     * call 的适配器
     */
    static class CoreCallAdapter implements CallAdapter<Object, Call<?>> {
        private final Executor callbackExecutor;
        private CoreCallBuilder mCoreCallBuilder;

        /** 构造
         * @param resultClz 返回值的模型
         * @param callbackExecutor 执行器
         * @param annos 注解
         * @param returnType 接口方法的返回类型
         */
        public CoreCallAdapter(Class<? extends IResult> resultClz, Executor callbackExecutor, Annotation[] annos, Type returnType) {
            this.callbackExecutor = callbackExecutor;
            // The declared return type must be parameterized, such as Call<User>. Its first
            // argument, with any wildcard replaced by its upper bound, starts out as both
            // returnType and responseType.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);  // 获取 retrofit 设定的返回类对象
            // checkResultCode starts true and resultGetData false. So with no annotation and no
            // global class, a declared type that implements IResult is still code-checked but
            // returned whole.
            mCoreCallBuilder = CoreCallBuilder.builder()
                    .defaultResultClz(resultClz)                                    // 模式的取值模型
                    .checkResultCode(true)                                          // 是否检查结果
                    .returnType(responseType)
                    .responseType(responseType);
            RequestConfig requestConfig = findAnnotation(annos, RequestConfig.class);   // 查找配置注解
            if (requestConfig != null) {
                mCoreCallBuilder.retryCount(requestConfig.retryCount());               // 获取请求次数
                mCoreCallBuilder.checkResultCode(requestConfig.checkResultCode());     // 设置结果处理
                // For example, retryInterval 2 with unit SECONDS is stored as 2000 ms.
                mCoreCallBuilder.retryInterval(requestConfig.unit().toMillis(requestConfig.retryInterval()));    // 获取次间隔毫秒
                Class configResultClz = requestConfig.resultClz();
                // IResult.class is the annotation default and means no wrapper was named; the
                // global resultClz is not applied then either, because the else branch runs only
                // when there is no annotation.
                if (configResultClz != IResult.class) {                                 // 如果有指定结果模型 , 获取指定的模型
                    // If the method already declares the wrapper class itself, nothing changes, so
                    // the wrapper is parsed and returned whole without unwrapping.
                    if (getRawType(responseType) != requestConfig.resultClz()) {        // 如果没有覆盖， 设置指定的模型
                        mCoreCallBuilder.responseType(configResultClz);                 // 设置返回的类型
                        mCoreCallBuilder.resultGetData(requestConfig.resultGetData());  // 返回的结果是否需要获取传递给用户 , 默认 true
                    }
                }
            } else if (resultClz != null) { //全局处理IResult的结果模型
                mCoreCallBuilder.responseType(resultClz);
                mCoreCallBuilder.resultGetData(true);
                mCoreCallBuilder.checkResultCode(true);
            }
        }

        @Override
        public Type responseType() {
            // Retrofit uses this to choose the converter, so the body is parsed as the wrapper
            // class whenever one was chosen above.
            return mCoreCallBuilder.responseType;
        }

        @Override
        public Call<?> adapt(Call<Object> call) {
            return new ExecutorCallbackCall(mCoreCallBuilder, callbackExecutor, call); //创建一个call
        }
    }

    private final Class<? extends IResult> resultClz;

    public CoreCallAdapterFactory(Class<? extends IResult> resultClz) {
        this.resultClz = resultClz;
    }

    /**
     * @param returnType 方法的接口方法转换后的类型，如果是 method 则是请求的返回的 body 类型
     * @param annotations
     * @param retrofit
     * @return
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory for return types other than
        // Call.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // Results are delivered on retrofit.callbackExecutor(), which Retrofit on Android defaults
        // to the main thread.
        return new CoreCallAdapter(resultClz, retrofit.callbackExecutor(), annotations, returnType);
    }

    @SuppressWarnings("unchecked")
    static <T> T findAnnotation(Annotation[] annotations, Class<? extends Annotation> annClazz) {
        for (Annotation annotation : annotations) {
            if (annClazz.isInstance(annotation)) {
                return (T) annotation;
            }
        }
        return null;
    }


    /**
     * 获取Type的用于外部指定的类型
     *
     * @param index index
     * @param type  type
     * @return parameterUpperBound
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For example, index 0 on a type with one argument is valid; index 1 throws with a message
        // showing the range [0,1).
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException(
                    "Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];

        // For Call<? extends User> this yields User; only the first upper bound is used.
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

}
